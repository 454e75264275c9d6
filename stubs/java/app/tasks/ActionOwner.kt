// Stand-in for the ads SDK's holder of the platform topics manager: keeps the requests it gets and
// answers with no topics, as there is no ad-services backend to observe any.
package app.tasks

import java.util.Collections

class ActionOwner(@JvmField val target: TopicsClient = TopicsClient()) {
    class TopicsClient {
        @JvmField
        val requests: MutableList<f1.a_2> = Collections.synchronizedList(mutableListOf())

        suspend fun g(request: f1.a_2): Any? {
            requests.add(request)
            return emptyList<Any>()
        }
    }
}
