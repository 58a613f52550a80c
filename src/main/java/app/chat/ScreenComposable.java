/*
 * Restart block for the task board. Each call, with a Composer and an ignored int, runs
 * TaskPanelKt.TaskPanel again with the eleven captured arguments and the two captured flag words
 * passed through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.chat;

import app.tasks.TaskPanelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Captures every argument of the task board (ThreadDetailContent, the Kotlin TaskPanel), so the call
 * can be made again with the same values and flags.
 */
public final class ScreenComposable extends Lambda implements Function2 {
    public final TaskOverview model;
    public final String route;
    public final Function0 modifier;
    public final Function0 colors;
    /**
     * Typed Function1 but cast to ActionLambda2 in invoke, so the value passed here must be an
     * ActionLambda2 or invoke throws ClassCastException.
     */
    public final Function1 shape;
    public final Function2 textStyle;
    public final Function1 properties;
    public final Function3 interaction;
    public final Function4 callbacks;
    public final Function2 header;
    public final Function4 footer;
    /**
     * Never modified; invoke ORs bit 1 into a copy on each call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenComposable(
            TaskOverview model,
            String route,
            Function0 modifier,
            Function0 colors,
            Function1 shape,
            Function2 textStyle,
            Function1 properties,
            Function3 interaction,
            Function4 callbacks,
            Function2 header,
            Function4 footer,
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
    public final Object invoke(Object object, Object object2) {
        // The Composer is the only input taken from the caller; the int flags argument is unboxed
        // but not used.
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The lowest bit (value 1) is always set on changedFlags before updateChangedFlags. defaultFlags
        // (the second changed word: the board has 11 parameters) goes to it unchanged.
        int a0 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int a02 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // Arguments keep the board's parameter order; the other casts match the field types.
        TaskPanelKt.TaskPanel(
                model,
                route,
                (Function0) modifier,
                (Function0) colors,
                (ActionLambda2) shape,
                (Function2) textStyle,
                (Function1) properties,
                (Function3) interaction,
                (Function4) callbacks,
                header,
                footer,
                composer,
                a0,
                a02
        );
        return Unit.INSTANCE;
    }
}
