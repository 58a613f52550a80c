/*
 * Provides two Compose content lambdas in one class, chosen by variant, which each constructor
 * fixes. Variant 0 draws an app update dialog body from version data, the dialog state and a
 * download address. Variant 1 draws a Button whose click runs a StartOnceAction. Both constructors
 * store their arguments in the same shared Object fields, and invoke casts them back by variant,
 * so a field only means something for the variant that set it.
 */
package app.chat;

import android.content.Context;

import app.core2.AppUtilKt;
import android.content.ActivityNotFoundException;
import app.codex.ui.AppUtils;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlinx.coroutines.CoroutineScope;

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
     * Variant 1 is the Codex questions dialog's send button (the shape ChoiceDialogContent holds):
     * the request (session) with its answers (focus) goes out through StartOnceAction once.
     * Field mapping: scope→$remoteManifest, progressState→$serverInfo,
     * session→$downloadedPath, callback→$downloadedUrl, focus→$state, onFinished→$messageStore,
     * firstState→$dataStore, secondState→$context, label→$statusText, enabled→$installable.
     */
    public StatusPanel(MutableState progressState, MutableState firstState, MutableState secondState, CoroutineScope scope, SnapshotStateMap focus, ForwardCoroutine callback, CodexRequestDto session, String label, Function0 onFinished, boolean enabled) {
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

    /**
     * Variant 0 mapping: installedVersion to $remoteManifest, serverReleaseInfo to $serverInfo,
     * str to $statusText, appUpdateDialogState to $state, str2 to $downloadedPath, str3 to
     * $downloadedUrl, z to $installable, the UriHandler to $messageStore, the ClipboardManager to
     * $dataStore and context to $context. str2 is shown as the path row and str3 is the address
     * the text button opens.
     */
    public StatusPanel(InstalledAppVersion installedVersion, AndroidReleaseManifestDto serverReleaseInfo, String str, AppUpdateDialogState appUpdateDialogState, String str2, String str3, boolean z, UriHandler messageStore, ClipboardManager dataStore, Context context) {
        super(2);
        this.variant = 0;
        this.$remoteManifest = installedVersion;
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
        // variant is final and set only by the constructors, so an instance always takes the same
        // branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column scrolls vertically; its scroll state is remembered starting at 0,
                    // so the body opens at the top.
                    Modifier scrollModifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    // Children are spaced 10 apart and aligned to the start.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Without an Applier this path calls ComposablesKt.invalidApplier() and then throws.
                    boolean hasApplier = composer.getApplier() instanceof Applier;
                    String d = null;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Between startReusableNode and the final endNode, a layout node is created on
                    // first composition or reused afterwards. It is then given its measure policy,
                    // locals, key hash and modifier. Every child call in between lands inside this
                    // column, so endNode must stay last.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered value
                    // differs, which avoids a repeated apply on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                    }
                    Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    ProvidableCompositionLocal v0_2 = TypographyKt.getLocalTypography();
                    TextStyle labelStyle = ((Typography) composer.consume(v0_2)).getLabelMedium();
                    ColorScheme colors = ThemeDefaults.colorScheme;
                    AppText.Text("설치된 버전", null, Bridges.getOnSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
                    // The installed version (the package's own, as the dialog was given it),
                    // formatted as "name (code)".
                    InstalledAppVersion j = (InstalledAppVersion) this.$remoteManifest;
                    // Example: versionName "2.1" with versionCode 34 reads "2.1 (34)".
                    AppText.Text(j.versionName + " (" + j.versionCode + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(v0_2)).getHeadlineSmall(), composer, 0, 0, 65534);
                    Bridges.HorizontalDivider(null, 0.0f, Bridges.getOutlineVariant(colors), composer, 0, 3);
                    AndroidReleaseManifestDto serverInfo = (AndroidReleaseManifestDto) this.$serverInfo;
                    // Without server data, a single placeholder row showing "-" replaces the three
                    // or four detail rows.
                    if (serverInfo != null) {
                        composer.startReplaceGroup(1292043865);
                        AppUtilKt.infoRow("서버 버전", serverInfo.versionName + " (" + serverInfo.versionCode + ")", composer, 6);
                        AppUtilKt.infoRow("빌드 시각", AppUtilKt.formatInstant(serverInfo.builtAtUtc), composer, 6);
                        AppUtilKt.infoRow("파일 크기", AppUtilKt.formatFileSize(serverInfo.bytes), composer, 6);
                        String str = serverInfo.sha256;
                        // The checksum row appears only for a non-blank hash and shows just its
                        // first 12 characters.
                        if (!StringsKt.isBlank(str)) {
                            AppUtilKt.infoRow("SHA256", StringsKt.take(str, 12), composer, 6);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1292474734);
                        AppUtilKt.infoRow("서버 버전", "-", composer, 54);
                        composer.endReplaceGroup();
                    }
                    AppUtilKt.infoRow("상태", this.$statusText, composer, 6);
                    composer.startReplaceGroup(-1343776269);
                    AppUpdateDialogState appUpdateDialogState = (AppUpdateDialogState) this.$state;
                    // The path row needs both an active download and a non-blank path. A positive
                    // downloadAttempt appends the attempt count in parentheses; 0 shows the bare
                    // path.
                    if (appUpdateDialogState.isDownloading) {
                        String str2 = (String) this.$downloadedPath;
                        if (!StringsKt.isBlank(str2)) {
                            int attempt = appUpdateDialogState.downloadAttempt;
                            AppUtilKt.infoRow("다운로드 경로", attempt > 0 ? str2 + " (" + attempt + "번째 시도)" : str2, composer, 6);
                        }
                    }
                    composer.endReplaceGroup();
                    String error = appUpdateDialogState.errorMessage;
                    // A null or blank errorMessage leaves d null, so no error line is drawn.
                    if (error != null && !StringsKt.isBlank(error)) {
                        d = error;
                    }
                    composer.startReplaceGroup(-1343764956);
                    if (d != null) {
                        TextStyle errorStyle = ((Typography) composer.consume(v0_2)).getBodySmall();
                        AppText.Text(d, null, Bridges.getError(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1343756283);
                    String url = (String) this.$downloadedUrl;
                    // The address button exists only when a URL was given, and it is enabled only
                    // while $installable is false.
                    if (url != null) {
                        boolean z2 = !this.$installable;
                        Context context = (Context) this.$context;
                        UriHandler messageStore = (UriHandler) this.$messageStore;
                        ClipboardManager dataStore = (ClipboardManager) this.$dataStore;
                        // The download page opens in the browser; without one the address is
                        // copied instead.
                        Function0<Unit> openInBrowser = () -> {
                            try {
                                messageStore.openUri(url);
                            } catch (IllegalStateException | ActivityNotFoundException e) {
                                AppUtils.copyTextToClipboard(dataStore, context, url, "다운로드 주소", false);
                            }
                            return Unit.INSTANCE;
                        };
                        // The handler is rebuilt on every pass rather than remembered, so it
                        // always uses the current url, handler and clipboard.
                        ButtonKt.TextButton(openInBrowser, null, z2, null, null, null, null, null, null, (Function3) ColorTokens.onSecondaryColor, composer, 805306368, 506);
                    }
                    composer.endReplaceGroup();
                    // Closes the node opened by startReusableNode.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            // Taken by variant 1, the only other value a constructor sets.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CoroutineScope scope = (CoroutineScope) this.$remoteManifest;
                    ForwardCoroutine callback = (ForwardCoroutine) this.$downloadedUrl;
                    boolean enabled = this.$installable;
                    MutableState progressState = (MutableState) this.$serverInfo;
                    CodexRequestDto session = (CodexRequestDto) this.$downloadedPath;
                    SnapshotStateMap focus = (SnapshotStateMap) this.$state;
                    Function0 onFinished = (Function0) this.$messageStore;
                    MutableState firstState = (MutableState) this.$dataStore;
                    MutableState secondState = (MutableState) this.$context;
                    // A new StartOnceAction is built on each pass from the captured values. The
                    // same enabled flag also governs whether the Button itself accepts clicks.
                    StartOnceAction onClick = new StartOnceAction(enabled, scope, progressState, session, callback, focus, onFinished, firstState, secondState);
                    String label = this.$statusText;
                    // The label gives way to a sending notice once the request has started.
                    ButtonKt.Button(onClick, null, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1442225645, true, (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, labelComposer, labelChanged) -> {
                        // 17 is 16+1. The label skips only when these bits equal exactly 16 and
                        // the composer is skipping.
                        if ((labelChanged & 17) == 16 && labelComposer.getSkipping()) {
                            labelComposer.skipToGroupEnd();
                        } else {
                            AppText.Text((Boolean) progressState.getValue() ? "\ubcf4\ub0b4\ub294 \uc911\u2026" : label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 131070);
                        }
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
