/*
 * Forwards each call's input, with the stored path, to fetchSession.
 */
package app.chat

internal class ServiceCallTask(
    private val service: ServerConnector,
    private val path: String
) {
    suspend operator fun invoke(input: String) = service.fetchSession(input, path)
}
