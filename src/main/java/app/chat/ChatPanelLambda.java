package app.chat;

import app.support.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two composable bodies share this class. variant 0 is the message input decoration, and any other
 * value draws the empty thread list item.
 */
public final class ChatPanelLambda extends Lambda implements Function3 {

    public final int variant;
    public final ChatUiState chatState;

    public ChatPanelLambda(ChatUiState chatState, int variant) {
        this.variant = variant;
        this.chatState = chatState;
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int dirty;
        switch (this.variant) {
            case 0:
                // Input field decoration: draws the placeholder behind the text field while it is empty.
                Function2 field = (Function2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Bits 1 to 3 of the incoming flags describe field. When they are all zero, they
                // are filled from composer.i(field): 4 if it returns true, 2 if false.
                if ((intValue & 14) == 0) {
                    if (composer.i(field)) {
                        dirty = intValue | 4;
                    } else {
                        dirty = intValue | 2;
                    }
                } else {
                    dirty = intValue;
                }
                // The body is skipped only when the masked flags equal 18 and composer.D() is
                // true. Any other combination recomposes the whole box.
                if ((dirty & 91) != 18 || !composer.D()) {
                    Z.n_2 modifier = Z.n_2.b;
                    v0.J_2 measurePolicy = v.r_2.e(Z.b_2.j, false);
                    int compositeKeyHash = composer.P;
                    N.o0_2 localMap = composer.n();
                    Z.q_2 materialized = Z.a_2.d(composer, modifier);
                    x0.i_2 nodeConstructor = x0.j_2.b;
                    // The else branch calls N.d_2.K() and then throw null, so nothing after this
                    // check runs for any other applier type.
                    if (composer.a instanceof N.e_2) {
                        composer.d0();
                        if (composer.O_3) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.m0();
                        }
                        N.d_2.W(composer, measurePolicy, x0.j_2.f);
                        N.d_2.W(composer, localMap, x0.j_2.e);
                        x0.h_2 setCompositeKeyHash = x0.j_2.g;
                        // The key hash is written only on insert or when the stored value differs.
                        // This avoids a redundant update on every recomposition.
                        if (composer.O_3 || !Intrinsics.areEqual(composer.O(), Integer.valueOf(compositeKeyHash))) {
                            ComposerUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        N.d_2.W(composer, materialized, x0.j_2.d);
                        composer.Z(-1316788750);
                        // The placeholder shows only while the composer text is empty. It is
                        // emitted before field.invoke, so it is the earlier child of the box.
                        if (this.chatState.getComposerText().length() == 0) {
                            K.u2_2.b("메시지 입력 · / 명령", null, ThemeDefaults.colorScheme.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        }
                        composer.r(false);
                        // Only bits 1 to 3 (dirty & 14) are passed on, because those are the bits
                        // that describe field.
                        field.invoke(composer, Integer.valueOf(dirty & 14));
                        composer.r(true);
                    } else {
                        N.d_2.K();
                        throw null;
                    }
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 lands here.
            default:
                // Empty thread list item.
                w.c_2 lazyItemScope = (w.c_2) obj;
                N.q_2 composer2 = (N.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 81) != 16 || !composer2.D()) {
                    // Only LoadState.Loading shows the loading text. Every other state, including
                    // failures, shows the no-conversations text.
                    String text = this.chatState.threadListStatus == LoadState.Loading ? "최근 대화를 불러오는 중…" : "아직 대화가 없습니다.";
                    G0.M_2 textStyle = ((K.z2_2) composer2.l(K.A2_2.a)).k;
                    K.u2_2.b(text, null, ThemeDefaults.colorScheme.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
        }
    }
}
