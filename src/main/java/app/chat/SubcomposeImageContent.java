package app.chat;

import app.codex.ui.CodexComposables;
import y2.j_2;

/**
 * Four-argument callback with two variants, selected by the arity field. Both variants render the
 * same progress indicator.
 */
public final class SubcomposeImageContent extends y2.k_2 implements x2.g_2 {
    public static final SubcomposeImageContent primary = new SubcomposeImageContent(4, 0);
    public static final SubcomposeImageContent secondary = new SubcomposeImageContent(4, 1);
    /**
     * Holds the variant, not the arity passed to super. 0 is primary; any other value, including
     * secondary's 1, takes the default branch.
     */
    public final int arity;

    public SubcomposeImageContent(int functionArity, int variant) {
        super(functionArity);
        this.arity = variant;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.arity) {
            case 0:
                T1.y_2 scope = (T1.y_2) obj;
                T1.d_2 state = (T1.d_2) obj2;
                N.q_2 composer = (N.q_2) obj3;
                // changed is a bitmask. Skipping needs bit 128 set and bits 1 and 512 clear, since
                // 641 = 512 + 128 + 1.
                int changed = ((Number) obj4).intValue();
                j_2.e(scope, "$this$SubcomposeAsyncImage");
                j_2.e(state, "it");
                // Skip when no relevant input changed and the composer allows skipping.
                if ((changed & 641) == 128 && composer.D()) {
                    composer.T();
                    return k2.z_2.a;
                }
                CodexComposables.ShowProgressIndicator(0, composer);
                return k2.z_2.a;
            default:
                T1.y_2 scope2 = (T1.y_2) obj;
                T1.d_2 state2 = (T1.d_2) obj2;
                N.q_2 composer2 = (N.q_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                j_2.e(scope2, "$this$SubcomposeAsyncImage");
                j_2.e(state2, "it");
                if ((changed2 & 641) == 128 && composer2.D()) {
                    composer2.T();
                    return k2.z_2.a;
                }
                CodexComposables.ShowProgressIndicator(0, composer2);
                return k2.z_2.a;
        }
    }
}
