/*
 * Runs the wrapped action with no undo snapshot passed in.
 */
package app.chat

private class DelegateRunner(
  private val action: suspend (UndoSnapshot?) -> Unit,
) {
  suspend operator fun invoke(): Unit = action(null)
}
