package app.chat;

import A2.Helpers;
import B.TextLayoutCacheHolder;
import F1.AppUtils;
import G0.TextLayoutCacheKey;
import G0.TextLayoutRequest;
import G0.TextMeasureCache;
import G0.TextMeasurement;
import K0.TextLayoutCache;
import N1.AppUtilKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.codex.ui.CodexComposables;
import java.util.ArrayList;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * caseIndex 0 fills a DropdownMenu with the quota list. Any other index lays out the primary and
 * secondary quota windows inside a BoxWithConstraints.
 */
public final class DropdownContentLambda extends Lambda implements Function3 {
    public final int caseIndex;
    public final QuotaStatus menuState;

    public DropdownContentLambda(QuotaStatus quota, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.menuState = quota;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    ColumnScope dialogScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(dialogScope, "$this$DropdownMenu");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        QuotaViewsKt.QuotaList(this.menuState, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // This is the same changed-bit test used elsewhere. With no information in the
                    // low bits the composer is asked about boxScope (4 changed, 2 same), and
                    // skipping needs the masked result to equal 18.
                    if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(boxScope) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The list always has exactly two entries, primary first.
                        QuotaWindowDto[] windows = new QuotaWindowDto[2];
                        QuotaStatus status = this.menuState;
                        windows[0] = status.primary;
                        windows[1] = status.secondary;
                        ArrayList list = CollectionsKt.arrayListOf(windows);
                        float spacing = 16;
                        FontFamily.Resolver fontFamilyResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
                        ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                        Density density = (Density) composer.consume(localDensity);
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        // The measurer is rebuilt only when the font resolver, density or layout
                        // direction changes. The constant 8 is part of the key and is also passed
                        // to the constructor.
                        boolean changed = composer.changed(fontFamilyResolver) | composer.changed(density) | composer.changed(layoutDirection) | composer.changed(8);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new TextMeasureCache(fontFamilyResolver, density, layoutDirection, 8);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        TextMeasureCache cache = (TextMeasureCache) rememberedValue;
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).textStyle;
                        long constraints = AppUtils.constraintsWithDefaults(0, 0, 15);
                        LayoutDirection cacheLayoutDirection = cache.layoutDirection;
                        // The width of this fixed sample label, measured with the default
                        // typography, decides whether the windows fit side by side.
                        AnnotatedString text = new AnnotatedString("12/31 23:59 초기화", CollectionsKt.emptyList(), CollectionsKt.emptyList());
                        EmptyList emptyList = EmptyList.INSTANCE;
                        Density cacheDensity = cache.density;
                        FontFamily.Resolver cacheFontFamilyResolver = cache.fontFamilyResolver;
                        TextLayoutRequest request = new TextLayoutRequest(text, textStyle, emptyList, Integer.MAX_VALUE, false, 1, cacheDensity, cacheLayoutDirection, cacheFontFamilyResolver, constraints);
                        TextLayoutCacheHolder layoutCache = cache.layoutCache;
                        TextLayoutResult cachedResult;
                        if (layoutCache != null) {
                            TextLayoutCacheKey key = new TextLayoutCacheKey(request);
                            cachedResult = (TextLayoutResult) ((TextLayoutCache) layoutCache.cache).get(key);
                            // A cached layout is reused only while its resolved fonts are current.
                            // Stale fonts force a new measurement.
                            if (cachedResult == null || cachedResult.paragraph.intrinsics.hasStaleResolvedFonts()) {
                                cachedResult = null;
                            }
                        } else {
                            cachedResult = null;
                        }
                        TextLayoutResult result;
                        if (cachedResult != null) {
                            TextMeasurement measurement = cachedResult.paragraph;
                            // The measured size is rounded up to whole pixels and clamped into the
                            // constraints.
                            long measuredBounds = AppUtils.intersectRanges(constraints,
                                    Helpers.pack((int) (float) Math.ceil(measurement.width), (int) (float) Math.ceil(measurement.height)));
                            result = new TextLayoutResult(request, measurement, measuredBounds);
                        } else {
                            TextStyle measureStyle = AppUtilKt.resolveTextDefaults(textStyle, cacheLayoutDirection);
                            ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, measureStyle, emptyList, cacheDensity, cacheFontFamilyResolver);
                            int minWidth = Constraints.minWidth(constraints);
                            boolean widthMatters = CodexComposables.isSameIntB(1, 2);
                            int unbounded = Integer.MAX_VALUE;
                            int width;
                            if (widthMatters && Constraints.hasBoundedWidth(constraints)) {
                                width = Constraints.maxWidth(constraints);
                            } else {
                                width = Integer.MAX_VALUE;
                            }
                            int maxLines = CodexComposables.isSameIntB(1, 2) ? 1 : Integer.MAX_VALUE;
                            // When the minimum and maximum widths differ, the width shrinks to the
                            // text's max intrinsic width, clamped into [minWidth, width].
                            if (minWidth != width) {
                                width = CodexComposables.coerceInInt((int) (float) Math.ceil(intrinsics.getMaxIntrinsicWidth()), minWidth, width);
                            }
                            int maxHeight = Constraints.maxHeight(constraints);
                            int min = Math.min(0, 262142);
                            int cappedWidth;
                            // An unbounded width stays unbounded, and a finite width is capped at
                            // 262142.
                            if (width == Integer.MAX_VALUE) {
                                cappedWidth = Integer.MAX_VALUE;
                            } else {
                                cappedWidth = Math.min(width, 262142);
                            }
                            int heightLimit = AppUtils.maxSizeForLimit(cappedWidth == Integer.MAX_VALUE ? min : cappedWidth);
                            int cappedHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
                            long bounds = AppUtils.checkedConstraints(min, cappedWidth, Math.min(heightLimit, 0), cappedHeight);
                            boolean ellipsis = CodexComposables.isSameIntB(1, 2);
                            TextMeasurement measurement = new TextMeasurement(intrinsics, bounds, maxLines, ellipsis);
                            long measuredBounds = AppUtils.intersectRanges(constraints,
                                    Helpers.pack((int) (float) Math.ceil(measurement.width), (int) (float) Math.ceil(measurement.height)));
                            result = new TextLayoutResult(request, measurement, measuredBounds);
                            // A fresh result is stored under its request, so a later call with the
                            // same inputs skips measurement.
                            if (layoutCache != null) {
                                TextLayoutCacheKey key = new TextLayoutCacheKey(request);
                                TextLayoutResult previous = (TextLayoutResult) ((TextLayoutCache) layoutCache.cache).put(key, result);
                            }
                        }
                        // The upper 32 bits of the packed size are taken as the width in pixels,
                        // then converted to dp with the current density.
                        int widthPx = (int) (result.size >> 32);
                        float widthDp = ((Density) composer.consume(localDensity)).toDp(widthPx);
                        int size = list.size();
                        Modifier.Companion modifier = Modifier.Companion;
                        Applier applier = composer.getApplier();
                        if (size > 1) {
                            long availableBounds = boxScope.constraints;
                            float available;
                            // An unbounded width becomes infinity, so the check below always picks
                            // the row.
                            if (Constraints.hasBoundedWidth(availableBounds)) {
                                int maxPx = Constraints.maxWidth(availableBounds);
                                available = boxScope.density.toDp(maxPx);
                            } else {
                                available = Float.POSITIVE_INFINITY;
                            }
                            // Stack the windows vertically when two labels do not fit side by side.
                            if (Float.compare(available, widthDp * 2 + spacing) < 0) {
                                // Example: a 90dp label needs 90 * 2 + 16 = 196dp. With 180dp
                                // available, the column branch is taken.
                                composer.startReplaceableGroup(1975589561);
                                // Stacked windows are spaced 8dp apart and start-aligned, and each
                                // row gets no modifier.
                                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8), Alignment.Start, composer, 6);
                                int compoundKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                                ComposeUiNode.Companion.getClass();
                                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                                // Only an Applier of the expected type can host the node.
                                // Otherwise composition aborts here.
                                if (!(applier instanceof Applier)) {
                                    ComposerKt.invalidApplier();
                                    throw null;
                                }
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposerKt.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                ComposerKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                                    composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                                }
                                ComposerKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                                composer.startReplaceableGroup(1133574623);
                                for (QuotaWindowDto window : (ArrayList<QuotaWindowDto>) list) {
                                    QuotaViewsKt.QuotaWindowRow(window, null, false, composer, 0, 6);
                                }
                                // Groups close innermost first: the children group, then the node
                                // (true), then the replaceable group. This keeps the composer
                                // balanced before the early return.
                                composer.endReplaceGroup();
                                composer.endNode();
                                composer.endReplaceGroup();
                                // Returning here skips the row layout below.
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached when both labels fit side by side. The windows sit in a row with
                        // 16dp gaps, vertically centered.
                        composer.startReplaceableGroup(1975789883);
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.CenterVertically, composer, 6);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        if (!(applier instanceof Applier)) {
                            ComposerKt.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                        }
                        ComposerKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        composer.startReplaceableGroup(1133581023);
                        for (QuotaWindowDto window : (ArrayList<QuotaWindowDto>) list) {
                            if (!(1.0F > 0.0)) {
                                String s = "invalid weight 1.0; must be greater than zero".toString();
                                throw new IllegalArgumentException(s);
                            }
                            // Each window gets weight 1 with fill true, so the row width is split
                            // evenly between the two.
                            float weight = CodexComposables.minOfFloat(1.0F, Float.MAX_VALUE);
                            QuotaViewsKt.QuotaWindowRow(window, new LayoutWeightElement(weight, true), false, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
