/*
 * Draws the body of a dialog that collects answers to a request's questions and then sends one of
 * its action choices. Composition runs top to bottom: optional selectable details, then for each
 * question a title, a radio group when it has options, and a text field when it has no options or
 * also accepts its own answer. After that come an optional notice field for JSON-form requests, an
 * optional footer in the error color, and, only when no pending message is set, a status line and
 * one button per action. The answers map, the selected flag, notice and footer are state shared
 * with the option callbacks and each action button's AppChipGroup. The selected flag locks every
 * input while it is true.
 */
package app.chat;

import app.ui.CallbackAction;
import app.ui.ContentLambda;
import app.ui.MultiLambda;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ChoiceDialogContent extends Lambda implements Function3 {
    /**
     * Request being answered; its details, questions, jsonForm flag and actions decide what is
     * drawn.
     */
    public final CodexRequestDto uiState;
    /**
     * Only null lets the status line and the action buttons be drawn; any other value hides them.
     */
    public final String pendingMessage;
    /**
     * Answer text per question id, read to mark the chosen radio and to fill the text field, and
     * handed to the option and field callbacks.
     */
    public final SnapshotStateMap answers;
    /**
     * While true, option rows and every text field are disabled and the status text is shown.
     */
    public final MutableState selected;
    /**
     * Text of the notice field drawn for JSON-form requests.
     */
    public final MutableState notice;
    /**
     * When non-null, drawn under the questions in the color scheme's error color.
     */
    public final MutableState footer;
    /**
     * Enables each action button and is also passed to its AppChipGroup; it does not lock the
     * question inputs.
     */
    public final boolean enabled;
    /**
     * CoroutineScope passed unchanged to each AppChipGroup.
     */
    public final CoroutineScope colors;
    /**
     * Held as a Function2 but cast back to ForwardCoroutine when handed to AppChipGroup.
     */
    public final Function2 controller;
    public final Function0 onDismiss;

    public ChoiceDialogContent(
            MutableState selected,
            MutableState notice,
            MutableState footer,
            CoroutineScope colors,
            SnapshotStateMap answers,
            ForwardCoroutine controller,
            CodexRequestDto uiState,
            String pendingMessage,
            Function0 onDismiss,
            boolean enabled
    ) {
        // Arity three matches invoke's arguments: the column scope, the composer and the changed
        // bitmask.
        super(3);
        this.uiState = uiState;
        this.pendingMessage = pendingMessage;
        this.answers = answers;
        this.selected = selected;
        this.notice = notice;
        this.footer = footer;
        this.enabled = enabled;
        this.colors = colors;
        this.controller = controller;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope dialogScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Bitmask from the caller that describes which inputs changed; only its skip test below
        // reads it.
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(dialogScope, "$this$ControlDialog");

        // Skips the whole body when the changed bits masked with 0x51 equal 16 and composer.getSkipping()
        // allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Every startReplaceGroup(key) group must be closed by a matching endReplaceGroup() call on every path, including when the
        // guarded block inside is not drawn.
        composer.startReplaceGroup(1304291583);
        // Read once here, and every later section of the body takes its data from this same
        // request.
        CodexRequestDto request = this.uiState;
        // Details are shown inside a selection container only when they contain a non-whitespace
        // character.
        if (!StringsKt.isBlank(request.details)) {
            SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1918148285, true, new ContentLambda(14, request), composer, 54), composer, 48, 1);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(1304296357);
        // Each question adds its own title, remembered flag, option group and free-text field, in
        // that order.
        Iterator it = request.questions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CodexQuestionDto question = (CodexQuestionDto) it.next();

            // Question title, drawn in the theme's titleSmall style.
            AppText.Text(question.question, null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 0, 0, 65534);

            composer.startReplaceGroup(-607933339);
            String questionId = question.id;
            // Keying the remembered flag on the question id gives a new question a fresh false
            // flag instead of the previous question's value.
            boolean idChanged = composer.changed(questionId);
            Object raw = composer.rememberedValue();
            // A new flag is made when the id changed or the slot was never filled, so on the first
            // composition of a question it always starts false.
            if (idChanged || raw == Composer.Companion.getEmpty()) {
                raw = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(raw);
            }
            MutableState isAnswered = (MutableState) raw;
            composer.endReplaceGroup();

            composer.startReplaceGroup(1304301662);
            List options = question.options;
            // The radio group is emitted only for a non-null, non-empty option list; a question
            // with an empty list gets only the text field below.
            if (options != null && !options.isEmpty()) {
                Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // selectableGroup marks the column as one group of selectable rows.
                Modifier rowModifier = SelectableGroupKt.selectableGroup(columnModifier);
                Arrangement.Vertical spaceBetween = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal centerVertically = Alignment.Companion.getStart();
                MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(spaceBetween, centerVertically, composer, 0);
                int rowDensity = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowWithModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);

                ComposeUiNode.Companion.getClass();
                // This same constructor builds the outer column, each option row and each label
                // column.
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                // Nodes are emitted only under an Applier. With any other applier, execution
                // ends at throw null.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Opens the outer column node; the endNode after the option loop closes it, so
                // every option row becomes its child.
                composer.startReusableNode();
                // While inserting, a new node is built from the factory; otherwise the existing
                // node is reused through useNode.
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, composition locals, key hash and modifier must be set on the
                // node before any children are emitted into it.
                Bridges.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Bridges.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowDensityBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The density block reruns only on insert, or when the stored value differs from
                // composer.getCompoundKeyHash().
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowDensity)) {
                    composer.updateRememberedValue(Integer.valueOf(rowDensity)); composer.apply(Integer.valueOf(rowDensity), rowDensityBlock);
                }
                Bridges.set(composer, rowWithModifier, ComposeUiNode.Companion.getSetModifier());

                composer.startReplaceGroup(1451698794);
                // Each option becomes one row node holding a radio button and a column with its
                // label and description.
                Iterator optionIterator = options.iterator();
                while (optionIterator.hasNext()) {
                    CodexOptionDto option = (CodexOptionDto) optionIterator.next();

                    boolean isSelected;
                    // A radio is marked only while the question's flag is false and its stored
                    // answer equals this option's label; for example answers holding the label of
                    // the second option selects just that row, but once the flag is true no row is
                    // marked.
                    if (!((Boolean) isAnswered.getValue()).booleanValue()
                            && Intrinsics.areEqual(this.answers.get(questionId), option.label)) {
                        isSelected = true;
                    } else {
                        isSelected = false;
                    }

                    // Options are clickable only while selected (sending) is false. The same check
                    // shows the status text further down, so inputs lock exactly while that text
                    // is visible.
                    Modifier optionModifier = Bridges.paddingDefault(
                            Bridges.heightInDefault(
                                    Bridges.selectable(
                                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                                            isSelected,
                                            ((Boolean) this.selected.getValue()).booleanValue() ^ true,
                                            Bridges.roleBox(3),
                                            new CallbackAction(this.answers, question, option, isAnswered, 5)
                                    ),
                                    48, 0.0f, 2),
                            0.0f, 6, 1
                    );

                    // Row children are centered vertically and laid out from the start edge.
                    Alignment.Vertical centerRowVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerRowVertically, composer, 48);
                    int rowDensity2 = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals2 = composer.getCurrentCompositionLocalMap();
                    Modifier optionWithModifier = ComposedModifierKt.materializeModifier(composer, optionModifier);

                    ComposeUiNode.Companion.getClass();
                    Function0 rowFactory2 = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory2);
                    } else {
                        composer.useNode();
                    }
                    Bridges.set(composer, rowPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(composer, rowLocals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 rowDensityBlock2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowDensity2)) {
                        composer.updateRememberedValue(Integer.valueOf(rowDensity2)); composer.apply(Integer.valueOf(rowDensity2), rowDensityBlock2);
                    }
                    Bridges.set(composer, optionWithModifier, ComposeUiNode.Companion.getSetModifier());

                    // The radio gets no click handler of its own; taps are handled by the row's
                    // selectable modifier, so the whole row is the touch target.
                    RadioButtonKt.RadioButton(isSelected, null, null, false, null, null, composer, 48, 60);

                    Modifier optionColumnModifier = Bridges.paddingDefault(
                            Modifier.Companion, 8, 0.0f, 0.0f, 0.0f, 14
                    );
                    // Label column with the same top arrangement and horizontal alignment as the
                    // outer column.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerVertically, composer, 0);
                    int columnDensity = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnWithModifier = ComposedModifierKt.materializeModifier(composer, optionColumnModifier);

                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // Uses rowFactory2, which holds the same ComposeUiNode constructor, for
                        // the label column node.
                        composer.createNode(rowFactory2);
                    } else {
                        composer.useNode();
                    }
                    Bridges.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnDensity)) {
                        // rowDensityBlock2 is the same composite-key-hash setter taken for the
                        // row, applied here to the column.
                        composer.updateRememberedValue(Integer.valueOf(columnDensity)); composer.apply(Integer.valueOf(columnDensity), rowDensityBlock2);
                    }
                    Bridges.set(composer, columnWithModifier, ComposeUiNode.Companion.getSetModifier());

                    AppText.Text(option.label, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

                    composer.startReplaceGroup(2134735643);
                    // The description is drawn in bodySmall style only when it contains a
                    // non-whitespace character.
                    if (!StringsKt.isBlank(option.description)) {
                        TextStyle descColor = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        AppText.Text(option.description, null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, descColor, composer, 0, 0, 65534);
                    }
                    composer.endReplaceGroup();
                    // Closes the label column, then the option row, in the reverse of the order
                    // they were opened.
                    composer.endNode();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Closes the outer column opened before the option loop.
                composer.endNode();
            }
            composer.endReplaceGroup();

            // Free-text answer when there are no options or the question also accepts its own answer
            composer.startReplaceGroup(1304335531);
            if (options == null || options.isEmpty() || question.isOther) {
                String answerText;
                // The field shows the stored answer only while the flag is true, with a missing
                // entry shown as empty; with the flag false it is always empty even if an option
                // label is stored.
                if (((Boolean) isAnswered.getValue()).booleanValue()) {
                    answerText = (String) this.answers.get(questionId);
                    if (answerText == null) {
                        answerText = "";
                    }
                } else {
                    answerText = "";
                }
                // isSecret selects PasswordVisualTransformation instead of VisualTransformation.None as the field's transformation.
                OutlinedTextFieldKt.OutlinedTextField(
                        answerText,
                        (Function1) new MultiLambda(this.answers, question, isAnswered, 15),
                        SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                        ((Boolean) this.selected.getValue()).booleanValue() ^ true,
                        false, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(93969478, true, new ContentLambda(15, question), composer, 54),
                        null, null, null, null, null, null, false,
                        question.isSecret ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone(),
                        null, null, false,
                        0, 0, null, null, null, composer,
                        1573248, 0, 0, 8372144
                );
            }
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(1304351750);
        // A notice field is drawn only for JSON-form requests.
        if (request.jsonForm) {
            MutableState noticeState = this.notice;
            String noticeText = (String) noticeState.getValue();

            composer.startReplaceGroup(1304353028);
            // The change handler is remembered without a key, so it is built once for this
            // position and reused on later recompositions.
            Object onChange = composer.rememberedValue();
            if (onChange == Composer.Companion.getEmpty()) {
                onChange = new StateSetterLambda(noticeState, 9);
                composer.updateRememberedValue(onChange);
            }
            composer.endReplaceGroup();

            // The notice field uses the shared label slot and is disabled while a response is
            // being sent.
            OutlinedTextFieldKt.OutlinedTextField(
                    noticeText,
                    (Function1) onChange,
                    null,
                    ((Boolean) this.selected.getValue()).booleanValue() ^ true,
                    false, null,
                    ChoiceDialogSlots.noticeLabel,
                    null, null, null, null, null, null, false,
                    null, null, null, false,
                    0, 0, null, null, null, composer,
                    1572912, 0, 0, 8388532
            );
        }
        composer.endReplaceGroup();

        // Read before the group opens, so a change to the footer state recomposes this body.
        String footerText = (String) this.footer.getValue();
        composer.startReplaceGroup(1304355760);
        if (footerText != null) {
            ColorScheme appColors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
            AppText.Text(footerText, null, Bridges.getError(appColors), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        composer.endReplaceGroup();

        // With a pending message set, neither the sending status nor the action buttons appear.
        if (this.pendingMessage == null) {
            composer.startReplaceGroup(1304358932);
            if (((Boolean) this.selected.getValue()).booleanValue()) {
                AppText.Text("응답 전송 중…", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            composer.endReplaceGroup();

            // Each action string becomes one full-width button; index records its position in the
            // list.
            Iterator choiceIterator = request.actions.iterator();
            int index = 0;
            while (choiceIterator.hasNext()) {
                Object choice = choiceIterator.next();
                int currentIndex = index + 1;
                // index only goes negative after wrapping past the largest int, which
                // throwIndexOverflow reports instead of passing a bad index on.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String choiceText = (String) choice;

                Modifier choiceChipModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

                // The button's click handler, built from the action's index and the shared dialog
                // state, so the handler knows which action was chosen.
                AppChipGroup group = new AppChipGroup(
                        index,
                        this.enabled,
                        (CoroutineScope) this.colors,
                        this.selected,
                        request,
                        (ForwardCoroutine) this.controller,
                        this.answers,
                        this.onDismiss,
                        this.notice,
                        this.footer
                );

                // Enabled by the enabled flag, not by the sending flag that locks the question
                // inputs.
                ButtonKt.FilledTonalButton(
                        group,
                        choiceChipModifier,
                        this.enabled,
                        null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-595366064, true, new LabelContent(choiceText, 4), composer, 54),
                        composer,
                        805306416,
                        504
                );
                index = currentIndex;
            }
        }
        // The body always completes with Unit; every output is made through the composer.
        return Unit.INSTANCE;
    }
}
