/*
 * Builds several Compose UI bodies from one three-argument lambda class, choosing the body by
 * kind: a dialog confirm button, a clickable list of slash commands with one-line summaries, two
 * dropdown menus of selectable strings, a dot-and-label chip inside a FlowRow, a padded lazy-list
 * text button, an error line with a retry button, and an account usage panel. The three Object
 * fields have no fixed type; each branch casts them to what it needs, so a constructor call must
 * put the right objects in the right fields for its kind. Every branch first asks whether
 * composition can be skipped and, if not, emits nodes with startReplaceGroup and endReplaceGroup
 * kept in balanced pairs. Click callbacks are held in composer slots and rebuilt only when the
 * checked inputs change or the slot is still empty.
 */
package app.chat;

import app.ui.HashHelper;
import java.util.Comparator;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * The Lambda arity passed to super must be 3 to match Function3, because invoke takes the layout
 * scope, the composer and the changed flags.
 */
public final class ScreenContentLambda extends Lambda implements Function3 {
    /**
     * Selects the switch branch in invoke; values 0 to 6 have their own branch, and every other
     * value, including the 7 that the three-argument account constructor sets, falls into the
     * default branch.
     */
    public final int kind;
    /**
     * Holds a different type in each branch: the confirm callback in 0, the command list in 1, the
     * chat UI state in 2, the dot color in 3, the option list in 4, the click callback in 5, the
     * color scheme in 6 and the session in the default branch.
     */
    public final Object state;
    public final Object label;
    public final Object owner;

    /**
     * Accepts any kind with no check, so a kind above 6 paired with fields that are not a
     * SessionDto, a loader and a dismiss action fails on the casts in the default branch.
     */
    public ScreenContentLambda(Object state, Object label, Object owner, int kind) {
        super(3);
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.owner = owner;
    }

    /**
     * The argument order does not follow the field order: detail goes to label, color to state and
     * text to owner, and branch 3 reads them back in that same mapping.
     */
    public ScreenContentLambda(String detail, Color color, String text) {
        super(3);
        this.kind = 3;
        this.label = detail;
        this.state = color;
        this.owner = text;
    }

    /**
     * Fixes kind 7, which lands in the default branch. Owner is the dismiss action, state is the
     * account, and label is the loader handed to UsageStatsLoader.
     */
    public ScreenContentLambda(Function0 onDismiss, SessionDto account, Function1 loader) {
        super(3);
        this.kind = 7;
        this.owner = onDismiss;
        this.state = account;
        this.label = loader;
    }

    /**
     * The receiver is the layout scope and composerObj is the composer. changedObj must be a
     * Number, and its int value is tested against masks. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // Each case ends in its own return of Unit.INSTANCE, so no branch falls through into the
        // next.
        switch (this.kind) {
        case 0: {
            ColumnScope scope = (ColumnScope) receiver;
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$ControlDialog");
            // The body is skipped only when the flag bits masked by 81 equal exactly 16 and the
            // composer reports that it may skip; any other bit pattern composes the body again.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Here owner is the dismiss action, label is the button text and state is a
                // one-argument callback, and all three are handed to ConfirmClickLambda.
                Function0 dismiss = (Function0) this.owner;
                String text = (String) this.label;
                // The click lambda is created anew on every composition of this branch rather than
                // stored in a slot, while the button label content is kept through
                // rememberComposableLambda.
                ButtonKt.Button(new ConfirmClickLambda((Function1) this.state, text, dismiss), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-599479353, true, new LabelContent(text, 3), composer, 54), composer, 805306368, 510);
            }
            return Unit.INSTANCE;
        }
        // Branch 1 treats state as a list of CommandEntry and passes label and owner, both
        // MutableState, into each row's CommandEntryClick.
        case 1: {
            ColumnScope scope = (ColumnScope) receiver;
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$ControlDialog");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The manual index drives both the divider rule and the overflow check below; it
                // is advanced only at the end of a finished entry.
                int index = 0;
                for (Object item : (List) this.state) {
                    int nextIndex = index + 1;
                    // A negative index can only come from int overflow after more than
                    // Integer.MAX_VALUE entries, and that path ends in throwIndexOverflow.
                    if (index >= 0) {
                        CommandEntry entry = (CommandEntry) item;
                        // Each composer.startReplaceGroup call in this loop is matched by a composer.endReplaceGroup().
                        // Keep these pairs balanced when adding conditional content.
                        composer.startReplaceGroup(-2115178151);
                        // Divider between entries
                        if (index > 0) {
                            Bridges.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                        }
                        composer.endReplaceGroup();
                        // The first variant's description is preferred as the summary; an entry
                        // with no variants, or whose first variant has a null description, drops
                        // to the body fallback.
                        CommandVariant variant = (CommandVariant) CollectionsKt.firstOrNull(entry.variants);
                        String summary = variant != null ? variant.description : null;
                        if (summary == null) {
                            // Fall back to the first paragraph of the body on a single line
                            String body = StringsKt.removePrefix(entry.body, "command\n");
                            // Worked example: body "command\nList files.\n\nMore" loses its prefix
                            // to "List files.\n\nMore", the blank line is found at index 11, and
                            // the substring keeps "List files.".
                            int paragraphEnd = StringsKt.indexOf(body, "\n\n", 0, false);
                            if (paragraphEnd != -1) {
                                body = body.substring(0, paragraphEnd);
                                Intrinsics.checkNotNullExpressionValue(body, "substring(...)");
                            }
                            // Trimming comes before the newline swap, so edge newlines are removed
                            // and only inner ones become spaces; "a\nb\n" becomes "a b".
                            summary = StringsKt.replace(StringsKt.trim(body).toString(), '\n', ' ', false);
                        }
                        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        Role role = Bridges.roleBox(0);
                        MutableState selected = (MutableState) this.label;
                        // The whole row is the click target: full width, a minimum height of 48
                        // passed to heightInDefault, and a CommandEntryClick built from this entry
                        // and the two MutableState fields, created anew on each composition.
                        Modifier clickableRow = Bridges.heightInDefault(Bridges.clickableDefault(fullWidth, false, null, role, new CommandEntryClick(entry, selected, (MutableState) this.owner), 3), 48, 0.0f, 2);
                        float padding = 8;
                        Modifier padded = Bridges.padding(clickableRow, padding, padding);
                        // The column centers its children vertically and aligns them to the start
                        // edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed parts of the padded modifier
                        // against this composer before the node receives it.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Building the column node requires composer.getApplier() to be an Applier. Otherwise
                        // the branch ends in throw null.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // A reusable node is opened; the factory creates a new layout node only
                        // while inserting, and otherwise the existing node is reused, then its
                        // measure policy, locals, key hash and modifier are set.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Bridges.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insert or when the stored value differs
                        // from the current hash, which avoids applying it to the node again on
                        // each recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), hashSetter);
                        }
                        Bridges.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        // The title is the entry name with a leading slash, so a name "help" shows
                        // as "/help".
                        String title = "/" + entry.name;
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleSmall();
                        AppText.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                        composer.startReplaceGroup(1720971621);
                        // When StringsKt.isBlank holds for the summary, no second line is drawn and only
                        // the title remains.
                        if (!StringsKt.isBlank(summary)) {
                            TextStyle summaryStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                            // The summary uses the bodyMedium style and the onSurfaceVariant color
                            // of the current color scheme, read from the LocalColorScheme
                            // composition local.
                            AppText.Text(summary, null, Bridges.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, summaryStyle, composer, 0, 3120, 55290);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        index = nextIndex;
                    } else {
                        // throwIndexOverflow throws, so the following throw null is never reached.
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            return Unit.INSTANCE;
        }
        case 2: {
            ColumnScope scope = (ColumnScope) receiver;
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // A session that lists no effort levels for its model falls back to the fixed
                // eight names, shown in the listed order.
                List<String> levels = ((ChatUiState) this.state).session.availableReasoningEfforts;
                // The fallback list is built only when the session's list is empty; a non-empty
                // list from the session is used as it stands, in its own order.
                if (levels.isEmpty()) {
                    levels = CollectionsKt.listOf(new String[]{"none", "minimal", "low", "medium", "high", "xhigh", "max", "ultra"});
                }
                // Each level becomes one DropdownMenuItem whose text comes from a remembered
                // TextContentLambda with mode 5, so the menu has exactly as many items as the list
                // has entries.
                for (String level : levels) {
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-280383939, true, new TextContentLambda(level, 5), composer, 54);
                    composer.startReplaceGroup(-1316989480);
                    Function1 onSelect = (Function1) this.label;
                    // This uses the | operator, not ||, so composer.changed is called for both onSelect
                    // and level on every pass.
                    boolean invalid = composer.changed(onSelect) | composer.changed(level);
                    Object click = composer.rememberedValue();
                    // A new OptionSelectLambda is built only when invalid is true or the stored
                    // slot equals Composer.Companion.getEmpty(). Otherwise the stored one is reused for this item.
                    if (invalid || click == Composer.Companion.getEmpty()) {
                        // The menu's flag (owner) is cleared before the level goes to onSelect.
                        click = new ClearFlagTask(onSelect, level, (MutableState) this.owner, 0);
                        composer.updateRememberedValue(click);
                    }
                    composer.endReplaceGroup();
                    // The remembered click is cast to Function0, so the object stored in the slot
                    // must be the ClearFlagTask built above.
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) content, (Function0) click, null, null, null, false, null, null, null, composer, 6, 508);
                }
            }
            return Unit.INSTANCE;
        }
        case 3: {
            FlowRowScope scope = (FlowRowScope) receiver;
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
            // Worked example: changed 0 with composer.changed(scope) true gives dirty 4. Since 4 & 91 is
            // 0, not 18, the row is drawn.
            int dirty = (changed & 14) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
            if ((dirty & 91) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion base = Modifier.Companion;
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                // The row aligns itself to the vertical center of the FlowRow line, and the detail
                // text further down uses the same alignment so both sit on a shared center.
                Modifier alignment = scope.align(base, verticalAlignment);
                float spacing = 6;
                // The same value of 6 serves as the gap between the dot and the label and, below,
                // as the dot's size.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(spacing), verticalAlignment, composer, 54);
                int hash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, alignment);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Bridges.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Bridges.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), hashSetter);
                }
                Bridges.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                // Colored dot before the label
                BoxKt.Box(Bridges.background(Bridges.size(base, spacing), Bridges.unbox((Color) this.state), RoundedCornerShapeKt.getCircleShape()), composer, 0);
                ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                TextStyle labelStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                FontWeight weight = FontWeight.Companion.getMedium();
                // The label is the owner string drawn with bodyMedium and a medium font weight.
                AppText.Text((String) this.owner, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65502);
                // The detail text is emitted after this endNode(), so it sits outside the
                // dot-and-label row. A null detail adds nothing.
                composer.endNode();
                String detail = (String) this.label;
                if (detail != null) {
                    Modifier detailAlignment = scope.align(base, verticalAlignment);
                    TextStyle detailStyle = ((Typography) composer.consume(typography)).getBodySmall();
                    // The detail color comes from AppTheme.colors, not from the LocalColorScheme
                    // composition local that branch 1 reads.
                    AppText.Text(detail, detailAlignment, Bridges.getOnSurfaceVariant(AppTheme.colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65528);
                }
            }
            return Unit.INSTANCE;
        }
        case 4: {
            ColumnScope scope = (ColumnScope) receiver;
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Branch 4 reads state as a list of option strings, label as the select callback
                // and owner as the menu flag, the same layout of fields as branch 2 except for
                // where the list comes from.
                for (String option : (List<String>) this.state) {
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1483786541, true, new TextContentLambda(option, 13), composer, 54);
                    composer.startReplaceGroup(1863205589);
                    Function1 onSelect = (Function1) this.label;
                    // Both the callback and the option are checked with the non-short-circuit
                    // operator, so each item always records both values in the composer.
                    boolean invalid = composer.changed(onSelect) | composer.changed(option);
                    Object click = composer.rememberedValue();
                    if (invalid || click == Composer.Companion.getEmpty()) {
                        // This follows the same reuse rule as branch 2, but with
                        // ClearFlagTask mode 3.
                        click = new ClearFlagTask(onSelect, option, (MutableState) this.owner, 3);
                        composer.updateRememberedValue(click);
                    }
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) content, (Function0) click, null, null, null, false, null, null, null, composer, 6, 508);
                }
            }
            return Unit.INSTANCE;
        }
        case 5: {
            // Branch 5 uses state as a one-argument click callback, label as the value passed
            // along with it and owner as the button text.
            LazyItemScope scope = (LazyItemScope) receiver;
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceGroup(-151115017);
                Function1 onClick = (Function1) this.state;
                String value = (String) this.label;
                // The click object is rebuilt when either the callback or the value has changed
                // since the last composition, and is otherwise reused from the slot.
                boolean invalid = composer.changed(onClick) | composer.changed(value);
                Object click = composer.rememberedValue();
                if (invalid || click == Composer.Companion.getEmpty()) {
                    // ActionInvoker receives the callback and the value with mode 3 and becomes
                    // the button's zero-argument click action.
                    click = new ActionInvoker(onClick, value, 3);
                    composer.updateRememberedValue(click);
                }
                composer.endReplaceGroup();
                // The button gets a padding of 8 through paddingDefault, and its label is a
                // remembered LabelContent holding the owner string with mode 9.
                ButtonKt.TextButton((Function0) click, Bridges.paddingDefault(Modifier.Companion, 8, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(16147854, true, new LabelContent((String) this.owner, 9), composer, 54), composer, 805306416, 508);
            }
            return Unit.INSTANCE;
        }
        case 6: {
            LazyItemScope scope = (LazyItemScope) receiver;
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Branch 6 reads label as a MutableState of a String, so this read subscribes the
                // item to changes in that state; a null value is shown as an empty line.
                String message = (String) ((MutableState) this.label).getValue();
                if (message == null) {
                    message = "";
                }
                // The message color is the error color of the ColorScheme held in state, not a
                // scheme read from the composition.
                AppText.Text(message, null, Bridges.getError((ColorScheme) this.state), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.startReplaceGroup(1930849334);
                // This slot is filled only while it is still empty; no changed check runs, so the
                // first CounterIncrementLambda stored here stays in use for later compositions.
                Object click = composer.rememberedValue();
                if (click == Composer.Companion.getEmpty()) {
                    click = new CounterIncrementLambda((MutableIntState) this.owner, 4);
                    composer.updateRememberedValue(click);
                }
                composer.endReplaceGroup();
                // The retry button's content is the shared retryHistoryQuery value, and its click
                // is the remembered counter lambda built from owner with mode 4.
                ButtonKt.TextButton((Function0) click, null, false, null, null, null, null, null, null, DialogActionContent.retryHistoryQuery, composer, 805306374, 510);
            }
            return Unit.INSTANCE;
        }
        default: {
            ColumnScope scope = (ColumnScope) receiver;
            Composer composer = (Composer) composerObj;
            int changed = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$ControlDialog");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The first button uses owner, the dismiss action, directly as its click handler,
                // with the shared ThemeKeysA.primary value as its content.
                ButtonKt.TextButton((Function0) this.owner, null, false, null, null, null, null, null, null, (Function3) ThemeKeysA.primary, composer, 805306368, 510);
                SessionDto account = (SessionDto) this.state;
                CodexHomeProfile profile = account.activeCodexHomeProfile;
                String accountName;
                // The account name comes from the active profile's name, and falls back to
                // activeCodexHomeProfileId when the profile or its name is null.
                if (profile == null || (accountName = profile.name) == null) {
                    accountName = account.activeCodexHomeProfileId;
                }
                // The account line joins a fixed Korean label with the account name, separated by
                // two spaces.
                AppText.Text(("계정  " + accountName), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // Three slots hold the report state, the error state and the integer refresh key;
                // each is created only while its slot is empty, so all three keep their values
                // across recompositions.
                composer.startReplaceGroup(759060794);
                Object reportSlot = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                SnapshotMutationPolicy equalityPolicy = SnapshotStateKt.structuralEqualityPolicy();
                if (reportSlot == emptySlot) {
                    reportSlot = SnapshotStateKt.mutableStateOf(null, equalityPolicy);
                    composer.updateRememberedValue(reportSlot);
                }
                MutableState reportState = (MutableState) reportSlot;
                // The error and refresh slots are read through HashHelper.switchGroup with their
                // own keys, and the group begun above is closed once after the third slot.
                Object errorSlot = HashHelper.switchGroup(composer, false, 759063187);
                if (errorSlot == emptySlot) {
                    errorSlot = SnapshotStateKt.mutableStateOf(null, equalityPolicy);
                    composer.updateRememberedValue(errorSlot);
                }
                MutableState errorState = (MutableState) errorSlot;
                Object refreshSlot = HashHelper.switchGroup(composer, false, 759065418);
                if (refreshSlot == emptySlot) {
                    refreshSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                    composer.updateRememberedValue(refreshSlot);
                }
                MutableIntState refreshKey = (MutableIntState) refreshSlot;
                composer.endReplaceGroup();
                // Reloads the usage report whenever the refresh key changes
                EffectsKt.LaunchedEffect(refreshKey.getIntValue(), new UsageStatsLoader((Function1) this.label, errorState, reportState), composer, 0);
                CodexUsageDto report = (CodexUsageDto) reportState.getValue();
                // A null report or a report with no summary sends the panel to the message branch
                // below instead of the statistics.
                TokenSummaryDto summary = report != null ? report.summary : null;
                CodexUsageDto shownReport = (CodexUsageDto) reportState.getValue();
                composer.startReplaceGroup(759078244);
                // The detail line is drawn for any report that is not null, even one without a
                // summary, and it appears above both the statistics and the message.
                if (shownReport != null) {
                    CouponUi.showDetailLine(shownReport, composer, 8);
                }
                composer.endReplaceGroup();
                if (summary != null) {
                    composer.startReplaceGroup(2056670678);
                    // Each of the two token totals falls back to the same fixed placeholder text
                    // when its value is null, so those two lines are always drawn.
                    Object totalTokens = summary.lifetimeTokens;
                    if (totalTokens == null) {
                        totalTokens = "확인 불가";
                    }
                    AppText.Text("누적 토큰  " + totalTokens, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    Object maxDailyTokens = summary.peakDailyTokens;
                    if (maxDailyTokens == null) {
                        maxDailyTokens = "확인 불가";
                    }
                    AppText.Text("하루 최대 토큰  " + maxDailyTokens, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.startReplaceGroup(759086121);
                    // The three duration lines are drawn only when their values are not null, each
                    // printed through longValue with a day or second suffix and wrapped in its own
                    // replace group.
                    Number currentStreak = summary.currentStreakDays;
                    if (currentStreak != null) {
                        AppText.Text("현재 연속 사용  " + currentStreak.longValue() + "일", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(759088553);
                    Number longestStreak = summary.longestStreakDays;
                    if (longestStreak != null) {
                        AppText.Text("최장 연속 사용  " + longestStreak.longValue() + "일", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(759091112);
                    Number longestTask = summary.longestRunningTurnSec;
                    if (longestTask != null) {
                        AppText.Text("가장 긴 작업  " + longestTask.longValue() + "초", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    CodexUsageDto latestReport = (CodexUsageDto) reportState.getValue();
                    // The daily list is read from a fresh read of the report state rather than
                    // from summary, which only carries the totals.
                    List daily = latestReport != null ? latestReport.daily : null;
                    // A missing daily list becomes EmptyList.INSTANCE, so neither the heading nor any rows
                    // appear.
                    if (daily == null) {
                        daily = EmptyList.INSTANCE;
                    }
                    // Sorted daily entries, at most seven
                    // The most recent day first.
                    List recentDays = CollectionsKt.take(CollectionsKt.sortedWith(daily, (Comparator<DailyUsage>) (a, b) -> b.startDate.compareTo(a.startDate)), 7);
                    composer.startReplaceGroup(759095742);
                    if (!recentDays.isEmpty()) {
                        AppText.Text("최근 일별 토큰", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 6, 0, 65534);
                    }
                    composer.endReplaceGroup();
                    // Each kept day prints its start date, two spaces and its token count
                    // formatted with grouping for the default locale, such as 12345 shown as
                    // "12,345" in an English locale.
                    Iterator iterator = recentDays.iterator();
                    while (iterator.hasNext()) {
                        DailyUsage day = (DailyUsage) iterator.next();
                        AppText.Text(day.startDate + "  " + NumberFormat.getIntegerInstance().format(day.tokens), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2057362877);
                    // The message comes from the first source that is not null: the error state,
                    // then the report's usageError, then a fixed text.
                    String message = (String) errorState.getValue();
                    if (message == null) {
                        CodexUsageDto currentReport = (CodexUsageDto) reportState.getValue();
                        String reportMessage = currentReport != null ? currentReport.usageError : null;
                        if (reportMessage == null) {
                            // With no report yet, the loading text is shown; a report that exists
                            // but has no summary and no usageError gets the no-statistics text.
                            message = reportState.getValue() == null ? "조회 중…" : "사용 통계가 없습니다.";
                        } else {
                            message = reportMessage;
                        }
                    }
                    AppText.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The retry button is hidden while both report and error are still null, the
                    // state in which the loader has produced nothing yet.
                    if (reportState.getValue() != null || errorState.getValue() != null) {
                        composer.startReplaceGroup(759108566);
                        Object reload = composer.rememberedValue();
                        if (reload == emptySlot) {
                            // The reload lambda is built once from refreshKey with mode 7; a
                            // change in that key's int value is what makes the LaunchedEffect
                            // above start the loader again.
                            reload = new CounterIncrementLambda(refreshKey, 7);
                            composer.updateRememberedValue(reload);
                        }
                        composer.endReplaceGroup();
                        // The reload button uses the shared ThemeKeysA.quaternary value as its
                        // content, and the group closed after it is the one opened for the message
                        // branch.
                        ButtonKt.TextButton((Function0) reload, null, false, null, null, null, null, null, null, (Function3) ThemeKeysA.quaternary, composer, 805306374, 510);
                    }
                    composer.endReplaceGroup();
                }
            }
            return Unit.INSTANCE;
        }
        }
    }
}
