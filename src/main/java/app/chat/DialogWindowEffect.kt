package app.chat

import android.view.Window
import androidx.core.view.WindowCompat
import kotlinx.coroutines.CoroutineScope

/** The dashboard dialog's window draws behind the system bars; the body pads itself with systemBarsPadding. */
class DialogWindowEffect(private val window: Window) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
