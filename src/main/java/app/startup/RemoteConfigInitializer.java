/*
 * Starts the remote config fetch at app start. It attaches a StartupTask of kind 1 on the default
 * executor, and that task's onComplete hands the finished task to
 * AppConfigStore.applyRemoteConfig. onFinished does nothing.
 */
package app.startup;

import appstart.AppStartListener;
import appstart.FinishContext;
import appstart.StartContext;

import executors.TaskExecutor;

import internal.JsonUtils;

import tasks.CompletionListenerEntry;
import tasks.PendingTask;
import tasks.TaskExecutors;

public final class RemoteConfigInitializer implements AppStartListener {
    @Override
    public final void onStarted(StartContext context) {
        PendingTask task = JsonUtils.getRemoteConfig().fetch();
        StartupTask listener = new StartupTask(1);
        TaskExecutor executor = TaskExecutors.defaultExecutor;
        CompletionListenerEntry entry = new CompletionListenerEntry(executor, listener);
        task.listeners.add(entry);
        task.notifyListeners();
    }

    @Override
    public final void onFinished(FinishContext context) {
    }
}
