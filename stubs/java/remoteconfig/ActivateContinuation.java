// Stand-in for remote config's activate step of fetchAndActivate: activates the fetched config and
// completes with whether the active config changed.
package remoteconfig;

import tasks.TaskContinuation;
import tasks.TaskImpl;

public final class ActivateContinuation implements TaskContinuation {
    private final RemoteConfigInstance remoteConfig;

    public ActivateContinuation(RemoteConfigInstance remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public TaskImpl then(TaskImpl task) {
        return TaskImpl.forResult(remoteConfig.activate());
    }
}
