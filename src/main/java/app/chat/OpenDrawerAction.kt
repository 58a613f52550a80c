package app.chat

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The top bar's navigation button: opens the conversation drawer in [scope] (ConnectorOpenTask). */
class OpenDrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ConnectorOpenTask(drawerState)() }
    }
}
