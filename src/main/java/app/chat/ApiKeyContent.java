package app.chat;

/**
 * Two content lambdas share this class, selected by classId: 0 draws a labelled button and 1 draws
 * the key entry column.
 */
public final class ApiKeyContent extends y2.k_2 implements x2.e_2 {
    public final int classId;
    public final boolean hasStoredKey;
    public final N.c0_2 $keyInput$delegate;
    public final N.c0_2 $keyDraft$delegate;
    public final N.c0_2 $storeError$delegate;
    public final Object $voice;
    public final I2.y_2 scope;
    public final x2.e_2 handler;

    public ApiKeyContent(boolean hasStoredKey, N.c0_2 keyInput, N.c0_2 keyDraft, N.c0_2 storeError,
            y0.W_2 uriHandler, N2.e_2 scope, KeyUpdateHandler handler) {
        this.classId = 1;
        this.hasStoredKey = hasStoredKey;
        this.$keyInput$delegate = keyInput;
        this.$keyDraft$delegate = keyDraft;
        this.$storeError$delegate = storeError;
        // In this form $voice holds the URI handler; the other constructor stores a label there.
        // Each read of $voice must therefore cast to the type that matches classId.
        this.$voice = uriHandler;
        this.scope = scope;
        this.handler = handler;
        super(2);
    }

    public ApiKeyContent(boolean hasStoredKey, N.c0_2 keyInput, N.c0_2 keyDraft, N2.e_2 scope,
            KeyUpdateHandler handler, N.c0_2 storeError, String label) {
        this.classId = 0;
        this.hasStoredKey = hasStoredKey;
        this.$keyInput$delegate = keyInput;
        this.$keyDraft$delegate = keyDraft;
        this.scope = scope;
        this.handler = handler;
        this.$storeError$delegate = storeError;
        this.$voice = label;
        super(2);
    }

    @Override
    public final Object n(Object object, Object object2) {
        switch (this.classId) {
            case 0:
                {
                    N.q_2 composer = (N.q_2) object;
                    // Masking the flags with 11 and comparing to 2 means 2 or 6 take the
                    // composer.T() branch while 3 does not. That branch draws nothing.
                    if ((((Number) object2).intValue() & 11) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        // The button is enabled only when a key is stored and the keyInput flag is
                        // false.
                        boolean enabled = this.hasStoredKey && !VoiceScreens.unboxBoolean(this.$keyInput$delegate);
                        N2.e_2 scope = (N2.e_2) this.scope;
                        KeyUpdateHandler handler = (KeyUpdateHandler) this.handler;
                        N.c0_2 keyDraft = this.$keyDraft$delegate;
                        N.c0_2 keyInput = this.$keyInput$delegate;
                        N.c0_2 storeError = this.$storeError$delegate;
                        W0.g_2 onClick = new W0.g_2(keyDraft, scope, keyInput, handler, storeError, 2);
                        String label = (String) this.$voice;
                        K.v1_2.h(onClick, null, enabled, null, null, null, null, null, null,
                                V.c_2.b(953579396, new K.X1_2(label, 10), composer), composer, 805306368, 506);
                    }
                    return k2.z_2.a;
                }
            default:
                {
                    N.q_2 composer = (N.q_2) object;
                    if ((((Number) object2).intValue() & 11) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        Z.n_2 modifier = Z.n_2.b;
                        Z.q_2 scrollModifier = p.x0_2.i(modifier, p.x0_2.h(composer));
                        v.x_2 measurePolicy = v.w_2.a(v.n_2.g(10), Z.b_2.v, composer, 6);
                        int compositeKeyHash = composer.P;
                        N.o0_2 localMap = composer.n();
                        Z.q_2 materialized = Z.a_2.d(composer, scrollModifier);
                        x0.k_2.h.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        // The composer's applier must be an N.e_2 before any node is emitted here.
                        if (!(composer.a instanceof N.e_2)) {
                            N.d_2.K();
                            throw null;
                        }
                        composer.d0();
                        if (composer.O_3) {
                            composer.m(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        N.d_2.W(composer, measurePolicy, x0.j_2.f);
                        N.d_2.W(composer, localMap, x0.j_2.e);
                        x0.h_2 setCompositeKeyHash = x0.j_2.g;
                        // The composite key hash is written only when O_3 is set or the stored
                        // value differs, so an unchanged hash costs no write.
                        if (composer.O_3 || !y2.j_2.a(composer.O(), compositeKeyHash)) {
                            p.u_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        N.d_2.W(composer, materialized, x0.j_2.d);
                        boolean hasStoredKey = this.hasStoredKey;
                        String string;
                        // hasStoredKey chooses which of two help texts appears above the fixed
                        // notice.
                        if (hasStoredKey) {
                            string = "이 기기에 키가 저장되어 있습니다. 새 키를 입력하면 교체합니다.";
                        } else {
                            string = "키를 한 번 저장하면 다음부터 마이크를 눌러 바로 녹음할 수 있습니다.";
                        }
                        K.u2_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                        K.u2_2.b("녹음과 용어 사전 표기를 Google에 보냅니다. 무료 등급 프로젝트의 키를 사용하세요. 결제 프로젝트에는 요금이 발생할 수 있습니다.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                6, 0, 131070);
                        N.c0_2 keyInput = this.$keyInput$delegate;
                        String value = (String) keyInput.getValue();
                        N.c0_2 keyDraft = this.$keyDraft$delegate;
                        // keyDraft also serves as the busy flag. The text field receives its
                        // negation, and the remove button below is disabled while it is true.
                        boolean noKey = !VoiceScreens.unboxBoolean(keyDraft);
                        Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                        B.y0_2 keyboardOptions = new B.y0_2(7, 0, 123);
                        M0.u_2 visualTransformation = new M0.u_2();
                        // The value-change callback is built only when the remembered slot holds
                        // N.m_2.a, then reused on later passes. keyInput and storeError are
                        // captured on that first pass.
                        composer.Z(68762028);
                        Object rememberedValue = composer.O();
                        N.X_2 empty = N.m_2.a;
                        N.c0_2 storeError = this.$storeError$delegate;
                        if (rememberedValue == empty) {
                            rememberedValue = new HubScope(keyInput, 15, storeError);
                            composer.j0(rememberedValue);
                        }
                        x2.c_2 onValueChange = (x2.c_2) rememberedValue;
                        composer.r(false);
                        V.b_2 label = V.c_2.b(1606082924, new KeyFieldLabel(2, hasStoredKey), composer);
                        N.c0_2 busy = keyDraft;
                        K.i1_2.a(value, onValueChange, fillWidth, noKey, false, null, label, null, null, null, null,
                                null, null, false, visualTransformation, keyboardOptions, null, true, 0, 0, null, null,
                                null, composer, 1573296, 12779520, 0, 8208304);
                        composer.Z(68774191);
                        // The error line is shown only while storeError holds true.
                        if ((Boolean) storeError.getValue()) {
                            K.u2_2.b("기기의 키 저장소를 변경할 수 없습니다. 다시 시도해 주세요.", null,
                                    ((K.L_2) composer.l(K.N_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 6, 0, 131066);
                        }
                        composer.r(false);
                        y0.W_2 uriHandler = (y0.W_2) this.$voice;
                        K.v1_2.h(new OpenLinkAction(1, uriHandler), null, false, null, null, null, null, null, null,
                                ApiKeyComposableLambdas.openLinkLabel, composer, 805306368, 510);
                        composer.Z(68781806);
                        // The remove button exists only when a key is stored and is disabled while
                        // keyDraft is true.
                        if (hasStoredKey) {
                            boolean enabled = !(Boolean) busy.getValue();
                            N2.e_2 scope = (N2.e_2) this.scope;
                            KeyUpdateHandler handler = (KeyUpdateHandler) this.handler;
                            K.v1_2.h(new B.Z_2(scope, busy, handler, storeError, 14), null, enabled, null, null, null,
                                    null, null, null, ApiKeyComposableLambdas.removeKeyLabel, composer, 805306368, 506);
                        }
                        composer.r(false);
                        // composer.r(true) pairs with composer.d0() above, just as each
                        // composer.Z(...) pairs with the next composer.r(false). Keep these pairs
                        // matched when adding or removing steps.
                        composer.r(true);
                    }
                    return k2.z_2.a;
                }
        }
    }
}
