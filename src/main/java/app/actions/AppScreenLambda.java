package app.actions;

import F.A_2;
import F.D_2;
import F.N_2;
import F.d0_2;
import F.h0_2;
import F.z_2;


import android.content.Context;

import app.chat.ButtonVariant;
import app.chat.ChatUiState;
import app.chat.ConsultationsDialogComposables;
import app.chat.ConsultationsDialogState;
import app.chat.InputSubmitAction;
import app.chat.InstalledAppVersion;
import app.chat.ProjectAppDto;
import app.chat.ProjectAppsDialogState;
import app.chat.ThemeDefaults;
import app.chat.ValueForwarder;
import app.chat.VersionInfoContent;
import app.codex.ui.CodexComposables;
import app.core2.AppUtilKt;
import app.properties.StateValueRef;
import app.ui.ComposeLambda;
import app.ui.ContentLambda;
import app.ui.DrawBlock;
import app.ui.KeyFocusActionHandler;
import app.ui.MultiLambda;
import app.ui.StateAction;

import java.util.List;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambda;


// Several two-argument lambda bodies share this class; branch selects the body to run.
public final class AppScreenLambda extends Lambda implements Function2 {
    public final int branch;
    public final Object state;
    public final Object argument;
    public final Object content;

    /**
     * state, argument and content are cast according to branch; a value of the wrong type for the
     * chosen branch throws ClassCastException when n runs.
     */
    public AppScreenLambda(Object state, Object argument, Object content, int branch) {
        super(2);
        this.branch = branch;
        this.state = state;
        this.argument = argument;
        this.content = content;
    }

    /**
     * This constructor fixes branch 7, which passes argument to s.n_2.a and uses state as the
     * Z.q_2 argument.
     */
    public AppScreenLambda(s.b_2 argument, Modifier state, Function1 content) {
        super(2);
        branch = 7;
        this.argument = argument;
        this.state = state;
        this.content = content;
    }

    /**
     * p1 is the composer and p2 an integer in every branch except 8, where both are read as
     * floats.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier modifier = Modifier.Companion;
        Object emptyValue = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object argument = this.argument;
        Object state = this.state;
        switch (branch) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // composer.T() replaces the content only when the low two bits of p2 equal 2
                    // and composer.D() returns true.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SelectionManager manager = (SelectionManager) argument;
                        manager.getClass();
                        z_2 tapCallback = new z_2(manager, 3);
                        // The tap-handling modifier is attached only when manager.d() is true;
                        // otherwise the plain modifier is used.
                        Modifier focusModifier = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(manager.d()
                                ? SuspendingPointerInputFilterKt.pointerInput(modifier, unit, new d0_2(manager, tapCallback, null)) : modifier, new D_2(manager, 4)), manager.getFocusRequester()),
                                new D_2(manager, 5)), true, null);
                        D_2 pointerCallback = new D_2(manager, 6);
                        Modifier inputModifier = KeyInputModifierKt.onKeyEvent(SuspendingPointerInputFilterKt.pointerInput(focusModifier, 8675309, new N_2(pointerCallback, null)),
                                new D_2(manager, 7));
                        // The extra modifier is added only when manager.c() is non-null,
                        // manager.g() is true, and a selection exists whose a and b differ.
                        if (manager.c() != null && manager.g()) {
                            Selection selection = manager.e();
                            if (selection == null ? false : !Intrinsics.areEqual(selection.getStart(), selection.getEnd())) {
                                SemanticsPropertyKey infoKey = p.k0_2.a;
                                modifier = ComposedModifierKt.composed$default(modifier, null, new ComposeLambda(2, manager), 1, null);
                            }
                        }
                        Modifier combined = inputModifier.then(modifier);
                        // content must be a V.b_2 or the cast throws ClassCastException. The
                        // modifier from state is applied before combined.
                        h0_2.f(((Modifier) state).then(combined), ComposableLambdaKt.rememberComposableLambda(1375295262, true, new A_2((ComposableLambdaImpl) (Function2) content, 0, manager), composer, 54), composer,
                                48);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float padding = MenuKt.d;
                        // argument must be a C0_2. The modifier from state gets K0_2.d padding
                        // before it is passed with argument to p.x0_2.i.
                        Modifier scrollModifier = ScrollKt.verticalScroll$default(IntrinsicKt.width(Bridges.paddingDefault((Modifier) state,
                                0.0F, padding, 1), IntrinsicSize.Max), (ScrollState) argument, false, null, false, 14, null);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The applier must be an N.e_2. Otherwise N.d_2.K() runs, and if it
                        // returns, throw null raises a NullPointerException.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // When composer.O_3 is set, the node is created through constructor;
                        // otherwise composer.m0() is called instead.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key is written only when O_3 is set or the stored value
                        // differs from compositeKey.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        Integer integer = 6;
                        ((Function3) content).invoke(columnScope, composer, integer);
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier containerModifier = LayoutIdKt.layoutId(modifier, "Container");
                        // The draw block gets a reference to the value getter of state rather than
                        // a value read now.
                        StateValueRef valueRef = new StateValueRef(0, 0, MutableState.class, (MutableState) state, "value", "getValue()Ljava/lang/Object;");
                        float containerPadding = OutlinedTextFieldKt.a_3;
                        Modifier drawModifier = DrawModifierKt.drawWithCache(containerModifier, new DrawBlock(valueRef, 13, (PaddingValues) argument));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, drawModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        Integer integer = 0;
                        ((Function2) content).invoke(composer, integer);
                        composer.endNode();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    // The 0xb mask also tests bit 3, unlike the mask 3 used in other branches. A
                    // p2 of 10 passes the mask-3 test (10 & 3 is 2) but fails this one (10 & 0xb
                    // is 10).
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier listModifier = ScrollKt.verticalScroll$default(Bridges.heightInDefault(SizeKt.fillMaxWidth(modifier,
                                1.0F), 0.0F, 560, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The check result is kept so the nested row below can repeat it without
                        // reading composer.a again.
                        boolean validApplier = composer.getApplier() instanceof Applier;
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals because the nested row applies them in
                        // the same order: measure policy, locals, composite key, modifier.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Bridges.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Bridges.set(composer, locals, setLocals);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Bridges.set(composer, materialized, setModifier);
                        ProjectAppsDialogState dialogState = (ProjectAppsDialogState) state;
                        boolean loading = dialogState.loading;
                        String errorMessage = dialogState.errorMessage;
                        if (loading) {
                            // Each composer.Z call in this branch is closed by composer.r(false)
                            // on the same path, and each path uses its own key. The final
                            // composer.r(true) closes the column.
                            composer.startReplaceGroup(2080139380);
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
                            int rowKey = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            if (!validApplier) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Bridges.set(composer, rowPolicy, setMeasurePolicy);
                            Bridges.set(composer, rowLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                                composer.updateRememberedValue(Integer.valueOf(rowKey)); composer.apply(Integer.valueOf(rowKey), setCompositeKey);
                            }
                            Bridges.set(composer, rowMaterialized, setModifier);
                            Bridges.CircularProgressIndicator(3, 0, 390, 26, 0L, 0L, composer, Bridges.size(modifier, 28));
                            // r(true) closes the row node; r(false) closes the group opened with
                            // key 2080139380.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            List apps = dialogState.apps;
                            // The empty-list text is shown only when there is no error message at
                            // all. An empty list with a non-null message, even a blank one, goes
                            // to the loop, which draws no rows.
                            if (apps.isEmpty() && errorMessage == null) {
                                composer.startReplaceGroup(2080646757);
                                AppText.Text("\ub4f1\ub85d\ub41c Android \uc571\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.", null,
                                        Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 6, 0, 131066);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(2081008899);
                                for (ProjectAppDto app : (List<ProjectAppDto>) apps) {
                                    String packageName = app.packageName;
                                    // The installed version is looked up for each row every time
                                    // this block runs, and argument must be a Context.
                                    InstalledAppVersion installed = AppUtilKt.getAppVersion((Context) argument, packageName);
                                    String actionLabel;
                                    // A matching downloadingId takes precedence over the installed
                                    // version, so this label wins even when the app is missing or
                                    // at another version.
                                    if (Intrinsics.areEqual(dialogState.downloadingId, app.id)) {
                                        actionLabel = "\ub2e4\uc6b4\ub85c\ub4dc \uc911";
                                    } else if (installed == null) {
                                        actionLabel = "\uc124\uce58";
                                    } else {
                                        long latestVersion = app.versionCode;
                                        long installedVersion = installed.versionCode;
                                        // versionCode values are compared as longs. A higher app
                                        // value gives the first label, an equal one the second and
                                        // a lower one the third; app 12 against installed 10 picks
                                        // the first.
                                        actionLabel = latestVersion > installedVersion ? "\uc5c5\ub370\uc774\ud2b8"
                                                : latestVersion == installedVersion ? "\ub2e4\uc2dc \uc124\uce58"
                                                : "\uc774\uc804 \ubc84\uc804 \uc124\uce58";
                                    }
                                    Bridges.Surface(null, Bridges.RoundedCornerShape(12), app.highlighted ? ThemeDefaults.colorScheme.highlightedCard : Bridges.getTransparent(), 0L, 0.0F, 0.0F, null,
                                            ComposableLambdaKt.rememberComposableLambda(-1230288769, true, new VersionInfoContent(app, installed, (KeyFocusActionHandler) (Function1) content, dialogState, actionLabel, 0), composer, 54),
                                            composer, 12582912, 121);
                                }
                                composer.endReplaceGroup();
                            }
                        }
                        // Blank error messages are not shown.
                        if (errorMessage == null || StringsKt.isBlank(errorMessage)) {
                            errorMessage = null;
                        }
                        composer.startReplaceGroup(-209835074);
                        if (errorMessage != null) {
                            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                            AppText.Text(errorMessage, null, Bridges.getError(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, textStyle, composer, 0, 0, 65530);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1265720426);
                        Function1 function = (Function1) state;
                        boolean functionChanged = composer.changed(function);
                        MutableState mutableState = (MutableState) argument;
                        boolean changed = functionChanged | composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt only when function or mutableState changed, or
                        // when nothing is stored yet (emptyValue). Otherwise the stored instance
                        // is passed again, so its identity stays the same across runs.
                        if (changed || remembered == emptyValue) {
                            remembered = new ValueForwarder((KeyFocusActionHandler) function, mutableState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The button is enabled only while the dialog state is not loading.
                        ButtonKt.TextButton(callback, null, !((ConsultationsDialogState) content).loading, null, null, null, null, null, null, ConsultationsDialogComposables.buttonLabel, composer, 805306368, 506);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1343534548);
                        MutableState mutableState = (MutableState) content;
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        // A new StateAction is stored only when mutableState changed or no value
                        // is stored yet.
                        if (changed || remembered == emptyValue) {
                            remembered = new StateAction(mutableState, 26);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        composer.endReplaceGroup();
                        String text = (String) argument;
                        CodexComposables.ShowRemoteImage((ImageRequest) state, text, callback, composer, 8);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ButtonVariant variant = ButtonVariant.Ghost;
                        String input = (String) state;
                        boolean enabled;
                        // enabled requires the D0 form of input to pass the h0 test negated and to
                        // differ from current.name. A null name is compared as "".
                        if (!StringsKt.isBlank(StringsKt.trim(input).toString())) {
                            String trimmed = StringsKt.trim(input).toString();
                            String currentName = ((ChatUiState) argument).current.name;
                            if (!Intrinsics.areEqual(trimmed, currentName == null ? "" : currentName)) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        composer.startReplaceGroup(1375232079);
                        Function1 function = (Function1) content;
                        // The submit action captures input, so it is rebuilt whenever input or
                        // function changes.
                        boolean changed = composer.changed(function) | composer.changed(input);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            remembered = new InputSubmitAction(2, (MultiLambda) function, input);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        composer.endReplaceGroup();
                        CodexComposables.ShowStatusBadge("\uc804\ud658", variant, enabled, callback, composer, 54, 0);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        s.b_2 animationState;
                        ComposableLambda animatedContent = ComposableLambdaKt.rememberComposableLambda(1156688164, true, new ContentLambda((Function1) content, 10, animationState = (s.b_2) argument), composer, 54);
                        s.n_2.a(animationState, (Modifier) state, animatedContent, composer, 384);
                    }
                    return unit;
                }
            case 8:
                {
                    float floatValue = ((Number) p1).floatValue();
                    ((Number) p2).floatValue();
                    Ref.FloatRef offset = (Ref.FloatRef) state;
                    // delta is measured from the position recorded in offset.j, not from the
                    // previous p1.
                    float delta = floatValue - offset.element;
                    t.z0 logic = (t.z0) argument;
                    long scrollOffset = logic.g(logic.c(delta));
                    t.z0 scrollingLogic = ((t.w0_2) content).a;
                    float consumed = logic.c(logic.f(t.z0.a(scrollingLogic, scrollingLogic.h, scrollOffset, 1)));
                    // Only the consumed amount is added to offset.j, so any part of delta the
                    // scroll logic did not use carries into the next delta. For example, with j at
                    // 0 and p1 at 30, if 20 is consumed then j becomes 20, and a repeat call with
                    // 30 scrolls by 10.
                    offset.element += consumed;
                    return unit;
                }
            // The default case handles branch 9 and any other value not listed.
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CompositionLocalsKt.ProvideCommonCompositionLocals((AndroidComposeView) state, (UriHandler) argument, (Function2) content, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
