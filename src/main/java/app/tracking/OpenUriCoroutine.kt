/*
 * Holds a Uri and forwards it to repository.mainThreads.openUri when invoked.
 */
package app.tracking

import android.net.Uri

class OpenUriCoroutine(private val repository: AdRepository, private val uri: Uri) {
    suspend operator fun invoke() = repository.mainThreads.openUri(uri)
}
