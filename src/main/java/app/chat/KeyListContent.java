package app.chat;

import java.text.DateFormat;
import java.util.List;

/**
 * Fills the lazy column in a fixed order: header, then an error or empty row, then one row per
 * item, then a load-more row while items remain.
 */
public final class KeyListContent extends y2.k_2 implements x2.c_2 {
    public final TrackedTask task;
    public final K.L_2 colorScheme;
    public final x2.c_2 hubScope;
    public final String title;
    public final x2.g_2 callback;
    public final N.c0_2 errorMessageState;
    public final N.h0_2 refreshCounter;
    public final N.c0_2 itemsState;
    public final DateFormat dateFormat;
    public final N.c0_2 selectionState;
    public final N.h0_2 totalCount;
    public final N.h0_2 pageCounter;

    public KeyListContent(TrackedTask task, K.L_2 colorScheme, HubScope hubScope, String title, x2.g_2 callback,
            N.c0_2 errorMessageState, N.h0_2 refreshCounter, N.c0_2 itemsState, DateFormat dateFormat,
            N.c0_2 selectionState, N.h0_2 totalCount, N.h0_2 pageCounter) {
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
        super(1);
    }

    @Override
    public final Object q(Object object) {
        w.i_2 scope = (w.i_2) object;
        y2.j_2.e(scope, "$this$LazyColumn");
        x2.g_2 callback = this.callback;
        HubScope hubScope = (HubScope) this.hubScope;
        TrackedTask task = this.task;
        K.L_2 colorScheme = this.colorScheme;
        String title = this.title;
        ConsultationScreenLambda header = new ConsultationScreenLambda(task, colorScheme, hubScope, title, callback, 2);
        w.i_2.a(scope, null, new V.b_2(1311538362, header, true), 3);
        N.c0_2 errorMessageState = this.errorMessageState;
        String errorMessage = (String) errorMessageState.getValue();
        N.c0_2 itemsState = this.itemsState;
        // An error message takes priority, so the empty-state row appears only when there is no
        // error and the list is empty.
        if (errorMessage != null) {
            N.h0_2 refreshCounter = this.refreshCounter;
            ScreenContentLambda errorContent = new ScreenContentLambda(colorScheme, errorMessageState, refreshCounter, 6);
            w.i_2.a(scope, null, new V.b_2(-280824875, errorContent, true), 3);
        } else if (((List) itemsState.getValue()).isEmpty()) {
            w.i_2.a(scope, null, ComposableLambdas3.emptyListItem, 3);
        }
        // Item rows are still added after an error row; with an empty list, size is 0 and none are
        // added.
        List list = (List) itemsState.getValue();
        int size = list.size();
        B.g_2 keyFactory = new B.g_2(16, list);
        B.g_2 contentTypeFactory = new B.g_2(17, list);
        DateFormat dateFormat = this.dateFormat;
        N.c0_2 selectionState = this.selectionState;
        TurnCardLambda itemContent = new TurnCardLambda(list, colorScheme, dateFormat, selectionState, 1);
        scope.b(size, keyFactory, contentTypeFactory, new V.b_2(-632812321, itemContent, true));
        // Shows load-more only while the loaded count is below totalCount. For example, 20 of 45
        // shows it and 45 of 45 hides it. itemsState is read again here rather than using list.
        if (((List) itemsState.getValue()).size() < this.totalCount.g()) {
            N.h0_2 pageCounter = this.pageCounter;
            LoadMoreLambda loadMore = new LoadMoreLambda(pageCounter, 2);
            w.i_2.a(scope, null, new V.b_2(199375116, loadMore, true), 3);
        }
        return k2.z_2.a;
    }
}
