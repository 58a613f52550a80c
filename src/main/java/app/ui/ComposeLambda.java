/*
 * Runs one of twelve numbered composable bodies, or a fallback, behind a single three-argument
 * function, choosing the body from lambdaIndex and taking its one input from captured. Body 1
 * remembers a TextFieldSize built from the text style, density, layout direction and font
 * resolver, then wraps it in a body 0 instance used as a layout modifier, so body 0 reads the
 * minSize that body 1 keeps current on that shared object. Bodies 4 to 8 emit button labels, body
 * 9 lays out a horizontally scrollable table, and bodies 10 and 11 return inset-consuming
 * modifiers. Each body that opens a replace group or node closes it before returning, and the
 * arguments must have the types that body casts them to.
 */
package app.ui;


import app.chat.MarkdownKt;
import app.chat.ModelOptionDto;
import app.chat.Table;
import app.chat.ThemeDefaults;
import app.chat.ThreadGoalDto;
import app.chat.ThreadSummaryDto;
import app.chat.ZoomPanState;

import java.util.List;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

// Several composable lambdas merged into one class; lambdaIndex selects the body to run.
public final class ComposeLambda extends Lambda implements Function3 {
    /**
     * Chooses the branch of invoke. It is fixed at construction, so one instance always runs the
     * same body.
     */
    public final int lambdaIndex;
    /**
     * Input of the chosen body, cast per branch: TextFieldSize for 0, TextStyle for 1,
     * SelectionManager for 2, TextFieldSelectionManager for 3, ThreadSummaryDto for 4, List for 5,
     * ModelOptionDto for 6, ZoomPanState for 7, ThreadGoalDto or null for 8, Table for 9,
     * PaddingValues for 10, WindowInsets for 11 and a Modifier for any other index. A mismatched
     * pairing fails with ClassCastException when invoked.
     */
    public final Object captured;

    public ComposeLambda(int lambdaIndex, Object captured) {
        // The arity passed to Lambda is 3, which matches the three arguments every branch takes
        // from invoke.
        super(3);
        this.lambdaIndex = lambdaIndex;
        this.captured = captured;
    }

    /**
     * What arg0 to arg2 mean depends on the branch. For 0 they are the measure scope, the child
     * and boxed constraints. For 1 to 3, 10 and 11 they are the modifier being composed, the
     * Composer and an Int flag. For 4 to 9 they are a receiver scope, the Composer and change
     * flags. For the fallback they are a boxed SkippableUpdater, the Composer and an Int flag.
     * Each branch returns a Modifier, a measure result or Unit.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Modifier.Companion emptyModifier = Modifier.Companion;
        // rememberedValue() returns this sentinel for a slot that has never been filled, so each
        // remember block below compares against it with == to decide whether to compute and store
        // a value.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.lambdaIndex) {
            case 0:
                {
                    MeasureScope measureScope = (MeasureScope) arg0;
                    Measurable measurable = (Measurable) arg1;
                    // The boxed Constraints is unboxed to its packed long form so that the Bridges
                    // helpers can read its min and max bounds.
                    long constraints = Bridges.unbox((Constraints) arg2);
                    // minSize packs two ints into one long. The upper 32 bits go with the width
                    // bounds, and the lower 32 bits go with the height bounds. For example,
                    // 0x0000007800000028 yields 120 and 40.
                    long minSize = ((TextFieldSize) captured).minSize;
                    // Each stored dimension is clamped into the incoming range, so the child is
                    // never asked for a size the parent forbids. For example, a stored width of
                    // 120 with a max width of 100 becomes 100, while a height of 40 inside 0 to
                    // 200 stays 40. The clamped values then go with the constraints to
                    // Bridges.copyDefault to build the child's constraints.
                    Placeable placeable = Bridges.measure(measurable, Bridges.copyDefault(constraints,
                            RangesKt.coerceIn((int) (minSize >> 32), Bridges.getMinWidth(constraints), Bridges.getMaxWidth(constraints)), 0,
                            RangesKt.coerceIn((int) (minSize & 0xffffffffL), Bridges.getMinHeight(constraints), Bridges.getMaxHeight(constraints)), 0, 10));
                    // The layout takes exactly the child's measured size and reports no alignment
                    // lines through the empty map. The child is placed through
                    // Bridges.placeAtOrigin.
                    return measureScope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), Bridges.placeAtOrigin(placeable));
                }
            case 1:
                {
                    Modifier modifier = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // The remembered values below are read in a fixed order inside this group, so
                    // adding, removing or reordering a rememberedValue call shifts every later
                    // slot.
                    composer.startReplaceGroup(1582736677);
                    // The three composition locals are read on every pass and feed the remember
                    // checks below. fontScale holds the LayoutDirection, not a scale.
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    FontFamily.Resolver fontFamilyResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
                    LayoutDirection fontScale = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    TextStyle baseConfig = (TextStyle) captured;
                    // The non-short-circuit | makes both composer.changed calls run on every pass. With
                    // ||, the second call would be skipped whenever the first returned true. The
                    // same holds at the next dirty check.
                    boolean dirty = composer.changed(baseConfig) | composer.changed(fontScale);
                    Object next = composer.rememberedValue();
                    if (dirty || next == empty) {
                        // The first cached value is baseConfig with defaults resolved for the
                        // current direction. It is recomputed only when baseConfig or the
                        // direction changes.
                        next = TextStyleKt.resolveDefaults(baseConfig, fontScale);
                        composer.updateRememberedValue(next);
                    }
                    TextStyle mergedRequestConfig = (TextStyle) next;
                    // The second cache holds a State whose value later serves as the typeface. It
                    // is keyed on the font resolver and the resolved style, so a new style or
                    // resolver yields a new State.
                    boolean dirty2 = composer.changed(fontFamilyResolver) | composer.changed(mergedRequestConfig);
                    Object next2 = composer.rememberedValue();
                    if (dirty2 || next2 == empty) {
                        // Missing style attributes get defaults before resolving: Normal weight and
                        // style, and all synthesis.
                        next2 = Bridges.resolve(fontFamilyResolver, mergedRequestConfig);
                        composer.updateRememberedValue(next2);
                    }
                    State fontLoadState = (State) next2;
                    Object next3 = composer.rememberedValue();
                    // contentSizeState is built only when its slot is empty, and it is built from
                    // baseConfig rather than mergedRequestConfig. On that first pass the check
                    // below therefore recomputes minSize unless the two configs match under Intrinsics.areEqual.
                    if (next3 == empty) {
                        Object value = fontLoadState.getValue();
                        TextFieldSize newState = new TextFieldSize();
                        newState.layoutDirection = fontScale;
                        newState.density = density;
                        newState.fontFamilyResolver = fontFamilyResolver;
                        newState.inputTextStyle = baseConfig;
                        newState.typeface = value;
                        // The initial minSize comes from measuring
                        // TextFieldDelegateKt.getEmptyTextReplacement() with baseConfig. The
                        // result is the packed long that body 0 splits into width and height.
                        newState.minSize = TextFieldDelegateKt.computeSizeForDefaultText(baseConfig, density, fontFamilyResolver, TextFieldDelegateKt.getEmptyTextReplacement(), 1);
                        next3 = newState;
                        composer.updateRememberedValue(next3);
                    }
                    TextFieldSize contentSizeState = (TextFieldSize) next3;
                    // Reading the State's value during composition registers the read. When the
                    // loaded value changes, this body recomposes, and the typeface comparison
                    // below then refreshes minSize.
                    Object value2 = fontLoadState.getValue();
                    // The cached state's fields are overwritten in place, not replaced. fontScale
                    // is compared by reference and the other four inputs with Intrinsics.areEqual, and minSize is
                    // recomputed only when one of them differs.
                    if (fontScale != contentSizeState.layoutDirection
                            || !Intrinsics.areEqual(density, contentSizeState.density)
                            || !Intrinsics.areEqual(fontFamilyResolver, contentSizeState.fontFamilyResolver)
                            || !Intrinsics.areEqual(mergedRequestConfig, contentSizeState.inputTextStyle)
                            || !Intrinsics.areEqual(value2, contentSizeState.typeface)) {
                        contentSizeState.layoutDirection = fontScale;
                        contentSizeState.density = density;
                        contentSizeState.fontFamilyResolver = fontFamilyResolver;
                        contentSizeState.inputTextStyle = mergedRequestConfig;
                        contentSizeState.typeface = value2;
                        // The recomputation uses mergedRequestConfig, so after it runs once the
                        // cached inputTextStyle equals the resolved style. Later passes with
                        // unchanged inputs then skip the measurement.
                        contentSizeState.minSize = TextFieldDelegateKt.computeSizeForDefaultText(mergedRequestConfig, density, fontFamilyResolver, TextFieldDelegateKt.getEmptyTextReplacement(), 1);
                    }
                    // The state object is mutated in place, so the case 0 measure body created
                    // below keeps reading the current minSize through the same captured instance.
                    boolean dirty3 = composer.changed(contentSizeState);
                    Object next4 = composer.rememberedValue();
                    if (dirty3 || next4 == empty) {
                        // Index 0 selects the measure body above, which takes its minimum size
                        // from contentSizeState.minSize.
                        next4 = new ComposeLambda(0, contentSizeState);
                        composer.updateRememberedValue(next4);
                    }
                    // The layout step is built on Modifier.Companion rather than on the incoming
                    // modifier, so the returned Modifier holds only this measurement rule.
                    Modifier resultModifier = LayoutModifierKt.layout(Modifier.Companion, (Function3) next4);
                    // Every branch that opens with composer.startReplaceGroup(key) calls composer.endReplaceGroup() before
                    // returning. Keep the two paired when adding an early exit.
                    composer.endReplaceGroup();
                    return resultModifier;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // This group key differs from body 3's, so the two bodies keep separate slots
                    // even though they remember the same kind of size state.
                    composer.startReplaceGroup(-1914520728);
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    Object next = composer.rememberedValue();
                    if (next == empty) {
                        // Cases 2 and 3 share this shape. They differ only in the callback type.
                        // The size state starts from IntSize 0 and is created once.
                        next = SnapshotStateKt.mutableStateOf(Bridges.intSizeBox(0L), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(next);
                    }
                    MutableState textState = (MutableState) next;
                    // A captured object of another type makes this cast throw ClassCastException.
                    SelectionManager callback = (SelectionManager) captured;
                    // The selection magnifier centres on the manager's drag position, which only the
                    // library's internal API exposes, and nothing in the app observes it: modifier as it is.
                    Modifier resultModifier = modifier;
                    composer.endReplaceGroup();
                    return resultModifier;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // Its own group key keeps this body's remembered size state apart from body
                    // 2's.
                    composer.startReplaceGroup(1980580247);
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    Object next = composer.rememberedValue();
                    if (next == empty) {
                        next = SnapshotStateKt.mutableStateOf(Bridges.intSizeBox(0L), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(next);
                    }
                    MutableState textState = (MutableState) next;
                    // The cast requires the captured value to be a TextFieldSelectionManager,
                    // while body 2 takes a SelectionManager instead.
                    TextFieldSelectionManager callback = (TextFieldSelectionManager) captured;
                    // The selection magnifier centres on the manager's drag position, which only the
                    // library's internal API exposes, and nothing in the app observes it: modifier as it is.
                    Modifier resultModifier = modifier;
                    composer.endReplaceGroup();
                    return resultModifier;
                }
            case 4:
                {
                    RowScope buttonScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    // Intrinsics.checkNotNullParameter throws if the TextButton receiver scope is
                    // null, and names "$this$TextButton" in its message.
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    // The body is skipped only when changed & 0x51 equals 16 and composer.getSkipping() is
                    // true; otherwise the label is emitted. Cases 5 to 8 repeat this test.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ThreadSummaryDto result = (ThreadSummaryDto) captured;
                        String text = result.name;
                        // Only a null name falls back, so an empty name is shown as it is. preview
                        // goes to StringsKt.isBlank without a null check, and threadId is used when that
                        // call returns true.
                        if (text == null) {
                            text = result.preview;
                            if (StringsKt.isBlank(text)) {
                                text = result.threadId;
                            }
                        }
                        // For example, a null name with a preview of "  " shows threadId, while a
                        // null name with a preview of "Hi" shows "Hi". Only the text and composer
                        // vary between calls, and the other arguments are fixed.
                        AppText.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                                composer, 0, 3120, 120830);
                    }
                    return unit;
                }
            case 5:
                {
                    RowScope buttonScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    // The receiver null check is the same as in body 4, but for the
                    // FilledTonalButton scope.
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label is the fixed prefix followed by the captured list's size, so a
                        // list of 3 entries ends in "3" and an empty list ends in "0".
                        AppText.Text("응답 대기 " + ((List) captured).size(), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope buttonScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row holds a back-arrow icon with its content description, an 8 dp
                        // spacer, and then the captured model's id as text.
                        Bridges.Icon(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE), "모델 목록으로 돌아가기", null, 0L, composer, 48, 12);
                        SpacerKt.Spacer(Bridges.width(emptyModifier, (float) 8), composer, 0);
                        AppText.Text(((ModelOptionDto) captured).id, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    RowScope buttonScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // MathKt.roundToInt rounds halves upward, so a scale of 0.125 gives 12.5
                        // and shows "13%". It throws IllegalArgumentException if the product is
                        // NaN.
                        ZoomPanState gestureState = (ZoomPanState) captured;
                        // The scale is multiplied by 100 before MathKt.roundToInt, so a scale of 1.25
                        // passes 125.0, and the result is followed by "%".
                        AppText.Text(MathKt.roundToInt(gestureState.getScale() * 100) + "%", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    RowScope buttonScope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A null goal picks the first label and any non-null goal picks the
                        // second, so the button text switches once a goal exists.
                        ThreadGoalDto goal = (ThreadGoalDto) captured;
                        AppText.Text(goal == null ? "목표 시작" : "수정 저장", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    // The receiver null check names "$this$BoxWithConstraints" if the scope is
                    // null.
                    Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                    // When the bits in changed & 0xe are unset, 2 or 4 is added depending on
                    // composer.changed(constraintsScope). The body is then skipped only if the masked
                    // flags equal 18 and composer.getSkipping() is true.
                    if ((((changed & 0xe) == 0 ? changed | (!composer.changed(constraintsScope) ? 2 : 4) : changed) & 0x5b) == 18
                            && composer.getSkipping()) {
                        // For example, changed of 16 with an unchanged scope becomes 18, so this
                        // skip is taken when skipping is allowed. With a changed scope it becomes
                        // 20 and the table is composed again.
                        composer.skipToGroupEnd();
                    } else {
                        long constraints = Bridges.getConstraints(constraintsScope);
                        float availableWidth;
                        // Bounded constraints convert the max width to dp, while unbounded
                        // ones leave availableWidth infinite and the clamp below decides the
                        // column width.
                        if (Bridges.getHasBoundedWidth(constraints)) {
                            int maxWidthPx = Bridges.getMaxWidth(constraints);
                            // Pixels become dp through the current density, so at a density of 2 a
                            // max width of 1440 px gives 720 dp.
                            availableWidth = Bridges.toDp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), (float) maxWidthPx);
                        } else {
                            availableWidth = Float.POSITIVE_INFINITY;
                        }
                        Table table = (Table) captured;
                        // Worked cases for the clamp below: 720 dp over 4 columns gives 180 and
                        // stays. 300 dp over 4 columns gives 75 and rises to 100. An infinite
                        // width gives infinity and falls to 240.
                        Dp width = Bridges.box(availableWidth / table.header.size());
                        Dp minColumnWidth = Bridges.box(100);
                        Dp maxColumnWidth = Bridges.box(240);
                        if (minColumnWidth.getValue() > maxColumnWidth.getValue()) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum "
                                    + maxColumnWidth + " is less than minimum " + minColumnWidth + ".");
                        }
                        if (width.getValue() < minColumnWidth.getValue()) {
                            width = minColumnWidth;
                        } else if (width.getValue() > maxColumnWidth.getValue()) {
                            width = maxColumnWidth;
                        }
                        // The scroll state is remembered starting at position 0. The content
                        // inside the scroll is made columns times cell width wide, so a table
                        // wider than the viewport scrolls sideways rather than squeezing its
                        // cells.
                        Modifier horizontalScroll = ScrollKt.horizontalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        List header = table.header;
                        float columnCount = header.size();
                        float cellWidth = width.getValue();
                        // For example, 5 columns at 100 dp give a 500 dp wide column.
                        Modifier tableModifier = Bridges.width(horizontalScroll, columnCount * cellWidth);
                        MeasurePolicy arrangement = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The compound key hash, the current composition locals and the
                        // materialized modifier are taken before the node starts, then written
                        // into the new or reused node below.
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier composed = ComposedModifierKt.materializeModifier(composer, tableModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // build is computed once and rechecked before every node. If composer.getApplier() is
                        // not an Applier, ComposablesKt.invalidApplier() runs and throw null follows.
                        boolean build = composer.getApplier() instanceof Applier;
                        if (!build) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // This opens the column node, which the last endNode of this branch
                        // closes. Every row, cell and divider emitted in between becomes part of
                        // it.
                        composer.startReusableNode();
                        // composer.getInserting() chooses between creating the node from the constructor and
                        // calling useNode.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy and locals are set before the key and modifier, and
                        // each row and cell node below repeats that same order.
                        Bridges.set(composer, arrangement, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key is written only when getInserting() is set or the stored value
                        // differs from it.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        Bridges.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
                        // This group wraps the row loop, so the number of rows can change between
                        // passes without disturbing slots outside it.
                        composer.startReplaceGroup(-815139732);
                        int index = 0;
                        // The header row first, then the data rows.
                        for (Object item : CollectionsKt.plus(CollectionsKt.listOf(header), table.rows)) {
                            // row holds the next index before the overflow check. index turns
                            // negative only after Integer.MAX_VALUE items, and
                            // CollectionsKt.throwIndexOverflow() then throws.
                            int row = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each row is taken as a list of cells. A row shorter or longer than
                            // the header still gets one fixed-width cell per entry, so its width
                            // can differ from the header row's.
                            Iterable rowCells = (List) item;
                            // Each row is its own node with a start-arranged, top-aligned row
                            // policy, built by the same create-or-reuse steps as the column.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                            int rowKey = composer.getCompoundKeyHash();
                            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                            Modifier composed2 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                            if (!build) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor2);
                            } else {
                                composer.useNode();
                            }
                            Bridges.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Bridges.set(composer, compositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setRowKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                                composer.updateRememberedValue(Integer.valueOf(rowKey)); composer.apply(Integer.valueOf(rowKey), setRowKey);
                            }
                            Bridges.set(composer, composed2, ComposeUiNode.Companion.getSetModifier());
                            // The cell group lets the number of cells in a row change between
                            // passes.
                            composer.startReplaceGroup(1302626513);
                            // Cells are read as String, so an entry of another type throws
                            // ClassCastException at this loop.
                            for (String element : (Iterable<String>) rowCells) {
                                // Every cell gets the same clamped width and 6 for both padding
                                // arguments, so columns line up across rows.
                                Modifier cellModifier = Bridges.width(emptyModifier, cellWidth);
                                float paddingValue = 6;
                                Modifier padded = Bridges.padding(cellModifier, paddingValue, paddingValue);
                                // Each cell is a box aligned to the top start, and its policy
                                // comes from maybeCachedBoxMeasurePolicy rather than being built
                                // for each cell.
                                MeasurePolicy layoutMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                                int cellKey = composer.getCompoundKeyHash();
                                CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                                Modifier composed3 = ComposedModifierKt.materializeModifier(composer, padded);
                                Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                                if (!build) {
                                    ComposablesKt.invalidApplier();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor3);
                                } else {
                                    composer.useNode();
                                }
                                Bridges.set(composer, layoutMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                Bridges.set(composer, compositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                Function2 setCellKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKey)) {
                                    composer.updateRememberedValue(Integer.valueOf(cellKey)); composer.apply(Integer.valueOf(cellKey), setCellKey);
                                }
                                Bridges.set(composer, composed3, ComposeUiNode.Companion.getSetModifier());
                                TextStyle cellStyle;
                                // Row index 0 is the header, so its cells use titleSmall and data
                                // rows use bodyMedium. Each branch has its own group key, so the
                                // two styles keep separate slots.
                                if (index == 0) {
                                    composer.startReplaceGroup(84673316);
                                    cellStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(84675652);
                                    cellStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                                    composer.endReplaceGroup();
                                }
                                // MarkdownText renders the cell string in the chosen style inside
                                // the cell box.
                                MarkdownKt.MarkdownText(element, cellStyle, composer, 0, 0);
                                // This closes the cell node opened with composer.startReusableNode().
                                composer.endNode();
                            }
                            // This closes the cell loop's group and then the row node. The divider
                            // after it is emitted under each row, the header included, as a
                            // sibling of the row inside the column.
                            composer.endReplaceGroup();
                            composer.endNode();
                            Bridges.HorizontalDivider(null, 0.0F, Bridges.getOutlineVariant(ThemeDefaults.colorScheme), composer, 0, 3);
                            // index advances only here, after the header check above has used its
                            // current value.
                            index = row;
                        }
                        // These close the row loop's group and then the column node, in reverse
                        // order of opening.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            case 10:
                {
                    Modifier modifier = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    composer.startReplaceGroup(114694318);
                    // The cast requires the captured value to be PaddingValues.
                    PaddingValues callbackRouter = (PaddingValues) captured;
                    // The wrapper is rebuilt only when callbackRouter changes. modifier is
                    // ignored, and the cached consuming modifier is returned as it is.
                    boolean dirty = composer.changed(callbackRouter);
                    Object next = composer.rememberedValue();
                    if (dirty || next == empty) {
                        // consumeWindowInsets marks the padding as already consumed, so
                        // descendants that pad for window insets do not add that amount again.
                        next = WindowInsetsPaddingKt.consumeWindowInsets(Modifier.Companion, callbackRouter);
                        composer.updateRememberedValue(next);
                    }
                    Modifier bridge = (Modifier) next;
                    composer.endReplaceGroup();
                    return bridge;
                }
            case 11:
                {
                    Modifier modifier = (Modifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    composer.startReplaceGroup(-1415685722);
                    // The cast requires the captured value to be WindowInsets.
                    WindowInsets scope = (WindowInsets) captured;
                    // The consuming modifier is rebuilt only when scope changes. modifier is ignored
                    // here too.
                    boolean dirty = composer.changed(scope);
                    Object next = composer.rememberedValue();
                    if (dirty || next == empty) {
                        next = WindowInsetsPaddingKt.consumeWindowInsets(Modifier.Companion, scope);
                        composer.updateRememberedValue(next);
                    }
                    Modifier animations = (Modifier) next;
                    composer.endReplaceGroup();
                    return animations;
                }
            default:
                {
                    // Any lambdaIndex outside 0 to 11 lands here. compositeKey and the composed
                    // modifier are read from composer but written into node, whose replaceable
                    // group is closed by node.endReplaceableGroup().
                    Composer node = Bridges.unbox((SkippableUpdater) arg0);
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    int compositeKey = composer.getCompoundKeyHash();
                    // The captured Modifier is materialized against the outer composer, so
                    // composed elements in it resolve in the caller's composition.
                    Modifier composed = ComposedModifierKt.materializeModifier(composer, (Modifier) captured);
                    node.startReplaceableGroup(509942095);
                    Bridges.set(node, composed, ComposeUiNode.Companion.getSetModifier());
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key is applied only on insertion or when node's stored value differs, so
                    // the same key on a later pass skips the apply.
                    if (node.getInserting() || !Intrinsics.areEqual(node.rememberedValue(), compositeKey)) {
                        node.updateRememberedValue(Integer.valueOf(compositeKey)); node.apply(Integer.valueOf(compositeKey), setCompositeKey);
                    }
                    node.endReplaceableGroup();
                    return unit;
                }
        }
    }
}
