/*
 * Builds the rows of a task overview LazyColumn when invoked with a LazyListScope. For each of
 * three fixed sections it filters the overview's tasks by section and emits a header, notices for
 * empty or unloaded sections, keyed task rows and a load-more row. It decides which of these
 * appear by comparing the loaded rows with the totals in the counts map. After the sections come a
 * history toggle and, when showHistory is true, a history header, issue rows, retry or loading
 * rows, keyed history rows and a next-page row. Data, callbacks and Compose state holders are
 * captured at construction, then read here or passed on to the row lambdas.
 */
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
import kotlin.jvm.functions.Function4;
import app.ui.ContentLambda;

public final class ReviewListContent extends Lambda implements Function1 {
    public final TaskOverview overview;
    public final String errorMessage;
    /**
     * Maps each section key to its total task count. The total is compared against the loaded
     * rows, so it can exceed them, and a missing key counts as 0.
     */
    public final Map counts;
    public final ColorScheme colors;
    public final Function1 onOpenTask;
    public final Function1 onTaskAction;
    public final Function2 $onOpenItem;
    public final MutableLongState scope;
    public final Function1 onLoadMore;
    public final MutableState showHistory;
    public final MutableIntState historyPeriod;
    public final MutableState statusFilter;
    public final MutableState historyFailed;
    public final MutableIntState historyRetry;
    public final MutableState historyOverview;
    public final MutableIntState historyPage;

    public ReviewListContent(TaskOverview overview, String errorMessage, Map counts, ColorScheme colors, ActionLambda2 onOpenTask, Function1 onTaskAction, Function2 onOpenItem, MutableLongState scope, Function1 onLoadMore, MutableState showHistory,
            MutableIntState historyPeriod, MutableState statusFilter, MutableState historyFailed, MutableIntState historyRetry, MutableState historyOverview, MutableIntState historyPage) {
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
        this.historyPeriod = historyPeriod;
        this.statusFilter = statusFilter;
        this.historyFailed = historyFailed;
        this.historyRetry = historyRetry;
        this.historyOverview = historyOverview;
        this.historyPage = historyPage;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        String errorMessage = this.errorMessage;
        TaskOverview taskOverview = this.overview;
        // The placeholder row appears only while there is neither an overview nor an error. With
        // an error and no overview, nothing is added here.
        if (taskOverview == null && errorMessage == null) {
            LazyColumn.item(null, null, (Function3) ComposableLambdas3.composableKey12);
        }
        // This list fixes the display order of the sections. Each first value must equal the
        // TrackedTask.section strings for tasks to match, and each second value is the title shown
        // in the header.
        Iterator sections = CollectionsKt.listOf(new Pair[]{new Pair("active", "실행 중"),
                new Pair("recent", "최근 종료"), new Pair("attention", "확인 필요")})
                .iterator();
        List emptyList = EmptyList.INSTANCE;
        while (sections.hasNext()) {
            Pair section = (Pair) sections.next();
            String sectionKey = (String) section.getFirst();
            String sectionTitle = (String) section.getSecond();
            // A null overview is treated as an empty task list, so every section still gets its
            // header.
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
            // total comes from counts, not from the filtered list. A section can therefore report
            // 35 while only 20 of its tasks are loaded.
            Integer num = (Integer) this.counts.get(sectionKey);
            int total = num != null ? num : 0;
            ColorScheme colors = this.colors;
            ListItemTitle header = new ListItemTitle(taskOverview, sectionKey, sectionTitle, total, colors);
            // The header uses the section key as its LazyColumn key. The three section keys
            // differ, which matters because LazyColumn requires keys to be unique.
            LazyColumn.item(sectionKey, null, (Function3) new ComposableLambdaImpl(-1220280642, true, header));
            // The empty-section notice needs a loaded overview with a count of 0. When the
            // overview is null, no notice is added.
            if (taskOverview != null && total == 0) {
                ContentLambda emptyNotice = new ContentLambda(sectionKey, 6, colors);
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1648413031, true, emptyNotice));
            }
            // A task row is keyed by its section and task (a task shows once per section).
            Function1<Object, Object> keySource = task -> sectionKey + ":" + ((TrackedTask) task).taskId;
            int size = list.size();
            ActionLambda2 itemKey = new ActionLambda2(keySource, 13, list);
            // Returning null gives all task rows one shared content type. The issue rows and
            // history rows below do the same.
            Function1<Integer, Object> contentType = index -> null;
            RecentItemLambda itemContent = new RecentItemLambda(list, (ActionLambda2) this.onOpenTask, this.onTaskAction, sectionKey, taskOverview, this.$onOpenItem, this.scope);
            LazyColumn.items(size, itemKey, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
            // Covers a count with no loaded rows, for example counts reporting 3 while no task in
            // this section matched. The row is left out when an error is present.
            if (list.isEmpty() && total > 0 && errorMessage == null) {
                LazyColumn.item(null, null, (Function3) ComposableLambdas3.composableKey4);
            }
            // Offer loading more when fewer items are shown than the section total
            if (!list.isEmpty() && list.size() < total) {
                // For example, 20 rows loaded out of a total of 35 adds this row with the section
                // key and title. An empty list never gets this row, because the case above handles
                // it.
                ScreenContentLambda loadMoreRow = new ScreenContentLambda(this.onLoadMore, sectionKey, sectionTitle, 5);
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1822993169, true, loadMoreRow));
            }
        }
        MutableState showHistory = this.showHistory;
        // The toggle row is added on every call, whether history is shown or not.
        SettingsActionLambda historyToggle = new SettingsActionLambda(showHistory, 5);
        LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1319632853, true, historyToggle));
        if ((Boolean) showHistory.getValue()) {
            ContentLambda historyHeader = new ContentLambda(this.historyPeriod, 7, this.statusFilter);
            LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1015644733, true, historyHeader));
            // Issue rows come from the main overview's issues list, not from historyOverview.
            List events = taskOverview != null ? taskOverview.issues : null;
            if (events == null) {
                events = emptyList;
            }
            int size = events.size();
            Function1<Integer, Object> eventType = index -> null;
            TextRow eventContent = new TextRow(events, this.colors);
            // Passing a null key function leaves these rows keyed by position.
            LazyColumn.items(size, null, eventType, (Function4) new ComposableLambdaImpl(-632812321, true, eventContent));
            boolean failed = (Boolean) this.historyFailed.getValue();
            State history = this.historyOverview;
            // After a failed load a retry row is shown. Otherwise a loading row appears while
            // historyOverview is still null.
            if (failed) {
                ItemContent retryRow = new ItemContent(this.historyRetry, 0);
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-605834616, true, retryRow));
            } else if ((TaskOverview) history.getValue() == null) {
                LazyColumn.item(null, null, (Function3) ComposableLambdas3.composableKey5);
            }
            TaskOverview historyValue = (TaskOverview) history.getValue();
            List historyTasks = historyValue != null ? historyValue.tasks : null;
            if (historyTasks == null) {
                historyTasks = emptyList;
            }
            // The empty-history item depends only on a loaded history with no tasks, so it can
            // appear together with the retry row.
            if ((TaskOverview) history.getValue() != null && historyTasks.isEmpty()) {
                LazyColumn.item(null, null, (Function3) ComposableLambdas3.composableKey8);
            }
            int historySize = historyTasks.size();
            // History rows are keyed by account, folder and thread (the history holds one row a thread).
            List historyRows = historyTasks;
            // The key is looked up by index in the captured list. LazyColumn rejects duplicate
            // keys, so account, folder and thread together must identify a single row.
            Function1<Integer, Object> historyKey = index -> {
                TrackedTask row = (TrackedTask) historyRows.get(index);
                return "history:" + row.account + ":" + row.workingDirectory + ":" + row.threadId;
            };
            Function1<Integer, Object> historyType = index -> null;
            TurnCardLambda historyContent = new TurnCardLambda(historyTasks, (ActionLambda2) this.onOpenTask, this.onTaskAction, this.scope, 0);
            LazyColumn.items(historySize, historyKey, historyType, (Function4) new ComposableLambdaImpl(-632812321, true, historyContent));
            int loaded = historyTasks.size();
            TaskOverview latest = (TaskOverview) history.getValue();
            Map totals;
            Integer historyTotal;
            int totalHistory;
            // The total comes from the history overview's counts under "history". A missing
            // overview, map or entry gives 0, so no next-page row is added.
            if (latest != null && (totals = latest.counts) != null && (historyTotal = (Integer) totals.get("history")) != null) {
                totalHistory = historyTotal;
            } else {
                totalHistory = 0;
            }
            // For example, 50 rows loaded out of a total of 120 adds the row, which receives
            // historyPage. At 120 out of 120 the row is left out.
            if (loaded < totalHistory) {
                ItemContent moreRow = new ItemContent(this.historyPage, 1);
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1704062736, true, moreRow));
            }
        }
        return Unit.INSTANCE;
    }
}
