package app.chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/**
 * Fills the lazy list with three fixed sections, then a history toggle, and the history block when
 * it is on.
 */
public final class ReviewListContent extends Lambda implements Function1 {
    public final TaskOverview overview;
    public final String errorMessage;
    public final Map counts;
    public final ColorScheme colors;
    public final Function1 onOpenTask;
    public final Function1 onTaskAction;
    public final Function2 $onOpenItem;
    public final MutableLongState scope;
    public final Function1 onLoadMore;
    public final MutableState showHistory;
    public final MutableIntState historyTab;
    public final MutableState historyQuery;
    public final MutableState historyLoading;
    public final MutableIntState historyRetry;
    public final MutableState historyOverview;
    public final MutableIntState historyPage;

    public ReviewListContent(TaskOverview overview, String errorMessage, Map counts, ColorScheme colors, TaskLambda onOpenTask, Function1 onTaskAction, Function2 onOpenItem, MutableLongState scope, B.S0_2 onLoadMore, MutableState showHistory,
            MutableIntState historyTab, MutableState historyQuery, MutableState historyLoading, MutableIntState historyRetry, MutableState historyOverview, MutableIntState historyPage) {
        super(1);
        this.overview = overview;
        this.errorMessage = errorMessage;
        this.counts = counts;
        this.colors = colors;
        this.onOpenTask = onOpenTask;
        this.onTaskAction = onTaskAction;
        this.$onOpenItem = onOpenItem;
        this.scope = scope;
        this.onLoadMore = onLoadMore;
        this.showHistory = showHistory;
        this.historyTab = historyTab;
        this.historyQuery = historyQuery;
        this.historyLoading = historyLoading;
        this.historyRetry = historyRetry;
        this.historyOverview = historyOverview;
        this.historyPage = historyPage;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        String errorMessage = this.errorMessage;
        TaskOverview taskOverview = this.overview;
        // The loading item appears only while there is neither an overview nor an error.
        if (taskOverview == null && errorMessage == null) {
            LazyColumn.item(null, null, ComposableLambdas3.loadingItem);
        }
        // Sections are always drawn in this fixed order. A task whose section matches none of
        // these keys is shown in no section.
        Iterator sections = CollectionsKt.listOf(new Pair[]{new Pair("active", "실행 중"),
                new Pair("recent", "최근 종료"), new Pair("attention", "확인 필요")})
                .iterator();
        List emptyList = EmptyList.INSTANCE;
        while (sections.hasNext()) {
            Pair section = (Pair) sections.next();
            String sectionKey = (String) section.getFirst();
            String sectionTitle = (String) section.getSecond();
            List tasks = taskOverview != null ? taskOverview.tasks : null;
            if (tasks == null) {
                tasks = emptyList;
            }
            ArrayList list = new ArrayList<>();
            for (Object task : tasks) {
                if (Intrinsics.areEqual(((TrackedTask) task).section, sectionKey)) {
                    list.add(task);
                }
            }
            // A section with no entry in counts has a total of 0.
            Integer num = (Integer) this.counts.get(sectionKey);
            int total = num != null ? num : 0;
            ColorScheme colors = this.colors;
            ListLambda header = new ListLambda(taskOverview, sectionKey, sectionTitle, total, colors);
            // The header item is keyed by sectionKey, so the three keys must stay distinct.
            LazyColumn.item(sectionKey, null, (Function3) new ComposableLambdaImpl(-1220280642, true, header));
            // The empty notice appears only once an overview exists, so it is not shown during the
            // first load.
            if (taskOverview != null && total == 0) {
                B.a1_2 emptyNotice = new B.a1_2(sectionKey, 6, colors);
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1648413031, true, emptyNotice));
            }
            E0.l_2 keySource = new E0.l_2(sectionKey, 14);
            int size = list.size();
            TaskLambda itemKey = new TaskLambda(keySource, 13, list);
            B.g_2 contentType = new B.g_2(15, list);
            SectionItemsContent itemContent = new SectionItemsContent(list, (TaskLambda) this.onOpenTask, this.onTaskAction, sectionKey, taskOverview, this.$onOpenItem, this.scope);
            LazyColumn.b(size, itemKey, contentType, new ComposableLambdaImpl(-632812321, true, itemContent));
            // This item covers the case where counts report tasks but none are loaded for the
            // section and no error is shown.
            if (list.isEmpty() && total > 0 && errorMessage == null) {
                LazyColumn.item(null, null, ComposableLambdas3.emptySectionItem);
            }
            // Offer loading more when fewer items are shown than the section total
            if (!list.isEmpty() && list.size() < total) {
                ScreenContentLambda loadMoreRow = new ScreenContentLambda((B.S0_2) this.onLoadMore, sectionKey, sectionTitle, 5);
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1822993169, true, loadMoreRow));
            }
        }
        MutableState showHistory = this.showHistory;
        TextInputLambda historyToggle = new TextInputLambda(showHistory, 5);
        LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1319632853, true, historyToggle));
        if ((Boolean) showHistory.getValue()) {
            B.a1_2 historyHeader = new B.a1_2(this.historyTab, 7, this.historyQuery);
            LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1015644733, true, historyHeader));
            List events = taskOverview != null ? taskOverview.events : null;
            if (events == null) {
                events = emptyList;
            }
            int size = events.size();
            B.g_2 eventType = new B.g_2(12, events);
            EventItemContent eventContent = new EventItemContent(events, this.colors);
            // Event items get no explicit key, unlike the task and history items.
            LazyColumn.b(size, null, eventType, new ComposableLambdaImpl(-632812321, true, eventContent));
            boolean loading = (Boolean) this.historyLoading.getValue();
            State history = this.historyOverview;
            if (loading) {
                HistoryRowLambda loadingRow = new HistoryRowLambda(this.historyRetry, 0);
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-605834616, true, loadingRow));
            } else if ((TaskOverview) history.getValue() == null) {
                LazyColumn.item(null, null, ComposableLambdas3.historyPlaceholderItem);
            }
            TaskOverview historyValue = (TaskOverview) history.getValue();
            List historyTasks = historyValue != null ? historyValue.tasks : null;
            if (historyTasks == null) {
                historyTasks = emptyList;
            }
            // The empty-history item depends only on a loaded history with no tasks, so it can
            // appear together with the loading row.
            if ((TaskOverview) history.getValue() != null && historyTasks.isEmpty()) {
                LazyColumn.item(null, null, ComposableLambdas3.emptyHistoryItem);
            }
            int historySize = historyTasks.size();
            B.g_2 historyKey = new B.g_2(13, historyTasks);
            B.g_2 historyType = new B.g_2(14, historyTasks);
            HistoryItemContent historyContent = new HistoryItemContent(historyTasks, (TaskLambda) this.onOpenTask, this.onTaskAction, this.scope, 0);
            LazyColumn.b(historySize, historyKey, historyType, new ComposableLambdaImpl(-632812321, true, historyContent));
            int loaded = historyTasks.size();
            TaskOverview latest = (TaskOverview) history.getValue();
            Map totals;
            Integer historyTotal;
            int totalHistory;
            // A missing history overview, totals map or "history" entry gives a total of 0, which
            // hides the load-more row.
            if (latest != null && (totals = latest.totals) != null && (historyTotal = (Integer) totals.get("history")) != null) {
                totalHistory = historyTotal;
            } else {
                totalHistory = 0;
            }
            if (loaded < totalHistory) {
                HistoryRowLambda moreRow = new HistoryRowLambda(this.historyPage, 1);
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1704062736, true, moreRow));
            }
        }
        return Unit.INSTANCE;
    }
}
