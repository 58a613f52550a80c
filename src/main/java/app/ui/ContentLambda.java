package app.ui;

import K.A2_2;
import K.X1_2;
import K.u2_2;
import K.v1_2;

import android.graphics.Typeface;
import android.text.Spannable;

import app.chat.ActionLambda2;
import app.chat.ChatActionLambda;
import app.chat.ChatUiState;
import app.chat.PickedAttachment;
import app.chat.ResetCreditAttempt;
import app.chat.StateReaders;
import app.chat.StateUpdateLambda;
import app.codex.ui.CodexComposables;
import app.core.AppUtils;
import app.core2.AppUtilKt;
import app.shared.AppHelpers;

import java.util.List;
import java.util.Map;

/* Several three-argument lambdas merged into one class; the kind picks the body. */
public final class ContentLambda extends y2.k_2 implements x2.f_2 {
    public final int $kind;
    public final Object captured;
    public final Object outer;

    /**
     * This constructor requires outer to be an x2.c_2. The other constructor takes outer first and
     * accepts any object.
     */
    public ContentLambda(int kind, Object captured, x2.c_2 outer) {
        super(3);
        this.$kind = kind;
        this.captured = captured;
        this.outer = outer;
    }

    public ContentLambda(Object outer, int kind, Object captured) {
        super(3);
        this.$kind = kind;
        this.outer = outer;
        this.captured = captured;
    }

    /**
     * $kind selects the body. Cases that return nothing fall through to the shared k2.z_2.a
     * result.
     */
    @Override
    public final Object m(Object obj, Object obj2, Object obj3) {
        switch (this.$kind) {
            case 0: {
                Z.q_2 modifier = (Z.q_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                ((Number) obj3).intValue();
                composer.Z(-102778667);
                Object scopeHolder = composer.O();
                N.X_2 empty = N.m_2.a;
                if (scopeHolder == empty) {
                    N2.e_2 context = N.d_2.C(composer);
                    N.z_2 holder = new N.z_2(context);
                    composer.j0(holder);
                    scopeHolder = holder;
                }
                I2.y_2 scope = ((N.z_2) scopeHolder).j;
                Object stateHolder = composer.O();
                if (stateHolder == empty) {
                    stateHolder = N.d_2.P(null, N.X_2.o);
                    composer.j0(stateHolder);
                }
                N.c0_2 mutableState = (N.c0_2) stateHolder;
                N.c0_2 latestCallback = N.d_2.S((x2.c_2) this.outer, composer);
                u.l_2 interactionSource = (u.l_2) this.captured;
                boolean sourceChanged = composer.g(interactionSource);
                Object disposeEffect = composer.O();
                // This effect is keyed on interactionSource and is recreated whenever the source
                // changes.
                if (sourceChanged || disposeEffect == empty) {
                    disposeEffect = new EffectLambda(mutableState, 4, interactionSource);
                    composer.j0(disposeEffect);
                }
                N.d_2.d(interactionSource, (x2.c_2) disposeEffect, composer);
                Z.n_2 companion = Z.n_2.b;
                // The pointer handler is rebuilt whenever the scope, the source or the wrapped
                // callback changes. Otherwise the instance from the previous pass is reused.
                boolean changed = composer.i(scope) | composer.g(interactionSource) | composer.g(latestCallback);
                Object pointerHandler = composer.O();
                if (changed || pointerHandler == empty) {
                    u.l_2 source = (u.l_2) this.captured;
                    N2.e_2 scopeContext = (N2.e_2) scope;
                    CodexUsageDtoCompanionType handler = new CodexUsageDtoCompanionType(scopeContext, mutableState, source, latestCallback, null);
                    composer.j0(handler);
                    pointerHandler = handler;
                }
                Z.q_2 result = r0.z_2.a(companion, interactionSource, (x2.e_2) pointerHandler);
                composer.r(false);
                return result;
            }
            case 1: {
                Z.q_2 modifier = (Z.q_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                ((Number) obj3).intValue();
                composer.Z(759876635);
                Object derivedHolder = composer.O();
                N.X_2 empty = N.m_2.a;
                // The derived value is built only while the slot is empty, so it keeps the first
                // captured provider. A different captured value passed later has no effect here.
                if (derivedHolder == empty) {
                    derivedHolder = N.d_2.G((x2.a_2) this.captured);
                    composer.j0(derivedHolder);
                }
                N.U0 positionState = (N.U0) derivedHolder;
                Object animatableHolder = composer.O();
                // The animatable starts from the position at first composition, and Y_2.c is its
                // threshold. It is never rebuilt, so later position changes reach it only through
                // the effect below.
                if (animatableHolder == empty) {
                    long initialValue = ((f0.c_2) positionState.getValue()).a;
                    f0.c_2 initialOffset = new f0.c_2(initialValue);
                    long thresholdValue = F.Y_2.c;
                    f0.c_2 thresholdOffset = new f0.c_2(thresholdValue);
                    o.n0_2 converter = F.Y_2.b;
                    animatableHolder = new o.c_2(initialOffset, converter, thresholdOffset, 8);
                    composer.j0(animatableHolder);
                }
                o.c_2 animatable = (o.c_2) animatableHolder;
                k2.z_2 unit = k2.z_2.a;
                boolean animatableChanged = composer.i(animatable);
                Object effect = composer.O();
                if (animatableChanged || effect == empty) {
                    effect = new F.X_2(positionState, animatable, null);
                    composer.j0(effect);
                }
                N.d_2.f(composer, unit, (x2.e_2) effect);
                o.m_2 animationState = animatable.c;
                boolean stateChanged = composer.g(animationState);
                Object providerHolder = composer.O();
                if (stateChanged || providerHolder == empty) {
                    providerHolder = new ValueLambda(animationState, 1);
                    composer.j0(providerHolder);
                }
                x2.a_2 valueProvider = (x2.a_2) providerHolder;
                Z.q_2 result = (Z.q_2) ((x2.c_2) this.outer).q(valueProvider);
                composer.r(false);
                return result;
            }
            case 2: {
                G0.D_2 spanStyle = (G0.D_2) obj;
                int start = ((Number) obj2).intValue();
                int end = ((Number) obj3).intValue();
                L0.q_2 fontFamily = spanStyle.f;
                L0.k_2 weight = spanStyle.c;
                // Null fields in the span style get fixed defaults: weight becomes L0.k_2.l, style
                // becomes 0 and synthesis becomes 1. The lambda therefore always receives four
                // non-null arguments.
                L0.k_2 fontWeight = weight == null ? L0.k_2.l : weight;
                L0.i_2 style = spanStyle.d;
                int styleValue = style != null ? style.a : 0;
                L0.i_2 fontStyle = new L0.i_2(styleValue);
                L0.j_2 synthesis = spanStyle.e;
                int synthesisValue = synthesis != null ? synthesis.a : 1;
                L0.j_2 fontSynthesis = new L0.j_2(synthesisValue);
                Typeface typeface = (Typeface) ((x2.g_2) this.captured).k(fontFamily, fontWeight, fontStyle, fontSynthesis);
                J0.b_2 typefaceSpan = new J0.b_2(1, typeface);
                Spannable spannable = (Spannable) this.outer;
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end
                // does not pick up the typeface span.
                spannable.setSpan(typefaceSpan, start, end, 33);
                return k2.z_2.a;
            }
            case 3: {
                v.p0_2 buttonScope = (v.p0_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope, "$this$Button");
                // The body is skipped only when the flags masked with 81 (bits 0, 4 and 6) equal
                // exactly 16 and D() is true. For example, 18 & 81 = 16 can skip, while 17 & 81 =
                // 17 always runs the body. Cases 4 to 8 repeat this test.
                if ((changedFlags & 81) != 16 || !composer.D()) {
                    // While the captured state is true, the sending label replaces the outer text.
                    u2_2.b(CodexComposables.getBooleanState((N.c0_2) this.captured) ? "전송 중…" : (String) this.outer, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.T();
                    break;
                }
            }
            case 4: {
                v.T_2 flowRowScope = (v.T_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                y2.j_2.e(flowRowScope, "$this$FlowRow");
                if ((changedFlags & 81) == 16 && composer.D()) {
                    composer.T();
                    break;
                } else {
                    for (PickedAttachment pickedAttachment : (List<PickedAttachment>) ((ChatUiState) this.captured).attachments) {
                        String name = pickedAttachment.displayName;
                        Z.q_2 chipModifier = androidx.compose.foundation.layout.c_2.o(Z.n_2.b, 0.0f, 180, 1);
                        m0.d_2 icon = pickedAttachment.isImage ? AppUtilKt.getImageIcon() : AppHelpers.getInsertDriveFileIcon();
                        m0.d_2 removeIcon = A2.a_2.D();
                        composer.Z(1138680445);
                        x2.c_2 onRemove = (x2.c_2) this.outer;
                        // The remove action is cached per chip and rebuilt when either the
                        // callback or that attachment changes.
                        boolean changed = composer.g(onRemove) | composer.g(pickedAttachment);
                        Object removeHolder = composer.O();
                        if (changed || removeHolder == N.m_2.a) {
                            // outer must actually be a CallbackLambda. Any other x2.c_2 throws
                            // ClassCastException as soon as a chip's remove action is built.
                            CallbackLambda callback = (CallbackLambda) onRemove;
                            removeHolder = new ItemActionLambda(callback, 17, pickedAttachment);
                            composer.j0(removeHolder);
                        }
                        x2.a_2 removeAction = (x2.a_2) removeHolder;
                        composer.r(false);
                        A2.a_2.a(name, removeAction, chipModifier, null, false, icon, removeIcon, "첨부 제거", composer, 12583296, 24);
                    }
                    break;
                }
            }
            case 5: {
                v.T_2 flowRowScope = (v.T_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                y2.j_2.e(flowRowScope, "$this$FlowRow");
                if ((changedFlags & 81) != 16 || !composer.D()) {
                    // Each pair holds a stored value first and a display label second. The first
                    // element is what gets passed to onSelect.
                    for (k2.i_2 option : (List<k2.i_2>) l2.m_2.p0(new k2.i_2[]{new k2.i_2("thread_consultation", "대화"), new k2.i_2("workspace_inquiry", "프로젝트"), new k2.i_2("mixed", "둘 다")})) {
                        String value = (String) option.j;
                        String label = (String) option.k;
                        composer.Z(1565949898);
                        x2.c_2 onSelect = (x2.c_2) this.outer;
                        boolean changed = composer.g(onSelect) | composer.g(value);
                        Object selectHolder = composer.O();
                        if (changed || selectHolder == N.m_2.a) {
                            // outer must be a StateUpdateLambda, or the cast fails when an
                            // option's action is built.
                            StateUpdateLambda stateUpdateLambda = (StateUpdateLambda) onSelect;
                            selectHolder = new ChatActionLambda(1, stateUpdateLambda, value);
                            composer.j0(selectHolder);
                        }
                        x2.a_2 selectAction = (x2.a_2) selectHolder;
                        composer.r(false);
                        // Only the option equal to captured gets false here, and every other
                        // option gets true.
                        v1_2.h(selectAction, null, !y2.j_2.a((String) this.captured, value), null, null, null, null, null, null, V.c_2.b(-977141012, new X1_2(label, 6), composer), composer, 805306368, 506);
                    }
                    break;
                } else {
                    composer.T();
                    break;
                }
            }
            case 6: {
                w.c_2 lazyItemScope = (w.c_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                y2.j_2.e(lazyItemScope, "$this$item");
                if ((changedFlags & 81) == 16 && composer.D()) {
                    composer.T();
                } else {
                    String filter = (String) this.outer;
                    // Only "active" and "recent" have their own messages. Any other filter value
                    // falls through to the third message.
                    String message = y2.j_2.a(filter, "active") ? "실행 중인 작업이 없습니다." : y2.j_2.a(filter, "recent") ? "종료 기록이 없습니다." : "확인이 필요한 작업이 없습니다.";
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(Z.n_2.b, 16, 0.0f, 0.0f, 4, 6);
                    G0.M_2 textStyle = ((K.z2_2) composer.l(A2_2.a)).l;
                    u2_2.b(message, paddedModifier, ((K.L_2) this.captured).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                }
                break;
            }
            case 7: {
                w.c_2 lazyItemScope = (w.c_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                y2.j_2.e(lazyItemScope, "$this$item");
                if ((changedFlags & 81) != 16 || !composer.D()) {
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0f), 8, 0.0f, 2);
                    v.o0_2 measurePolicy = v.m0_2.b(v.n_2.a, Z.b_2.s, composer, 0);
                    int compositeKey = composer.P;
                    N.o0_2 localMap = composer.n();
                    Z.q_2 materialized = Z.a_2.d(composer, rowModifier);
                    x0.k_2.h.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    if (composer.a instanceof N.e_2) {
                        composer.d0();
                        if (composer.O_3) {
                            composer.m(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        N.d_2.W(composer, measurePolicy, x0.j_2.f);
                        N.d_2.W(composer, localMap, x0.j_2.e);
                        x0.h_2 setCompositeKey = x0.j_2.g;
                        if (composer.O_3 || !y2.j_2.a(composer.O(), compositeKey)) {
                            p.u_2.d(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        N.d_2.W(composer, materialized, x0.j_2.d);
                        k2.i_2[] periods = new k2.i_2[4];
                        // The keys 0, 1, 7 and 30 match the labels for the whole range, the last
                        // 24 hours, the last 7 days and the last 30 days.
                        Integer allPeriod = 0;
                        periods[0] = new k2.i_2(allPeriod, "전체 기간");
                        Integer lastDay = 1;
                        periods[1] = new k2.i_2(lastDay, "최근 24시간");
                        Integer lastWeek = 7;
                        periods[2] = new k2.i_2(lastWeek, "최근 7일");
                        Integer lastMonth = 30;
                        periods[3] = new k2.i_2(lastMonth, "최근 30일");
                        Map periodLabels = l2.x_2.Q(periods);
                        N.h0_2 periodState = (N.h0_2) this.outer;
                        AppUtils.ListSection((String) l2.x_2.N(periodState.g(), periodLabels), l2.l_2.P0((Iterable) periodLabels.values()), new ActionLambda2(periodLabels, 11, periodState), composer, 64);
                        k2.i_2[] statuses = new k2.i_2[10];
                        // The "all statuses" entry uses a null key, so a null status value selects
                        // it.
                        statuses[0] = new k2.i_2(null, "모든 상태");
                        statuses[1] = new k2.i_2("running", "진행 중");
                        statuses[2] = new k2.i_2("waiting", "응답·승인 대기");
                        statuses[3] = new k2.i_2("completed", "정상 완료");
                        statuses[4] = new k2.i_2("stopped", "중단됨");
                        statuses[5] = new k2.i_2("ended", "종료됨 · 원인 불명");
                        k2.i_2 failed = new k2.i_2("failed", "실패");
                        k2.i_2 unknown = new k2.i_2("unknown", "상태 확인 불가");
                        k2.i_2 paused = new k2.i_2("paused", "일시정지");
                        k2.i_2 blocked = new k2.i_2("blocked", "목표 진행 차단");
                        statuses[6] = failed;
                        statuses[7] = unknown;
                        statuses[8] = paused;
                        statuses[9] = blocked;
                        Map statusLabels = l2.x_2.Q(statuses);
                        N.U0 statusState = (N.c0_2) this.captured;
                        AppUtils.ListSection((String) l2.x_2.N((String) statusState.getValue(), statusLabels), l2.l_2.P0((Iterable) statusLabels.values()), new ActionLambda2(statusLabels, 12, statusState), composer, 64);
                        composer.r(true);
                    } else {
                        N.d_2.K();
                        throw null;
                    }
                } else {
                    composer.T();
                }
                break;
            }
            case 8: {
                v.p0_2 buttonScope = (v.p0_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope, "$this$Button");
                if ((changedFlags & 81) != 16 || !composer.D()) {
                    // The checked state takes priority over the other labels. A non-null
                    // ResetCreditAttempt shows the retry label, and null shows the label for
                    // spending one credit.
                    u2_2.b(StateReaders.isChecked((N.c0_2) this.captured) ? "처리 중…" : ((ResetCreditAttempt) this.outer) != null ? "같은 요청 다시 시도" : "크레딧 1개 사용", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.T();
                    break;
                }
            }
            case 9: {
                Z.q_2 modifier = (Z.q_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                ((Number) obj3).intValue();
                composer.Z(-353972293);
                p.c0_2 indicationInstance = ((p.b0_2) this.outer).b((u.l_2) this.captured, composer);
                // The element is rebuilt only when the indication instance changes. Otherwise the
                // cached element is returned as is.
                boolean changed = composer.g(indicationInstance);
                Object elementHolder = composer.O();
                if (changed || elementHolder == N.m_2.a) {
                    elementHolder = new p.e0_2(indicationInstance);
                    composer.j0(elementHolder);
                }
                p.e0_2 indicationElement = (p.e0_2) elementHolder;
                composer.r(false);
                return indicationElement;
            }
            case 10: {
                v.y_2 columnScope = (v.y_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                // Unlike the other cases, this one masks with 17 (bits 0 and 4), so bit 6 of the
                // flags does not affect the skip decision.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.D()) {
                    Object builderHolder = composer.O();
                    if (builderHolder == N.m_2.a) {
                        builderHolder = new s.h_2();
                        composer.j0(builderHolder);
                    }
                    s.h_2 builder = (s.h_2) builderHolder;
                    // The builder is kept across passes and created only once, so it is cleared
                    // before outer fills it again. Without this, items from earlier passes would
                    // pile up.
                    builder.a.clear();
                    ((x2.c_2) this.outer).q(builder);
                    builder.a((s.b_2) this.captured, composer, 0);
                    break;
                } else {
                    composer.T();
                    break;
                }
            }
            default: {
                r0.s_2 change = (r0.s_2) obj;
                r0.s_2 nextChange = (r0.s_2) obj2;
                long offset = ((f0.c_2) obj3).a;
                t.L_2 dragNode = (t.L_2) this.outer;
                // Events are forwarded only when z accepts the change. A rejected change sends
                // nothing and starts no coroutine.
                if ((Boolean) dragNode.z.q(change)) {
                    if (!dragNode.E) {
                        // The channel is created on first use with capacity Integer.MAX_VALUE, and
                        // E makes sure the consuming coroutine is launched only once. Later events
                        // go straight to the channel.
                        if (dragNode.C == null) {
                            dragNode.C = AppUtils.newChannel(Integer.MAX_VALUE, 6, null);
                        }
                        dragNode.E = true;
                        I2.B_2.u(dragNode.G0(), null, null, new t.K_2(dragNode, null), 3);
                    }
                    p0.g_2.c((s0.b_2) this.captured, change);
                    long delta = f0.c_2.h(nextChange.c, offset);
                    K2.v_2 channel = dragNode.C;
                    // C is read again here instead of reusing the value set above, so the send is
                    // skipped whenever C is null at this point.
                    if (channel != null) {
                        channel.k(new t.t_2(delta));
                    }
                }
                break;
            }
        }
        return k2.z_2.a;
    }
}
