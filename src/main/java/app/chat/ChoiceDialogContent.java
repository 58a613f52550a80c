package app.chat;

import app.ui.CallbackAction;
import app.ui.ContentLambda;
import app.ui.MultiLambda;
import app.ui.StateValueSetter;
import java.util.Iterator;
import java.util.List;

/**
 * Three-argument dialog body. It draws the request message, each question with its options and/or
 * a free-text field, an optional note field, the footer, and one chip per choice.
 */
public final class ChoiceDialogContent extends y2.k_2 implements x2.f_2 {
    public final CodexRequestDto uiState;
    public final String pendingMessage;
    public final X.u_2 answers;
    public final N.c0_2 selected;
    public final N.c0_2 notice;
    public final N.c0_2 footer;
    public final boolean enabled;
    public final I2.y_2 colors;
    public final x2.e_2 controller;
    public final x2.a_2 onDismiss;

    public ChoiceDialogContent(
            N.c0_2 selected,
            N.c0_2 notice,
            N.c0_2 footer,
            N2.e_2 colors,
            X.u_2 answers,
            ForwardCoroutine controller,
            CodexRequestDto uiState,
            String pendingMessage,
            x2.a_2 onDismiss,
            boolean enabled
    ) {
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
    public final Object m(Object p1, Object p2, Object p3) {
        v.y_2 dialogScope = (v.y_2) p1;
        N.q_2 composer = (N.q_2) p2;
        int changed = ((Number) p3).intValue();
        y2.j_2.e(dialogScope, "$this$ControlDialog");

        // Skips the whole body when the changed bits masked with 0x51 equal 16 and composer.D()
        // allows skipping.
        if ((changed & 0x51) == 16 && composer.D()) {
            composer.T();
            return k2.z_2.a;
        }

        // Every Z(key) group must be closed by a matching r call on every path, including when the
        // guarded block inside is not drawn.
        composer.Z(1304291583);
        CodexRequestDto request = this.uiState;
        if (!G2.h_2.h0(request.message)) {
            F.h0_2.c(null, V.c_2.b(-1918148285, new ContentLambda(14, request), composer), composer, 48);
        }
        composer.r(false);

        composer.Z(1304296357);
        Iterator it = request.questions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RequestQuestion question = (RequestQuestion) it.next();

            K.u2_2.b(question.text, null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).i, composer, 0, 0, 65534);

            composer.Z(-607933339);
            String questionId = question.id;
            // The answered flag for each question is remembered, and recreated as FALSE when the
            // question id changes. This means a new question never inherits the previous flag.
            boolean idChanged = composer.g(questionId);
            Object raw = composer.O();
            if (idChanged || raw == N.m_2.a) {
                raw = N.d_2.P(Boolean.FALSE, N.X_2.o);
                composer.j0(raw);
            }
            N.c0_2 isAnswered = (N.c0_2) raw;
            composer.r(false);

            composer.Z(1304301662);
            List options = question.options;
            // Option rows are drawn only for a non-null, non-empty option list.
            if (options != null && !options.isEmpty()) {
                Z.q_2 columnModifier = androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0f);
                Z.q_2 rowModifier = E0.k_2.a(columnModifier, false, z.a_2.k);
                v.h_2 spaceBetween = v.n_2.c;
                Z.g_2 centerVertically = Z.b_2.v;
                v.x_2 rowPolicy = v.w_2.a(spaceBetween, centerVertically, composer, 0);
                int rowDensity = composer.P;
                N.o0_2 rowLocals = composer.n();
                Z.q_2 rowWithModifier = Z.a_2.d(composer, rowModifier);

                x0.k_2.h.getClass();
                x0.i_2 rowFactory = x0.j_2.b;
                // Nodes are emitted only under an N.e_2 applier. With any other applier, execution
                // ends at throw null.
                if (!(composer.a instanceof N.e_2)) {
                    N.d_2.K();
                    throw null;
                }
                composer.d0();
                // While inserting, a new node is built from the factory; otherwise the existing
                // node is reused through m0.
                if (composer.O_3) {
                    composer.m(rowFactory);
                } else {
                    composer.m0();
                }
                N.d_2.W(composer, rowPolicy, x0.j_2.f);
                N.d_2.W(composer, rowLocals, x0.j_2.e);
                x0.h_2 rowDensityBlock = x0.j_2.g;
                // The density block reruns only on insert, or when the stored value differs from
                // composer.P.
                if (composer.O_3 || !y2.j_2.a(composer.O(), rowDensity)) {
                    p.u_2.d(rowDensity, composer, rowDensity, rowDensityBlock);
                }
                N.d_2.W(composer, rowWithModifier, x0.j_2.d);

                composer.Z(1451698794);
                Iterator optionIterator = options.iterator();
                while (optionIterator.hasNext()) {
                    QuestionOption option = (QuestionOption) optionIterator.next();

                    boolean isSelected;
                    // An option shows as selected only while its question is not marked answered
                    // and the stored answer equals the option label.
                    if (!((Boolean) isAnswered.getValue()).booleanValue()
                            && y2.j_2.a(this.answers.get(questionId), option.label)) {
                        isSelected = true;
                    } else {
                        isSelected = false;
                    }

                    // Options are clickable only while h3.l_2.n(selected) is false. The same check
                    // shows the status text further down, so inputs lock exactly while that text
                    // is visible.
                    Z.q_2 optionModifier = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.selection.b_2.b(
                                            androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0f),
                                            isSelected,
                                            h3.l_2.n(this.selected) ^ true,
                                            new E0.g_2(3),
                                            new CallbackAction(this.answers, question, option, isAnswered, 5)
                                    ),
                                    48, 0.0f, 2),
                            0.0f, 6, 1
                    );

                    Z.h_2 centerRowVertically = Z.b_2.t;
                    v.o0_2 rowPolicy2 = v.m0_2.b(v.n_2.a, centerRowVertically, composer, 48);
                    int rowDensity2 = composer.P;
                    N.o0_2 rowLocals2 = composer.n();
                    Z.q_2 optionWithModifier = Z.a_2.d(composer, optionModifier);

                    x0.k_2.h.getClass();
                    x0.i_2 rowFactory2 = x0.j_2.b;
                    if (!(composer.a instanceof N.e_2)) {
                        N.d_2.K();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O_3) {
                        composer.m(rowFactory2);
                    } else {
                        composer.m0();
                    }
                    N.d_2.W(composer, rowPolicy2, x0.j_2.f);
                    N.d_2.W(composer, rowLocals2, x0.j_2.e);
                    x0.h_2 rowDensityBlock2 = x0.j_2.g;
                    if (composer.O_3 || !y2.j_2.a(composer.O(), rowDensity2)) {
                        p.u_2.d(rowDensity2, composer, rowDensity2, rowDensityBlock2);
                    }
                    N.d_2.W(composer, optionWithModifier, x0.j_2.d);

                    K.t1_2.a(isSelected, null, false, null, null, composer, 48, 60);

                    Z.q_2 optionColumnModifier = androidx.compose.foundation.layout.a_2.k(
                            Z.n_2.b, 8, 0.0f, 0.0f, 0.0f, 14
                    );
                    v.x_2 columnPolicy = v.w_2.a(v.n_2.c, centerVertically, composer, 0);
                    int columnDensity = composer.P;
                    N.o0_2 columnLocals = composer.n();
                    Z.q_2 columnWithModifier = Z.a_2.d(composer, optionColumnModifier);

                    if (!(composer.a instanceof N.e_2)) {
                        N.d_2.K();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O_3) {
                        // The column reuses the row's node factory and density block.
                        composer.m(rowFactory2);
                    } else {
                        composer.m0();
                    }
                    N.d_2.W(composer, columnPolicy, x0.j_2.f);
                    N.d_2.W(composer, columnLocals, x0.j_2.e);
                    if (composer.O_3 || !y2.j_2.a(composer.O(), columnDensity)) {
                        p.u_2.d(columnDensity, composer, columnDensity, rowDensityBlock2);
                    }
                    N.d_2.W(composer, columnWithModifier, x0.j_2.d);

                    K.u2_2.b(option.label, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

                    composer.Z(2134735643);
                    if (!G2.h_2.h0(option.description)) {
                        G0.M_2 descColor = ((K.z2_2) composer.l(K.A2_2.a)).l;
                        K.u2_2.b(option.description, null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, descColor, composer, 0, 0, 65534);
                    }
                    composer.r(false);
                    // Closes the option column first and then the option row, mirroring the order
                    // in which they were opened.
                    composer.r(true);
                    composer.r(true);
                }
                composer.r(false);
                composer.r(true);
            }
            composer.r(false);

            // Free-text answer when there are no options or the question also accepts its own answer
            composer.Z(1304335531);
            if (options == null || options.isEmpty() || question.allowsCustomAnswer) {
                String answerText;
                // The stored answer is shown only after the question is marked answered, and a
                // missing entry falls back to "". Until then the field starts empty.
                if (((Boolean) isAnswered.getValue()).booleanValue()) {
                    answerText = (String) this.answers.get(questionId);
                    if (answerText == null) {
                        answerText = "";
                    }
                } else {
                    answerText = "";
                }
                // isSecret selects M0.u_2 instead of M0.I.a as the field's transformation.
                K.i1_2.a(
                        answerText,
                        new MultiLambda(this.answers, question, isAnswered, 15),
                        androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0f),
                        h3.l_2.n(this.selected) ^ true,
                        false, null,
                        V.c_2.b(93969478, new ContentLambda(15, question), composer),
                        null, null, null, null, null, null, false,
                        question.isSecret ? new M0.u_2() : M0.I.a,
                        null, null, false,
                        0, 0, null, null, null, composer,
                        1573248, 0, 0, 8372144
                );
            }
            composer.r(false);
        }
        composer.r(false);

        composer.Z(1304351750);
        if (request.allowsNote) {
            N.c0_2 noticeState = this.notice;
            String noticeText = (String) noticeState.getValue();

            composer.Z(1304353028);
            // The note setter is built once and cached in the composition, so the text field
            // receives the same callback on every recomposition.
            Object onChange = composer.O();
            if (onChange == N.m_2.a) {
                onChange = new StateValueSetter(noticeState, 9);
                composer.j0(onChange);
            }
            composer.r(false);

            K.i1_2.a(
                    noticeText,
                    (x2.c_2) onChange,
                    null,
                    h3.l_2.n(this.selected) ^ true,
                    false, null,
                    ChoiceDialogSlots.noticeLabel,
                    null, null, null, null, null, null, false,
                    null, null, null, false,
                    0, 0, null, null, null, composer,
                    1572912, 0, 0, 8388532
            );
        }
        composer.r(false);

        String footerText = (String) this.footer.getValue();
        composer.Z(1304355760);
        // A null footer draws nothing, whereas "" would still emit an empty text.
        if (footerText != null) {
            K.L_2 appColors = (K.L_2) composer.l(K.N_2.a);
            K.u2_2.b(footerText, null, appColors.w, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        composer.r(false);

        // The status text and the choice chips appear only when there is no pending message.
        if (this.pendingMessage == null) {
            composer.Z(1304358932);
            if (h3.l_2.n(this.selected)) {
                K.u2_2.b("응답 전송 중…", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            composer.r(false);

            Iterator choiceIterator = request.choices.iterator();
            int index = 0;
            while (choiceIterator.hasNext()) {
                Object choice = choiceIterator.next();
                int currentIndex = index + 1;
                // index counts up from 0, so this branch can only be reached after int overflow.
                if (index < 0) {
                    l2.m_2.s0();
                    throw null;
                }
                String choiceText = (String) choice;

                Z.q_2 choiceChipModifier = androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0f);

                // Each chip receives its zero-based choice index together with the shared dialog
                // states and callbacks.
                AppChipGroup group = new AppChipGroup(
                        index,
                        this.enabled,
                        (N2.e_2) this.colors,
                        this.selected,
                        request,
                        (ForwardCoroutine) this.controller,
                        this.answers,
                        this.onDismiss,
                        this.notice,
                        this.footer
                );

                K.v1_2.d(
                        group,
                        choiceChipModifier,
                        this.enabled,
                        null, null, null, null, null, null,
                        V.c_2.b(-595366064, new K.X1_2(choiceText, 4), composer),
                        composer,
                        805306416,
                        504
                );
                index = currentIndex;
            }
        }
        return k2.z_2.a;
    }
}
