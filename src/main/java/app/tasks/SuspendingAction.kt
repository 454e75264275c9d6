/*
 * Forwards invokeSuspend to the owner's target, passing the stored context.
 */
package app.tasks

class SuspendingAction(private val owner: ActionOwner, private val context: f1.a_2) {
    suspend fun invokeSuspend(): Any? = owner.target.g(context)
}
