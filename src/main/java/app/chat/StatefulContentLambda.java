package app.chat;

/**
 * Kinds 0 and 1 keep a remembered DismissAction as the click handler. Any other kind passes
 * content directly, along with a flag taken from state.
 */
public final class StatefulContentLambda extends y2.k_2 implements x2.e_2 {
    public final int kind;
    public final N.c0_2 state;
    public final x2.a_2 content;

    /**
     * With kind 0, content is cast to ConfirmHandler during rendering, so passing any other type
     * fails with ClassCastException.
     */
    public StatefulContentLambda(x2.a_2 content, N.c0_2 mutable, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = mutable;
        super(2);
    }

    /**
     * This constructor fixes kind 0 and takes a ConfirmHandler, so the cast in that branch always
     * holds.
     */
    public StatefulContentLambda(N.c0_2 mutableState, ConfirmHandler handler) {
        this.kind = 0;
        this.state = mutableState;
        this.content = handler;
        super(2);
    }

    @Override
    public final Object n(Object obj, Object val) {
        switch (this.kind) {
            case 0:
                {
                    N.q_2 composer = (N.q_2) obj;
                    // When bits 0xb of the flags equal 2 and composer.D() is true, only
                    // composer.T() runs.
                    if ((((Number) val).intValue() & 0xb) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        composer.Z(1265724359);
                        N.c0_2 state = this.state;
                        boolean stateChanged = composer.g(state);
                        x2.a_2 chain = this.content;
                        // The handler is rebuilt when either state or the handler changes, or when
                        // the slot holds N.m_2.a. Otherwise the object from composer.O() is
                        // reused.
                        boolean invalid = stateChanged | composer.g(chain);
                        Object nextSlotForCache = composer.O();
                        if (invalid || nextSlotForCache == N.m_2.a) {
                            nextSlotForCache = new DismissAction((ConfirmHandler) chain, state, 4);
                            composer.j0(nextSlotForCache);
                        }
                        x2.a_2 onClick = (x2.a_2) nextSlotForCache;
                        composer.r(false);
                        K.v1_2.h(onClick, null, false, null, null, null, null, null, null,
                                V.c_2.b(-461462044, new UsageCallback(state, 1), composer), composer, 805306368, 510);
                    }
                    return k2.z_2.a;
                }
            case 1:
                {
                    N.q_2 composer = (N.q_2) obj;
                    if ((((Number) val).intValue() & 0xb) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        composer.Z(-1961352625);
                        x2.a_2 content = this.content;
                        // Only content is checked here. A new state object by itself leaves the
                        // earlier DismissAction bound to the old state.
                        boolean changed = composer.g(content);
                        Object nextSlotForCache = composer.O();
                        if (changed || nextSlotForCache == N.m_2.a) {
                            nextSlotForCache = new DismissAction(content, this.state, 11);
                            composer.j0(nextSlotForCache);
                        }
                        x2.a_2 onClick = (x2.a_2) nextSlotForCache;
                        composer.r(false);
                        K.v1_2.h(onClick, null, false, null, null, null, null, null, null, ComposeSingletons.styleA,
                                composer, 805306368, 510);
                    }
                    return k2.z_2.a;
                }
            default:
                {
                    N.q_2 composer = (N.q_2) obj;
                    if ((((Number) val).intValue() & 0xb) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        // K.v1_2.h receives the negation of the state's boolean.
                        boolean bulkhead = !VoiceScreens.unboxBoolean(this.state);
                        V.b_2 border = ThemeKeysB.border;
                        K.v1_2.h(this.content, null, bulkhead, null, null, null, null, null, null, border, composer,
                                805306368, 506);
                    }
                    return k2.z_2.a;
                }
        }
    }
}
