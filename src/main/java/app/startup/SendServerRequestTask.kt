/*
 * Posts a server request whose fields are merged into the common parameters, mapping responses and
 * discarding them.
 */
package app.startup

import com.ixvoro.speed.network.request.ForServerRequest
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class SendServerRequestTask constructor(private val request: ForServerRequest) {
    suspend operator fun invoke() {
        // On a duplicate key, the request's value wins, because Map plus keeps the right-hand
        // entry.
        ApiHolder.getInstance()
            .apiService
            .forServer(CommonParams.create() + request.toMap())
            .map(MsgHiddenBase64Mapper())
            .collect()
    }
}
