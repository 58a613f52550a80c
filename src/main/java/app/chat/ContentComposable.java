package app.chat;

import ui.ThreadItems;

/**
 * Holds every argument so ThreadItems.ThreadItem can be called again with the same values.
 */
public final class ContentComposable extends y2.k_2 implements x2.e_2 {
    public final TrackedTask host;
    public final long seed;
    public final x2.c_2 content;
    public final x2.c_2 footer;
    public final boolean enabled;
    public final int changed;
    public final int mask;

    public ContentComposable(TrackedTask task, long seed, x2.c_2 content, x2.c_2 footer, boolean enabled, int changed, int mask) {
        super(2);
        this.host = task;
        this.seed = seed;
        this.content = content;
        this.footer = footer;
        this.enabled = enabled;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        ((Number) obj2).intValue();
        // changed is passed on with its lowest bit forced on; mask goes through unchanged.
        int updatedChanged = N.d_2.a0(this.changed | 1);
        ThreadItems.ThreadItem(this.host, this.seed, this.content, this.footer, this.enabled, composer, updatedChanged, this.mask);
        return k2.z_2.a;
    }
}
