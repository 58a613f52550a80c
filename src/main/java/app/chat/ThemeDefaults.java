package app.chat;

import app.core.AppUtils;

/**
 * Built once at class load and shared by every reader.
 */
public abstract class ThemeDefaults {

    public static final long primaryColor = g0.J_2.d(4285053592L);
    public static final long secondaryColor = g0.J_2.d(4292655746L);
    public static final K.L_2 colorScheme;
    public static final K.z2_2 typography;
    public static final K.F1_2 shapes;

    static {
        N.V0_2 compositionLocal = K.N_2.a;
        // Arguments are positional. Moving or dropping one shifts every later value into another
        // slot.
        colorScheme = new K.L_2(g0.J_2.d(4288395751L), g0.J_2.d(4279509302L), g0.J_2.d(4280890438L), g0.J_2.d(4291484662L), g0.J_2.d(4289513455L), g0.J_2.d(4290100683L), M.c_2.c, g0.J_2.d(4281348406L), g0.J_2.d(4293585642L), M.c_2.i, M.c_2.d, M.c_2.j, M.c_2.e, g0.J_2.d(4279308563L), g0.J_2.d(4293585642L), g0.J_2.d(4280163874L), g0.J_2.d(4293585642L), g0.J_2.d(4280887598L), g0.J_2.d(4288980141L), g0.u_2.f, g0.J_2.d(4281479735L), g0.J_2.d(4293585642L), g0.J_2.d(4292841873L), M.c_2.a, g0.J_2.d(4282263852L), M.c_2.b, g0.J_2.d(4287203729L), g0.J_2.d(4281742908L), M.c_2.f, M.c_2.g, M.c_2.h, g0.J_2.d(4280163874L), g0.J_2.d(4280558632L), g0.J_2.d(4281019184L), g0.J_2.d(4279834908L), g0.J_2.d(4279308563L));
        // Six text styles, each a size followed by a larger second value: 22/29, 20/27, 16/23,
        // 16/25, 14/21, 12/18. The first three pass L0.k_2.n with mask 16646137, and the rest pass
        // null with 16646141.
        typography = new K.z2_2(new G0.M_2(0L, AppUtils.packInt(22), L0.k_2.n, 0L, 0, AppUtils.packInt(29), 16646137), new G0.M_2(0L, AppUtils.packInt(20), L0.k_2.n, 0L, 0, AppUtils.packInt(27), 16646137), new G0.M_2(0L, AppUtils.packInt(16), L0.k_2.n, 0L, 0, AppUtils.packInt(23), 16646137), new G0.M_2(0L, AppUtils.packInt(16), null, 0L, 0, AppUtils.packInt(25), 16646141), new G0.M_2(0L, AppUtils.packInt(14), null, 0L, 0, AppUtils.packInt(21), 16646141), new G0.M_2(0L, AppUtils.packInt(12), null, 0L, 0, AppUtils.packInt(18), 16646141), 28959);
        // Four sizes rising from 8 to 20 in steps of 4.
        shapes = new K.F1_2(A.e_2.a(8), A.e_2.a(12), A.e_2.a(16), A.e_2.a(20), 1);
    }
}
