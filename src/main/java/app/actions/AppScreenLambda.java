/*
 * Runs one of ten Compose bodies, picked by branch, and casts the three Object fields to whatever
 * types that body needs. Every body except branch 8 takes a Composer and an Integer of changed
 * flags, and first decides whether it can skip. Branch 8 instead takes two floats and performs one
 * scroll step. Branches 1, 2 and 3 emit a layout node by hand: they open a reusable node, create
 * or reuse it, set its measure policy, composition locals, compound key and modifier, run the
 * children, then end the node. Branches 4, 5 and 6 remember a click callback that is rebuilt only
 * when its inputs change. ThreadScreenLambda creates branch 0 as the body of a selection
 * container.
 */
package app.actions;

import android.content.Context;

import app.chat.ButtonVariant;
import app.chat.ChatUiState;
import app.chat.ChatKeys;
import app.chat.ConsultationState;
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
import app.ui.ContentLambda;
import app.ui.KeyFocusActionHandler;
import app.ui.StateAction;

import java.util.List;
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
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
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
    /**
     * Chooses the body that invoke runs: cases 0 to 8 each have their own body, and any other
     * value falls to the default, which provides the common composition locals.
     */
    public final int branch;
    /**
     * The meaning of the three payload fields depends on branch, and each is cast inside invoke.
     * For example, state is a Modifier in branches 0, 1 and 7, a MutableState in 2, a
     * ProjectAppsDialogState in 3, a Function1 in 4, an ImageRequest in 5, a String in 6, a
     * Ref.FloatRef in 8 and an Owner in the default.
     */
    public final Object state;
    public final Object argument;
    public final Object content;

    /**
     * The arguments are stored without checks, so a wrong type for the chosen branch only shows up
     * as a ClassCastException when invoke runs. super(2) declares the lambda's arity of two.
     */
    public AppScreenLambda(Object state, Object argument, Object content, int branch) {
        super(2);
        this.branch = branch;
        this.state = state;
        this.argument = argument;
        this.content = content;
    }

    /**
     * This constructor fixes branch 7, the context menu popup's content: argument is the menu's
     * colours, state its modifier and content the block that fills the menu.
     */
    public AppScreenLambda(ContextMenuColors argument, Modifier state, Function1 content) {
        super(2);
        branch = 7;
        this.argument = argument;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Values shared by several branches. The empty Modifier.Companion starts the modifier
        // chains built in branches 2 and 3. emptyValue is the composer's marker for a slot that
        // has nothing remembered yet, which branches 4 to 6 compare against.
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
                    // composer.skipToGroupEnd() replaces the content only when the low two bits of p2 equal 2
                    // and composer.getSkipping() returns true.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SelectionManager manager = (SelectionManager) argument;
                        // The manager's own modifier is what the library builds here: the clear-
                        // selection request, its position tracking, the focus requester and focus
                        // tracking, focusable, the touch-mode update, the copy key handler and, while a
                        // non-empty selection shows, the magnifier.
                        Modifier combined = manager.getModifier();
                        // content is the container's children. The modifier from state is applied
                        // before combined. The touch-mode selection handles that the library draws
                        // beside the children take the manager's Offset-typed positions, which Java
                        // cannot name, so the library's SelectionContainer alone draws them.
                        SimpleLayoutKt.SimpleLayout(((Modifier) state).then(combined), (Function2) content, composer, 0, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    // Same skip test as branch 0. For example, p2 = 6 gives 6 & 3 = 2, so a
                    // skipping composer keeps its earlier output, while p2 = 1 gives 1 and the
                    // body runs.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The outer chain also sizes the column with IntrinsicSize.Max, so the
                        // menu takes the width of its widest item rather than the full available
                        // width.
                        float padding = MenuKt.getDropdownMenuVerticalPadding();
                        // argument must be a ScrollState. The modifier from state gets the menu's
                        // vertical padding before it is passed with argument to verticalScroll.
                        Modifier scrollModifier = ScrollKt.verticalScroll(IntrinsicKt.width(Bridges.paddingDefault((Modifier) state,
                                0.0F, padding, 1), IntrinsicSize.Max), (ScrollState) argument, true, null, false);
                        // Items stack from the top and align to the start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The compound key, the current composition locals and the materialized
                        // modifier are read before startReusableNode, so they describe this call
                        // site and not the node's inside.
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        // Node factory, used only when the composer is inserting a new node.
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The applier must be an Applier. Otherwise ComposablesKt.invalidApplier() runs, and if it
                        // returns, throw null raises a NullPointerException.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the node group. Everything up to the matching endNode() below
                        // becomes this node and its children.
                        composer.startReusableNode();
                        // When composer.getInserting() is set, the node is created through constructor;
                        // otherwise composer.useNode() is called instead.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Each Bridges.set passes a value together with the ComposeUiNode setter
                        // that belongs to it.
                        Bridges.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key is written only when getInserting() is set or the stored value
                        // differs from compositeKey.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            // The key is remembered first so the next pass can compare against it,
                            // and then applied to the node.
                            composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        // The modifier is set last, after the policy, locals and key.
                        Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        Integer integer = 6;
                        ((Function3) content).invoke(columnScope, composer, integer);
                        // Closes the node opened by startReusableNode; the composer needs the two
                        // calls matched.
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
                        // The layoutId tag lets the enclosing layout pick out this node by the id
                        // "Container".
                        Modifier containerModifier = LayoutIdKt.layoutId(modifier, "Container");
                        // Wraps the value property of state as a reference. outlineCutout receives
                        // this reference instead of a value read at this point.
                        StateValueRef valueRef = new StateValueRef(0, 0, MutableState.class, (MutableState) state, "value", "getValue()Ljava/lang/Object;");
                        // The outline is cut out behind the label: state holds the label's size.
                        Modifier drawModifier = OutlinedTextFieldKt.outlineCutout(containerModifier, valueRef, (PaddingValues) argument);
                        // A top-start box; passing true passes the box's minimum constraints on to
                        // its child.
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
                        // Here content is a Function2 of composer and flags, unlike the Function3
                        // column content used in branch 1.
                        Integer integer = 0;
                        ((Function2) content).invoke(composer, integer);
                        composer.endNode();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    // The mask is 0xb rather than 3. For example, p2 = 10 gives 10 & 0xb = 10, so
                    // the body runs even while skipping, whereas p2 = 2 still skips.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The list fills the width and has its height passed through
                        // heightInDefault with 560. It scrolls vertically on a scroll state
                        // remembered here, starting at 0.
                        Modifier listModifier = ScrollKt.verticalScroll(Bridges.heightInDefault(SizeKt.fillMaxWidth(modifier,
                                1.0F), 0.0F, 560, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        // Rows are spaced by Bridges.spacedBy(10) and aligned to the start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The check result is kept so the nested row below can repeat it without
                        // reading composer.getApplier() again.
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
                        // The setters are kept in locals so the nested row node further down
                        // applies the same ones.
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
                        // In this branch argument must be a Context and content a Function1 that
                        // can be cast to KeyFocusActionHandler.
                        ProjectAppsDialogState dialogState = (ProjectAppsDialogState) state;
                        boolean loading = dialogState.isLoading;
                        String errorMessage = dialogState.errorMessage;
                        // There are three exclusive states. While loading, only a centred spinner
                        // shows. With no apps and no error, a fixed message shows. Otherwise one
                        // card shows per app. The error text below is handled in every state, so
                        // an error can appear under the spinner too.
                        if (loading) {
                            // Each composer.startReplaceGroup call in this branch is closed by composer.endReplaceGroup()
                            // on the same path, and each path uses its own key. The final
                            // composer.endNode() closes the column.
                            composer.startReplaceGroup(2080139380);
                            // The row fills the width with centred arrangement, which places the
                            // single spinner in the middle.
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
                            // The spinner is given the size 28 through Bridges.size.
                            Bridges.CircularProgressIndicator(Bridges.size(modifier, 28), 0L, 3, 0L, 0, composer, 390, 26);
                            // endNode() closes the row node; endReplaceGroup() closes the group opened with
                            // key 2080139380.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            List apps = dialogState.apps;
                            // For example, an empty apps list with errorMessage set skips this
                            // branch and takes the else branch. That loop draws no cards, so only
                            // the error text appears.
                            if (apps.isEmpty() && errorMessage == null) {
                                composer.startReplaceGroup(2080646757);
                                // The fixed message uses the theme's onSurfaceVariant colour.
                                AppText.Text("\ub4f1\ub85d\ub41c Android \uc571\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.", null,
                                        Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 6, 0, 131066);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(2081008899);
                                // apps is treated as a List of ProjectAppDto. Each entry is
                                // checked against the version installed on the device, looked up
                                // by its package name.
                                for (ProjectAppDto app : (List<ProjectAppDto>) apps) {
                                    String packageName = app.packageName;
                                    // A null result is treated as "not installed" when the label
                                    // is chosen below.
                                    InstalledAppVersion installed = AppUtilKt.getAppVersion((Context) argument, packageName);
                                    String actionLabel;
                                    // The checks run in order: a download in progress for this app
                                    // wins, then a missing install, then a versionCode comparison.
                                    // For example, latest 5 and installed 3 gives the first of the
                                    // three version labels, 5 and 5 the second, and 5 and 7 the
                                    // third.
                                    if (Intrinsics.areEqual(dialogState.downloadingAppId, app.id)) {
                                        actionLabel = "\ub2e4\uc6b4\ub85c\ub4dc \uc911";
                                    } else if (installed == null) {
                                        actionLabel = "\uc124\uce58";
                                    } else {
                                        long latestVersion = app.versionCode;
                                        long installedVersion = installed.versionCode;
                                        actionLabel = latestVersion > installedVersion ? "\uc5c5\ub370\uc774\ud2b8"
                                                : latestVersion == installedVersion ? "\ub2e4\uc2dc \uc124\uce58"
                                                : "\uc774\uc804 \ubc84\uc804 \uc124\uce58";
                                    }
                                    // The app of the current workspace gets a tinted card.
                                    Bridges.Surface(null, Bridges.RoundedCornerShape(12), app.currentWorkspace ? Bridges.getSurfaceVariant(ThemeDefaults.colorScheme) : Bridges.getTransparent(), 0L, 0.0F, 0.0F, null,
                                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1230288769, true, new VersionInfoContent(app, installed, (KeyFocusActionHandler) (Function1) content, dialogState, actionLabel, 0), composer, 54),
                                            composer, 12582912, 121);
                                }
                                composer.endReplaceGroup();
                            }
                        }
                        // Blank error messages are not shown.
                        if (errorMessage == null || StringsKt.isBlank(errorMessage)) {
                            errorMessage = null;
                        }
                        // This group is opened on every pass, whether or not an error text
                        // follows.
                        composer.startReplaceGroup(-209835074);
                        if (errorMessage != null) {
                            // The error uses the body-small style from LocalTypography and the
                            // theme's error colour.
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
                        // The remember step sits in its own replace group, which is closed before
                        // the button is emitted.
                        composer.startReplaceGroup(1265720426);
                        Function1 function = (Function1) state;
                        boolean functionChanged = composer.changed(function);
                        MutableState mutableState = (MutableState) argument;
                        // The non-short-circuit | makes every changed() call run. Each call stores
                        // its argument for the next comparison, so skipping one would leave a
                        // stale value.
                        boolean changed = functionChanged | composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt when the function or the state changed, or when
                        // nothing is stored yet; otherwise the stored instance is reused.
                        if (changed || remembered == emptyValue) {
                            remembered = new ValueForwarder(function, mutableState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The button is enabled only while the ConsultationState in content is not
                        // loading. Its label comes from ChatKeys.chatKey5.
                        ButtonKt.TextButton(callback, null, !((ConsultationState) content).isLoading, null, null, null, null, null, null, (Function3) ChatKeys.chatKey5, composer, 805306368, 506);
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
                        // The callback is keyed only on the MutableState in content.
                        MutableState mutableState = (MutableState) content;
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            remembered = new StateAction(mutableState, 26);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        composer.endReplaceGroup();
                        String text = (String) argument;
                        // state must be an ImageRequest and argument the text passed with it; the
                        // remembered callback goes along with them.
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
                        // enabled requires the trimmed input to be non-blank and to differ from the
                        // session's workspace name. A null name is compared as "".
                        if (!StringsKt.isBlank(StringsKt.trim(input).toString())) {
                            String trimmed = StringsKt.trim(input).toString();
                            String currentName = ((ChatUiState) argument).session.workspaceName;
                            // For example, input "  dev  " with workspace name "dev" trims to an
                            // equal value, so the button is disabled. Input "a" with a null name
                            // compares "a" to "" and enables it.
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
                        // The callback holds input as it was at this composition, which is why
                        // input is one of the keys that trigger a rebuild.
                        boolean changed = composer.changed(function) | composer.changed(input);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            remembered = new InputSubmitAction(2, function, input);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        composer.endReplaceGroup();
                        // A Ghost-variant button with a fixed label, enabled as computed above.
                        CodexComposables.ActionButton("\uc804\ud658", variant, enabled, callback, composer, 54, 0);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ContextMenuColors colors;
                        // colors is assigned inside the call and then reused below, so the item
                        // content and the column get the same colours.
                        ComposableLambda menuContent = ComposableLambdaKt.rememberComposableLambda(1156688164, true, new ContentLambda((Function1) content, 10, colors = (ContextMenuColors) argument), composer, 54);
                        // The colours and the modifier from state style the menu column; the
                        // remembered lambda fills it.
                        ContextMenuUi_androidKt.ContextMenuColumn(colors, (Modifier) state, (Function3) menuContent, composer, 384, 0);
                    }
                    return unit;
                }
            case 8:
                {
                    // In this branch p1 is the target position as a float rather than a Composer.
                    float floatValue = ((Number) p1).floatValue();
                    ((Number) p2).floatValue();
                    Ref.FloatRef offset = (Ref.FloatRef) state;
                    // delta is measured from the position recorded in offset, not from the
                    // previous p1.
                    float delta = floatValue - offset.element;
                    // The step of the scroll logic's semantics scroll: argument is the logic, which
                    // reverses the direction where it scrolls reversed, and content the scope the
                    // scroll runs in (a ScrollScope: the library's Offset-typed nested scroll scope
                    // is not nameable from Java).
                    ScrollingLogic logic = (ScrollingLogic) argument;
                    float scrollOffset = logic.reverseIfNeeded(delta);
                    ScrollScope scrollScope = (ScrollScope) content;
                    // The result of scrollBy is reversed back, so consumed has the same direction
                    // as delta before it is added to offset.
                    float consumed = logic.reverseIfNeeded(scrollScope.scrollBy(scrollOffset));
                    // Only the consumed amount is added to offset, so any part of delta the
                    // scroll logic did not use carries into the next delta. For example, with offset at
                    // 0 and p1 at 30, if 20 is consumed then offset becomes 20, and a repeat call with
                    // 30 scrolls by 10.
                    offset.element += consumed;
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // state must be an Owner and argument a UriHandler. content runs with the
                        // common composition locals for that owner provided.
                        CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) state, (UriHandler) argument, (Function2) content, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
