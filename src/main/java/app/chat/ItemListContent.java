/*
 * Draws one row of a lazy list of ThreadType entries: a clickable full-width row holding a
 * monospace "/key" label and a caption built from the entry's summary and argument. The caller
 * shares the list, the UI state and three MutableStates with it. managerState holds the
 * highlighted index, and isEnabled on the UI state picks the colors and is passed to the click
 * helper. Clicks go to an EffectLambda built from every other captured value. The row node is
 * emitted directly through the Composer, so startReusableNode and endNode must stay paired on the
 * rendering path.
 */
package app.chat;

import app.hub.compose.AppText;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.SizeKt;
import app.hub.compose.Bridges;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.focus.FocusManager;

/**
    Renders each item entry.
*/
public final class ItemListContent extends Lambda implements Function4 {
    public final List itemManager;
    public final MutableState textStyle;
    public final FocusManager scope;
    public final MutableState managerState;
    public final ChatUiState state;
    public final Function0 actions;
    public final MutableState panelState;
    public final Function0 itemLoader;
    public final Function1 onDelete;
    public final Function1 onToggle;
    public final Function1 onEdit;
    public final Function1 onDismiss;
    public final SoftwareKeyboardController keyboard;

    public ItemListContent(ArrayList items, ChatUiState viewModel, MutableState menuState, FocusManager detailGate, Function1 onEditStart, SoftwareKeyboardController itemScope, Function1 navScope, Function0 draftManager, Function0 settings, Function1 size, Function1 focus, MutableState resultCallback, MutableState isDropdownExpanded) {
        super(4);
        itemManager = items;
        state = viewModel;
        managerState = menuState;
        scope = detailGate;
        onDelete = onEditStart;
        keyboard = itemScope;
        onToggle = navScope;
        actions = draftManager;
        itemLoader = settings;
        onEdit = size;
        onDismiss = focus;
        panelState = resultCallback;
        textStyle = isDropdownExpanded;
    }

    @Override
    public final Object invoke(Object $this$items, Object index, Object composer, Object dirty) {
        // The second lambda argument is the row index inside the lazy list; it selects the entry
        // and decides the highlight.
        int itemIndex = ((Number) index).intValue();
        Composer rememberedComposer = (Composer) composer;
        int dirty2 = ((Number) dirty).intValue();
        // Fills in the index bits when the caller left them unset: 32 if the composer reports a
        // new index, 16 if it is the same one.
        if ((dirty2 & 112) == 0) {
            dirty2 |= rememberedComposer.changed(itemIndex) ? 32 : 16;
        }
        // Skips only when the masked flags equal exactly 144 and the composer allows skipping. For
        // example, an unchanged index contributes 16, so bit 128 must also be set and bits 1, 64
        // and 512 cleared for the row to be skipped.
        if ((dirty2 & 721) != 144 || !rememberedComposer.getSkipping()) {
            // Assumes the index is within the list's bounds; an index past the end makes get
            // throw.
            ThreadType skillItem = (ThreadType) itemManager.get(itemIndex);
            // One enabled check drives both the clickable state and the text colors below.
            boolean isActive = skillItem.isEnabled(state);
            Modifier.Companion modifier = Modifier.Companion;
            // The highlighted row gets a colored background, the others stay transparent.
            Modifier background = Bridges.background(SizeKt.fillMaxWidth(modifier, 1.0F),
                    itemIndex == ((Number) managerState.getValue()).intValue() ? Bridges.getSecondaryContainer(ThemeDefaults.colorScheme) : Bridges.getTransparent(), RectangleShapeKt.getRectangleShape());
            // Chains the helpers around the highlighted background: a click handler that receives
            // isActive and the EffectLambda, then a height helper given 48, then padding given 12
            // and 4.
            Modifier rowModifier = Bridges.padding(
                Bridges.heightInDefault(
                    Bridges.clickableDefault(
                        background, isActive, null, null, new EffectLambda(panelState, textStyle, scope, state, skillItem, itemManager, actions, itemLoader, onDelete, onToggle, onEdit, onDismiss, keyboard), 6
                    ), 48, 0.0F, 2
                ), 12, 4
            );
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children start at the row's start and are centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, rememberedComposer, 48);
            int keyHash = rememberedComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = rememberedComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(rememberedComposer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Guards against a composer whose applier has the wrong type; invalidApplier reports
            // it, and the throw after it ends this path.
            if (!(rememberedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            rememberedComposer.startReusableNode();
            // On first composition the layout node is created from the factory; on later passes
            // the existing node is reused.
            if (rememberedComposer.getInserting()) {
                rememberedComposer.createNode(factory);
            } else {
                rememberedComposer.useNode();
            }
            Bridges.set(rememberedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.set(rememberedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is remembered and written to the node only when it is new or
            // has changed, which avoids redundant node updates.
            if (rememberedComposer.getInserting() || !Intrinsics.areEqual(rememberedComposer.rememberedValue(), keyHash)) {
                rememberedComposer.updateRememberedValue(Integer.valueOf(keyHash)); rememberedComposer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Bridges.set(rememberedComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The key label gets a fixed width of 80, so the captions of all rows start in one
            // column.
            AppText.Text("/" + skillItem.getKey(), Bridges.width(modifier, 80), isActive ? Bridges.getPrimary(ThemeDefaults.colorScheme) : Bridges.getOutline(ThemeDefaults.colorScheme), 0L, null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, rememberedComposer, 48, 0, 131000);

            // Joins the non-blank detail texts into one subtitle line.
            Iterable iterable = ArraysKt.filterNotNull(new String[]{skillItem.getSummary(), skillItem.argument});
            // Keeps only non-blank parts. For example, with summary "Run tests" and argument "  ",
            // only "Run tests" remains.
            ArrayList parts = new ArrayList<>();
            for (Object part : iterable) {
                if (!StringsKt.isBlank((String) part)) {
                    parts.add(part);
                }
            }
            // A limit of -1 means no truncation. Two parts give "a · b", one part gives just that
            // part, and none gives an empty string.
            String subtitle = CollectionsKt.joinToString(parts, " · ", "", "", -1, "...", null);
            // The caption uses the bodySmall style of the current MaterialTheme typography.
            TextStyle captionStyle = ((Typography) rememberedComposer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            AppText.Text(subtitle, null, isActive ? Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme) : Bridges.getOutline(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, rememberedComposer, 0, 0, 65530);

            // Closes the row node opened by startReusableNode; both texts above become its
            // children.
            rememberedComposer.endNode();
        } else {
            // When skipping, the whole group is left as it was composed before.
            rememberedComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
