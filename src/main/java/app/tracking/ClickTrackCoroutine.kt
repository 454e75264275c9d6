/*
 * Binds a Uri and an InputEvent, then passes both to repository.mainThreads.trackClick when
 * invoked.
 */
package app.tracking

import android.net.Uri
import android.view.InputEvent

class ClickTrackCoroutine(
    private val repository: AdRepository,
    private val uri: Uri,
    private val event: InputEvent,
) {
    suspend operator fun invoke() = repository.mainThreads.trackClick(uri, event)
}
