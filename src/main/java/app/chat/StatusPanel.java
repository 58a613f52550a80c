package app.chat;

import android.content.Context;

import app.core2.AppUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * One class, two bodies chosen by variant. Variant 0 is the update-status column and variant 1 the
 * download button. The field names fit variant 0 only. Variant 1 stores other types in the same
 * fields, and its invoke casts must match the constructor that filled them.
 */
public final class StatusPanel extends Lambda implements Function2 {
    public final int variant;
    public final boolean $installable;
    public final Object $remoteManifest;
    public final Object $serverInfo;
    public final Object $downloadedPath;
    public final Object $downloadedUrl;
    public final Object $state;
    public final Object $messageStore;
    public final Object $dataStore;
    public final Object $context;
    public final String $statusText;

    /**
     * Field mapping for variant 1: scope→$remoteManifest, progressState→$serverInfo,
     * session→$downloadedPath, callback→$downloadedUrl, focus→$state, onFinished→$messageStore,
     * firstState→$dataStore, secondState→$context, label→$statusText, enabled→$installable.
     */
    public StatusPanel(N.c0_2 progressState, N.c0_2 firstState, N.c0_2 secondState, N2.e_2 scope, X.u_2 focus, DownloadProgressCallback callback, DownloadSession session, String label, Function0 onFinished, boolean enabled) {
        super(2);
        this.variant = 1;
        this.$installable = enabled;
        this.$remoteManifest = scope;
        this.$serverInfo = progressState;
        this.$downloadedPath = session;
        this.$downloadedUrl = callback;
        this.$state = focus;
        this.$messageStore = onFinished;
        this.$dataStore = firstState;
        this.$context = secondState;
        this.$statusText = label;
    }

    public StatusPanel(AndroidReleaseManifestDto androidReleaseManifestDto, ServerReleaseInfo serverReleaseInfo, String str, AppUpdateDialogState appUpdateDialogState, String str2, String str3, boolean z, y0.W_2 messageStore, y0.d0_2 dataStore, Context context) {
        super(2);
        this.variant = 0;
        this.$remoteManifest = androidReleaseManifestDto;
        this.$serverInfo = serverReleaseInfo;
        this.$statusText = str;
        this.$state = appUpdateDialogState;
        this.$downloadedPath = str2;
        this.$downloadedUrl = str3;
        this.$installable = z;
        this.$messageStore = messageStore;
        this.$dataStore = dataStore;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                } else {
                    Z.q_2 scrollModifier = p.x0_2.i(Z.n_2.b, p.x0_2.h(composer));
                    v.x_2 columnMeasurePolicy = v.w_2.a(v.n_2.g(10), Z.b_2.v, composer, 6);
                    int hash = composer.P;
                    N.o0_2 localMap = composer.n();
                    Z.q_2 materialized = Z.a_2.d(composer, scrollModifier);
                    x0.i_2 factory = x0.j_2.b;
                    // Without an N.e_2 applier this path calls N.d_2.K() and then throws.
                    boolean hasApplier = composer.a instanceof N.e_2;
                    String d = null;
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O_3) {
                        composer.m(factory);
                    } else {
                        composer.m0();
                    }
                    N.d_2.W(composer, columnMeasurePolicy, x0.j_2.f);
                    N.d_2.W(composer, localMap, x0.j_2.e);
                    x0.h_2 setHash = x0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.O(), hash)) {
                        p.u_2.d(hash, composer, hash, setHash);
                    }
                    N.d_2.W(composer, materialized, x0.j_2.d);
                    N.V0_2 v0_2 = K.A2_2.a;
                    G0.M_2 labelStyle = ((K.z2_2) composer.l(v0_2)).n;
                    K.L_2 colors = ColorTokens.scheme;
                    K.u2_2.b("설치된 버전", null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
                    // The installed version always comes from the manifest, formatted as "name
                    // (code)".
                    AndroidReleaseManifestDto j = (AndroidReleaseManifestDto) this.$remoteManifest;
                    K.u2_2.b(j.versionName + " (" + j.versionCode + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(v0_2)).f, composer, 0, 0, 65534);
                    K.v1_2.e(null, 0.0f, colors.B, composer, 0, 3);
                    ServerReleaseInfo serverInfo = (ServerReleaseInfo) this.$serverInfo;
                    // A null server info shows a single "-" row instead of the four detail rows.
                    if (serverInfo != null) {
                        composer.Z(1292043865);
                        AppUtilKt.infoRow("서버 버전", serverInfo.versionName + " (" + serverInfo.versionCode + ")", composer, 6);
                        AppUtilKt.infoRow("빌드 시각", A2.a_2.A(serverInfo.buildTime), composer, 6);
                        AppUtilKt.infoRow("파일 크기", AppUtilKt.formatFileSize(serverInfo.fileSize), composer, 6);
                        String str = serverInfo.sha256;
                        // A blank hash skips the row. Otherwise only the first 12 characters are
                        // shown.
                        if (!StringsKt.isBlank(str)) {
                            AppUtilKt.infoRow("SHA256", StringsKt.take(str, 12), composer, 6);
                        }
                        composer.r(false);
                    } else {
                        composer.Z(1292474734);
                        AppUtilKt.infoRow("서버 버전", "-", composer, 54);
                        composer.r(false);
                    }
                    AppUtilKt.infoRow("상태", this.$statusText, composer, 6);
                    composer.Z(-1343776269);
                    AppUpdateDialogState appUpdateDialogState = (AppUpdateDialogState) this.$state;
                    if (appUpdateDialogState.downloading) {
                        String str2 = (String) this.$downloadedPath;
                        // The path row needs downloading to be true and a non-blank path. An
                        // attempt above 0 is appended, so attempt 2 shows the path followed by
                        // "(2번째 시도)".
                        if (!StringsKt.isBlank(str2)) {
                            int attempt = appUpdateDialogState.attempt;
                            AppUtilKt.infoRow("다운로드 경로", attempt > 0 ? str2 + " (" + attempt + "번째 시도)" : str2, composer, 6);
                        }
                    }
                    composer.r(false);
                    String error = appUpdateDialogState.error;
                    // Null and blank errors are treated alike, and neither renders an error line.
                    if (error != null && !StringsKt.isBlank(error)) {
                        d = error;
                    }
                    composer.Z(-1343764956);
                    if (d != null) {
                        G0.M_2 errorStyle = ((K.z2_2) composer.l(v0_2)).l;
                        K.u2_2.b(d, null, colors.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                    }
                    composer.r(false);
                    composer.Z(-1343756283);
                    String url = (String) this.$downloadedUrl;
                    // No URL means no button. The third argument passed is the negation of
                    // $installable.
                    if (url != null) {
                        boolean z2 = !this.$installable;
                        Context context = (Context) this.$context;
                        y0.W_2 messageStore = (y0.W_2) this.$messageStore;
                        y0.d0_2 dataStore = (y0.d0_2) this.$dataStore;
                        K.v1_2.h(new B.Z_2(messageStore, url, dataStore, context, 2), null, z2, null, null, null, null, null, null, StatusPanelLabels.urlButtonContent, composer, 805306368, 506);
                    }
                    composer.r(false);
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                N.q_2 composer = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                } else {
                    N2.e_2 scope = (N2.e_2) this.$remoteManifest;
                    DownloadProgressCallback callback = (DownloadProgressCallback) this.$downloadedUrl;
                    // The same enabled flag goes to both the click action and the button.
                    boolean enabled = this.$installable;
                    N.c0_2 progressState = (N.c0_2) this.$serverInfo;
                    DownloadSession session = (DownloadSession) this.$downloadedPath;
                    X.u_2 focus = (X.u_2) this.$state;
                    Function0 onFinished = (Function0) this.$messageStore;
                    N.c0_2 firstState = (N.c0_2) this.$dataStore;
                    N.c0_2 secondState = (N.c0_2) this.$context;
                    DownloadClickAction onClick = new DownloadClickAction(enabled, scope, progressState, session, callback, focus, onFinished, firstState, secondState);
                    String label = this.$statusText;
                    K.v1_2.b(onClick, null, enabled, null, null, null, null, null, null, V.c_2.b(1442225645, new B.a1_2(label, 3, progressState), composer), composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
