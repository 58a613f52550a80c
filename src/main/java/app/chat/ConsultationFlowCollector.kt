package app.chat

import R2.a_2
import Z2.u_2
import Z2.w_2
import kotlinx.coroutines.coroutineScope

private class ConsultationFlowCollector(
  private val mapper: u_2,
  private val client: RemoteClient,
  private val request: w_2,
  private val forceRefresh: Boolean,
  private val callback: a_2<*>,
) {
  suspend operator fun invoke(): Any {
    // Headers are attached before the call is built; forceRefresh also reaches readResponse.
    val keys = client.withAuthHeaders(request, forceRefresh = forceRefresh)
    val call = mapper.b(keys)
    // coroutineScope returns only after the work started inside it has finished.
    return coroutineScope {
      awaitCall(call) { response -> client.readResponse(response, callback, forceRefresh) }
    }
  }
}
