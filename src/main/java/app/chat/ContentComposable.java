/*
 * Lets Compose replay AppUtils.ThreadItem on recomposition. Each invoke takes a Composer and an
 * int, but the int is only unboxed and never used. The stored host, seed, content, footer, enabled
 * and mask values go to ThreadItem unchanged, and only the changed flags are adjusted first.
 */
package app.chat;

import app.core.AppUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds every argument so AppUtils.ThreadItem can be called again with the same values.
 */
public final class ContentComposable extends Lambda implements Function2 {
    public final TrackedTask host;
    public final long seed;
    public final Function1 content;
    public final Function1 footer;
    public final boolean enabled;
    public final int changed;
    public final int mask;

    public ContentComposable(TrackedTask task, long seed, Function1 content, Function1 footer, boolean enabled, int changed, int mask) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags. For example, a stored
        // changed of 6 goes in as 7, and a stored 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppUtils.ThreadItem(this.host, this.seed, this.content, this.footer, this.enabled, composer, updatedChanged, this.mask);
        return Unit.INSTANCE;
    }
}
