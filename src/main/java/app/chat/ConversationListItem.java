package app.chat;

import draw.ClipModifiers;
import functions.ActionCallback;
import functions.Function1;
import functions.Function4;
import graphics.Colors;
import jvminternal.Intrinsics;
import jvminternal.Lambda;
import kotlincore.Unit;
import lambdas.ComposableLambdas;
import lazy.LazyItemScope;
import material.AppShapes;
import material.AppSurface;
import material.ShapeLocals;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.EmptySlot;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import semantics.Role;
import semantics.SemanticsModifiers;
import shape.CornerShape;
import shared.IndexedAction;
import app.ui.MultiLambda;
import strings.TextUtils;
import ui.Modifier;
import ui.ModifierCompanion;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import androidx.compose.foundation.layout.SizeKt;
import app.hub.compose.Bridges;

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

    public ConversationListItem(List threads, ChatUiState uiState, MultiLambda onThreadLongPress, MutableState openState, LocalDate date, ZoneId zoneId) {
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
        ComposerImpl composer = (ComposerImpl) obj3;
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
            String preview = TextUtils.trimEdges(TextUtils.dropPrefix(TextUtils.trimSpaces(thread.preview).toString(), title)).toString();
            String selectedId = this.uiState.selectedThreadId;
            // The row is selected only when the thread id equals the selected id. While no thread
            // is selected, no row with a non-null id matches.
            boolean isSelected = Intrinsics.areEqual(thread.id, selectedId);
            ProvidableCompositionLocal shapesLocal = ShapeLocals.LOCAL_SHAPES;
            CornerShape shape = ((AppShapes) composer.consume(shapesLocal)).cardShape;
            long background = isSelected ? ThemeDefaults.colorScheme.selectedContainer : Colors.DEFAULT_BACKGROUND;
            Modifier clipped = ClipModifiers.clip(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ((AppShapes) composer.consume(shapesLocal)).cardShape);
            composer.startReplaceGroup(-485229460);
            boolean changedSelected = composer.changed(isSelected);
            Object semanticsBlock = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            // The semantics block is rebuilt only when selection changes, so it reflects the
            // current selected state.
            if (changedSelected || semanticsBlock == empty) {
                semanticsBlock = new FlagLambda(5, isSelected);
                composer.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            composer.end(false);
            Modifier withSemantics = SemanticsModifiers.semantics(clipped, false, semanticsProperties);
            Role role = new Role(0);
            composer.startReplaceGroup(-485218928);
            boolean changedThread = composer.changed(thread);
            Object openBlock = composer.rememberedValue();
            // Rebuilt only when the thread changes. A new openState instance alone reuses the old
            // handler.
            if (changedThread || openBlock == empty) {
                openBlock = new IndexedAction(thread, 24, this.openState);
                composer.updateRememberedValue(openBlock);
            }
            ActionCallback onOpen = (ActionCallback) openBlock;
            composer.end(false);
            composer.startReplaceGroup(-485223309);
            // Rebuilt when either the long-press callback or the thread changes.
            boolean changedManage = composer.changed(this.onThreadLongPress) | composer.changed(thread);
            Object manageBlock = composer.rememberedValue();
            if (changedManage || manageBlock == empty) {
                manageBlock = new IndexedAction(this.onThreadLongPress, 25, thread);
                composer.updateRememberedValue(manageBlock);
            }
            composer.end(false);
            // The row content is remembered under a fixed key and receives the title, the preview
            // and the selected flag computed above.
            AppSurface.surface(Bridges.combinedClickableDefault(withSemantics, true, "대화 열기", role, "대화 관리", onOpen, null, (ActionCallback) manageBlock, 33), shape, background, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(850446410, new ThreadItemContent(thread, preview, isSelected, title, this.date, this.zoneId), composer), composer, 12582912, 120);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
