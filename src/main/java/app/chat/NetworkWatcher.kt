package app.chat

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The default network's callback (registered by the view model). A network that comes back
 * refreshes the conversation; a lost one runs NetworkCheckJob, which marks the gateway
 * unreachable when nothing else is left. Callbacks arrive on a binder thread, so the work is
 * launched in the view model's scope.
 */
class NetworkWatcher(private val viewModel: ConsultationViewModel) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        viewModel.viewModelScope.launch {
            if (viewModel.socketEnabled) {
                viewModel.requestRefresh(true)
            }
        }
    }

    override fun onLost(network: Network) {
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = NetworkCheckJob(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
