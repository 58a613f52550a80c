package app.chat;

import app.actions.ActionContinuation;
import app.hub.compose.AppText;
import app.hub.compose.ConfigHolder;
import app.hub.compose.LocalAppTypography;
import app.hub.compose.PanelAction;
import app.ui.KeyFocusActionHandler;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.SizeKt;
import app.hub.compose.Bridges;

/**
    Renders each item entry.
*/
public final class ItemListContent extends jvm.LambdaBase implements functions.Function4 {
    public final List itemManager;
    public final runtime.MutableState textStyle;
    public final coroutines.TaskScope scope;
    public final runtime.MutableState managerState;
    public final ItemListState state;
    public final functions.ActionCallback actions;
    public final runtime.MutableState panelState;
    public final functions.ActionCallback itemLoader;
    public final functions.Function1 onDelete;
    public final functions.Function1 onToggle;
    public final functions.Function1 onEdit;
    public final functions.Function1 onDismiss;
    public final input.KeyboardController keyboard;

    public ItemListContent(ArrayList items, ItemListState viewModel, runtime.MutableState menuState, coroutines.TaskScope detailGate, KeyFocusActionHandler onEditStart, input.KeyboardController itemScope, KeyFocusActionHandler navScope, ActionContinuation draftManager, PanelAction settings, KeyFocusActionHandler size, KeyFocusActionHandler focus, runtime.MutableState resultCallback, runtime.MutableState isDropdownExpanded) {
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

    /**
     * Draws one row for the item at index: the name, then the non-blank summary and detail joined
     * into a subtitle.
     */
    @Override
    public final Object invoke(Object $this$items, Object index, Object composer, Object dirty) {
        int itemIndex = ((Number) index).intValue();
        runtime.Composer rememberedComposer = (runtime.Composer) composer;
        int dirty2 = ((Number) dirty).intValue();
        // Bits 112 hold the index's change state. If the caller left them unset, the composer is
        // asked: 32 means changed, 16 unchanged.
        if ((dirty2 & 112) == 0) {
            dirty2 |= rememberedComposer.changed(itemIndex) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 144 and the composer allows
        // skipping. Any other flag state redraws it.
        if ((dirty2 & 721) != 144 || !rememberedComposer.getSkipping()) {
            // index must lie within itemManager, or List.get throws.
            ThreadItem skillItem = (ThreadItem) itemManager.get(itemIndex);
            boolean isActive = skillItem.isActive(state);
            ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
            // The highlighted row gets a colored background, the others stay transparent.
            ui.Modifier background = Bridges.background(SizeKt.fillMaxWidth(modifier, 1.0F),
                    itemIndex == snapshot.StateReads.intValue(managerState) ? AppTheme.colors.selectedBackground : graphics.Colors.transparent, graphics.Shapes.rectangle);
            ui.Modifier rowModifier = Bridges.padding(
                Bridges.heightInDefault(
                    Bridges.clickableDefault(
                        background, isActive, null, null, new EffectLambda(panelState, textStyle, scope, state, skillItem, itemManager, actions, itemLoader, onDelete, onToggle, onEdit, onDismiss, keyboard), 6
                    ), 48, 0.0F, 2
                ), 12, 4
            );
            ui.VerticalAlignment verticalAlignment = ui.Alignments.centerVertically;
            layout.MeasurePolicy measurePolicy = layout.RowLayout.rowMeasurePolicy(layout.Arrangements.start, verticalAlignment, rememberedComposer, 48);
            int keyHash = rememberedComposer.compoundKeyHash;
            runtime.LocalMap localMap = rememberedComposer.currentLocalMap();
            ui.Modifier materialized = ui.ComposedModifiers.materialize(rememberedComposer, rowModifier);
            node.NodeFactory factory = node.NodeOps.constructor;
            // Nodes can only be built under a NodeApplier. Any other applier fails here, before a
            // node is started.
            if (!(rememberedComposer.applier instanceof runtime.NodeApplier)) {
                runtime.ComposerKt.invalidApplier();
                throw null;
            }
            // Starts the row node. It must be closed by end(true) below, or the composer's groups
            // go out of balance.
            rememberedComposer.startReusableNode();
            // On first insertion a new node is created; on recomposition the existing node is
            // reused.
            if (rememberedComposer.inserting) {
                rememberedComposer.createNode(factory);
            } else {
                rememberedComposer.useNode();
            }
            runtime.ComposerKt.update(rememberedComposer, measurePolicy, node.NodeOps.setMeasurePolicy);
            runtime.ComposerKt.update(rememberedComposer, localMap, node.NodeOps.setLocalMap);
            node.HashSetter setKeyHash = node.NodeOps.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash costs no update.
            if (rememberedComposer.inserting || !jvm.Checks.areEqual(rememberedComposer.rememberedValue(), keyHash)) {
                helpers.ComposeHelpers.applyKeyHash(keyHash, rememberedComposer, keyHash, setKeyHash);
            }
            runtime.ComposerKt.update(rememberedComposer, materialized, node.NodeOps.setModifier);
            // The name is shown with a leading slash, so "deploy" becomes "/deploy". Inactive
            // items use the muted color.
            AppText.render("/" + skillItem.name, Bridges.width(modifier, 80), isActive ? AppTheme.colors.activeTitle : AppTheme.colors.muted, 0L, null, null, font.FontFamilies.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, rememberedComposer, 48, 0, 131000);

            // Joins the non-blank detail texts into one subtitle line.
            Iterable iterable = collections.ArrayHelpers.filterNotNull(new String[]{skillItem.summary, skillItem.detail});
            ArrayList parts = new ArrayList<>();
            for (Object part : iterable) {
                if (!strings.StringHelpers.isBlank((String) part)) {
                    parts.add(part);
                }
            }
            // Summary "Fast" with detail "Beta" gives "Fast · Beta". If both are null or blank,
            // the subtitle is empty.
            String subtitle = collections.CollectionHelpers.joinToString(parts, " · ", null, null, null, 62);
            text.Style captionStyle = ((ConfigHolder) rememberedComposer.consume(LocalAppTypography.key)).captionStyle;
            AppText.render(subtitle, null, isActive ? AppTheme.colors.activeDetail : AppTheme.colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, rememberedComposer, 0, 0, 65530);

            // Closes the node started above.
            rememberedComposer.end(true);
        } else {
            rememberedComposer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }
}
