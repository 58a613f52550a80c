package app.chat;

import android.os.Build;

import java.util.Iterator;

/**
 * Two-argument body that draws the voice input settings column from the state captured at
 * construction. The heading, recording target group and notebook switch are left out when
 * $skipSpeechSection is set.
 */
public final class VoiceInputScreen extends y2.k_2 implements x2.e_2 {
    public final boolean $isGithubHint;
    public final boolean $skipSpeechSection;
    public final ConversationState $settings;
    public final N.c0_2 $showTextEditor;
    public final N.c0_2 $inputText;
    public final boolean $hasNotebookSupport;
    public final N.c0_2 $selectedMethod;
    public final N.c0_2 $selectedVoice;
    public final N.c0_2 $isNotebookEnabled;

    public VoiceInputScreen(boolean skipSpeechSection, boolean hasNotebookSupport, N.c0_2 showTextEditor,
            boolean isGithubHint, N.c0_2 inputText, ConversationState settings, N.c0_2 selectedMethod,
            N.c0_2 selectedVoice, N.c0_2 isNotebookEnabled) {
        // The arity 2 matches n, which takes the composer and the changed flags.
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
    public final Object n(Object o, Object o1) {
        N.q_2 composer = (N.q_2) o;
        // The column is drawn unless (flags & 0xb) == 2 and composer.D() is true; in that case
        // only composer.T() runs. For example, flags 3 give 3 & 0xb = 3, so the body is always
        // drawn.
        if ((((Number) o1).intValue() & 0xb) != 2 || !composer.D()) {
            // Scrollable column holding all voice input settings
            Z.n_2 modifier = Z.n_2.b;
            Z.q_2 scrollModifier = p.x0_2.i(modifier, p.x0_2.h(composer));
            v.k_2 spacing = v.n_2.g(6);
            Z.g_2 start = Z.b_2.v;
            v.x_2 columnPolicy = v.w_2.a(spacing, start, composer, 6);
            int hash = composer.P;
            N.o0_2 locals = composer.n();
            Z.q_2 materialized = Z.a_2.d(composer, scrollModifier);
            x0.k_2.h.getClass();
            x0.i_2 constructor = x0.j_2.b;
            // This is computed once and checked again before every nested node. When composer.a is
            // not an N.e_2, N.d_2.K() is called and null is thrown, so nothing after it is
            // emitted.
            boolean hasApplier = composer.a instanceof N.e_2;
            if (!hasApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            // d0() must come first. After it, O_3 chooses between m(constructor) and m0(), and the
            // W setters run in either case.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.m0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.W(composer, columnPolicy, setPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.W(composer, locals, setLocals);
            x0.h_2 setHash = x0.j_2.g;
            // The hash is written only when O_3 is set or the stored slot differs from P.
            if (composer.O_3 || !y2.j_2.a(composer.O(), hash)) {
                p.u_2.d(hash, composer, hash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.W(composer, materialized, setModifier);
            // Every Z(key) here is closed by a matching r(false), and each node is closed by
            // r(true). Removing or reordering one call shifts every group after it.
            composer.Z(-116277130);
            N.X_2 empty = N.m_2.a;
            z.a_2 groupSemantics = z.a_2.k;
            boolean skipSpeech = this.$skipSpeechSection;
            ConversationState settings = this.$settings;
            // With skipSpeech set, both headings and the recording target group are skipped, and
            // so is the notebook switch row further down.
            if (!skipSpeech) {
                K.u2_2.b("\ub9c8\uc774\ud06c\u00b7S\ud39c \uae30\ubcf8 \ubc1b\uc544\uc4f0\uae30", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((K.z2_2) composer.l(K.A2_2.a)).i, composer, 6, 0, 65534);
                // Selectable group of recording targets
                Z.q_2 groupModifier = E0.k_2.a(modifier, false, groupSemantics);
                v.x_2 groupPolicy = v.w_2.a(v.n_2.c, start, composer, 0);
                int groupHash = composer.P;
                N.o0_2 groupLocals = composer.n();
                Z.q_2 groupMaterialized = Z.a_2.d(composer, groupModifier);
                if (!hasApplier) {
                    N.d_2.K();
                    throw null;
                }
                composer.d0();
                if (composer.O_3) {
                    composer.m(constructor);
                } else {
                    composer.m0();
                }
                N.d_2.W(composer, groupPolicy, setPolicy);
                N.d_2.W(composer, groupLocals, setLocals);
                if (composer.O_3 || !y2.j_2.a(composer.O(), groupHash)) {
                    p.u_2.d(groupHash, composer, groupHash, setHash);
                }
                N.d_2.W(composer, groupMaterialized, setModifier);
                composer.Z(1607889315);
                for (RecordingTarget target : (Iterable<RecordingTarget>) RecordingTarget.entries) {
                    // PHONE is disabled only when neither systemSpeechAvailable nor
                    // offlineSpeechAvailable is set. Every other target is always enabled.
                    boolean enabled = target != RecordingTarget.PHONE || settings.systemSpeechAvailable
                            || settings.offlineSpeechAvailable;
                    String label = target.label;
                    N.U0 methodState = this.$selectedMethod;
                    boolean selected = (RecordingTarget) methodState.getValue() == target;
                    composer.Z(-1543429759);
                    // The non-short-circuit | makes both g() calls run every time. The click
                    // handler is rebuilt when the state or the target changes, or when the slot is
                    // still empty.
                    boolean changed = composer.g(methodState) | composer.g(target);
                    Object remembered = composer.O();
                    if (changed || remembered == empty) {
                        remembered = new B.n_2(target, 27, methodState);
                        composer.j0(remembered);
                    }
                    x2.a_2 onClick = (x2.a_2) remembered;
                    composer.r(false);
                    VoiceSettingsKt.ChoiceRow(label, selected, enabled, onClick, composer, 0);
                }
                composer.r(false);
                composer.r(true);
                K.u2_2.b("\ud734\ub300\ud3f0 \uc778\uc2dd \ubc29\uc2dd", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).i, composer, 6, 0, 65534);
            }
            composer.r(false);
            // Selectable group of speech recognizers: phone default or offline Korean
            Z.q_2 voiceGroupModifier = E0.k_2.a(modifier, false, groupSemantics);
            v.x_2 voiceGroupPolicy = v.w_2.a(v.n_2.c, start, composer, 0);
            int voiceGroupHash = composer.P;
            N.o0_2 voiceGroupLocals = composer.n();
            Z.q_2 voiceGroupMaterialized = Z.a_2.d(composer, voiceGroupModifier);
            x0.k_2.h.getClass();
            x0.i_2 voiceConstructor = x0.j_2.b;
            if (!hasApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(voiceConstructor);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, voiceGroupPolicy, x0.j_2.f);
            N.d_2.W(composer, voiceGroupLocals, x0.j_2.e);
            x0.h_2 voiceSetHash = x0.j_2.g;
            if (composer.O_3 || !y2.j_2.a(composer.O(), voiceGroupHash)) {
                p.u_2.d(voiceGroupHash, composer, voiceGroupHash, voiceSetHash);
            }
            N.d_2.W(composer, voiceGroupMaterialized, x0.j_2.d);
            composer.Z(1607903867);
            // The false row is drawn first, then the true row. Each row is enabled only by its own
            // availability flag.
            Iterator iterator = l2.m_2.p0(new Boolean[]{Boolean.FALSE, Boolean.TRUE}).iterator();
            N.c0_2 voiceState;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // This is assigned before the break so voiceState is already set after the loop,
                // where the description text and the notice read it.
                voiceState = this.$selectedVoice;
                if (!hasNext) {
                    break;
                }
                boolean offline = (Boolean) iterator.next();
                boolean available;
                if (offline) {
                    available = settings.offlineSpeechAvailable;
                } else {
                    available = settings.systemSpeechAvailable;
                }
                String voiceLabel = offline ? "\uc624\ud504\ub77c\uc778 \ud55c\uad6d\uc5b4"
                        : "\ud734\ub300\ud3f0 \uae30\ubcf8 \uc74c\uc131 \uc778\uc2dd";
                // A row shows as selected when its flag equals isOfflineSelected(voiceState).
                boolean voiceSelected = offline == VoiceSettingsKt.isOfflineSelected(voiceState);
                composer.Z(1607911630);
                // h(offline) keys the remembered handler per row, so the two rows never share a
                // d.c_2.
                boolean voiceChanged = composer.g(voiceState) | composer.h(offline);
                Object voiceRemembered = composer.O();
                if (voiceChanged || voiceRemembered == empty) {
                    voiceRemembered = new d.c_2(voiceState, offline);
                    composer.j0(voiceRemembered);
                }
                x2.a_2 onVoiceClick = (x2.a_2) voiceRemembered;
                composer.r(false);
                VoiceSettingsKt.ChoiceRow(voiceLabel, voiceSelected, available, onVoiceClick, composer, 0);
            }
            composer.r(false);
            composer.r(true);
            boolean hasNotebookSupport = this.$hasNotebookSupport;
            // Without notebook support the first text is shown whatever the selection. Otherwise
            // isOfflineSelected chooses between the other two.
            K.u2_2.b(!hasNotebookSupport
                    ? "\uc774 \ubc29\uc2dd\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud0a4\ubcf4\ub4dc \ub9c8\uc774\ud06c\ub97c \uc4f0\uac70\ub098 \uc785\ub825\ucc3d \ub9c8\uc774\ud06c\ub97c \uae38\uac8c \ub20c\ub7ec \ub178\ud2b8\ubd81 \ubc1b\uc544\uc4f0\uae30\ub97c \uc120\ud0dd\ud558\uc138\uc694."
                    : VoiceSettingsKt.isOfflineSelected(voiceState)
                    ? "\uc124\uce58\ub41c \ud55c\uad6d\uc5b4 \uc74c\uc131 \ud329\uc73c\ub85c \ud734\ub300\ud3f0 \uc548\uc5d0\uc11c \ucc98\ub9ac\ud569\ub2c8\ub2e4."
                    : "\ud734\ub300\ud3f0\uc5d0 \uc124\uc815\ub41c \uc74c\uc131 \uc11c\ube44\uc2a4\uac00 \uc778\uc2dd\ud569\ub2c8\ub2e4. \uc81c\uacf5\uc790 \uc124\uc815\uc5d0 \ub530\ub77c \uc74c\uc131\uc774 \uc778\ud130\ub137\uc73c\ub85c \uc804\uc1a1\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
            composer.Z(-116236575);
            // The notice needs all three: offline selected, notebook support, and SDK_INT of at
            // least 34.
            if (VoiceSettingsKt.isOfflineSelected(voiceState) && hasNotebookSupport && Build.VERSION.SDK_INT >= 34) {
                VoiceSettingsKt.OfflineSpeechNotice(0, composer);
            }
            composer.r(false);
            composer.Z(-116233404);
            if (!skipSpeech) {
                // Row with the notebook dictation switch
                Z.h_2 centerVertically = Z.b_2.t;
                v.o0_2 rowPolicy = v.m0_2.b(v.n_2.a, centerVertically, composer, 48);
                int rowHash = composer.P;
                N.o0_2 rowLocals = composer.n();
                Z.q_2 rowMaterialized = Z.a_2.d(composer, modifier);
                x0.k_2.h.getClass();
                x0.i_2 rowConstructor = x0.j_2.b;
                if (!hasApplier) {
                    N.d_2.K();
                    throw null;
                }
                composer.d0();
                if (composer.O_3) {
                    composer.m(rowConstructor);
                } else {
                    composer.m0();
                }
                N.d_2.W(composer, rowPolicy, x0.j_2.f);
                N.d_2.W(composer, rowLocals, x0.j_2.e);
                x0.h_2 rowSetHash = x0.j_2.g;
                if (composer.O_3 || !y2.j_2.a(composer.O(), rowHash)) {
                    p.u_2.d(rowHash, composer, rowHash, rowSetHash);
                }
                N.d_2.W(composer, rowMaterialized, x0.j_2.d);
                N.c0_2 notebookState = this.$isNotebookEnabled;
                // The switch shows notebookState's current value. Toggling goes through
                // StateUpdater with code 3.
                boolean checked = (Boolean) notebookState.getValue();
                composer.Z(1607931646);
                boolean notebookChanged = composer.g(notebookState);
                Object notebookRemembered = composer.O();
                if (notebookChanged || notebookRemembered == empty) {
                    notebookRemembered = new StateUpdater(notebookState, 3);
                    composer.j0(notebookRemembered);
                }
                x2.c_2 onCheckedChange = (x2.c_2) notebookRemembered;
                composer.r(false);
                K.K_2.a(checked, onCheckedChange, null, false, null, null, composer, 0);
                K.u2_2.b("\ub178\ud2b8\ubd81 \ubc1b\uc544\uc4f0\uae30\uc5d0 KoMix \uc0ac\uc6a9", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                composer.r(true);
            }
            composer.r(false);
            composer.Z(-116224726);
            N.c0_2 editorState = this.$showTextEditor;
            boolean editorChanged = composer.g(editorState);
            Object editorRemembered = composer.O();
            if (editorChanged || editorRemembered == empty) {
                editorRemembered = new StateAction(editorState, 22);
                composer.j0(editorRemembered);
            }
            x2.a_2 onToggleEditor = (x2.a_2) editorRemembered;
            composer.r(false);
            N.c0_2 textState;
            // textState is assigned inside the call because the editor field below reads the same
            // state.
            K.v1_2.h(onToggleEditor, null, false, null, null, null, null, null, null,
                    V.c_2.b(948226939, new StateContent(textState = this.$inputText, 8), composer), composer,
                    805306368, 510);
            composer.Z(-116221492);
            // The text field and its hint exist only while showTextEditor holds true.
            if ((Boolean) editorState.getValue()) {
                String value = (String) textState.getValue();
                boolean githubHint = this.$isGithubHint;
                // The field's error flag is the inverse of isGithubHint.
                boolean showError = !githubHint;
                Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                composer.Z(-116219319);
                boolean textChanged = composer.g(textState);
                Object textRemembered = composer.O();
                if (textChanged || textRemembered == empty) {
                    textRemembered = new StateUpdater(textState, 4);
                    composer.j0(textRemembered);
                }
                x2.c_2 onValueChange = (x2.c_2) textRemembered;
                composer.r(false);
                K.i1_2.a(value, onValueChange, fullWidth, false, false, null, VoiceInputLabels.fieldLabel, null, null,
                        null, null, null, null, showError, null, null, null, false, 4, 0, null, null, null, composer,
                        1573248, 100663296, 0, 8118200);
                // The hint text is chosen by isGithubHint, the same flag that controls the error
                // flag.
                String hint = !githubHint
                        ? "\ud55c \uc904\uc5d0 \ubc1c\uc74c=\ud45c\uae30\ub97c \uc785\ub825\ud558\uc138\uc694. \uac01 \ud56d\ubaa9\uc740 48\uc790, \uc804\uccb4\ub294 24\uc904\uae4c\uc9c0\uc785\ub2c8\ub2e4."
                        : "\uc608: \uae43\ud5c8\ube0c=GitHub. \ucd08\uc548\uc5d0\uc11c \ud45c\uae30\ub97c \uc801\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.";
                K.u2_2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 0, 0, 65534);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.T();
        }
        return k2.z_2.a;
    }
}
