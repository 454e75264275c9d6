// Stand-in for the app-events SDK's background start tasks: kind 4 starts the instrument feature,
// kind 10 the rule matcher.
package appevents;

import features.InstrumentStarter;

import matching.RuleMatcher;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            RuleMatcher.instance.started = true;
        } else {
            InstrumentStarter.instance.started = true;
        }
    }
}
