/*
 * Patches session settings at the scope passed in each call, using the stored field and value.
 */
package app.chat

class ContextQueryTask(private val manager: ConsultationViewModel, private val field: String?, private val value: String) {
    suspend operator fun invoke(scope: String): SessionDto {
        return manager.api.patchSessionSettings(scope, field, value)
    }
}
