/*
 * Gives the collector a child scope, so the call returns only after every launched fetch has
 * ended.
 */
package app.chat

import kotlinx.coroutines.coroutineScope

internal class UpdateInfoLoader(private val urls: List<String>, private val api: ApiClient) {
    suspend operator fun invoke(): AndroidReleaseSource = coroutineScope {
        UpdateInfoCollector(urls, api).invoke(this)
    }
}
