/*
 * Performs one authenticated HTTP call: withAuthHeaders decorates the request, mapper builds the
 * call, and checkResponse decodes the response using callback.
 */
package app.chat

import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient
import okhttp3.Request

private class ConsultationFlowCollector(
  private val mapper: OkHttpClient,
  private val client: ApiClient,
  private val request: Request,
  private val forceRefresh: Boolean,
  private val callback: KSerializer<*>,
) {
  suspend operator fun invoke(): Any? {
    // Headers are attached before the call is built; forceRefresh also reaches checkResponse.
    val keys = client.withAuthHeaders(request, forceRefresh)
    val call = mapper.newCall(keys)
    // coroutineScope makes invoke return only after awaitCall and its child work finish.
    return coroutineScope {
      awaitCall(call) { response -> client.checkResponse(response, callback, forceRefresh) }
    }
  }
}
