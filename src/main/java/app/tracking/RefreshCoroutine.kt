/*
 * Suspending callable that forwards, argument-free, to repository.mainThreads.refresh.
 */
package app.tracking

class RefreshCoroutine(private val repository: AdRepository) {
    suspend operator fun invoke() = repository.mainThreads.refresh()
}
