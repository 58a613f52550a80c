package app.hub.compose;

import app.chat.ComposableLambdas3;
import app.chat.ComposableSingletons4;
import app.chat.ComposeSingletons;
import app.chat.StateToggleAction;
import app.chat.ThemeDefaults;
import app.chat.VoiceScreens;
import app.codex.ui.CodexComposables;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.IntRect;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * One Function2 whose work is picked by caseIndex, with every branch sharing the single
 * MutableState it was built with. Case 0 takes two IntRect bounds and stores a result. The other
 * cases take (Composer, flags) and return Unit.
 */
public final class HubContentLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final MutableState stateHolder;

    public HubContentLambda(MutableState mutableState, int i) {
        super(2);
        this.caseIndex = i;
        this.stateHolder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.stateHolder;
        switch (this.caseIndex) {
            case 0: {
                // Worked example: a container spanning 0..100 and an item spanning 20..60 overlap
                // on 20..60. The midpoint is 40, so fractionX is 0.4.
                IntRect itemBounds = (IntRect) obj;
                IntRect containerBounds = (IntRect) obj2;
                int containerLeft = containerBounds.getLeft();
                int itemRight = itemBounds.getRight();
                // fractionY starts at 1, so an item lying at or past the container's far edge maps
                // to 1, as on the X axis. An item ending at or before the near edge maps to 0.
                float fractionY = 1.0f;
                float fractionX;
                // Center of the overlap on each axis, as a fraction of the container's extent
                if (containerLeft < itemRight) {
                    int containerRight = containerBounds.getRight();
                    int itemLeft = itemBounds.getLeft();
                    if (containerRight <= itemLeft) {
                        fractionX = 1.0f;
                    } else if (containerRight - containerLeft != 0) {
                        int max = Math.max(itemLeft, containerLeft);
                        // (min + max) / 2 is integer division done before the float cast, so an
                        // overlap of 20..61 gives 40, not 40.5.
                        fractionX = (float) ((Math.min(itemBounds.getRight(), containerRight) + max) / 2 - containerLeft) / (containerRight - containerBounds.getLeft());
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                int containerTop = containerBounds.getTop();
                int itemBottom = itemBounds.getBottom();
                if (containerTop < itemBottom) {
                    int containerBottom = containerBounds.getBottom();
                    int itemTop = itemBounds.getTop();
                    if (containerBottom > itemTop) {
                        // Y divides by containerBounds.a() instead of by an edge difference. A
                        // zero divisor yields 0 rather than a division by zero.
                        if (containerBounds.getHeight() != 0) {
                            int max = Math.max(itemTop, containerTop);
                            fractionY = (float) ((Math.min(itemBottom, containerBottom) + max) / 2 - containerTop) / containerBounds.getHeight();
                        } else {
                            fractionY = 0.0f;
                        }
                    }
                } else {
                    fractionY = 0.0f;
                }
                // Both fractions are packed into one long and wrapped in TransformOrigin, so each run
                // stores a single value.
                long packed = TransformOriginKt.TransformOrigin(fractionX, fractionY);
                mutableState.setValue(Bridges.transformOriginBox(packed));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // When the masked flags equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs
                // and no title is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The title swaps between the two strings according to the flag in mutableState.
                    AppText.Text(((Boolean) mutableState.getValue()) ? "스냅샷 및 자문 기록" : "Context Hub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    composer.startReplaceGroup(-1961349276);
                    Object remembered = composer.rememberedValue();
                    // A new onClick is built only when composer.rememberedValue() returns the Composer.Companion.getEmpty() marker.
                    // Later runs reuse the stored object, which keeps the mutableState it captured
                    // when first created.
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The "continue editing" button closes the question it answers (its flag).
                        remembered = (Function0<Unit>) () -> {
                            mutableState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposeSingletons.styleB, composer, 805306374, 510);
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    composer.startReplaceGroup(1930939195);
                    Object remembered = composer.rememberedValue();
                    // Same reuse rule as above. Only the action type, its code and the content
                    // lambda differ.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateToggleAction(mutableState, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas3.composableKey16, composer, 805306374, 510);
                    break;
                }
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    composer.startReplaceGroup(-703557680);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateToggleAction(mutableState, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons4.lambda8, composer, 805306374, 510);
                    break;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The box colour is chosen from StringsKt.isBlank applied to the current string in
                    // state, read each time this branch runs.
                    Modifier background = Bridges.background(Bridges.size(Modifier.Companion, 36.0f), StringsKt.isBlank((String) mutableState.getValue()) ? VoiceScreens.secondaryColor : VoiceScreens.primaryColor, RoundedCornerShapeKt.getCircleShape());
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emission requires composer.getApplier() to be an Applier. Any other type stops this
                    // branch before anything is emitted.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // composer.getInserting() selects between composer.createNode(nodeFactory) and composer.useNode(). The
                    // Bridges.set updates below run in either case.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only while composer.getInserting() holds or when the stored
                    // value differs from compositeKeyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                    }
                    // The materialized modifier goes last among the node updates, after the key
                    // hash.
                    Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The icon call sits between composer.startReusableNode() and composer.endNode(); keep it
                    // there.
                    Bridges.Icon(CodexComposables.getArrowUpwardIcon(), "초안 전송", null, Bridges.getSurface(ThemeDefaults.colorScheme), composer, 48, 4);
                    composer.endNode();
                    break;
                }
            }
        }
        return unit;
    }
}
