package app.chat;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.ui.ClickLambda;
import app.ui.ContentLambda;
import tasks.TaskActionLambda;

/**
 * One class serves two composables chosen by variant: 0 comes from the zoom viewer constructor, 1
 * from the task action constructor. The shared fields hold different types per variant and each
 * branch casts them back, so a constructor must fill them with the types its branch expects.
 */
public final class ComposeContentLambda extends y2.k_2 implements x2.e_2 {
    public final int variant;
    public final Object target;
    public final N.c0_2 mutableState;
    public final Object subject;
    public final Object action;
    public final N.h0_2 stateHolder;
    public final Object resource;

    public ComposeContentLambda(N2.e_2 scope, N.c0_2 state, X2.l_2 handler, TrackedTask trackedTask, N.h0_2 holder, N.c0_2 secondState) {
        super(2);
        this.variant = 1;
        this.target = scope;
        this.mutableState = state;
        this.subject = handler;
        this.action = trackedTask;
        this.stateHolder = holder;
        this.resource = secondState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.variant) {
            // Variant 0 lays out a full-size column: a header row (title, an optional zoom
            // control, the close action) above a box that holds the zoomable image.
            case 0: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                } else {
                    Z.n_2 modifier = Z.n_2.b;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    Z.q_2 columnModifier = Z.a_2.b(fillElement, new v.P_2(3, 5));
                    v.x_2 columnPolicy = v.w_2.a(v.n_2.c, Z.b_2.v, composer, 0);
                    int columnKeyHash = composer.P;
                    N.o0_2 columnLocals = composer.n();
                    Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
                    x0.k_2.h.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // Computed once and checked before each of the three nodes. The branch ends
                    // via throw null if N.d_2.K returns.
                    boolean hasApplier = composer.a instanceof N.e_2;
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    // Column, row and box each repeat this exact call sequence; keep them aligned
                    // when changing one.
                    composer.d0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.W(composer, columnPolicy, setMeasurePolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d_2.W(composer, columnLocals, setLocals);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !y2.j_2.a(composer.O(), Integer.valueOf(columnKeyHash))) {
                        p.u_2.d(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.W(composer, columnMaterialized, setModifier);
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 16, 0.0f, 0.0f, 0.0f, 14);
                    Z.h_2 verticalAlignment = Z.b_2.t;
                    v.o0_2 rowPolicy = v.m0_2.b(v.n_2.g(4), verticalAlignment, composer, 54);
                    int rowKeyHash = composer.P;
                    N.o0_2 rowLocals = composer.n();
                    Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    N.d_2.W(composer, rowPolicy, setMeasurePolicy);
                    N.d_2.W(composer, rowLocals, setLocals);
                    if (composer.O_3 || !y2.j_2.a(composer.O(), Integer.valueOf(rowKeyHash))) {
                        p.u_2.d(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    N.d_2.W(composer, rowMaterialized, setModifier);
                    if (!(1.0f > 0.0)) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The title takes weight 1.0, so it gets all row width not used by the
                    // controls after it.
                    float titleWeight = h3.l_2.G(1.0f, Float.MAX_VALUE);
                    LayoutWeightElement titleWeightElement = new LayoutWeightElement(titleWeight, true);
                    G0.M_2 titleStyle = ((K.z2_2) composer.l(K.A2_2.a)).i;
                    String title = (String) this.subject;
                    K.u2_2.b(title, titleWeightElement, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55292);
                    composer.Z(1443290295);
                    N.U0 zoomedState = this.mutableState;
                    // Read on every composition, so the extra control below appears and disappears
                    // with zoomedState.
                    boolean isZoomed = (Boolean) zoomedState.getValue();
                    ZoomPanState zoomPanState = (ZoomPanState) this.target;
                    if (isZoomed) {
                        K.v1_2.h(new ClickLambda(28, zoomPanState), androidx.compose.foundation.layout.c_2.o(modifier, 64, 0.0f, 2), false, null, null, null, null, null, null, V.c_2.b(1397029928, new ContentLambda(7, zoomPanState), composer), composer, 805306416, 508);
                    }
                    composer.r(false);
                    V.b_2 closeContent = ComposableSingletons.closeIconContent;
                    // In this variant, action holds onClose, and closeIconContent supplies its
                    // content.
                    K.v1_2.f((x2.a_2) this.action, null, false, null, null, closeContent, composer, 196608, 30);
                    composer.r(true);
                    if (!(1.0f > 0.0)) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    float imageWeight = h3.l_2.G(1.0f, Float.MAX_VALUE);
                    // The image box takes the remaining column height with weight 1.0. It stacks
                    // the zoomPanState modifier lambda with a pointer handler and a gesture
                    // handler, all bound to the same zoomPanState.
                    Z.q_2 imageModifier = r0.z_2.a(r0.z_2.a(androidx.compose.ui.layout.a_2.e(androidx.compose.ui.platform.a_2.a(p0.d_2.Q(androidx.compose.foundation.layout.c_2.b(new LayoutWeightElement(imageWeight, true), 1.0f))), new ZoomPanModifierLambda(zoomPanState, 0)), zoomPanState, new ZoomPointerInput(zoomPanState, null)), zoomPanState, new ZoomGestureInput(zoomPanState, null));
                    v0.J_2 boxPolicy = v.r_2.e(Z.b_2.j, false);
                    int boxKeyHash = composer.P;
                    N.o0_2 boxLocals = composer.n();
                    Z.q_2 boxMaterialized = Z.a_2.d(composer, imageModifier);
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    N.d_2.W(composer, boxPolicy, setMeasurePolicy);
                    N.d_2.W(composer, boxLocals, setLocals);
                    if (composer.O_3 || !y2.j_2.a(composer.O(), Integer.valueOf(boxKeyHash))) {
                        p.u_2.d(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    N.d_2.W(composer, boxMaterialized, setModifier);
                    N.h0_2 holder = this.stateHolder;
                    composer.X(1443317652, holder.g());
                    Z.q_2 layerModifier = androidx.compose.ui.graphics.a_2.a(fillElement, new ZoomPanModifierLambda(zoomPanState, 1));
                    V.b_2 loadingContent = ComposableSingletons.loadingContent;
                    V.b_2 stateContent = V.c_2.b(1705997960, new StateContentLambda(holder, 1), composer);
                    ImageStateLambda onState = new ImageStateLambda(zoomPanState, 4, zoomedState);
                    // The title is passed again here alongside the image resource. onState
                    // receives both zoomPanState and zoomedState.
                    T1.w_2.a((c2.i_2) this.resource, title, layerModifier, loadingContent, stateContent, onState, null, composer, 1597448, 128680);
                    // r(false) pairs with the keyed X call, then the two r(true) match the box and
                    // the column; the row was matched after the close action.
                    composer.r(false);
                    composer.r(true);
                    composer.r(true);
                }
                return k2.z_2.a;
            }
            // Any variant other than 0 lands here and expects the fields of the first constructor:
            // scope, handler, trackedTask and both states. It renders one K.v1_2.h call whose
            // action is TaskActionLambda variant 2.
            default: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                } else {
                    N2.e_2 scope = (N2.e_2) this.target;
                    X2.l_2 handler = (X2.l_2) this.subject;
                    N.c0_2 firstState = this.mutableState;
                    TrackedTask trackedTask = (TrackedTask) this.action;
                    N.h0_2 holder = this.stateHolder;
                    N.c0_2 secondState = (N.c0_2) this.resource;
                    K.v1_2.h(new TaskActionLambda(scope, firstState, handler, trackedTask, holder, secondState, 2), null, false, null, null, null, null, null, null, TaskComposableSingletons.buttonContent, composer, 805306368, 510);
                }
                return k2.z_2.a;
            }
        }
    }

    public ComposeContentLambda(ZoomPanState zoomPanState, String title, x2.a_2 onClose, N.c0_2 zoomedState, c2.i_2 image, N.h0_2 holder) {
        super(2);
        this.variant = 0;
        this.target = zoomPanState;
        this.subject = title;
        this.action = onClose;
        this.mutableState = zoomedState;
        this.resource = image;
        this.stateHolder = holder;
    }
}
