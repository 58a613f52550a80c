package app.chat

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

internal class LoadAccountInfo(
    private val kind: ThreadType,
    private val service: ConsultationViewModel,
    private val enabled: Boolean,
    private val options: String,
    private val accountState: MutableState<CodexUsageDto?>,
    private val listState: MutableState<List<String>?>,
    private val errorState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            // Usage loads before the enabled check, so STATUS (the page of the account's limits)
            // gets it even when details are off.
            if (kind == ThreadType.STATUS) {
                accountState.value = service.fetchAccountUsage()
            }
            if (!enabled) return
            // Any options string containing "verbose" turns verbose on.
            listState.value = service.fetchCommandDetails(kind, options.contains("verbose"))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            errorState.value = error.localizedMessage ?: "계정 정보 조회 실패"
        }
    }
}
