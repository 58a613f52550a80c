package app.chat

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubs.LaptopServer

/**
 * The stand-in laptop server, set as the server address a user would set (preference server_url),
 * and the view models made on it, each in its own store (cleared after the test).
 */
class ViewModelHost(private val turnDelayMillis: Long) : ExternalResource() {
    lateinit var server: LaptopServer
    val stores = ArrayList<ViewModelStore>()
    val app: Application get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        server = LaptopServer(port = 0, supervisorPort = 0, turnDelayMillis = turnDelayMillis).start()
        app.getSharedPreferences("auto_control_mobile", 0).edit().putString("server_url", server.baseUrl).commit()
    }

    override fun after() {
        stores.forEach { it.clear() }
        server.close()
    }

    fun newViewModel(): ConsultationViewModel {
        val store = ViewModelStore().also { stores += it }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                ConsultationViewModel(app, SavedStateHandle()) as T
        }
        return ViewModelProvider.create(store, factory)[ConsultationViewModel::class]
    }
}

// The main looper runs the view model's work, its clock kept in step with the real one (the
// view model's delays run on it); the network runs on other threads meanwhile.
fun ConsultationViewModel.await(what: String, test: (ChatUiState) -> Boolean): ChatUiState {
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val state = uiState.value
        if (test(state)) {
            return state
        }
        check(System.currentTimeMillis() < deadline) { "no $what: $state" }
        Thread.sleep(20)
    }
}
