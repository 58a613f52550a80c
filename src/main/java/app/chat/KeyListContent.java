/*
 * Fills a LazyColumn with a task list in a fixed order: a header row, then an error row or an
 * empty-state label, then one row per loaded task, then a load-more row when the loaded count is
 * below the total. Each row is a composable lambda built from the caller's states: the error row
 * gets refreshCounter, the task rows get selectionState and the load-more row gets pageCounter.
 * When the error row or the load-more row changes one of those counters, the caller sees the new
 * value. itemsState is read again at each check, not cached across the whole method.
 */
package app.chat;

import java.text.DateFormat;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class KeyListContent extends Lambda implements Function1 {
    public final TrackedTask task;
    public final ColorScheme colorScheme;
    public final Function1 hubScope;
    public final String title;
    public final Function4 callback;
    public final MutableState errorMessageState;
    public final MutableIntState refreshCounter;
    public final MutableState itemsState;
    public final DateFormat dateFormat;
    public final MutableState selectionState;
    public final MutableIntState totalCount;
    public final MutableIntState pageCounter;

    public KeyListContent(TrackedTask task, ColorScheme colorScheme, Function1 hubScope, String title, Function4 callback,
            MutableState errorMessageState, MutableIntState refreshCounter, MutableState itemsState, DateFormat dateFormat,
            MutableState selectionState, MutableIntState totalCount, MutableIntState pageCounter) {
        super(1);
        this.task = task;
        this.colorScheme = colorScheme;
        this.hubScope = hubScope;
        this.title = title;
        this.callback = callback;
        this.errorMessageState = errorMessageState;
        this.refreshCounter = refreshCounter;
        this.itemsState = itemsState;
        this.dateFormat = dateFormat;
        this.selectionState = selectionState;
        this.totalCount = totalCount;
        this.pageCounter = pageCounter;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope scope = (LazyListScope) object;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        Function4 callback = this.callback;
        Function1 hubScope = this.hubScope;
        TrackedTask task = this.task;
        ColorScheme colorScheme = this.colorScheme;
        String title = this.title;
        // The header always comes first and is built from the task, color scheme, hubScope, title
        // and callback.
        ConsultationScreenLambda header = new ConsultationScreenLambda(task, colorScheme, hubScope, title, callback, 2);
        scope.item(null, null, (Function3) new ComposableLambdaImpl(1311538362, true, header));
        MutableState errorMessageState = this.errorMessageState;
        String errorMessage = (String) errorMessageState.getValue();
        MutableState itemsState = this.itemsState;
        // A non-null error message takes precedence over the empty label, and the task rows below
        // are still added after the error row.
        if (errorMessage != null) {
            MutableIntState refreshCounter = this.refreshCounter;
            ScreenContentLambda errorContent = new ScreenContentLambda(colorScheme, errorMessageState, refreshCounter, 6);
            scope.item(null, null, (Function3) new ComposableLambdaImpl(-280824875, true, errorContent));
        } else if (((List) itemsState.getValue()).isEmpty()) {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1731427580, false,
                    new LabelContent("\ud45c\uc2dc\ud560 \uc791\uc5c5\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.", 0)));
        }
        // list is read once here so the key factory and the row content index into the same list.
        List list = (List) itemsState.getValue();
        int size = list.size();
        // Rows are keyed by task and revision (one task can appear once per revision); they share
        // one content type.
        Function1<Integer, Object> keyFactory = index -> {
            // For example, taskId 7 with revision 2 gives the key "7#2"; keys must be unique
            // within the column, as LazyColumn requires.
            TrackedTask row = (TrackedTask) list.get(index);
            return row.taskId + "#" + row.revision;
        };
        Function1<Integer, Object> contentTypeFactory = index -> null;
        DateFormat dateFormat = this.dateFormat;
        MutableState selectionState = this.selectionState;
        TurnCardLambda itemContent = new TurnCardLambda(list, colorScheme, dateFormat, selectionState, 1);
        scope.items(size, keyFactory, contentTypeFactory, (Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
        // With 20 of 45 tasks loaded the footer is added; once the list size reaches totalCount it
        // is left out.
        if (((List) itemsState.getValue()).size() < this.totalCount.getIntValue()) {
            MutableIntState pageCounter = this.pageCounter;
            LoadMoreLambda loadMore = new LoadMoreLambda(pageCounter);
            scope.item(null, null, (Function3) new ComposableLambdaImpl(199375116, true, loadMore));
        }
        return Unit.INSTANCE;
    }
}
