package app.chat;

import app.ui.StateAction;
import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.Color;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import androidx.compose.foundation.layout.SizeKt;
import app.hub.compose.Bridges;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Renders one thread row in the conversation list. The index must be within threads, because it is
 * used directly with get.
 */
public final class ConversationListItem extends Lambda implements Function4 {
    public final List threads;
    public final ChatUiState uiState;
    public final Function1 onThreadLongPress;
    public final MutableState openState;
    public final LocalDate date;
    public final ZoneId zoneId;

    public ConversationListItem(List threads, ChatUiState uiState, Function1 onThreadLongPress, MutableState openState, LocalDate date, ZoneId zoneId) {
        super(4);
        this.threads = threads;
        this.uiState = uiState;
        this.onThreadLongPress = onThreadLongPress;
        this.openState = openState;
        this.date = date;
        this.zoneId = zoneId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // The item scope and the index are compared only when the caller has not already settled
        // their change state. The row is then skipped if neither changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThreadSummaryDto thread = (ThreadSummaryDto) this.threads.get(index);
            composer.startReplaceGroup(2137349114);
            String title = ChatTitles.deriveTitle(thread);
            // Preview text without the leading title.
            String preview = StringsKt.trim((CharSequence) StringsKt.removePrefix(StringsKt.trim((CharSequence) thread.preview).toString(), (CharSequence) title)).toString();
            String selectedId = this.uiState.selectedThreadId;
            // The row is selected only when the thread id equals the selected id. While no thread
            // is selected, no row with a non-null id matches.
            boolean isSelected = Intrinsics.areEqual(thread.threadId, selectedId);
            ProvidableCompositionLocal shapesLocal = ShapesKt.getLocalShapes();
            CornerBasedShape shape = ((Shapes) composer.consume(shapesLocal)).getMedium();
            long background = isSelected ? Bridges.getSecondaryContainer(ThemeDefaults.colorScheme) : Bridges.getTransparent();
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ((Shapes) composer.consume(shapesLocal)).getMedium());
            composer.startReplaceGroup(-485229460);
            boolean changedSelected = composer.changed(isSelected);
            Object semanticsBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The semantics block is rebuilt only when selection changes, so it reflects the
            // current selected state.
            if (changedSelected || semanticsBlock == empty) {
                semanticsBlock = new FlagLambda(5, isSelected);
                composer.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(clipped, false, semanticsProperties);
            Role role = Bridges.roleBox(0);
            composer.startReplaceGroup(-485218928);
            boolean changedThread = composer.changed(thread);
            Object openBlock = composer.rememberedValue();
            // Rebuilt only when the thread changes. A new openState instance alone reuses the old
            // handler.
            if (changedThread || openBlock == empty) {
                openBlock = new StateAction(thread, 24, this.openState);
                composer.updateRememberedValue(openBlock);
            }
            Function0 onOpen = (Function0) openBlock;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-485223309);
            // Rebuilt when either the long-press callback or the thread changes.
            boolean changedManage = composer.changed(this.onThreadLongPress) | composer.changed(thread);
            Object manageBlock = composer.rememberedValue();
            if (changedManage || manageBlock == empty) {
                manageBlock = new StateAction(this.onThreadLongPress, 25, thread);
                composer.updateRememberedValue(manageBlock);
            }
            composer.endReplaceGroup();
            // The row content is remembered under a fixed key and receives the title, the preview
            // and the selected flag computed above.
            Bridges.Surface(Bridges.combinedClickableDefault(withSemantics, true, "대화 열기", role, "대화 관리", onOpen, null, (Function0) manageBlock, 33), shape, background, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(850446410, true, new ThreadItemContent(thread, preview, isSelected, title, this.date, this.zoneId), composer, 54), composer, 12582912, 120);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
