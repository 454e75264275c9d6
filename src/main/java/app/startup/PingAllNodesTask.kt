/*
 * Pings every configured node concurrently, waits for all of them, then flags completion on
 * NodeSelector under its lock.
 */
package app.startup

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class PingAllNodesTask constructor(private val pingJobs: MutableList<Job>) {
    suspend operator fun invoke(tempState: CoroutineScope) {
        for (node in ServeConfigStore.serveConfig.nodeList) {
            pingJobs.add(tempState.launch { runCatching { NodePingTask(node, null).invokeSuspend(Result.success(Unit)) } })
        }

        // Joins every job in the shared list, including any that were already there before this
        // call.
        for (pingJob in pingJobs) {
            pingJob.join()
        }
        // 全部结束ping了
        NodeSelector.lock.withLock {
            Log.d("ping_tag", "结束ping")
            NodeSelector.nodeState.postValue(true)
        }
    }
}
