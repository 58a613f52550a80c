package app.ui;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.chat.ChatUiState;
import app.chat.ConversationListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * LazyColumn body of the recent-threads drawer (ConsultationScreenLambda's drawer, kind 6, the only
 * kind built): one ConversationListItem row per thread of the state, all dated against the same
 * today and zone.
 */
public final class ListContentLambda extends Lambda implements Function1 {
    public final int kind;
    public final ChatUiState state;
    public final Function1 onSelect;
    public final MutableState menuState;
    public final LocalDate today;
    public final ZoneId zoneId;

    public ListContentLambda(ChatUiState state, Function1 onSelect, MutableState menuState, LocalDate today, ZoneId zoneId, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.onSelect = onSelect;
        this.menuState = menuState;
        this.today = today;
        this.zoneId = zoneId;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope scope = (LazyListScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List threads = this.state.threads;
        ConversationListItem row = new ConversationListItem(threads, this.state, this.onSelect, this.menuState, this.today, this.zoneId);
        scope.items(threads.size(), null, null, (Function4) new ComposableLambdaImpl(-1288415735, true, row));
        return Unit.INSTANCE;
    }
}
