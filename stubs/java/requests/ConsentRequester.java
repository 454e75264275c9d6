// Stand-in for the UMP consent SDK's consent-info requester: runs updates on its own background
// executor. This stand-in serves no region that needs consent, so an update stores the status
// "not required" (a consent already obtained stays so) and makes the consent form available.
package requests;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import k6.m_2;
import k6.n;
import k6.v0_2;

import params.RequestParameters;

public final class ConsentRequester {
    public final v0_2 info;
    public final m_2 forms;
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ump-consent");
        thread.setDaemon(true);
        return thread;
    });

    public ConsentRequester(v0_2 info, m_2 forms) {
        this.info = info;
        this.forms = forms;
    }

    /** Runs one consent-info update; called on executor. */
    public final void update(RequestParameters parameters) {
        if (info.getConsentStatus() != v0_2.STATUS_OBTAINED) {
            info.setConsentStatus(v0_2.STATUS_NOT_REQUIRED);
        }
        forms.b.set(new n(forms.graph));
    }
}
