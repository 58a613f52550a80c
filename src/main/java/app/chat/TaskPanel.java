/*
 * Renders the chat input panel as a composable body called with a Composer and change flags. When
 * no recording, transcription or voice review is active, it emits a column with a text field and,
 * below it, a row holding an attach button with its menu, a flexible spacer, a dictation button
 * with its menu, and the send and stop buttons. In any of those voice states it defers to the
 * content lambda instead. The two menus open and close through the checked and loading
 * MutableStates, and expanded holds the selected option index. Nodes must open and close in a
 * strictly nested order, so each endNode matches the latest open node.
 */
package app.chat;

import androidx.compose.foundation.content.ReceiveContentElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AttachFileKt;
import androidx.compose.material.icons.rounded.MicKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.Bridges;
import app.actions.ActionContinuation;
import app.ui.KeyFocusActionHandler;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

/**
 * Several field names do not match what the fields hold: modifier is the field's FocusRequester,
 * shape the FocusManager, textStyle the SoftwareKeyboardController, expanded the selected option
 * index, checked the attach-menu flag and loading the dictation-menu flag.
 */
public final class TaskPanel extends Lambda implements Function2 {
   public final ChatUiState state;
   public final Function2 content;
   public final FocusRequester modifier;
   public final ClipDataUriHandler receiver;
   /**
    * Null switches the panel out of option mode: the field becomes multi-line, the stop action is
    * never offered and send depends on typed input.
    */
   public final List options;
   public final boolean selectable;
   public final Function1 title;
   public final Function0 icon;
   public final MutableState expanded;
   public final FocusManager shape;
   public final SoftwareKeyboardController textStyle;
   public final Function1 subtitle;
   public final Function0 leadingIcon;
   public final Function0 colors;
   public final Function1 primaryAction;
   public final Function1 secondaryAction;
   public final MutableState visible;
   public final MutableState warning;
   public final Function0 onDismiss;
   public final MutableState checked;
   public final boolean showTitle;
   public final MutableState menuOpen;
   public final String label;
   public final Function0 onEdit;
   public final Function0 onPrevious;
   public final Function0 onNext;
   public final Function0 transition;
   public final MutableState loading;
   public final Function0 sheet;
   public final Function0 animation;
   public final Function1 onLeftClick;
   public final Function1 onRightClick;

   /**
    * The argument 2 to super is the lambda's arity. Several Function-typed fields are cast to
    * narrower types later (KeyFocusActionHandler, ActionContinuation, OpenDrawerAction), so
    * callers must pass instances of those types or the casts throw during composition.
    */
   public TaskPanel(ChatUiState state, Function2 content, FocusRequester modifier, ClipDataUriHandler receiver, ArrayList options, boolean selectable, Function1 title, Function0 icon, MutableState expanded, FocusManager shape, SoftwareKeyboardController textStyle, Function1 subtitle, Function0 leadingIcon, Function0 colors, Function1 primaryAction, Function1 secondaryAction, MutableState visible, MutableState warning, Function0 onDismiss, MutableState checked, boolean showTitle, MutableState menuOpen, String label, ServerUrlEffect onEdit, MediaPickerAction onPrevious, MediaPickerAction onNext, MainActionHandler transition, MutableState loading, ViewModelAction sheet, MainActionHandler animation, Function1 onLeftClick, Function1 onRightClick) {
      super(2);
      this.state = state;
      this.content = content;
      this.modifier = modifier;
      this.receiver = receiver;
      this.options = options;
      this.selectable = selectable;
      this.title = title;
      this.icon = icon;
      this.expanded = expanded;
      this.shape = shape;
      this.textStyle = textStyle;
      this.subtitle = subtitle;
      this.leadingIcon = leadingIcon;
      this.colors = colors;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.visible = visible;
      this.warning = warning;
      this.onDismiss = onDismiss;
      this.checked = checked;
      this.showTitle = showTitle;
      this.menuOpen = menuOpen;
      this.label = label;
      this.onEdit = onEdit;
      this.onPrevious = onPrevious;
      this.onNext = onNext;
      this.transition = transition;
      this.loading = loading;
      this.sheet = sheet;
      this.animation = animation;
      this.onLeftClick = onLeftClick;
      this.onRightClick = onRightClick;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Entry point for the erased Function2 call. Composer must be a Composer and changed a Number,
      // or the casts throw. The result is always Unit.
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The body is skipped only when the flags masked with 11 equal 2 and composer.getSkipping() is true;
      // then only composer.skipToGroupEnd() runs. For example, changed 2 gives 2 & 11 = 2, while changed 3
      // gives 3 and always renders.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         ChatUiState state = this.state;
         // The input column appears only when there is no recording, no phone dictation, no
         // transcription and no pending voice review. Any one of them replaces the whole panel
         // with the content lambda.
         if (!state.isVoiceRecording && !state.phoneRecording && !state.isVoiceTranscribing && state.voiceReview == null) {
            // The two branches use different group keys, so switching between the input column and
            // the content lambda replaces the slots instead of reusing them.
            composer.startReplaceGroup(959710819);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = Bridges.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 8, 5);
            // The column stacks children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The hash, locals and materialized modifier are read before the node starts, so they
            // describe the node about to be emitted.
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This check is computed once and reused for all five nodes below. Every node repeats
            // the same sequence: check, startReusableNode, createNode or useNode, then policy, locals, hash and modifier. A new
            // node needs the full sequence in that order.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            // invalidApplier never returns normally, so the throw null that follows is never
            // reached.
            if (!hasApplier) {
               ComposablesKt.invalidApplier();
               throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the factory; afterwards the
            // existing node at this position is reused.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.set(composer, columnLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written when getInserting() is set or when the value from composer.rememberedValue() differs from
            // columnHash. Otherwise it is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
               composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.set(composer, columnMaterialized, setModifier);

            // Text input field
            Modifier focusedModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), this.modifier);
            Function0 icon = (Function0) this.icon;
            List options = this.options;
            // The constructor only accepts an ArrayList, so this cast holds; null stays null.
            ArrayList optionList = (ArrayList) options;
            Function1 title = (Function1) this.title;
            Function1 subtitle = (Function1) this.subtitle;
            Function0 leadingIcon = (Function0) this.leadingIcon;
            Function0 colors = (Function0) this.colors;
            Function1 primaryAction = (Function1) this.primaryAction;
            Function1 secondaryAction = (Function1) this.secondaryAction;
            boolean selectable = this.selectable;
            MutableState expanded = this.expanded;
            FocusManager shape = this.shape;
            SoftwareKeyboardController textStyle = this.textStyle;
            MutableState visible = this.visible;
            MutableState warning = this.warning;
            // onPreviewKeyEvent sees hardware key events before the text field does. Its
            // KeyEventHandler takes the same captured values as the keyboard-action handler below,
            // in a different order.
            Modifier keyModifier = KeyInputModifierKt.onPreviewKeyEvent(focusedModifier,
                  new KeyEventHandler(selectable, icon, optionList, title, expanded, state, shape, textStyle, subtitle, leadingIcon, colors, primaryAction, secondaryAction, visible, warning));
            ClipDataUriHandler receiver = this.receiver;
            // ReceiveContentElement routes content inserted into the field to receiver before the
            // padding of 10 and 9 is applied.
            Modifier fieldModifier = Bridges.padding(keyModifier.then(new ReceiveContentElement(receiver)), 10, 9);
            // The shared default options are used only when there are no options and the field is
            // not selectable. Either condition switches to a freshly built KeyboardOptions.
            KeyboardOptions keyboardOptions = options == null && !selectable ? KeyboardOptions.Companion.getDefault() : Bridges.keyboardOptionsImeAction(2);
            // The handler answers the keyboard's Go action (imeAction 2 above).
            KeyboardActions keyboardActions = new KeyboardActions(null, new KeyEventHandler(selectable, icon, optionList, expanded, state, shape, title, textStyle, subtitle, leadingIcon, colors, primaryAction, secondaryAction, visible, warning), null, null, null, null);
            // With options the field is single line. Without them it can grow to the 5 lines
            // passed as maxLines below, a limit that single-line mode overrides.
            boolean singleLine = options != null;
            // Consuming LocalTypography ties this composition to the theme's typography, so a
            // change there recomposes the panel.
            TextStyle baseStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            ColorScheme colorScheme = ThemeDefaults.colorScheme;
            // Only the color is replaced: 16777214 is 2^24 - 2, so every bit except bit 0 is set
            // and every parameter after the color takes its default.
            TextStyle fieldTextStyle = Bridges.copyDefault(baseStyle, Bridges.getOnSurface(colorScheme), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
            long cursorColor = Bridges.getOnSurface(colorScheme);
            // The cursor uses the same onSurface color as the text.
            SolidColor cursorBrush = Bridges.SolidColor(cursorColor);
            // The decoration box is remembered under its own key, so the same lambda instance
            // survives recompositions while its captured state updates.
            ComposableLambda decorationBox = ComposableLambdaKt.rememberComposableLambda(601803341, true, new ChatPanelLambda(state, 0), composer, 54);
            // Enabled, readOnly, minLines, the visual transformation, onTextLayout and the interaction
            // source take their defaults (mask 15384).
            BasicTextFieldKt.BasicTextField(state.composerField, title, fieldModifier, false, false, fieldTextStyle, keyboardOptions, keyboardActions, singleLine, 5, 0, null, null, null, cursorBrush, (Function3) decorationBox, composer, 805306368,
                  196608, 15384);

            // Button row below the field
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // The row packs children from the start and centers them vertically; the spacer
            // further on pushes the dictation and send buttons to the far end.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (!hasApplier) {
               ComposablesKt.invalidApplier();
               throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            Bridges.set(composer, rowPolicy, setMeasurePolicy);
            Bridges.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
               composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setHash);
            }
            Bridges.set(composer, rowMaterialized, setModifier);

            // Attach button with its dropdown menu
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy attachBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int attachBoxHash = composer.getCompoundKeyHash();
            CompositionLocalMap attachBoxLocals = composer.getCurrentCompositionLocalMap();
            // The attach box has no modifier of its own, so it sizes to its children and serves as
            // the anchor for the dropdown menu.
            Modifier attachBoxMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (!hasApplier) {
               ComposablesKt.invalidApplier();
               throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            Bridges.set(composer, attachBoxPolicy, setMeasurePolicy);
            Bridges.set(composer, attachBoxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), attachBoxHash)) {
               composer.updateRememberedValue(Integer.valueOf(attachBoxHash)); composer.apply(Integer.valueOf(attachBoxHash), setHash);
            }
            Bridges.set(composer, attachBoxMaterialized, setModifier);
            // Both buttons are 48 square; only the dictation button is clipped to a circle.
            float buttonSize = 48;
            Modifier attachButtonModifier = Bridges.size(modifierCompanion, buttonSize);
            composer.startReplaceGroup(-1316771888);
            // The Function0 is built only when composer.rememberedValue() yields the marker Composer.Companion.getEmpty(), and it is then
            // handed to updateRememberedValue. Any other value returned is cast to Function0, so this slot must only
            // ever hold one.
            Object openAttachMenu = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState checked = this.checked;
            if (openAttachMenu == empty) {
               // This lambda captures the checked state itself and is remembered only once, so
               // checked must stay the same MutableState instance across recompositions.
               openAttachMenu = (Function0) () -> { checked.setValue(Boolean.TRUE); return Unit.INSTANCE; };
               composer.updateRememberedValue(openAttachMenu);
            }
            Function0 onAttachClick = (Function0) openAttachMenu;
            composer.endReplaceGroup();
            Modifier attachClickable = Bridges.clickableDefault(attachButtonModifier, false, null, null, onAttachClick, 7);
            Alignment centerAlignment = Alignment.Companion.getCenter();
            MeasurePolicy attachIconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int attachIconHash = composer.getCompoundKeyHash();
            CompositionLocalMap attachIconLocals = composer.getCurrentCompositionLocalMap();
            Modifier attachIconMaterialized = ComposedModifierKt.materializeModifier(composer, attachClickable);
            if (!hasApplier) {
               ComposablesKt.invalidApplier();
               throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            Bridges.set(composer, attachIconPolicy, setMeasurePolicy);
            Bridges.set(composer, attachIconLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), attachIconHash)) {
               composer.updateRememberedValue(Integer.valueOf(attachIconHash)); composer.apply(Integer.valueOf(attachIconHash), setHash);
            }
            Bridges.set(composer, attachIconMaterialized, setModifier);
            Bridges.Icon(AttachFileKt.getAttachFile(Icons.Rounded.INSTANCE), "첨부", null, Bridges.getOnSurface(colorScheme), composer, 48, 4);
            // This closes the attach icon box. The menu that follows is a sibling inside the
            // attach box, so the box anchors it.
            composer.endNode();
            // The same checked state drives the menu's expanded flag and is also handed to
            // DropdownMenuContent3.
            boolean attachMenuExpanded = (Boolean) checked.getValue();
            composer.startReplaceGroup(-1316757647);
            Object dismissAttachMenu = composer.rememberedValue();
            if (dismissAttachMenu == empty) {
               dismissAttachMenu = (Function0) () -> { checked.setValue(Boolean.FALSE); return Unit.INSTANCE; };
               composer.updateRememberedValue(dismissAttachMenu);
            }
            Function0 onAttachDismiss = (Function0) dismissAttachMenu;
            composer.endReplaceGroup();
            ServerUrlEffect onEdit = (ServerUrlEffect) this.onEdit;
            MediaPickerAction onPrevious = (MediaPickerAction) this.onPrevious;
            MediaPickerAction onNext = (MediaPickerAction) this.onNext;
            boolean showTitle = this.showTitle;
            MutableState menuOpen = this.menuOpen;
            String label = this.label;
            ComposableLambda attachMenuContent = ComposableLambdaKt.rememberComposableLambda(692039634, true, new DropdownMenuContent3(showTitle, menuOpen, label, onEdit, onPrevious, onNext, checked), composer, 54);
            // The menu container uses the surface color; the menu content gets the same checked
            // state, so its items can close the menu.
            Bridges.DropdownMenu(attachMenuExpanded, onAttachDismiss, null, 0L, null, null, null, Bridges.getSurface(colorScheme), 0.0F, 0.0F, null, (Function3) attachMenuContent, composer, 48, 48, 1916);
            // This closes the attach box.
            composer.endNode();

            // Spacer taking the remaining width
            if (!(1.0F > 0.0)) {
               String message = "invalid weight 1.0; must be greater than zero".toString();
               throw new IllegalArgumentException(message);
            }
            float weight = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
            // The spacer takes all remaining row width and pushes the following buttons to the
            // end.
            SpacerKt.Spacer(new LayoutWeightElement(weight, true), composer, 0);

            // Dictation button with its options menu
            MeasurePolicy micBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int micBoxHash = composer.getCompoundKeyHash();
            CompositionLocalMap micBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier micBoxMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (!hasApplier) {
               ComposablesKt.invalidApplier();
               throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            Bridges.set(composer, micBoxPolicy, setMeasurePolicy);
            Bridges.set(composer, micBoxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), micBoxHash)) {
               composer.updateRememberedValue(Integer.valueOf(micBoxHash)); composer.apply(Integer.valueOf(micBoxHash), setHash);
            }
            Bridges.set(composer, micBoxMaterialized, setModifier);
            // Clipping before the click handler keeps the press indication inside the circle.
            Modifier micButtonModifier = ClipKt.clip(Bridges.size(modifierCompanion, buttonSize), RoundedCornerShapeKt.getCircleShape());
            composer.startReplaceGroup(-1316680757);
            Object openDictationMenu = composer.rememberedValue();
            MutableState loading = this.loading;
            if (openDictationMenu == empty) {
               openDictationMenu = (Function0) () -> { loading.setValue(Boolean.TRUE); return Unit.INSTANCE; };
               composer.updateRememberedValue(openDictationMenu);
            }
            Function0 onDictationMenuOpen = (Function0) openDictationMenu;
            composer.endReplaceGroup();
            // The dictation options menu is opened by onDictationMenuOpen, passed next to its
            // accessibility label; this.transition is the separate click action.
            Modifier micClickable = Bridges.combinedClickableDefault(micButtonModifier, true, null, null, "받아쓰기 옵션 열기", onDictationMenuOpen, null, this.transition, 39);
            MeasurePolicy micIconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int micIconHash = composer.getCompoundKeyHash();
            CompositionLocalMap micIconLocals = composer.getCurrentCompositionLocalMap();
            Modifier micIconMaterialized = ComposedModifierKt.materializeModifier(composer, micClickable);
            if (!hasApplier) {
               ComposablesKt.invalidApplier();
               throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            Bridges.set(composer, micIconPolicy, setMeasurePolicy);
            Bridges.set(composer, micIconLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), micIconHash)) {
               composer.updateRememberedValue(Integer.valueOf(micIconHash)); composer.apply(Integer.valueOf(micIconHash), setHash);
            }
            Bridges.set(composer, micIconMaterialized, setModifier);
            // The mic icon is material's Rounded.Mic, which the icons library builds once and
            // caches (the path below is its copy and only runs if none came back).
            ImageVector micIcon = MicKt.getMic(Icons.Rounded.INSTANCE);
            if (micIcon == null) {
               ImageVector.Builder builder = Bridges.materialIconBuilder("Rounded.Mic", false);
               int fillType = VectorKt.getDefaultFillType();
               long fillColor = Bridges.getBlack();
               SolidColor fill = Bridges.SolidColor(fillColor);
               PathBuilder path = new PathBuilder();
               path.moveTo(12.0F, 14.0F);
               path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
               path.lineTo(15.0F, 5.0F);
               path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
               List nodes = path.getNodes();
               nodes.add(new PathNode.ReflectiveCurveTo(9.0F, 3.34F, 9.0F, 5.0F));
               path.verticalLineToRelative(6.0F);
               path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
               path.close();
               path.moveTo(17.91F, 11.0F);
               path.curveToRelative(-0.49F, 0.0F, -0.9F, 0.36F, -0.98F, 0.85F);
               path.curveTo(16.52F, 14.2F, 14.47F, 16.0F, 12.0F, 16.0F);
               path.reflectiveCurveToRelative(-4.52F, -1.8F, -4.93F, -4.15F);
               path.curveToRelative(-0.08F, -0.49F, -0.49F, -0.85F, -0.98F, -0.85F);
               path.curveToRelative(-0.61F, 0.0F, -1.09F, 0.54F, -1.0F, 1.14F);
               path.curveToRelative(0.49F, 3.0F, 2.89F, 5.35F, 5.91F, 5.78F);
               path.lineTo(11.0F, 20.0F);
               path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
               path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
               path.verticalLineToRelative(-2.08F);
               path.curveToRelative(3.02F, -0.43F, 5.42F, -2.78F, 5.91F, -5.78F);
               path.curveToRelative(0.1F, -0.6F, -0.39F, -1.14F, -1.0F, -1.14F);
               path.close();
               Bridges.addPath(builder, nodes, VectorKt.getDefaultFillType(), "", fill, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f);
               micIcon = builder.build();
            }
            // The description appends the label of state.defaultRecordingTarget, so a change of
            // target also changes what accessibility services announce.
            Bridges.Icon(micIcon, ("받아쓰기 시작 · " + state.defaultRecordingTarget.label), null, Bridges.getOnSurface(colorScheme), composer, 0, 4);
            composer.endNode();
            // loading plays the same role for the dictation menu that checked plays for the attach
            // menu.
            boolean dictationMenuExpanded = (Boolean) loading.getValue();
            composer.startReplaceGroup(-1316668276);
            Object dismissDictationMenu = composer.rememberedValue();
            if (dismissDictationMenu == empty) {
               dismissDictationMenu = (Function0) () -> { loading.setValue(Boolean.FALSE); return Unit.INSTANCE; };
               composer.updateRememberedValue(dismissDictationMenu);
            }
            Function0 onDictationDismiss = (Function0) dismissDictationMenu;
            composer.endReplaceGroup();
            ViewModelAction sheet = (ViewModelAction) this.sheet;
            MainActionHandler animation = (MainActionHandler) this.animation;
            Function1 onLeftClick = (Function1) this.onLeftClick;
            Function1 onRightClick = (Function1) this.onRightClick;
            // onLeftClick and onRightClick are typed Function1 in the constructor but must be
            // KeyFocusActionHandler instances for this cast.
            ComposableLambda dictationMenuContent = ComposableLambdaKt.rememberComposableLambda(-910494583, true, new ConnectionMenuContent(state, sheet, animation, (KeyFocusActionHandler) onLeftClick, loading, (KeyFocusActionHandler) onRightClick), composer, 54);
            Bridges.DropdownMenu(dictationMenuExpanded, onDictationDismiss, null, 0L, null, null, null, Bridges.getSurface(colorScheme), 0.0F, 0.0F, null, (Function3) dictationMenuContent, composer, 48, 48, 1916);
            // This closes the dictation box; the stop and send buttons that follow are direct
            // children of the row.
            composer.endNode();

            // Send buttons
            ThreadViewDto info;
            ThreadSummaryDto settings;
            boolean alternateActionAvailable;
            // The alternate action is stopping the reply ("응답 중지"): it is available while the
            // open thread is working. A null thread view, or a non-null options list, leaves it
            // unavailable.
            if (options == null && (info = state.currentThread) != null && (settings = info.thread) != null && settings.isWorking) {
               alternateActionAvailable = true;
            } else {
               alternateActionAvailable = false;
            }
            ThreadType selectedOption;
            if (options != null) {
               // getOrNull turns an out-of-range index into null. With three options and index 3
               // there is no selection, so send stays disabled.
               selectedOption = (ThreadType) CollectionsKt.getOrNull(options, ((Number) expanded.getValue()).intValue());
            } else {
               selectedOption = null;
            }
            boolean hasInput;
            // Whitespace-only text counts as blank: "   " with no attachments gives no input,
            // while one attachment with empty text gives input.
            if (StringsKt.isBlank(state.getComposerText()) && state.attachments.isEmpty()) {
               hasInput = false;
            } else {
               hasInput = true;
            }
            boolean useAlternateAction;
            // Example: a working thread with an empty field takes the alternate action; the same
            // thread with typed text keeps the normal send and adds the separate stop button
            // below.
            if (alternateActionAvailable && !hasInput) {
               useAlternateAction = true;
            } else {
               useAlternateAction = false;
            }
            composer.startReplaceGroup(2033848793);
            Function0 onDismiss = this.onDismiss;
            // The separate stop button appears only when the main button is busy sending new
            // input.
            if (alternateActionAvailable && hasInput) {
               IconButtonKt.IconButton(onDismiss, null, false, null, null, ComposableLambdas.stopResponseLambda, composer, 196608, 30);
            }
            composer.endReplaceGroup();
            boolean sendEnabled;
            // With options, only the selected option's isEnabled decides. Without options, the
            // alternate action enables the button regardless of the busy flags. Otherwise the
            // button needs input while nothing is being sent and the connection or workspace is
            // not switching (the view model's sendMessage refuses a send then). Text typed while
            // the reply streams is a follow-up: the send button is enabled next to the stop one.
            if (options != null) {
               if (selectedOption != null && selectedOption.isEnabled(state)) {
                  sendEnabled = true;
               } else {
                  sendEnabled = false;
               }
            } else if (useAlternateAction || hasInput && !state.isSending && !state.isLoading) {
               sendEnabled = true;
            } else {
               sendEnabled = false;
            }
            Function0 dismissAction = (Function0) onDismiss;
            // useAlternateAction decides at click time between the dismiss action and a send that
            // uses selectedOption. The icon, leadingIcon, colors and the four Function1 handlers
            // are cast to narrower types here, so callers must supply those types.
            IconButtonKt.IconButton(new ConditionalDispatchLambda(useAlternateAction, (ActionContinuation) dismissAction, optionList, (ActionContinuation) icon, selectedOption, state, shape, (KeyFocusActionHandler) title, textStyle, (KeyFocusActionHandler) subtitle, (ActionContinuation) leadingIcon, (OpenDrawerAction) colors, (KeyFocusActionHandler) primaryAction, (KeyFocusActionHandler) secondaryAction, visible, warning), null, sendEnabled, null, null,
                  (Function2) ComposableLambdaKt.rememberComposableLambda(-501335996, true, new MessageActionContent(useAlternateAction, sendEnabled, optionList), composer, 54), composer, 196608, 26);
            // These calls close the row and then the column, mirroring the order in which they
            // were opened; the group ends afterwards.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(959350754);
            Integer zero = 0;
            // Passing 0 as the change flags gives the content lambda no stability information, so
            // it cannot skip on the strength of these flags.
            this.content.invoke(composer, zero);
            composer.endReplaceGroup();
         }
      } else {
         // When skipping is allowed, the previous output of the group is kept unchanged.
         composer.skipToGroupEnd();
      }
   }
}
