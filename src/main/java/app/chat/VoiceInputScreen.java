/*
 * Draws the voice input settings screen as one vertically scrolling column. An optional section
 * lists the recording targets, followed by a two-row choice of speech recognizer. Below it come an
 * explanatory text, a recognition panel on API 34 and up, an optional notebook checkbox row, and a
 * button that shows or hides a text editor for inputText. Choices are read from and written to the
 * captured MutableState holders through remembered click handlers. The composer's start and end
 * calls must stay balanced and in the same order on every pass.
 */
package app.chat;

import app.ui.StateAction;
import android.os.Build;

import java.util.Iterator;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The constructor captures display flags, the chat settings and five MutableState holders; invoke
 * is the composable body, called with a Composer and change flags.
 */
public final class VoiceInputScreen extends Lambda implements Function2 {
    public final boolean $isGithubHint;
    public final boolean $skipSpeechSection;
    public final ChatUiState $settings;
    public final MutableState $showTextEditor;
    public final MutableState $inputText;
    public final boolean $hasNotebookSupport;
    public final MutableState $selectedMethod;
    public final MutableState $selectedVoice;
    public final MutableState $isNotebookEnabled;

    public VoiceInputScreen(boolean skipSpeechSection, boolean hasNotebookSupport, MutableState showTextEditor,
            boolean isGithubHint, MutableState inputText, ChatUiState settings, MutableState selectedMethod,
            MutableState selectedVoice, MutableState isNotebookEnabled) {
        // super(2) sets the arity to two arguments: the composer and the change flags.
        super(2);
        this.$skipSpeechSection = skipSpeechSection;
        this.$hasNotebookSupport = hasNotebookSupport;
        this.$showTextEditor = showTextEditor;
        this.$isGithubHint = isGithubHint;
        this.$inputText = inputText;
        this.$settings = settings;
        this.$selectedMethod = selectedMethod;
        this.$selectedVoice = selectedVoice;
        this.$isNotebookEnabled = isNotebookEnabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The column is drawn unless (flags & 0xb) == 2 and composer.getSkipping() is true; in that case
        // only composer.skipToGroupEnd() runs. For example, flags 3 give 3 & 0xb = 3, so the body is always
        // drawn.
        if ((((Number) o1).intValue() & 0xb) != 2 || !composer.getSkipping()) {
            // Scrollable column holding all voice input settings
            Modifier.Companion modifier = Modifier.Companion;
            // The scroll state is remembered in the composition, so the scroll position survives
            // recomposition; the true argument turns scrolling on.
            Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(6);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The column stacks its children with the spacing above and start alignment.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The key hash, locals and materialized modifier are read before the node starts,
            // because the setters below need them.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // This is computed once and checked again before every nested node. When composer.getApplier() is
            // not an Applier, ComposablesKt.invalidApplier() is called and null is thrown, so nothing after it is
            // emitted.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // startReusableNode() must come first. After it, getInserting() chooses between createNode(constructor) and useNode(), and the
            // Bridges.set calls run in either case.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each Bridges.set pairs a value with a ComposeUiNode setter; every node in this body
            // writes the measure policy, locals, key hash and modifier in that order.
            Bridges.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.set(composer, locals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when getInserting() is set or the stored slot differs from getCompoundKeyHash().
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.set(composer, materialized, setModifier);
            // Every startReplaceGroup(key) here is closed by a matching endReplaceGroup(), and each node is closed by
            // endNode(). Removing or reordering one call shifts every group after it.
            composer.startReplaceGroup(-116277130);
            // empty is the value rememberedValue returns for an unfilled slot, and each remembered
            // handler below is built again when its slot holds it.
            Object empty = Composer.Companion.getEmpty();
            // The choices below form a radio group.
            Function1 groupSemantics = receiver -> {
                SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            };
            // skipSpeech hides both the recording-target section and the notebook row. Both sit
            // inside groups that open and close either way, so the slot layout is the same whether
            // or not they are drawn.
            boolean skipSpeech = this.$skipSpeechSection;
            ChatUiState settings = this.$settings;
            if (!skipSpeech) {
                // The section heading uses titleSmall from the current theme typography.
                AppText.Text("\ub9c8\uc774\ud06c\u00b7S\ud39c \uae30\ubcf8 \ubc1b\uc544\uc4f0\uae30", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 6, 0, 65534);
                // Selectable group of recording targets
                Modifier groupModifier = SemanticsModifierKt.semantics(modifier, false, groupSemantics);
                // This inner column uses top arrangement and start alignment, with no spacing
                // between rows.
                MeasurePolicy groupPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                int groupHash = composer.getCompoundKeyHash();
                CompositionLocalMap groupLocals = composer.getCurrentCompositionLocalMap();
                Modifier groupMaterialized = ComposedModifierKt.materializeModifier(composer, groupModifier);
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.set(composer, groupPolicy, setPolicy);
                Bridges.set(composer, groupLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), groupHash)) {
                    composer.updateRememberedValue(Integer.valueOf(groupHash)); composer.apply(Integer.valueOf(groupHash), setHash);
                }
                Bridges.set(composer, groupMaterialized, setModifier);
                // Rows are matched by their position in the loop, so the order of
                // RecordingTarget.getEntries() must stay the same across recompositions.
                composer.startReplaceGroup(1607889315);
                for (RecordingTarget target : (Iterable<RecordingTarget>) RecordingTarget.getEntries()) {
                    // Only PHONE can be disabled, and it needs either dictation flag. For example,
                    // with both flags false PHONE is shown but disabled, while every other target
                    // stays enabled.
                    boolean enabled = target != RecordingTarget.PHONE || settings.systemDictationAvailable
                            || settings.deviceDictationAvailable;
                    String label = target.label;
                    State methodState = this.$selectedMethod;
                    // A target is selected when it is the same enum value as the one held in
                    // selectedMethod.
                    boolean selected = (RecordingTarget) methodState.getValue() == target;
                    composer.startReplaceGroup(-1543429759);
                    // The non-short-circuit | runs both changed calls every time, which keeps the
                    // composer's slot reads in step. The handler is rebuilt when either the state
                    // holder or the target changes.
                    boolean changed = composer.changed(methodState) | composer.changed(target);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = (Function0) () -> {
                            ((MutableState) methodState).setValue(target);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // ChoiceRow gets the label, the selection, the enabled flag and the remembered
                    // handler.
                    VoiceScreens.ChoiceRow(label, selected, enabled, onClick, composer, 0);
                }
                composer.endReplaceGroup();
                // endNode closes the recording-target column opened by the startReusableNode
                // above.
                composer.endNode();
                // A second heading, also drawn only when the section is not skipped, comes before
                // the recognizer group.
                AppText.Text("\ud734\ub300\ud3f0 \uc778\uc2dd \ubc29\uc2dd", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 6, 0, 65534);
            }
            composer.endReplaceGroup();
            // Selectable group of speech recognizers: phone default or offline Korean
            Modifier voiceGroupModifier = SemanticsModifierKt.semantics(modifier, false, groupSemantics);
            MeasurePolicy voiceGroupPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int voiceGroupHash = composer.getCompoundKeyHash();
            CompositionLocalMap voiceGroupLocals = composer.getCurrentCompositionLocalMap();
            Modifier voiceGroupMaterialized = ComposedModifierKt.materializeModifier(composer, voiceGroupModifier);
            ComposeUiNode.Companion.getClass();
            Function0 voiceConstructor = ComposeUiNode.Companion.getConstructor();
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(voiceConstructor);
            } else {
                composer.useNode();
            }
            // These are the same four setters as for the outer column, fetched from the companion
            // directly.
            Bridges.set(composer, voiceGroupPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.set(composer, voiceGroupLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 voiceSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), voiceGroupHash)) {
                composer.updateRememberedValue(Integer.valueOf(voiceGroupHash)); composer.apply(Integer.valueOf(voiceGroupHash), voiceSetHash);
            }
            Bridges.set(composer, voiceGroupMaterialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1607903867);
            // The list drives exactly two rows in a fixed order: offline false first, then offline
            // true.
            Iterator iterator = CollectionsKt.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE}).iterator();
            MutableState voiceState;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // voiceState is assigned on every pass, including the final one that breaks, so it
                // is always set for the code after the loop.
                voiceState = this.$selectedVoice;
                if (!hasNext) {
                    break;
                }
                boolean offline = (Boolean) iterator.next();
                boolean available;
                // The offline row's availability depends on deviceDictationAvailable, the other
                // row's on systemDictationAvailable.
                if (offline) {
                    available = settings.deviceDictationAvailable;
                } else {
                    available = settings.systemDictationAvailable;
                }
                String voiceLabel = offline ? "\uc624\ud504\ub77c\uc778 \ud55c\uad6d\uc5b4"
                        : "\ud734\ub300\ud3f0 \uae30\ubcf8 \uc74c\uc131 \uc778\uc2dd";
                // A row is selected when its offline flag matches the flag that VoiceScreens reads
                // from selectedVoice.
                boolean voiceSelected = offline == VoiceScreens.isResultPanelFlagSet(voiceState);
                // Each row opens its own handler group, so the two rows keep separate slots.
                composer.startReplaceGroup(1607911630);
                // composer.changed(offline) keys the remembered handler per row, so the two rows never share a
                // Function0.
                boolean voiceChanged = composer.changed(voiceState) | composer.changed(offline);
                Object voiceRemembered = composer.rememberedValue();
                if (voiceChanged || voiceRemembered == empty) {
                    MutableState selectedVoice = voiceState;
                    voiceRemembered = (Function0) () -> {
                        // A click stores this row's Boolean into selectedVoice.
                        selectedVoice.setValue(offline);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(voiceRemembered);
                }
                Function0 onVoiceClick = (Function0) voiceRemembered;
                composer.endReplaceGroup();
                // A row whose recognizer is unavailable is drawn but disabled.
                VoiceScreens.ChoiceRow(voiceLabel, voiceSelected, available, onVoiceClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            boolean hasNotebookSupport = this.$hasNotebookSupport;
            // There are three messages. Without notebook support one fixed text is shown whatever
            // the voice choice. With support, the text follows the selectedVoice flag.
            AppText.Text(!hasNotebookSupport
                    ? "\uc774 \ubc29\uc2dd\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud0a4\ubcf4\ub4dc \ub9c8\uc774\ud06c\ub97c \uc4f0\uac70\ub098 \uc785\ub825\ucc3d \ub9c8\uc774\ud06c\ub97c \uae38\uac8c \ub20c\ub7ec \ub178\ud2b8\ubd81 \ubc1b\uc544\uc4f0\uae30\ub97c \uc120\ud0dd\ud558\uc138\uc694."
                    : VoiceScreens.isResultPanelFlagSet(voiceState)
                    ? "\uc124\uce58\ub41c \ud55c\uad6d\uc5b4 \uc74c\uc131 \ud329\uc73c\ub85c \ud734\ub300\ud3f0 \uc548\uc5d0\uc11c \ucc98\ub9ac\ud569\ub2c8\ub2e4."
                    : "\ud734\ub300\ud3f0\uc5d0 \uc124\uc815\ub41c \uc74c\uc131 \uc11c\ube44\uc2a4\uac00 \uc778\uc2dd\ud569\ub2c8\ub2e4. \uc81c\uacf5\uc790 \uc124\uc815\uc5d0 \ub530\ub77c \uc74c\uc131\uc774 \uc778\ud130\ub137\uc73c\ub85c \uc804\uc1a1\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
            composer.startReplaceGroup(-116236575);
            // The panel needs all three conditions: the voice flag set, notebook support, and API
            // level 34 or higher. For example, on API 33 it is never drawn.
            if (VoiceScreens.isResultPanelFlagSet(voiceState) && hasNotebookSupport && Build.VERSION.SDK_INT >= 34) {
                VoiceScreens.SpeechRecognitionPanel(0, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-116233404);
            if (!skipSpeech) {
                // Row with the notebook dictation switch
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // The notebook row centers its children vertically and starts them at the leading
                // edge.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Bridges.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Bridges.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), rowSetHash);
                }
                Bridges.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                MutableState notebookState = this.$isNotebookEnabled;
                // checked is read again on every recomposition, so the box always shows the
                // current value of isNotebookEnabled.
                boolean checked = (Boolean) notebookState.getValue();
                composer.startReplaceGroup(1607931646);
                boolean notebookChanged = composer.changed(notebookState);
                Object notebookRemembered = composer.rememberedValue();
                if (notebookChanged || notebookRemembered == empty) {
                    // The change handler wraps notebookState and is reused until notebookState
                    // itself changes.
                    notebookRemembered = new StateSetterLambda(notebookState, 3);
                    composer.updateRememberedValue(notebookRemembered);
                }
                Function1 onCheckedChange = (Function1) notebookRemembered;
                composer.endReplaceGroup();
                // The checkbox is bound to checked and onCheckedChange; the other arguments keep
                // their defaults.
                CheckboxKt.Checkbox(checked, onCheckedChange, null, false, null, null, composer, 0, 60);
                AppText.Text("\ub178\ud2b8\ubd81 \ubc1b\uc544\uc4f0\uae30\uc5d0 KoMix \uc0ac\uc6a9", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-116224726);
            MutableState editorState = this.$showTextEditor;
            boolean editorChanged = composer.changed(editorState);
            Object editorRemembered = composer.rememberedValue();
            if (editorChanged || editorRemembered == empty) {
                // The editor toggle's handler is a StateAction on showTextEditor, remembered in
                // the same way as the other handlers.
                editorRemembered = new StateAction(editorState, 22);
                composer.updateRememberedValue(editorRemembered);
            }
            Function0 onToggleEditor = (Function0) editorRemembered;
            composer.endReplaceGroup();
            MutableState textState;
            // The button content is a remembered composable lambda that captures inputText.
            // textState is assigned inside this call and read by the editor block below.
            ButtonKt.TextButton(onToggleEditor, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(948226939, true, new SettingsActionLambda(textState = this.$inputText, 8), composer, 54), composer,
                    805306368, 510);
            composer.startReplaceGroup(-116221492);
            // The editor and its hint appear only while showTextEditor holds true.
            if ((Boolean) editorState.getValue()) {
                String value = (String) textState.getValue();
                boolean githubHint = this.$isGithubHint;
                // showError is the negation of isGithubHint and is passed to the text field.
                boolean showError = !githubHint;
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                composer.startReplaceGroup(-116219319);
                boolean textChanged = composer.changed(textState);
                Object textRemembered = composer.rememberedValue();
                if (textChanged || textRemembered == empty) {
                    // Each edit goes through StateSetterLambda into inputText, and the handler is
                    // rebuilt only when textState changes.
                    textRemembered = new StateSetterLambda(textState, 4);
                    composer.updateRememberedValue(textRemembered);
                }
                Function1 onValueChange = (Function1) textRemembered;
                composer.endReplaceGroup();
                // The full-width field is bound to inputText, with ThemeKeysB.background passed in
                // a composable slot.
                OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fullWidth, false, false, null, (Function2) ThemeKeysB.background, null, null,
                        null, null, null, null, showError, null, null, null, false, 4, 0, null, null, null, composer,
                        1573248, 100663296, 0, 8118200);
                // The hint also follows isGithubHint, so it always changes together with
                // showError.
                String hint = !githubHint
                        ? "\ud55c \uc904\uc5d0 \ubc1c\uc74c=\ud45c\uae30\ub97c \uc785\ub825\ud558\uc138\uc694. \uac01 \ud56d\ubaa9\uc740 48\uc790, \uc804\uccb4\ub294 24\uc904\uae4c\uc9c0\uc785\ub2c8\ub2e4."
                        : "\uc608: \uae43\ud5c8\ube0c=GitHub. \ucd08\uc548\uc5d0\uc11c \ud45c\uae30\ub97c \uc801\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.";
                AppText.Text(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            // This closes the outer scrolling column, the last node still open in this body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
