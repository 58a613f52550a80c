package app.chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fills the lazy list with three fixed sections, then a history toggle, and the history block when
 * it is on.
 */
public final class ReviewListContent extends y2.k_2 implements x2.c_2 {
    public final TaskOverview overview;
    public final String errorMessage;
    public final Map counts;
    public final K.L_2 colors;
    public final x2.c_2 onOpenTask;
    public final x2.c_2 onTaskAction;
    public final x2.e_2 $onOpenItem;
    public final N.i0_2 scope;
    public final x2.c_2 onLoadMore;
    public final N.c0_2 showHistory;
    public final N.h0_2 historyTab;
    public final N.c0_2 historyQuery;
    public final N.c0_2 historyLoading;
    public final N.h0_2 historyRetry;
    public final N.c0_2 historyOverview;
    public final N.h0_2 historyPage;

    public ReviewListContent(TaskOverview overview, String errorMessage, Map counts, K.L_2 colors, TaskLambda onOpenTask, x2.c_2 onTaskAction, x2.e_2 onOpenItem, N.i0_2 scope, B.S0_2 onLoadMore, N.c0_2 showHistory,
            N.h0_2 historyTab, N.c0_2 historyQuery, N.c0_2 historyLoading, N.h0_2 historyRetry, N.c0_2 historyOverview, N.h0_2 historyPage) {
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
    public final Object q(Object obj) {
        w.i_2 LazyColumn = (w.i_2) obj;
        String errorMessage = this.errorMessage;
        TaskOverview taskOverview = this.overview;
        // The loading item appears only while there is neither an overview nor an error.
        if (taskOverview == null && errorMessage == null) {
            w.i_2.a(LazyColumn, null, ComposableLambdas3.loadingItem, 3);
        }
        // Sections are always drawn in this fixed order. A task whose section matches none of
        // these keys is shown in no section.
        Iterator sections = l2.m_2.p0(new k2.i_2[]{new k2.i_2("active", "실행 중"),
                new k2.i_2("recent", "최근 종료"), new k2.i_2("attention", "확인 필요")})
                .iterator();
        List emptyList = l2.t_2.j;
        while (sections.hasNext()) {
            k2.i_2 section = (k2.i_2) sections.next();
            String sectionKey = (String) section.j;
            String sectionTitle = (String) section.k;
            List tasks = taskOverview != null ? taskOverview.tasks : null;
            if (tasks == null) {
                tasks = emptyList;
            }
            ArrayList list = new ArrayList<>();
            for (Object task : tasks) {
                if (y2.j_2.a(((TrackedTask) task).section, sectionKey)) {
                    list.add(task);
                }
            }
            // A section with no entry in counts has a total of 0.
            Integer num = (Integer) this.counts.get(sectionKey);
            int total = num != null ? num : 0;
            K.L_2 colors = this.colors;
            ListLambda header = new ListLambda(taskOverview, sectionKey, sectionTitle, total, colors);
            // The header item is keyed by sectionKey, so the three keys must stay distinct.
            w.i_2.a(LazyColumn, sectionKey, new V.b_2(-1220280642, header, true), 2);
            // The empty notice appears only once an overview exists, so it is not shown during the
            // first load.
            if (taskOverview != null && total == 0) {
                B.a1_2 emptyNotice = new B.a1_2(sectionKey, 6, colors);
                w.i_2.a(LazyColumn, null, new V.b_2(-1648413031, emptyNotice, true), 3);
            }
            E0.l_2 keySource = new E0.l_2(sectionKey, 14);
            int size = list.size();
            TaskLambda itemKey = new TaskLambda(keySource, 13, list);
            B.g_2 contentType = new B.g_2(15, list);
            SectionItemsContent itemContent = new SectionItemsContent(list, (TaskLambda) this.onOpenTask, this.onTaskAction, sectionKey, taskOverview, this.$onOpenItem, this.scope);
            LazyColumn.b(size, itemKey, contentType, new V.b_2(-632812321, itemContent, true));
            // This item covers the case where counts report tasks but none are loaded for the
            // section and no error is shown.
            if (list.isEmpty() && total > 0 && errorMessage == null) {
                w.i_2.a(LazyColumn, null, ComposableLambdas3.emptySectionItem, 3);
            }
            // Offer loading more when fewer items are shown than the section total
            if (!list.isEmpty() && list.size() < total) {
                ScreenContentLambda loadMoreRow = new ScreenContentLambda((B.S0_2) this.onLoadMore, sectionKey, sectionTitle, 5);
                w.i_2.a(LazyColumn, null, new V.b_2(1822993169, loadMoreRow, true), 3);
            }
        }
        N.c0_2 showHistory = this.showHistory;
        TextInputLambda historyToggle = new TextInputLambda(showHistory, 5);
        w.i_2.a(LazyColumn, null, new V.b_2(1319632853, historyToggle, true), 3);
        if ((Boolean) showHistory.getValue()) {
            B.a1_2 historyHeader = new B.a1_2(this.historyTab, 7, this.historyQuery);
            w.i_2.a(LazyColumn, null, new V.b_2(-1015644733, historyHeader, true), 3);
            List events = taskOverview != null ? taskOverview.events : null;
            if (events == null) {
                events = emptyList;
            }
            int size = events.size();
            B.g_2 eventType = new B.g_2(12, events);
            EventItemContent eventContent = new EventItemContent(events, this.colors);
            // Event items get no explicit key, unlike the task and history items.
            LazyColumn.b(size, null, eventType, new V.b_2(-632812321, eventContent, true));
            boolean loading = (Boolean) this.historyLoading.getValue();
            N.U0 history = this.historyOverview;
            if (loading) {
                HistoryRowLambda loadingRow = new HistoryRowLambda(this.historyRetry, 0);
                w.i_2.a(LazyColumn, null, new V.b_2(-605834616, loadingRow, true), 3);
            } else if ((TaskOverview) history.getValue() == null) {
                w.i_2.a(LazyColumn, null, ComposableLambdas3.historyPlaceholderItem, 3);
            }
            TaskOverview historyValue = (TaskOverview) history.getValue();
            List historyTasks = historyValue != null ? historyValue.tasks : null;
            if (historyTasks == null) {
                historyTasks = emptyList;
            }
            // The empty-history item depends only on a loaded history with no tasks, so it can
            // appear together with the loading row.
            if ((TaskOverview) history.getValue() != null && historyTasks.isEmpty()) {
                w.i_2.a(LazyColumn, null, ComposableLambdas3.emptyHistoryItem, 3);
            }
            int historySize = historyTasks.size();
            B.g_2 historyKey = new B.g_2(13, historyTasks);
            B.g_2 historyType = new B.g_2(14, historyTasks);
            HistoryItemContent historyContent = new HistoryItemContent(historyTasks, (TaskLambda) this.onOpenTask, this.onTaskAction, this.scope, 0);
            LazyColumn.b(historySize, historyKey, historyType, new V.b_2(-632812321, historyContent, true));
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
                w.i_2.a(LazyColumn, null, new V.b_2(1704062736, moreRow, true), 3);
            }
        }
        return k2.z_2.a;
    }
}
