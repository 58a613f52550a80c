/*
 * Calls whatever function the state holds at call time, so replacing the state's value redirects
 * later calls.
 */
package app.chat

import androidx.compose.runtime.MutableState

class FlowDispatcher<T>(
    private val flowProvider: MutableState<suspend (T) -> Any?>,
) : suspend (T) -> Any? {

    override
    suspend operator
    fun invoke(input: T): Any? =
            flowProvider.value.invoke(input)
}
