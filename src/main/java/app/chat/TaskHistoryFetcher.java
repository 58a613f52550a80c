/*
 * A bound function reference that loads one page of a task's history. It takes a task id, an
 * offset and a continuation. It then asks the receiver ConsultationViewModel's ApiClient for JSON
 * at the task history path on the server URL in the current store state, decoded as TaskOverview
 * with the task client.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class TaskHistoryFetcher extends FunctionReferenceImpl implements Function3 {
    public TaskHistoryFetcher(final int i, final int i2, final Class c, final Object o, final String s, final String s2) {
        // Passes arity i, receiver o, owner c, name s, signature s2 and flags i2 to
        // FunctionReferenceImpl, which keeps o as this.receiver for invoke.
        super(i, o, c, s, s2, i2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final String s = (String) o;
        final int offset = ((Number) o2).intValue();
        final Continuation continuation = (Continuation) o3;
        final ConsultationViewModel viewModel = (ConsultationViewModel) this.receiver;
        // The server URL is read on each call, so a change to the stored URL applies to the next
        // page request.
        final String baseUrl = viewModel.conversationStore.getState().serverUrl;
        final ApiClient apiClient = viewModel.api;
        // Id and offset are joined into the path as they are; for example, id "t1" and offset 20
        // give "/api/tasks/t1/history?offset=20". getJson's result, including a suspension, is
        // returned unchanged.
        return apiClient.getJson(baseUrl, "/api/tasks/" + s + "/history?offset=" + offset, TaskOverview.Companion.serializer(), apiClient.taskClient, continuation);
    }
}
