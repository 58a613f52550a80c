package app.chat;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A single class backs thirty composable lambdas. Each shared instance carries a fixed index, and
 * invoke chooses which body to run from that index. Every body takes a Composer and an int flag
 * mask and returns Unit, and an instance holds no state beyond its index.
 */
public final class ComposableLambdas extends Lambda implements Function2 {
    /**
     * Every instance has arity 2, with the Composer first and the flag mask second.
     */
    public static final ComposableLambdas appUpdateLambda                   = new ComposableLambdas(2, 0);
    public static final ComposableLambdas projectAppLambda                  = new ComposableLambdas(2, 1);
    public static final ComposableLambdas chatNameOrIdLambda                = new ComposableLambdas(2, 2);
    public static final ComposableLambdas listSearchLambda                  = new ComposableLambdas(2, 3);
    public static final ComposableLambdas formJsonResponseLambda            = new ComposableLambdas(2, 4);
    public static final ComposableLambdas dictationSettingsLambda           = new ComposableLambdas(2, 5);
    public static final ComposableLambdas geminiApiKeyLambda                = new ComposableLambdas(2, 6);
    public static final ComposableLambdas stopResponseLambda                = new ComposableLambdas(2, 7);
    public static final ComposableLambdas pasteScreenshotLambda             = new ComposableLambdas(2, 8);
    public static final ComposableLambdas contentPasteIconLambda            = new ComposableLambdas(2, 9);
    public static final ComposableLambdas photoLambda                       = new ComposableLambdas(2, 10);
    public static final ComposableLambdas currentIconLambda                 = new ComposableLambdas(2, 11);
    public static final ComposableLambdas fileLambda                        = new ComposableLambdas(2, 12);
    public static final ComposableLambdas activeIconLambda                  = new ComposableLambdas(2, 13);
    public static final ComposableLambdas snapshotQuestionLambda            = new ComposableLambdas(2, 14);
    public static final ComposableLambdas projectPathLambda                 = new ComposableLambdas(2, 15);
    public static final ComposableLambdas menuIconLambda                    = new ComposableLambdas(2, 16);
    public static final ComposableLambdas appsIconLambda                    = new ComposableLambdas(2, 17);
    public static final ComposableLambdas contextHubLambda                  = new ComposableLambdas(2, 18);
    public static final ComposableLambdas folderOpenIconLambda              = new ComposableLambdas(2, 19);
    public static final ComposableLambdas appUpdateNoticeLambda             = new ComposableLambdas(2, 20);
    public static final ComposableLambdas systemUpdateIconLambda            = new ComposableLambdas(2, 21);
    public static final ComposableLambdas moreVertIconLambda                = new ComposableLambdas(2, 22);
    public static final ComposableLambdas refreshLambda                     = new ComposableLambdas(2, 23);
    public static final ComposableLambdas refreshIconLambda                 = new ComposableLambdas(2, 24);
    public static final ComposableLambdas terminalLambda                    = new ComposableLambdas(2, 25);
    public static final ComposableLambdas codeIconLambda                    = new ComposableLambdas(2, 26);
    public static final ComposableLambdas serverConnectionLambda            = new ComposableLambdas(2, 27);
    public static final ComposableLambdas dnsIconLambda                     = new ComposableLambdas(2, 28);
    /**
     * Index 29 has no case of its own and falls through to default, as would any index outside 0
     * to 28. Adding a case 29 would take the default label away from this instance.
     */
    public static final ComposableLambdas defaultLambda                     = new ComposableLambdas(2, 29);

    /**
     * Selects the branch that invoke runs. It is set once in the constructor and never changes.
     */
    public final int index;

    public ComposableLambdas(int arity, int index) { super(arity); this.index = index; }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        final Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Composer c = (Composer) arg0;
                // Drawing is skipped only when the flag mask, taken with 0xb (the bit of value 4
                // ignored), equals exactly 2 and the composer reports that it may skip. For
                // example, flags of 2 or 6 mask to 2 and can skip, while flags of 3 mask to 3 and
                // 10 to 10, so those always draw. Every other branch and helper repeats this test,
                // so a change here has to be made in all of them.
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("앱 업데이트", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 1: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("프로젝트 앱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 2: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("대화 이름 또는 ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 3: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("목록 검색", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 4: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("양식 응답 (JSON)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 5: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("받아쓰기 설정", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 6: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("Gemini API 키 관리", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 7: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { Bridges.Icon(app.shared.AppHelpers.getStopIcon(), "응답 중지", null, Bridges.getError(ThemeDefaults.colorScheme), c, 48, 4); }
                return unit;
            }
            case 8: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("스크린샷 붙여넣기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 9: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    ImageVector icon = app.shared.AppHelpers.contentPasteIcon;
                    // The vector is built on the first draw and kept in a shared static field, so
                    // later calls reuse that one instance, as does any other code that reads the
                    // same field. If the field is set back to null, the next draw builds it again.
                    if (icon == null) {
                        ImageVector.Builder b = new ImageVector.Builder("Rounded.ContentPaste", false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor brush = Bridges.SolidColor(Bridges.getBlack());
                        PathBuilder pb = new PathBuilder();
                        // The arc is added straight into the builder's node list, between the
                        // curveTo and the lineTo, so it keeps its place in the outline. arr is the
                        // same list that addPath receives later, so moving this add or copying the
                        // list would drop the arc or put it out of order.
                        pb.moveTo(19.0f, 2.0f); pb.horizontalLineToRelative(-4.18f); pb.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f); ArrayList arr = pb.nodes; arr.add(new PathNode.ReflectiveCurveTo(9.6f, 0.84f, 9.18f, 2.0f)); pb.lineTo(5.0f, 2.0f); pb.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f); pb.verticalLineToRelative(16.0f); pb.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); pb.horizontalLineToRelative(14.0f); pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); pb.lineTo(21.0f, 4.0f); pb.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f); pb.close();
                        // The small circle is a separate closed subpath that sits inside the outer
                        // clipboard shape.
                        pb.moveTo(12.0f, 2.0f); pb.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f); pb.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f); pb.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f); pb.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f); pb.close();
                        pb.moveTo(18.0f, 20.0f); pb.lineTo(6.0f, 20.0f); pb.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f); pb.lineTo(5.0f, 5.0f); pb.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f); pb.horizontalLineToRelative(1.0f); pb.verticalLineToRelative(1.0f); pb.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); pb.horizontalLineToRelative(6.0f); pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); pb.lineTo(17.0f, 4.0f); pb.horizontalLineToRelative(1.0f); pb.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f); pb.verticalLineToRelative(14.0f); pb.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f); pb.close();
                        // The field is assigned only after build() returns, and every later draw
                        // in this branch goes straight to the Icon call.
                        Bridges.addPath(b, arr, VectorKt.getDefaultFillType(), "", brush, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f); icon = b.build(); app.shared.AppHelpers.contentPasteIcon = icon;
                    }
                    Bridges.Icon(icon, null, null, 0L, c, 48, 12);
                }
                return unit;
            }
            case 10: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("사진", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 11: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { Bridges.Icon(app.core2.AppUtilKt.getImageIcon(), null, null, 0L, c, 48, 12); }
                return unit;
            }
            case 12: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("파일", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 13: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { Bridges.Icon(app.shared.AppHelpers.getInsertDriveFileIcon(), null, null, 0L, c, 48, 12); }
                return unit;
            }
            case 14: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("스냅샷에 남길 질문", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 15: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("노트북의 프로젝트 절대 경로", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 16: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    ImageVector icon = utils.AppUtils.menuIcon;
                    if (icon == null) {
                        ImageVector.Builder b = new ImageVector.Builder("Rounded.Menu", false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor brush = Bridges.SolidColor(Bridges.getBlack());
                        PathBuilder pb = new PathBuilder();
                        pb.moveTo(4.0f, 18.0f); pb.horizontalLineToRelative(16.0f); pb.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f); pb.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f); pb.lineTo(4.0f, 16.0f); pb.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f); pb.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f); pb.close();
                        pb.moveTo(4.0f, 13.0f); pb.horizontalLineToRelative(16.0f); pb.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f); pb.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f); pb.lineTo(4.0f, 11.0f); pb.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f); pb.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f); pb.close();
                        pb.moveTo(3.0f, 7.0f); pb.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f); pb.horizontalLineToRelative(16.0f); pb.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f); pb.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f); pb.lineTo(4.0f, 6.0f); pb.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f); pb.close();
                        // Same lazy pattern, stored in utils.AppUtils.menuIcon. Code elsewhere
                        // that reads that field gets this same vector.
                        Bridges.addPath(b, pb.nodes, VectorKt.getDefaultFillType(), "", brush, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f); icon = b.build(); utils.AppUtils.menuIcon = icon;
                    }
                    // Only this icon and the one in case 22 pass a content description. The others
                    // pass null.
                    Bridges.Icon(icon, "최근 대화 열기", null, 0L, c, 48, 12);
                }
                return unit;
            }
            case 17: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    ImageVector icon = app.shared.AppHelpers.appsIcon;
                    if (icon == null) {
                        ImageVector.Builder b = new ImageVector.Builder("Rounded.Apps", false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor brush = Bridges.SolidColor(Bridges.getBlack());
                        PathBuilder pb = new PathBuilder();
                        pb.moveTo(4.0f, 8.0f); pb.horizontalLineToRelative(4.0f); pb.lineTo(8.0f, 4.0f); pb.lineTo(4.0f, 4.0f); pb.verticalLineToRelative(4.0f); pb.close();
                        pb.moveTo(10.0f, 20.0f); pb.horizontalLineToRelative(4.0f); pb.verticalLineToRelative(-4.0f); pb.horizontalLineToRelative(-4.0f); pb.verticalLineToRelative(4.0f); pb.close();
                        pb.moveTo(4.0f, 20.0f); pb.horizontalLineToRelative(4.0f); pb.verticalLineToRelative(-4.0f); pb.lineTo(4.0f, 16.0f); pb.verticalLineToRelative(4.0f); pb.close();
                        pb.moveTo(4.0f, 14.0f); pb.horizontalLineToRelative(4.0f); pb.verticalLineToRelative(-4.0f); pb.lineTo(4.0f, 10.0f); pb.verticalLineToRelative(4.0f); pb.close();
                        pb.moveTo(10.0f, 14.0f); pb.horizontalLineToRelative(4.0f); pb.verticalLineToRelative(-4.0f); pb.horizontalLineToRelative(-4.0f); pb.verticalLineToRelative(4.0f); pb.close();
                        pb.moveTo(16.0f, 4.0f); pb.verticalLineToRelative(4.0f); pb.horizontalLineToRelative(4.0f); pb.lineTo(20.0f, 4.0f); pb.horizontalLineToRelative(-4.0f); pb.close();
                        pb.moveTo(10.0f, 8.0f); pb.horizontalLineToRelative(4.0f); pb.lineTo(14.0f, 4.0f); pb.horizontalLineToRelative(-4.0f); pb.verticalLineToRelative(4.0f); pb.close();
                        pb.moveTo(16.0f, 14.0f); pb.horizontalLineToRelative(4.0f); pb.verticalLineToRelative(-4.0f); pb.horizontalLineToRelative(-4.0f); pb.verticalLineToRelative(4.0f); pb.close();
                        pb.moveTo(16.0f, 20.0f); pb.horizontalLineToRelative(4.0f); pb.verticalLineToRelative(-4.0f); pb.horizontalLineToRelative(-4.0f); pb.verticalLineToRelative(4.0f); pb.close();
                        // The nine squares are each a separate closed subpath, so the order of the
                        // blocks above only changes node order, not the filled shape.
                        Bridges.addPath(b, pb.nodes, VectorKt.getDefaultFillType(), "", brush, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f); icon = b.build(); app.shared.AppHelpers.appsIcon = icon;
                    }
                    Bridges.Icon(icon, null, null, 0L, c, 48, 12);
                }
                return unit;
            }
            case 18: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("Context Hub", null, Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131066); }
                return unit;
            }
            case 19: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    ImageVector icon = cache.IconCache.folderOpenIcon;
                    if (icon == null) {
                        ImageVector.Builder b = new ImageVector.Builder("Rounded.FolderOpen", false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor brush = Bridges.SolidColor(Bridges.getBlack());
                        PathBuilder pb = new PathBuilder();
                        // The outer outline comes first and the inner rectangle is drawn as a
                        // second subpath, which produces the opening inside the folder.
                        pb.moveTo(20.0f, 6.0f); pb.horizontalLineToRelative(-8.0f); pb.lineToRelative(-1.41f, -1.41f); pb.curveTo(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f); pb.lineTo(4.0f, 4.0f); pb.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f); pb.lineTo(2.0f, 18.0f); pb.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); pb.horizontalLineToRelative(16.0f); pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); pb.lineTo(22.0f, 8.0f); pb.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f); pb.close();
                        pb.moveTo(19.0f, 18.0f); pb.lineTo(5.0f, 18.0f); pb.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f); pb.lineTo(4.0f, 9.0f); pb.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f); pb.horizontalLineToRelative(14.0f); pb.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f); pb.verticalLineToRelative(8.0f); pb.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f); pb.close();
                        Bridges.addPath(b, pb.nodes, VectorKt.getDefaultFillType(), "", brush, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f); icon = b.build(); cache.IconCache.folderOpenIcon = icon;
                    }
                    Bridges.Icon(icon, null, null, 0L, c, 48, 12);
                }
                return unit;
            }
            case 20: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("앱 업데이트", null, Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131066); }
                return unit;
            }
            case 21: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    ImageVector icon = utils.AppUtils.systemUpdateIcon;
                    if (icon == null) {
                        ImageVector.Builder b = new ImageVector.Builder("Rounded.SystemUpdate", false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor brush = Bridges.SolidColor(Bridges.getBlack());
                        PathBuilder pb = new PathBuilder();
                        // The outer phone body, the inner screen and the arrow are three closed
                        // subpaths. Their order sets how they overlap when filled.
                        pb.moveTo(17.0f, 1.01f); pb.lineTo(7.0f, 1.0f); pb.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f); pb.verticalLineToRelative(18.0f); pb.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); pb.horizontalLineToRelative(10.0f); pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); pb.lineTo(19.0f, 3.0f); pb.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f); pb.close();
                        pb.moveTo(17.0f, 19.0f); pb.lineTo(7.0f, 19.0f); pb.lineTo(7.0f, 5.0f); pb.horizontalLineToRelative(10.0f); pb.verticalLineToRelative(14.0f); pb.close();
                        pb.moveTo(14.79f, 13.0f); pb.lineTo(13.0f, 13.0f); pb.lineTo(13.0f, 9.0f); pb.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f); pb.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f); pb.verticalLineToRelative(4.0f); pb.lineTo(9.21f, 13.0f); pb.curveToRelative(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f); pb.lineToRelative(2.79f, 2.79f); pb.curveToRelative(0.2f, 0.2f, 0.51f, 0.2f, 0.71f, 0.0f); pb.lineToRelative(2.79f, -2.79f); pb.curveToRelative(0.31f, -0.31f, 0.09f, -0.85f, -0.36f, -0.85f); pb.close();
                        Bridges.addPath(b, pb.nodes, VectorKt.getDefaultFillType(), "", brush, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f); icon = b.build(); utils.AppUtils.systemUpdateIcon = icon;
                    }
                    Bridges.Icon(icon, null, null, 0L, c, 48, 12);
                }
                return unit;
            }
            case 22: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else {
                    ImageVector icon = cache.IconCache.moreVertIcon;
                    if (icon == null) {
                        ImageVector.Builder b = new ImageVector.Builder("Rounded.MoreVert", false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor brush = Bridges.SolidColor(Bridges.getBlack());
                        PathBuilder pb = new PathBuilder();
                        // The three dots are each a full circle made from one curve and three
                        // reflective curves, and each is closed before the next moveTo.
                        pb.moveTo(12.0f, 8.0f); pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); pb.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f); pb.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f); pb.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f); pb.close();
                        pb.moveTo(12.0f, 10.0f); pb.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f); pb.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f); pb.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f); pb.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f); pb.close();
                        pb.moveTo(12.0f, 16.0f); pb.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f); pb.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f); pb.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f); pb.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f); pb.close();
                        Bridges.addPath(b, pb.nodes, VectorKt.getDefaultFillType(), "", brush, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f); icon = b.build(); cache.IconCache.moreVertIcon = icon;
                    }
                    // This is the second of the two icons that have a content description.
                    Bridges.Icon(icon, "더보기", null, 0L, c, 48, 12);
                }
                return unit;
            }
            case 23: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("새로 고침", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 24: {
                // Hands off to a private method that runs the same skip test and also returns
                // Unit. Cases 26, 27 and 28 do the same.
                return renderRefreshIcon(arg0, arg1);
            }
            case 25: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("터미널", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070); }
                return unit;
            }
            case 26: {
                return renderCodeIcon(arg0, arg1);
            }
            case 27: {
                return renderServerConnection(arg0, arg1);
            }
            case 28: {
                return renderDnsIcon(arg0, arg1);
            }
            default: {
                Composer c = (Composer) arg0;
                if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
                else { app.hub.compose.AppText.Text("프로젝트 앱", null, Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131066); }
                return unit;
            }
        }
    }

    /**
     * Follows the same pattern as the inline icon cases: the skip test, a lazy build into a shared
     * static field, then a draw with no content description.
     */
    private final Object renderRefreshIcon(Object arg0, Object arg1) {
        Composer c = (Composer) arg0;
        if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
        else {
            ImageVector icon = app.core2.AppUtilKt.cachedIcon;
            if (icon == null) {
                ImageVector.Builder b = new ImageVector.Builder("Rounded.Refresh", false);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor brush = Bridges.SolidColor(Bridges.getBlack());
                PathBuilder pb = new PathBuilder();
                // A single closed subpath draws both the arc and the arrowhead, so the order of
                // the segments cannot change without changing the shape.
                pb.moveTo(17.65f, 6.35f); pb.curveToRelative(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f); pb.curveToRelative(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f); pb.curveTo(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f); pb.curveToRelative(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f); pb.curveToRelative(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f); pb.curveToRelative(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f); pb.curveToRelative(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f); pb.curveToRelative(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f); pb.curveTo(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f); pb.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f); pb.lineToRelative(-1.51f, 1.51f); pb.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f); pb.horizontalLineTo(19.0f); pb.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f); pb.verticalLineTo(6.41f); pb.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f); pb.lineToRelative(-0.64f, 0.65f); pb.close();
                Bridges.addPath(b, pb.nodes, VectorKt.getDefaultFillType(), "", brush, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f); icon = b.build(); app.core2.AppUtilKt.cachedIcon = icon;
            }
            Bridges.Icon(icon, null, null, 0L, c, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern: skip test, lazy build of the vector into a shared field, then a draw with no
     * content description.
     */
    private final Object renderCodeIcon(Object arg0, Object arg1) {
        Composer c = (Composer) arg0;
        if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
        else {
            ImageVector icon = common.AppUtils.primaryCache;
            if (icon == null) {
                ImageVector.Builder b = new ImageVector.Builder("Rounded.Code", false);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor brush = Bridges.SolidColor(Bridges.getBlack());
                PathBuilder pb = new PathBuilder();
                // The two chevrons are separate closed subpaths, and each mirrors the other around
                // x = 12.
                pb.moveTo(8.7f, 15.9f); pb.lineTo(4.8f, 12.0f); pb.lineToRelative(3.9f, -3.9f); pb.curveToRelative(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f); pb.curveToRelative(-0.39f, -0.39f, -1.01f, -0.39f, -1.4f, 0.0f); pb.lineToRelative(-4.59f, 4.59f); pb.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f); pb.lineToRelative(4.59f, 4.6f); pb.curveToRelative(0.39f, 0.39f, 1.01f, 0.39f, 1.4f, 0.0f); pb.curveToRelative(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f); pb.close();
                pb.moveTo(15.3f, 15.9f); pb.lineToRelative(3.9f, -3.9f); pb.lineToRelative(-3.9f, -3.9f); pb.curveToRelative(-0.39f, -0.39f, -0.39f, -1.01f, 0.0f, -1.4f); pb.curveToRelative(0.39f, -0.39f, 1.01f, -0.39f, 1.4f, 0.0f); pb.lineToRelative(4.59f, 4.59f); pb.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f); pb.lineToRelative(-4.59f, 4.6f); pb.curveToRelative(-0.39f, 0.39f, -1.01f, 0.39f, -1.4f, 0.0f); pb.curveToRelative(-0.39f, -0.39f, -0.39f, -1.01f, 0.0f, -1.4f); pb.close();
                Bridges.addPath(b, pb.nodes, VectorKt.getDefaultFillType(), "", brush, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f); icon = b.build(); common.AppUtils.primaryCache = icon;
            }
            Bridges.Icon(icon, null, null, 0L, c, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Text only, drawn in onSurfaceVariant, so it uses the 131066 mask that matches the supplied
     * color.
     */
    private final Object renderServerConnection(Object arg0, Object arg1) {
        Composer c = (Composer) arg0;
        if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
        else { app.hub.compose.AppText.Text("서버 연결", null, Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131066); }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as the other lazy icons. The outline is two rounded bars, each with a dot cut
     * out, and each drawn as its own closed subpath.
     */
    private final Object renderDnsIcon(Object arg0, Object arg1) {
        Composer c = (Composer) arg0;
        if ((((Number) arg1).intValue() & 0xb) == 2 && c.getSkipping()) { c.skipToGroupEnd(); }
        else {
            ImageVector icon = utils.AppUtils.dnsIcon;
            if (icon == null) {
                ImageVector.Builder b = new ImageVector.Builder("Rounded.Dns", false);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor brush = Bridges.SolidColor(Bridges.getBlack());
                PathBuilder pb = new PathBuilder();
                pb.moveTo(19.0f, 13.0f); pb.horizontalLineTo(5.0f); pb.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f); pb.verticalLineToRelative(4.0f); pb.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); pb.horizontalLineToRelative(14.0f); pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); pb.verticalLineToRelative(-4.0f); pb.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f); pb.close();
                pb.moveTo(7.0f, 19.0f); pb.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f); pb.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f); pb.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f); pb.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f); pb.close();
                pb.moveTo(19.0f, 3.0f); pb.horizontalLineTo(5.0f); pb.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f); pb.verticalLineToRelative(4.0f); pb.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); pb.horizontalLineToRelative(14.0f); pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); pb.verticalLineTo(5.0f); pb.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f); pb.close();
                pb.moveTo(7.0f, 9.0f); pb.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f); pb.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f); pb.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f); pb.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f); pb.close();
                Bridges.addPath(b, pb.nodes, VectorKt.getDefaultFillType(), "", brush, 1.0f, null, 1.0f, 1.0f, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0f, 0.0f, 1.0f, 0.0f); icon = b.build(); utils.AppUtils.dnsIcon = icon;
            }
            Bridges.Icon(icon, null, null, 0L, c, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
