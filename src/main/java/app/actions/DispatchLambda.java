package app.actions;

import F.h0_2;
import F.t0_2;

/**
 * Two-argument callback that calls one of three composable functions again with the values
 * captured at construction. kind is fixed by the constructor used.
 */
public final class DispatchLambda extends y2.k_2 implements x2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int index;

    public DispatchLambda(Z.q_2 modifier, x2.a_2 callback, boolean flag, int index) {
        super(2);
        this.kind = 0;
        this.first = modifier;
        this.second = callback;
        this.flag = flag;
        this.index = index;
    }

    public DispatchLambda(String text, boolean flag, x2.c_2 callback, int index) {
        super(2);
        this.kind = 2;
        this.first = text;
        this.flag = flag;
        this.second = callback;
        this.index = index;
    }

    public DispatchLambda(boolean flag, R0.h_2 shape, t0_2 keep, int index) {
        super(2);
        this.kind = 1;
        this.flag = flag;
        this.first = shape;
        this.second = keep;
        this.index = index;
    }

    /**
     * Every branch sets bit 0 of index before N.d_2.a0, so index 4 becomes 5 and index 5 stays 5.
     */
    @Override
    public final Object n(Object composer, Object changed) {
        int kind = this.kind;
        N.q_2 composerValue = (N.q_2) composer;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                {
                    int changedFlags = N.d_2.a0(this.index | 1);
                    x2.a_2 callback = (x2.a_2) this.second;
                    boolean flag = this.flag;
                    h0_2.e((Z.q_2) this.first, callback, flag, composerValue, changedFlags);
                    return k2.z_2.a;
                }
            case 1:
                {
                    int changedFlags = N.d_2.a0(this.index | 1);
                    R0.h_2 shape = (R0.h_2) this.first;
                    t0_2 keep = (t0_2) this.second;
                    h0_2.g(this.flag, shape, keep, composerValue, changedFlags);
                    return k2.z_2.a;
                }
            // Kind 2, set by the String constructor.
            default:
                {
                    int changedFlags = N.d_2.a0(this.index | 1);
                    boolean flag = this.flag;
                    x2.c_2 callback = (x2.c_2) this.second;
                    A2.a_2.f((String) this.first, flag, callback, composerValue, changedFlags);
                    return k2.z_2.a;
                }
        }
    }
}
