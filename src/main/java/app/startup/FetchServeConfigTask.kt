/*
 * Requests the serve config with common parameters, maps each emission, and hands it to the shared
 * response handler.
 */
package app.startup

import kotlinx.coroutines.flow.map

class FetchServeConfigTask {
    suspend operator fun invoke() {
        ApiHolder.getInstance()
            .apiService
            .getServeConfig(CommonParams.create())
            .map(ServeConfigMapper())
            .collect(ServeConfigResponseHandler.INSTANCE)
    }
}
