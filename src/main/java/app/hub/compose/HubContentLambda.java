package app.hub.compose;

import N.Composer;
import N.ComposerKt;
import N.MutableState;
import app.chat.ComposableLambdas3;
import app.chat.ComposableSingletons4;
import app.chat.ComposeSingletons;
import app.chat.StateToggleAction;
import app.chat.ThemeDefaults;
import app.chat.VoiceScreens;
import app.codex.ui.CodexComposables;
import k2.Unit;
import ui.ActionLambda;
import x2.Function0;
import x2.Function2;
import y2.Intrinsics;
import y2.Lambda;

/**
 * One Function2 whose work is picked by caseIndex, with every branch sharing the single
 * MutableState it was built with. Case 0 takes two S0.i_2 bounds and stores a result. The other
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

    @Override // x2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.stateHolder;
        switch (this.caseIndex) {
            case 0: {
                // Worked example: a container spanning 0..100 and an item spanning 20..60 overlap
                // on 20..60. The midpoint is 40, so fractionX is 0.4.
                S0.i_2 itemBounds = (S0.i_2) obj;
                S0.i_2 containerBounds = (S0.i_2) obj2;
                float ignored = K0_2.a;
                int containerLeft = containerBounds.a;
                int itemRight = itemBounds.c;
                // fractionY starts at 1, so an item lying at or past the container's far edge maps
                // to 1, as on the X axis. An item ending at or before the near edge maps to 0.
                float fractionY = 1.0f;
                float fractionX;
                // Center of the overlap on each axis, as a fraction of the container's extent
                if (containerLeft < itemRight) {
                    int containerRight = containerBounds.c;
                    int itemLeft = itemBounds.a;
                    if (containerRight <= itemLeft) {
                        fractionX = 1.0f;
                    } else if (containerRight - containerLeft != 0) {
                        int max = Math.max(itemLeft, containerLeft);
                        // (min + max) / 2 is integer division done before the float cast, so an
                        // overlap of 20..61 gives 40, not 40.5.
                        fractionX = (float) ((Math.min(itemBounds.c, containerRight) + max) / 2 - containerLeft) / (containerRight - containerBounds.a);
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                int containerTop = containerBounds.b;
                int itemBottom = itemBounds.d;
                if (containerTop < itemBottom) {
                    int containerBottom = containerBounds.d;
                    int itemTop = itemBounds.b;
                    if (containerBottom > itemTop) {
                        // Y divides by containerBounds.a() instead of by an edge difference. A
                        // zero divisor yields 0 rather than a division by zero.
                        if (containerBounds.a() != 0) {
                            int max = Math.max(itemTop, containerTop);
                            fractionY = (float) ((Math.min(itemBottom, containerBottom) + max) / 2 - containerTop) / containerBounds.a();
                        } else {
                            fractionY = 0.0f;
                        }
                    }
                } else {
                    fractionY = 0.0f;
                }
                // Both fractions are packed into one long and wrapped in g0.Q_2, so each run
                // stores a single value.
                long packed = g0.J_2.i(fractionX, fractionY);
                mutableState.setValue(new g0.Q_2(packed));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // When the masked flags equal 2 and composer.D() is true, only composer.T() runs
                // and no title is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                    break;
                } else {
                    // The title swaps between the two strings according to N1.f_2.a(mutableState).
                    u2_2.b(N1.f_2.a(mutableState) ? "스냅샷 및 자문 기록" : "Context Hub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                    break;
                } else {
                    composer.Z(-1961349276);
                    Object remembered = composer.O();
                    // A new onClick is built only when composer.O() returns the N.m_2.a marker.
                    // Later runs reuse the stored object, which keeps the mutableState it captured
                    // when first created.
                    if (remembered == N.m_2.a) {
                        remembered = new ActionLambda(mutableState, 28);
                        composer.j0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.r(false);
                    v1_2.h(onClick, null, false, null, null, null, null, null, null, ComposeSingletons.styleB, composer, 805306374, 510);
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                    break;
                } else {
                    composer.Z(1930939195);
                    Object remembered = composer.O();
                    // Same reuse rule as above. Only the action type, its code and the content
                    // lambda differ.
                    if (remembered == N.m_2.a) {
                        remembered = new StateToggleAction(mutableState, 11);
                        composer.j0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.r(false);
                    v1_2.h(onClick, null, false, null, null, null, null, null, null, ComposableLambdas3.composableKey16, composer, 805306374, 510);
                    break;
                }
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                    break;
                } else {
                    composer.Z(-703557680);
                    Object remembered = composer.O();
                    if (remembered == N.m_2.a) {
                        remembered = new StateToggleAction(mutableState, 14);
                        composer.j0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.r(false);
                    v1_2.h(onClick, null, false, null, null, null, null, null, null, ComposableSingletons4.lambda8, composer, 805306374, 510);
                    break;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                    break;
                } else {
                    // The box colour is chosen from G2.h_2.h0 applied to the current string in
                    // state, read each time this branch runs.
                    Z.q_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(Z.n_2.b, 36.0f), G2.h_2.h0((String) mutableState.getValue()) ? VoiceScreens.secondaryColor : VoiceScreens.primaryColor, A.e_2.a);
                    v0.J_2 measurePolicy = v.r_2.e(Z.b_2.n, false);
                    int compositeKeyHash = composer.P;
                    N.o0_2 localMap = composer.n();
                    Z.q_2 materialized = Z.a_2.d(composer, background);
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // Emission requires composer.a to be an N.e_2. Any other type stops this
                    // branch before anything is emitted.
                    if (!(composer.a instanceof N.e_2)) {
                        ComposerKt.K();
                        throw null;
                    }
                    composer.d0();
                    // composer.O_3 selects between composer.m(nodeFactory) and composer.m0(). The
                    // W updates below run in either case.
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ComposerKt.W(composer, measurePolicy, x0.j_2.f);
                    ComposerKt.W(composer, localMap, x0.j_2.e);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    // The key hash is written only while composer.O_3 holds or when the stored
                    // value differs from compositeKeyHash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.O(), Integer.valueOf(compositeKeyHash))) {
                        p.u_2.d(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    // The materialized modifier goes last among the node updates, after the key
                    // hash.
                    ComposerKt.W(composer, materialized, x0.j_2.d);
                    // The icon call sits between composer.d0() and composer.r(true); keep it
                    // there.
                    B0_2.a(CodexComposables.getArrowUpwardIcon(), "초안 전송", null, ThemeDefaults.colorScheme.p_3, composer, 48, 4);
                    composer.r(true);
                    break;
                }
            }
        }
        return unit;
    }
}
