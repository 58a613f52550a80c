package app.actions;

import F.f0_2;
import F.n0_2;
import F.o0_2;

import K.K0_2;
import K.v1_2;

import N.U0;

import android.content.Context;

import app.chat.ChatTitles;
import app.chat.ChatUiState;
import app.chat.ComposableSingletons4;
import app.chat.ConversationViewModel;
import app.chat.PreviewContent;
import app.chat.ThreadSummaryDto;
import app.chat.ViewModelAction;
import app.references.ViewModelMethodRef;
import app.ui.ActionContinuation;
import app.ui.CallbackAction;
import app.ui.KeyFocusActionHandler;
import app.ui.MultiLambda;

// Several two-argument lambda bodies share this class; branch selects the body to run.
public final class ThreadScreenLambda extends y2.k_2 implements x2.e_2 {
    public final int branch;
    public final Object state;
    public final Object action;
    public final Object source;
    public final Object scope;

    /**
     * This constructor always selects the default branch, which builds the confirm callback from
     * these four values.
     */
    public ThreadScreenLambda(N.c0_2 state, ViewModelMethodRef action, ThreadSummaryDto source, N.c0_2 scope) {
        super(2);
        branch = 4;
        this.state = state;
        this.action = action;
        this.source = source;
        this.scope = scope;
    }

    /**
     * Here the branch comes last and action is the fourth argument, so the order differs from the
     * fields listed above.
     */
    public ThreadScreenLambda(Object state, Object source, Object scope, Object action, int branch) {
        super(2);
        this.branch = branch;
        this.state = state;
        this.source = source;
        this.scope = scope;
        this.action = action;
    }

    /**
     * This constructor selects branch 1, with state fixed to v.q0_2.a. action and source may be
     * null; scope is invoked and must not be.
     */
    public ThreadScreenLambda(x2.e_2 first, x2.e_2 second, x2.e_2 third) {
        super(2);
        branch = 1;
        state = v.q0_2.a;
        action = first;
        source = second;
        scope = third;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        switch (branch) {
            case 0:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        N.r0_2 provided = o0_2.a.a((n0_2) this.state);
                        f0_2 manager = (f0_2) this.scope;
                        V.b_2 children = (V.b_2) (x2.e_2) this.action;
                        Z.q_2 modifier = (Z.q_2) source;
                        // Argument order matters, because AppScreenLambda branch 0 reads state as
                        // the modifier, argument as the f0_2 and content as the children.
                        N.d_2.a(provided, V.c_2.b(935424596, new AppScreenLambda(modifier, manager, children, 0), composer), composer, 56);
                    }
                    return k2.z_2.a;
                }
            case 1:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        // K0_2.c padding goes in the first slot only when action is non-null and
                        // in the third only when source is non-null; a missing part gets 0.
                        Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(((v.p0_2) this.state).a(true),
                                (x2.e_2) this.action != null ? K0_2.c : 0, 0.0F, (x2.e_2) source != null ? K0_2.c : 0, 0.0F, 10);
                        v0.J_2 boxPolicy = v.r_2.e(Z.b_2.j, false);
                        int compositeKey = composer.P;
                        N.o0_2 locals = composer.n();
                        Z.q_2 materialized = Z.a_2.d(composer, paddedModifier);
                        x0.k_2.h.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        if (!(composer.a instanceof N.e_2)) {
                            N.d_2.K();
                            throw null;
                        }
                        composer.d0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.m0();
                        }
                        N.d_2.W(composer, boxPolicy, x0.j_2.f);
                        N.d_2.W(composer, locals, x0.j_2.e);
                        x0.h_2 setCompositeKey = x0.j_2.g;
                        if (composer.O_3 || !y2.j_2.a(composer.O(), compositeKey)) {
                            p.u_2.d(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        N.d_2.W(composer, materialized, x0.j_2.d);
                        Integer integer = 0;
                        ((x2.e_2) this.scope).n(composer, integer);
                        composer.r(true);
                    }
                    return k2.z_2.a;
                }
            case 2:
                {
                    N.q_2 composer = (N.q_2) p1;
                    // This uses the 0xb mask, so bit 3 of p2 must also be clear for T() to be
                    // called.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        // source must be a U0 holding a ChatUiState, and its value is read each
                        // time this block runs.
                        ChatUiState value = (ChatUiState) ((U0) source).getValue();
                        N2.e_2 coroutineScope = (N2.e_2) (I2.y_2) this.scope;
                        ConversationViewModel viewModel = (ConversationViewModel) this.state;
                        K.g0_2 drawerState = (K.g0_2) this.action;
                        // Rename and archive are passed as method references on the same
                        // viewModel. The other callbacks share viewModel, coroutineScope and
                        // drawerState.
                        ChatTitles.ChatHistoryPanel(value, new MultiLambda(viewModel, coroutineScope, drawerState, 13), new ActionContinuation(viewModel, coroutineScope, drawerState, 3), new ViewModelAction(viewModel, 0),
                                new ViewModelMethodRef(2, viewModel, ConversationViewModel.class, "renameThread",
                                "renameThread(Ljava/lang/String;Ljava/lang/String;)V", 0, 1),
                                new KeyFocusActionHandler(1, viewModel, ConversationViewModel.class, "archiveThread", "archiveThread(Ljava/lang/String;)V", 0, 6),
                                composer, 8);
                    }
                    return k2.z_2.a;
                }
            case 3:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        String label = (String) this.state;
                        // The button is enabled only when label fails the h0 test. The same action
                        // string is both sent by the callback and shown in the preview.
                        boolean enabled = !G2.h_2.h0(label);
                        Z.q_2 modifier = androidx.compose.foundation.layout.c_2.j(Z.n_2.b, 38);
                        y0.d0_2 service = (y0.d0_2) source;
                        Context context = (Context) this.scope;
                        String text;
                        String previewText = text = (String) this.action;
                        v1_2.f(new CallbackAction(service, context, label, text, 10), modifier, enabled, null, null,
                                V.c_2.b(2100409319, new PreviewContent(previewText, 11), composer), composer, 196656, 24);
                    }
                    return k2.z_2.a;
                }
            default:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        composer.Z(-703620815);
                        N.c0_2 dialogState = (N.c0_2) this.state;
                        boolean stateChanged = composer.g(dialogState);
                        x2.e_2 reference = (x2.e_2) this.action;
                        boolean referenceChanged = stateChanged | composer.g(reference);
                        ThreadSummaryDto thread = (ThreadSummaryDto) source;
                        boolean changed = referenceChanged | composer.g(thread);
                        Object remembered = composer.O();
                        // onConfirm is rebuilt when dialogState, reference or thread changed, or
                        // when nothing is stored yet. reference must be a ViewModelMethodRef.
                        if (changed || remembered == N.m_2.a) {
                            N.c0_2 otherState = (N.c0_2) this.scope;
                            ViewModelMethodRef methodRef = (ViewModelMethodRef) reference;
                            CallbackAction onConfirm = new CallbackAction(methodRef, thread, dialogState, otherState, 12);
                            composer.j0(onConfirm);
                            remembered = onConfirm;
                        }
                        x2.a_2 callback = (x2.a_2) remembered;
                        composer.r(false);
                        v1_2.h(callback, null, false, null, null, null, null, null, null, ComposableSingletons4.lambda3, composer, 805306368, 510);
                    }
                    return k2.z_2.a;
                }
        }
    }
}
