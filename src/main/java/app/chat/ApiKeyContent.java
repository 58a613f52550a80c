/*
 * Draws one of two Compose pieces of an API key screen, picked by classId. The first constructor
 * (classId 1) lays out a scrolling column with explanatory texts, a masked key field, an error
 * line while storeError is true, a button that opens the key page through the UriHandler, and,
 * when a key is stored, a save button. The second constructor (classId 0) gives a single text
 * button with a caller-supplied label. Both forms hand scope, handler, a busy state and storeError
 * to KeySaveClick. The MutableState objects belong to the caller, which sees every change made
 * through them.
 */
package app.chat;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ApiKeyContent extends Lambda implements Function2 {
    /**
     * 0 selects the single-button form and 1 falls to the default branch with the full column;
     * each constructor fixes its own value.
     */
    public final int classId;
    public final boolean hasStoredKey;
    public final MutableState $keyInput$delegate;
    public final MutableState $keyDraft$delegate;
    public final MutableState $storeError$delegate;
    /**
     * Holds the UriHandler in the classId 1 form and the label String in the classId 0 form, so
     * the casts in invoke only succeed when classId matches the constructor that stored the value.
     */
    public final Object $voice;
    public final CoroutineScope scope;
    /**
     * Passed, together with scope, into every KeySaveClick this class builds.
     */
    public final Function2 handler;

    public ApiKeyContent(boolean hasStoredKey, MutableState keyInput, MutableState keyDraft, MutableState storeError,
            UriHandler uriHandler, CoroutineScope scope, Function2 handler) {
        super(2);
        this.classId = 1;
        this.hasStoredKey = hasStoredKey;
        this.$keyInput$delegate = keyInput;
        this.$keyDraft$delegate = keyDraft;
        this.$storeError$delegate = storeError;
        this.$voice = uriHandler;
        this.scope = scope;
        this.handler = handler;
    }

    public ApiKeyContent(boolean hasStoredKey, MutableState keyInput, MutableState keyDraft, CoroutineScope scope,
            Function2 handler, MutableState storeError, String label) {
        super(2);
        this.classId = 0;
        this.hasStoredKey = hasStoredKey;
        this.$keyInput$delegate = keyInput;
        this.$keyDraft$delegate = keyDraft;
        this.scope = scope;
        this.handler = handler;
        this.$storeError$delegate = storeError;
        this.$voice = label;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // Masking the flags with 11 and comparing to 2 means 2 or 6 take the
                    // composer.skipToGroupEnd() branch while 3 does not. That branch draws nothing.
                    if ((((Number) object2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The button is enabled only when a key is stored and the flag that
                        // VoiceScreens.isSpeechInputFlagSet reads from keyInput is clear, so it is
                        // disabled while that busy flag is set.
                        boolean enabled = this.hasStoredKey && !VoiceScreens.isSpeechInputFlagSet(this.$keyInput$delegate);
                        CoroutineScope scope = (CoroutineScope) this.scope;
                        Function2 handler = this.handler;
                        MutableState keyDraft = this.$keyDraft$delegate;
                        MutableState keyInput = this.$keyInput$delegate;
                        MutableState storeError = this.$storeError$delegate;
                        // In this form keyDraft holds the typed key and keyInput the busy flag.
                        KeySaveClick onClick = new KeySaveClick(keyDraft, scope, keyInput, handler, storeError);
                        String label = (String) this.$voice;
                        ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(953579396, true, (Function3) (row, labelComposer, labelChanged) -> {
                                    Composer textComposer = (Composer) labelComposer;
                                    // When (flags & 17) is 16 and the composer is skipping, the
                                    // earlier label text is kept instead of being drawn again.
                                    if ((((Number) labelChanged).intValue() & 17) == 16 && textComposer.getSkipping()) {
                                        textComposer.skipToGroupEnd();
                                    } else {
                                        AppText.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                                    }
                                    return Unit.INSTANCE;
                                }, composer, 54), composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The column scrolls vertically with a scroll state remembered from
                        // position 0, so texts taller than the screen can still be reached.
                        Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        // The measure policy spaces children with Bridges.spacedBy(10) and aligns
                        // them to the start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
                        // Key hash, composition locals and the materialized modifier are read
                        // before the node is started, then written into it by the setters that
                        // follow startReusableNode.
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // The composer's applier must be an Applier before any node is emitted here.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first insertion a new layout node is created from the ComposeUiNode
                        // constructor; on later passes the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Bridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only when getInserting() is set or the stored
                        // value differs, so an unchanged hash costs no write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        boolean hasStoredKey = this.hasStoredKey;
                        String string;
                        // The first line depends on whether a key is already stored: true gives
                        // the notice that a new key replaces the stored one, false says one save
                        // lets the microphone start recording directly.
                        if (hasStoredKey) {
                            string = "이 기기에 키가 저장되어 있습니다. 새 키를 입력하면 교체합니다.";
                        } else {
                            string = "키를 한 번 저장하면 다음부터 마이크를 눌러 바로 녹음할 수 있습니다.";
                        }
                        AppText.Text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                        AppText.Text("녹음과 용어 사전 표기를 Google에 보냅니다. 무료 등급 프로젝트의 키를 사용하세요. 결제 프로젝트에는 요금이 발생할 수 있습니다.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                6, 0, 131070);
                        MutableState keyInput = this.$keyInput$delegate;
                        // In this form keyInput carries the text shown in the field, cast to
                        // String, while keyDraft carries the flag read by isSpeechInputFlagSet.
                        String value = (String) keyInput.getValue();
                        MutableState keyDraft = this.$keyDraft$delegate;
                        // noKey is passed as the field's enabled argument, so the field accepts
                        // typing only while that flag is clear.
                        boolean noKey = !VoiceScreens.isSpeechInputFlagSet(keyDraft);
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // KeyboardType.Password.
                        KeyboardOptions keyboardOptions = Bridges.keyboardOptions(7);
                        PasswordVisualTransformation visualTransformation = new PasswordVisualTransformation();
                        // The value-change callback is built only when the remembered slot holds
                        // Composer.Companion.getEmpty(), then reused on later passes. keyInput and storeError are
                        // captured on that first pass.
                        composer.startReplaceGroup(68762028);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        MutableState storeError = this.$storeError$delegate;
                        if (rememberedValue == empty) {
                            rememberedValue = new ActionLambda2(keyInput, 15, storeError);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onValueChange = (Function1) rememberedValue;
                        composer.endReplaceGroup();
                        // The field's label comes from DialogContent variant 2, which receives
                        // hasStoredKey, and is remembered under a fixed key.
                        ComposableLambdaImpl label = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1606082924, true, new DialogContent(2, hasStoredKey), composer, 54);
                        // busy is the same state as keyDraft, so one flag disables both the field,
                        // through noKey, and the save button further down.
                        MutableState busy = keyDraft;
                        // The field is editable, single-line, masked by the password
                        // transformation and uses the password keyboard options.
                        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fillWidth, noKey, false, null, (Function2) label, null, null, null, null,
                                null, null, false, visualTransformation, keyboardOptions, null, true, 0, 0, null, null,
                                null, composer, 1573296, 12779520, 0, 8208304);
                        composer.startReplaceGroup(68774191);
                        // The storage error line appears only while storeError holds true, and it
                        // is tinted with the color Bridges.getError takes from the current
                        // ColorScheme.
                        if ((Boolean) storeError.getValue()) {
                            AppText.Text("기기의 키 저장소를 변경할 수 없습니다. 다시 시도해 주세요.", null,
                                    Bridges.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 6, 0, 131066);
                        }
                        composer.endReplaceGroup();
                        UriHandler uriHandler = (UriHandler) this.$voice;
                        // Google AI Studio's page of the user's API keys.
                        Function0 openKeys = () -> {
                            uriHandler.openUri("https://aistudio.google.com/app/apikey");
                            return Unit.INSTANCE;
                        };
                        // Its label is the ThemeKeysB.shadow content, and openKeys is the click
                        // action.
                        ButtonKt.TextButton(openKeys, null, false, null, null, null, null, null, null,
                                (Function3) ThemeKeysB.shadow, composer, 805306368, 510);
                        composer.startReplaceGroup(68781806);
                        // The save button is emitted only when a key is already stored, and its
                        // replace group keeps the slot layout consistent whether or not it
                        // appears.
                        if (hasStoredKey) {
                            boolean enabled = !(Boolean) busy.getValue();
                            CoroutineScope scope = (CoroutineScope) this.scope;
                            Function2 handler = this.handler;
                            // This KeySaveClick gets null in place of a draft state, unlike the
                            // one in the classId 0 form, and its label is the ThemeKeysB.overlay
                            // content.
                            ButtonKt.TextButton(new KeySaveClick(null, scope, busy, handler, storeError), null, enabled, null, null, null,
                                    null, null, null, (Function3) ThemeKeysB.overlay, composer, 805306368, 506);
                        }
                        composer.endReplaceGroup();
                        // composer.endNode() pairs with composer.startReusableNode() above, just as each
                        // composer.startReplaceGroup(...) pairs with the next composer.endReplaceGroup(). Keep these pairs
                        // matched when adding or removing steps.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
