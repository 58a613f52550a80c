/*
 * Provides two Compose bodies in one Function3, chosen by variant. Variant 0 decorates the message
 * input: it emits a top-start Box node, shows placeholder text only while chatState's composer
 * text is empty, then invokes the supplied field content inside the same box. Any other variant
 * renders one lazy-list item whose text depends on chatState.threadListStatus. Both paths skip
 * their work when the change flags show nothing changed and the composer allows skipping.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.jvm.functions.Function0;

public final class ChatPanelLambda extends Lambda implements Function3 {

    /**
     * 0 selects the input decoration; every other value selects the thread-list item.
     */
    public final int variant;
    /**
     * Read during composition for the composer text and the thread-list load state.
     */
    public final ChatUiState chatState;

    public ChatPanelLambda(ChatUiState chatState, int variant) {
        super(3);
        this.variant = variant;
        this.chatState = chatState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int dirty;
        switch (this.variant) {
            case 0:
                // Input field decoration: draws the placeholder behind the text field while it is empty.
                Function2 field = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Bits 1 to 3 of the incoming flags describe field. When they are all zero, they
                // are filled from composer.changedInstance(field): 4 if it returns true, 2 if false.
                if ((intValue & 14) == 0) {
                    if (composer.changedInstance(field)) {
                        dirty = intValue | 4;
                    } else {
                        dirty = intValue | 2;
                    }
                } else {
                    dirty = intValue;
                }
                // The body is skipped only when the masked flags equal 18 and composer.getSkipping() is
                // true. Any other combination recomposes the whole box.
                if ((dirty & 91) != 18 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // Box policy aligned to top start without propagating minimum constraints,
                    // shared by the placeholder and the field.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // The else branch calls ComposablesKt.invalidApplier() and then throw null, so nothing after this
                    // check runs for any other applier type.
                    if (composer.getApplier() instanceof Applier) {
                        composer.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on first insertion or when the remembered
                        // value differs; a remembered 42 against a current 42 skips the update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Wraps the optional placeholder in its own replace group so its presence
                        // can change between compositions.
                        composer.startReplaceGroup(-1316788750);
                        // Only an empty string shows the placeholder; a single typed space hides
                        // it.
                        if (this.chatState.getComposerText().length() == 0) {
                            AppText.Text("메시지 입력 · / 명령", null, Bridges.getOnSurface(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        }
                        composer.endReplaceGroup();
                        // Passes only the field's own change flags, dirty & 14, so the field can
                        // decide on its own whether to skip.
                        field.invoke(composer, Integer.valueOf(dirty & 14));
                        // Closes the node opened by startReusableNode.
                        composer.endNode();
                    } else {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Empty thread list item.
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Skips when the masked flags equal 16 and the composer allows skipping; otherwise
                // the text is drawn again.
                if ((intValue2 & 81) != 16 || !composer2.getSkipping()) {
                    // Only LoadState.Loading selects the first string; every other state shows the
                    // second.
                    String text = this.chatState.threadListStatus == LoadState.Loading ? "최근 대화를 불러오는 중…" : "아직 대화가 없습니다.";
                    // Takes bodyMedium from the current LocalTypography.
                    TextStyle textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    AppText.Text(text, null, Bridges.getOnSurface(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
