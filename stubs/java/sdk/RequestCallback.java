// Stand-in for the app-events SDK's report-upload callbacks: once the server took the upload, the
// uploaded report files are deleted (kind 3: one crash-shield report; kind 4: a list of reports).
package sdk;

import crashshield.ShieldReport;

import errors.ErrorReport;

import java.util.List;

public final class RequestCallback implements ApiRequest.Callback {
    public final int kind;
    public final Object reports;

    public RequestCallback(int kind, Object reports) {
        this.kind = kind;
        this.reports = reports;
    }

    @Override
    public void onCompleted(ApiRequest.Response response) {
        if (response.error != null) {
            return;
        }
        if (kind == 3) {
            ((ShieldReport) reports).file.delete();
        } else {
            for (Object report : (List) reports) {
                ((ErrorReport) report).file.delete();
            }
        }
    }
}
