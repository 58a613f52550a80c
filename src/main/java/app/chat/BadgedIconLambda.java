/*
 * Composable content for a badged box that picks one of two Material icons from the captured count
 * and threshold, chooses a tint, and draws the icon. A count of exactly 0 with a threshold above 0
 * gives the pending-actions icon in the color scheme's error color. Every other pair gives the
 * playlist-play icon in onSurface, taken from ThemeDefaults.colorScheme. Each icon comes from the
 * icons library getter, and a hand-built path is assembled only when that getter returns null; a
 * pending flag set in the icon branch later selects the tint.
 */
package app.chat;

import java.util.ArrayList;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.PlaylistPlayKt;
import androidx.compose.material.icons.rounded.PendingActionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.hub.compose.Bridges;
import java.util.List;

public final class BadgedIconLambda extends Lambda implements Function3 {

    /**
     * May be null; null counts like any nonzero value and never selects the pending icon.
     */
    public final Integer badgeCount;

    /**
     * Only whether it is above zero matters; 0 or less never selects the pending icon, whatever
     * the count.
     */
    public final int threshold;

    /**
     * Both values are fixed per instance, so a new count or threshold needs a new lambda.
     */
    public BadgedIconLambda(Integer badgeCount, int threshold) {
        super(3);
        this.badgeCount = badgeCount;
        this.threshold = threshold;
    }

    /**
     * Casts its arguments to the BadgedBox scope, the composer and an int of changed flags,
     * throwing ClassCastException for other types, and returns Unit whether it draws or skips.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ImageVector imageVector;
        Unit unit = Unit.INSTANCE;
        BoxScope badgedBoxScope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        int changedFlags = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(badgedBoxScope, "$this$BadgedBox");
        // Skips only when flags & 81 equal 16 and the composer allows skipping; flags of 16 or 18
        // (18 & 81 = 16) skip, while 17 gives 17 and draws.
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean pending = false;
            // The pending icon is shown only for a zero count with a positive threshold.
            if (this.badgeCount == null || this.badgeCount.intValue() != 0 || this.threshold <= 0) {
                // A null count, a count of 3, or a count of 0 with threshold 0 all land here.
                // material's AutoMirrored.Rounded.PlaylistPlay, which the icons library builds once
                // and caches (the path below is its copy and only runs if none came back).
                ImageVector imageVector2 = PlaylistPlayKt.getPlaylistPlay(Icons.AutoMirrored.Rounded.INSTANCE);
                if (imageVector2 == null) {
                    ImageVector.Builder builder = Bridges.materialIconBuilder("AutoMirrored.Rounded.PlaylistPlay", true);
                    int vectorDefault = VectorKt.getDefaultFillType();
                    SolidColor brushBlack = Bridges.SolidColor(Bridges.getBlack());
                    PathBuilder pathBuilder = new PathBuilder();
                    // First bar: from (5,10) right 10 units, a radius-1 rounded end down to y 12,
                    // back to x 5 and a rounded start, so it spans x 4 to 16 and y 10 to 12.
                    pathBuilder.moveTo(5.0f, 10.0f);
                    pathBuilder.horizontalLineToRelative(10.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.lineTo(5.0f, 12.0f);
                    pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.close();
                    // Second bar, the same shape 4 units higher: x 4 to 16, y 6 to 8.
                    pathBuilder.moveTo(5.0f, 6.0f);
                    pathBuilder.horizontalLineToRelative(10.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.lineTo(5.0f, 8.0f);
                    pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.close();
                    // Third bar, only 6 units long before its rounded ends: x 4 to 12, y 14 to 16.
                    pathBuilder.moveTo(5.0f, 14.0f);
                    pathBuilder.horizontalLineToRelative(6.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.lineTo(5.0f, 16.0f);
                    pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.close();
                    // Triangle: from (14,14.88) down to y 19.11, then with small rounded corners
                    // out to a tip near x 18.3 between y 16.56 and 17.42, and back to the start.
                    pathBuilder.moveTo(14.0f, 14.88f);
                    pathBuilder.verticalLineToRelative(4.23f);
                    pathBuilder.curveToRelative(0.0f, 0.39f, 0.42f, 0.63f, 0.76f, 0.43f);
                    pathBuilder.lineToRelative(3.53f, -2.12f);
                    pathBuilder.curveToRelative(0.32f, -0.19f, 0.32f, -0.66f, 0.0f, -0.86f);
                    pathBuilder.lineToRelative(-3.53f, -2.12f);
                    pathBuilder.curveToRelative(-0.34f, -0.19f, -0.76f, 0.05f, -0.76f, 0.44f);
                    pathBuilder.close();
                    // All the nodes become a single path filled with the black brush; the pending
                    // branch passes the same trailing arguments.
                    Bridges.addPath(builder, pathBuilder.getNodes(), VectorKt.getDefaultFillType(), "", brushBlack, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f);
                    // The result is kept only in a local, so while the getter returns null the
                    // path is rebuilt on each call that reaches here.
                    ImageVector imageVectorBuild = builder.build();
                    imageVector = imageVectorBuild;
                } else {
                    imageVector = imageVector2;
                }
            } else {
                // The same build-once caching applies here: material's Rounded.PendingActions.
                ImageVector imageVector3 = PendingActionsKt.getPendingActions(Icons.Rounded.INSTANCE);
                if (imageVector3 == null) {
                    ImageVector.Builder builder2 = Bridges.materialIconBuilder("Rounded.PendingActions", false);
                    int vectorDefault = VectorKt.getDefaultFillType();
                    SolidColor brushBlack2 = Bridges.SolidColor(Bridges.getBlack());
                    PathBuilder pathBuilder2 = new PathBuilder();
                    // Outline traced from (18,3): left through the arc to (12,1), down the outer
                    // left edge to (4,20) and (6,22), along the bottom to (12.11,22), back up an
                    // inner edge at x 6, round through (10,8) and (14,8), out to x 20 near y 10.7
                    // and up to the start.
                    pathBuilder2.moveTo(18.0f, 3.0f);
                    pathBuilder2.horizontalLineToRelative(-3.18f);
                    pathBuilder2.curveTo(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f);
                    // The two ReflectiveCurveTo nodes are appended straight to this list between
                    // builder calls, and this same list is what addPath receives at the end.
                    List nodes = pathBuilder2.getNodes();
                    nodes.add(new PathNode.ReflectiveCurveTo(9.6f, 1.84f, 9.18f, 3.0f));
                    pathBuilder2.horizontalLineTo(6.0f);
                    pathBuilder2.curveTo(4.9f, 3.0f, 4.0f, 3.9f, 4.0f, 5.0f);
                    pathBuilder2.verticalLineToRelative(15.0f);
                    pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.horizontalLineToRelative(6.11f);
                    pathBuilder2.curveToRelative(-0.59f, -0.57f, -1.07f, -1.25f, -1.42f, -2.0f);
                    pathBuilder2.horizontalLineTo(6.0f);
                    pathBuilder2.verticalLineTo(5.0f);
                    pathBuilder2.horizontalLineToRelative(2.0f);
                    pathBuilder2.verticalLineToRelative(1.0f);
                    pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.horizontalLineToRelative(4.0f);
                    pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.verticalLineTo(5.0f);
                    pathBuilder2.horizontalLineToRelative(2.0f);
                    pathBuilder2.verticalLineToRelative(5.08f);
                    pathBuilder2.curveToRelative(0.71f, 0.1f, 1.38f, 0.31f, 2.0f, 0.6f);
                    pathBuilder2.verticalLineTo(5.0f);
                    pathBuilder2.curveTo(20.0f, 3.9f, 19.1f, 3.0f, 18.0f, 3.0f);
                    pathBuilder2.close();
                    // Circle of radius 1 centred at (12,4), drawn as four quarter curves.
                    pathBuilder2.moveTo(12.0f, 5.0f);
                    pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder2.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder2.curveTo(13.0f, 4.55f, 12.55f, 5.0f, 12.0f, 5.0f);
                    pathBuilder2.close();
                    // Circle of radius 5 centred at (17,17), through (12,17), (17,22) and (22,17);
                    // its last quarter is the reflective node appended directly to the list.
                    pathBuilder2.moveTo(17.0f, 12.0f);
                    pathBuilder2.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                    pathBuilder2.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                    pathBuilder2.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    nodes.add(new PathNode.ReflectiveCurveTo(19.76f, 12.0f, 17.0f, 12.0f));
                    pathBuilder2.close();
                    // Mark inside that circle: a 1-unit-wide upright around x 17 from y about 14
                    // to 17, bending into a diagonal down to (18.29,19); the zero-length h and v
                    // steps add no length.
                    pathBuilder2.moveTo(18.29f, 19.0f);
                    pathBuilder2.lineToRelative(-1.65f, -1.65f);
                    pathBuilder2.curveToRelative(-0.09f, -0.09f, -0.15f, -0.22f, -0.15f, -0.35f);
                    pathBuilder2.lineToRelative(0.0f, -2.49f);
                    pathBuilder2.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                    pathBuilder2.horizontalLineToRelative(0.0f);
                    pathBuilder2.curveToRelative(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
                    pathBuilder2.lineToRelative(0.0f, 2.29f);
                    pathBuilder2.lineToRelative(1.5f, 1.5f);
                    pathBuilder2.curveToRelative(0.2f, 0.2f, 0.2f, 0.51f, 0.0f, 0.71f);
                    pathBuilder2.verticalLineToRelative(0.0f);
                    pathBuilder2.curveTo(18.8f, 19.2f, 18.49f, 19.2f, 18.29f, 19.0f);
                    pathBuilder2.close();
                    Bridges.addPath(builder2, nodes, VectorKt.getDefaultFillType(), "", brushBlack2, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f);
                    ImageVector imageVectorBuild2 = builder2.build();
                    imageVector = imageVectorBuild2;
                } else {
                    imageVector = imageVector3;
                }
                // Reached only for a count of 0 and a threshold above 0, e.g. count 0 with
                // threshold 1; this flag is what selects the error tint.
                pending = true;
            }
            // The tint is computed inside its own replace group, and only the pending case
            // consumes LocalColorScheme from the composition.
            composer.startReplaceGroup(-1706251777);
            long tint = pending ? Bridges.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())): Bridges.getOnSurface(ThemeDefaults.colorScheme);
            composer.endReplaceGroup();
            // Draws the chosen vector with the tint resolved above.
            Bridges.Icon(imageVector, null, null, tint, composer, 48, 4);
        }
        return unit;
    }
}
