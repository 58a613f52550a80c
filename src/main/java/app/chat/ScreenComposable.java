package app.chat;

import app.common.ValueCallback;
import app.core.AppUtils;
import app.widgets.ClickAction;

/**
 * Captures every argument of AppUtils.ThreadDetailContent, so the call can be made again with the
 * same values and flags.
 */
public final class ScreenComposable extends y2.k_2 implements x2.e_2 {
    public final ThreadDetailState model;
    public final String route;
    public final x2.a_2 modifier;
    public final x2.a_2 colors;
    public final x2.c_2 shape;
    public final x2.e_2 textStyle;
    public final x2.c_2 properties;
    public final x2.f_2 interaction;
    public final x2.g_2 callbacks;
    public final x2.e_2 header;
    public final x2.g_2 footer;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The parameter types fix what each field holds, so the casts in n always succeed.
     */
    public ScreenComposable(
            ThreadDetailState model,
            String route,
            ThreadDetailAction modifier,
            ClickAction colors,
            SelectionHandler shape,
            X2.l_2 textStyle,
            ValueCallback properties,
            RowRenderer interaction,
            ItemRenderer callbacks,
            x2.e_2 header,
            x2.g_2 footer,
            int i,
            int i12
    ) {
        super(2);
        this.model = model;
        this.route = route;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.properties = properties;
        this.interaction = interaction;
        this.callbacks = callbacks;
        this.header = header;
        this.footer = footer;
        this.changedFlags = i;
        this.defaultFlags = i12;
    }

    @Override
    public final Object n(Object object, Object object2) {
        N.q_2 composer = (N.q_2) object;
        ((Number) object2).intValue();
        // The lowest bit (value 1) is always set on changedFlags before N.d_2.a0. defaultFlags
        // goes to a0 unchanged.
        int a0 = N.d_2.a0(changedFlags | 1);
        int a02 = N.d_2.a0(defaultFlags);
        AppUtils.ThreadDetailContent(
                model,
                route,
                (ThreadDetailAction) modifier,
                (ClickAction) colors,
                (SelectionHandler) shape,
                (X2.l_2) textStyle,
                (ValueCallback) properties,
                (RowRenderer) interaction,
                (ItemRenderer) callbacks,
                header,
                footer,
                composer,
                a0,
                a02
        );
        return k2.z_2.a;
    }
}
