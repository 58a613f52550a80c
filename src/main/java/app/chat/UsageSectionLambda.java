/*
 * Draws parts of the project and account screen with Jetpack Compose. These are an account card
 * (profile name, optional in-use badge, plan label, quota area), a usage refresh button, and a
 * section frame with a title, a scrolling content slot and a bottom row of two text buttons.
 * invoke receives the Composer and the changed-flags int. Each layout is built inline in the same
 * steps: make a measure policy, open a reusable node, set the policy, locals, key hash and
 * modifier, emit the children, then close with endNode. Optional parts sit in replace groups so
 * slot positions stay stable as data changes.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.codex.ui.CodexComposables;

import java.util.ArrayList;
import java.util.Locale;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of three composable bodies, chosen by variant, and reuses its fields with different
 * types in each. Variant 0: payload is a QuotaStatus, secondary an AccountQuotaStatus, extra a
 * CodexHomeProfile. Variant 1: payload is a SessionDto, secondary a ChatUiState, extra a Function0
 * action. Any other variant: payload is a Function2 content lambda, and secondary and extra are
 * Function0 click actions.
 */
public final class UsageSectionLambda extends Lambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the account card, 1 for the refresh button, and any other
     * value for the section frame.
     */
    public final int variant;
    public final Object payload;
    public final Object secondary;
    public final Object extra;
    /**
     * Each branch reads this differently. Variant 0 shows the in-use badge when it is set, variant
     * 1 shows the refresh button only when it is set, and the frame passes it to the first
     * button's content.
     */
    public final boolean enabled;

    /**
     * Generic constructor for variant 0 and the frame. The variant comes last, after the three
     * payload slots and the flag.
     */
    public UsageSectionLambda(Object obj, Object obj2, Object obj3, boolean z, int i) {
        super(2);
        this.variant = i;
        this.payload = obj;
        this.secondary = obj2;
        this.extra = obj3;
        this.enabled = z;
    }

    /**
     * Variant 1 constructor. The ViewModelAction is stored in extra and later cast to Function0
     * for the button click, so it must be a Function0 at runtime.
     */
    public UsageSectionLambda(boolean z, SessionDto sessionDto, ChatUiState chatUiState, ViewModelAction viewModelAction) {
        super(2);
        this.variant = 1;
        this.enabled = z;
        this.payload = sessionDto;
        this.secondary = chatUiState;
        this.extra = viewModelAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied into locals once, so every branch reads the same values; each
        // branch casts them to its own types.
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.extra;
        Object obj5 = this.secondary;
        boolean z = this.enabled;
        Object obj3 = this.payload;
        switch (this.variant) {
            case 0: {
                Composer composer4 = (Composer) obj;
                // Compose skip check: when the changed flags masked with 11 equal 2 and the
                // composer is skipping, the body is skipped and the earlier output is kept. For
                // example, flags 2 skip, while flags 0 or 3 compose.
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier modifierH = Bridges.padding(modifier, 10, 9);
                    // The card is a top-aligned, start-aligned column that holds the name row, the
                    // plan label and the quota area.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    int i2 = composer4.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierD = ComposedModifierKt.materializeModifier(composer4, modifierH);
                    ComposeUiNode.Companion.getClass();
                    // One node factory serves every node this branch opens.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // If the composer's getApplier() is not an Applier, invalidApplier() is called and `throw null` raises a
                    // NullPointerException, so no node is ever started without it. The same check
                    // repeats before each nested layout.
                    boolean hasApplier = composer4.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // On first composition a new node is created. On recomposition, useNode keeps
                    // the existing node and the setters below update it.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy and the composition locals are written to the node
                    // through Bridges.set with the ComposeUiNode setters. Every node in these
                    // branches uses the same order: policy, locals, key hash, then modifier.
                    Bridges.set(composer4, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Bridges.set(composer4, columnLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key i2 is written through setKeyHash only when getInserting() is set or the stored
                    // value differs from it.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i2))) {
                        composer4.updateRememberedValue(Integer.valueOf(i2)); composer4.apply(Integer.valueOf(i2), setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Bridges.set(composer4, modifierD, setModifier);
                    Modifier modifierC = SizeKt.fillMaxWidth(modifier, 1.0f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The name row spans the full width, centers its children vertically and
                    // leaves 8 between them.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(8), centerVertically, composer4, 54);
                    int i3 = composer4.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierD2 = ComposedModifierKt.materializeModifier(composer4, modifierC);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Bridges.set(composer4, rowPolicy, setMeasurePolicy);
                    Bridges.set(composer4, rowLocals, setLocals);
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i3))) {
                        composer4.updateRememberedValue(Integer.valueOf(i3)); composer4.apply(Integer.valueOf(i3), setKeyHash);
                    }
                    Bridges.set(composer4, modifierD2, setModifier);
                    String str3 = ((CodexHomeProfile) obj4).name;
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // extra is the profile. Its name gets weight 1 with fill, so it takes the
                    // row's leftover width and the badge keeps its natural size after it.
                    // minOfFloat(1.0, Float.MAX_VALUE) leaves the weight at 1.0.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(CodexComposables.minOfFloat(1.0f, Float.MAX_VALUE), true);
                    ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                    TextStyle nameStyle = ((Typography) composer4.consume(localTypography)).getBodyLarge();
                    FontWeight fontWeight = FontWeight.Companion.getMedium();
                    // The name uses bodyLarge with medium weight and the scheme's primary text
                    // color.
                    AppText.Text(str3, layoutWeightElement, AppColors.scheme.primaryText, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer4, 196608, 0, 65496);
                    // The badge sits between startReplaceGroup(1726260097) and endReplaceGroup(), so both calls run whether
                    // or not enabled is set. The structure then does not change when enabled
                    // flips.
                    composer4.startReplaceGroup(1726260097);
                    if (z) {
                        TextStyle badgeStyle = ((Typography) composer4.consume(localTypography)).getLabelMedium();
                        // The badge uses labelMedium and the accent color.
                        AppText.Text("사용 중", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer4, 390, 0, 65530);
                    }
                    composer4.endReplaceGroup();
                    // Closes the name row; the outer column stays open for the plan label and the
                    // quota area.
                    composer4.endNode();
                    // payload may be null. Then no plan label is shown and the quota area falls
                    // back to the status text.
                    QuotaStatusDto quotaStatus = (QuotaStatusDto) obj3;
                    String str4;
                    String str2;
                    if (quotaStatus != null && (str4 = quotaStatus.planType) != null) {
                        Locale locale = Locale.ROOT;
                        // The text is trimmed and lowercased with Locale.ROOT, so matching does
                        // not vary with the device locale. For example, "  ProLite " becomes
                        // "prolite" and shows "Pro".
                        String strLowerCase = StringsKt.trim(str4).toString().toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
                        // Known plan types get a fixed label; other types are shown as their non-blank words.
                        switch (strLowerCase) {
                            case "self_serve_business_prolite":
                                str2 = "Business ProLite · 셀프서비스";
                                break;
                            case "self_serve_business_usage_based":
                                str2 = "Business 사용량 기반 · 셀프서비스";
                                break;
                            case "enterprise_cbp_usage_based":
                                str2 = "Enterprise CBP · 사용량 기반";
                                break;
                            case "enterprise_cbp_automation":
                                str2 = "Enterprise · 자동화";
                                break;
                            case "ent26":
                                str2 = "Enterprise";
                                break;
                            case "promax":
                                str2 = "Pro (Max)";
                                break;
                            case "hc":
                                str2 = "Enterprise";
                                break;
                            case "prolite":
                                str2 = "Pro";
                                break;
                            case "pro":
                                str2 = "Pro (More)";
                                break;
                            // "unknown" and an empty or all-space type give no label, which also
                            // skips the plan text below.
                            case "unknown":
                                str2 = null;
                                break;
                            case "":
                                str2 = null;
                                break;
                            default: {
                                // This path splits the text before lowercasing, so the formatter
                                // sees the original casing. For example, "Team_Plus" gives the
                                // parts "Team" and "Plus". Parts rejected by isBlank are dropped, and
                                // the rest are joined with single spaces through
                                // planWordFormatter.
                                Iterable parts = StringsKt.split(StringsKt.trim(str4).toString(), new char[]{'_'}, false, 0);
                                ArrayList list = new ArrayList<>();
                                for (Object part : parts) {
                                    if (!StringsKt.isBlank((String) part)) {
                                        list.add(part);
                                    }
                                }
                                // Joined with single spaces, with no prefix, postfix or limit
                                // (-1), each part passing through UiStateReducer.Transition19. For
                                // example, "team__plus" splits into "team", "" and "plus", and the
                                // empty part is dropped.
                                str2 = CollectionsKt.joinToString(list, " ", "", "", -1, "...", UiStateReducer.Transition19);
                                break;
                            }
                        }
                    } else {
                        str2 = null;
                    }
                    // The plan label sits in its own replace group, so adding or dropping it
                    // leaves the slots of later groups in place.
                    composer4.startReplaceGroup(1597159477);
                    if (str2 != null) {
                        TextStyle planStyle = ((Typography) composer4.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        AppText.Text(str2, null, AppColors.scheme.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, planStyle, composer4, 0, 0, 65530);
                    }
                    composer4.endReplaceGroup();
                    // The status text is shown only when both quota windows are absent, which
                    // includes a null payload; otherwise the quota box is shown. The two branches
                    // use different group keys, so Compose does not reuse the slots of one for the
                    // other.
                    if ((quotaStatus != null ? quotaStatus.primary : null) == null && (quotaStatus != null ? quotaStatus.secondary : null) == null) {
                        composer4.startReplaceGroup(-2027452219);
                        AccountQuotaStatus accountQuotaStatus = (AccountQuotaStatus) obj5;
                        // secondary is the account quota status. A status of "unavailable" picks
                        // one text; any other status, or a null status, picks the other.
                        String str5 = Intrinsics.areEqual(accountQuotaStatus != null ? accountQuotaStatus.status : null, "unavailable") ? "사용량 확인 불가" : "사용량 미조회";
                        TextStyle statusStyle = ((Typography) composer4.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        AppText.Text(str5, null, AppColors.scheme.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer4, 0, 0, 65530);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-2027209396);
                        // BoxWithConstraints passes its size limits to the remembered
                        // DropdownContentLambda (variant 1), which draws quotaStatus inside the
                        // full-width, padded box.
                        BoxWithConstraintsKt.BoxWithConstraints(Bridges.paddingDefault(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 7, 0.0f, 0.0f, 13), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-376766778, true, new DropdownContentLambda(quotaStatus, 1), composer4, 54), composer4, 3078, 6);
                        composer4.endReplaceGroup();
                    }
                    // Closes the card's outer column, opened at the top of this branch.
                    composer4.endNode();
                }
                return unit;
            }
            case 1: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else if (z && !((SessionDto) obj3).codexHomeProfiles.isEmpty()) {
                    ChatUiState chatUiState = (ChatUiState) obj5;
                    boolean z2 = chatUiState.isRefreshingAccountQuotas;
                    CodexComposables.ActionButton(z2 ? "조회 중…" : "사용량 새로고침", ButtonVariant.Ghost, !chatUiState.isLoading && !z2, (Function0) obj4, composer5, 48, 0);
                }
                return unit;
            }
            default: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // The frame is a top-aligned, start-aligned column holding the title, the
                    // scrolling content column and then the button row.
                    MeasurePolicy sectionColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer6, 0);
                    int i3 = composer6.getCompoundKeyHash();
                    CompositionLocalMap sectionLocals = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierD3 = ComposedModifierKt.materializeModifier(composer6, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 sectionNodeFactory = ComposeUiNode.Companion.getConstructor();
                    boolean hasApplier = composer6.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(sectionNodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Bridges.set(composer6, sectionColumnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Bridges.set(composer6, sectionLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i3))) {
                        composer6.updateRememberedValue(Integer.valueOf(i3)); composer6.apply(Integer.valueOf(i3), setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Bridges.set(composer6, modifierD3, setModifier);
                    float f1 = 20;
                    float f2 = 10;
                    // The title is styled headlineSmall. f1 and f2 give its padding, and f2 is
                    // reused as the content spacing below.
                    AppText.Text("프로젝트 및 계정", Bridges.padding(modifier, f1, 18, f1, f2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer6.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer6, 54, 0, 65532);
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The content column takes weight 1 without fill, so it claims the height left
                    // over by the title and the button row. It scrolls vertically with a
                    // remembered scroll state that starts at 0.
                    Modifier modifierI = Bridges.paddingDefault(ScrollKt.verticalScroll(new LayoutWeightElement(CodexComposables.minOfFloat(1.0f, Float.MAX_VALUE), false), ScrollKt.rememberScrollState(0, composer6, 0, 1), true, null, false), 16, 0.0f, 2);
                    // Children of the content column are spaced f2 (10) apart.
                    MeasurePolicy contentColumnPolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(f2), start, composer6, 6);
                    int i5 = composer6.getCompoundKeyHash();
                    CompositionLocalMap contentLocals = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierD4 = ComposedModifierKt.materializeModifier(composer6, modifierI);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(sectionNodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    Bridges.set(composer6, contentColumnPolicy, setMeasurePolicy);
                    Bridges.set(composer6, contentLocals, setLocals);
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i5))) {
                        composer6.updateRememberedValue(Integer.valueOf(i5)); composer6.apply(Integer.valueOf(i5), setKeyHash);
                    }
                    Bridges.set(composer6, modifierD4, setModifier);
                    // payload is the section's content lambda. It is called with changed flags 0,
                    // so it composes its children into the open content column.
                    Integer numValueOf = 0;
                    ((Function2) obj3).invoke(composer6, numValueOf);
                    // The endNode() calls must match the startReusableNode() openings in order. This one closes the
                    // content column before the row is built, and the two at the end close the row
                    // and then the outer column.
                    composer6.endNode();
                    // The button row spans the full width on the card background with a rectangle
                    // shape. SpaceBetween pushes the two buttons to opposite ends.
                    Modifier modifierH2 = Bridges.padding(Bridges.background(SizeKt.fillMaxWidth(modifier, 1.0f), AppColors.scheme.cardBackground, RectangleShapeKt.getRectangleShape()), 12, 2);
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer6, 54);
                    int i6 = composer6.getCompoundKeyHash();
                    CompositionLocalMap buttonRowLocals = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierD5 = ComposedModifierKt.materializeModifier(composer6, modifierH2);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(sectionNodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    Bridges.set(composer6, buttonRowPolicy, setMeasurePolicy);
                    Bridges.set(composer6, buttonRowLocals, setLocals);
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i6))) {
                        composer6.updateRememberedValue(Integer.valueOf(i6)); composer6.apply(Integer.valueOf(i6), setKeyHash);
                    }
                    Bridges.set(composer6, modifierD5, setModifier);
                    // enabled goes only into the first button's label, the connection settings
                    // toggle (open: 추가 설정 닫기). That button invokes secondary and the second
                    // button invokes extra.
                    ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1532654223, true, new TextButtonContent(2, z), composer6, 54);
                    ButtonKt.TextButton((Function0) obj5, null, false, null, null, null, null, null, null, (Function3) iconContent, composer6, 805306368, 510);
                    // The second button's content is the shared ComposableConstants.iconLambda, so
                    // it is not remembered on each call.
                    ComposableLambdaImpl iconLambda = ComposableConstants.iconLambda;
                    ButtonKt.TextButton((Function0) obj4, null, false, null, null, null, null, null, null, (Function3) iconLambda, composer6, 805306368, 510);
                    composer6.endNode();
                    composer6.endNode();
                }
                return unit;
            }
        }
    }
}
