package app.chat;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;
import app.hub.compose.Bridges;

/**
 * Re-invokes SettingsSection (a titled section: title, detail, end action, accent colour, content)
 * with the arguments captured at construction. Only the composer comes from
 * the call, and p2 is ignored.
 */
public final class DialogContent2
        extends Lambda
        implements Function2 {

    public final Color colors;

    public final Function2 content;

    public final Function2 lambda;

    public final int changedFlags;

    public final int defaultFlags;

    public final String subtitle;

    public final String title;

    public DialogContent2(String str,
                          String str2,
                          Function2 function2,
                          Color dialogColors,
                          ComposableLambdaImpl composableLambda,
                          int i,
                          int i2) {
        super(2);
        this.title = str;
        this.subtitle = str2;
        this.content = function2;
        this.colors = dialogColors;
        this.lambda = composableLambda;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object p1,
                               Object p2) {
        // Bit 0 is forced on before the flags go to RecomposeScopeImplKt.updateChangedFlags. defaultFlags pass through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // This cast cannot fail, because the constructor only accepts a ComposableLambdaImpl here.
        ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) DialogContent2.this.lambda;
        Bridges.SettingsSection(title,
                subtitle,
                content,
                colors,
                (Function2) composableLambda,
                (Composer) p1,
                updateChangedFlags,
                defaultFlags);
        return Unit.INSTANCE;
    }
}
