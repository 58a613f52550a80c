/*
 * Gives Java callers fixed, readable JVM names for Compose, Material 3, coroutine and coil calls
 * whose own JVM names carry hash suffixes or whose parameters are value classes. Most functions
 * pass their arguments straight on. The `…Default` ones take an extra int mask: for each set bit
 * they swap the passed argument for a library default, or for the receiver's current value, before
 * forwarding. Value classes such as Color, Offset and Dp cross to Java as a raw long, int or
 * float, and the `…Box`/`unbox` pairs move them between that raw form and a nullable boxed object.
 * A few functions reach internal members through reflection, and none of them keeps state.
 */
@file:JvmName("Bridges")
@file:Suppress("unused")

package app.hub.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background as fBackground
import androidx.compose.foundation.clickable as fClickable
import androidx.compose.foundation.combinedClickable as fCombinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height as fHeight
import androidx.compose.foundation.layout.heightIn as fHeightIn
import androidx.compose.foundation.layout.padding as fPadding
import androidx.compose.foundation.layout.size as fSize
import androidx.compose.foundation.layout.width as fWidth
import androidx.compose.foundation.layout.widthIn as fWidthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable as fSelectable
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified as gIsSpecified
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor as GSolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type as keyType
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect as UIntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnit as UTextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties
import coil.annotation.ExperimentalCoilApi
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.EqualityDelegate
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.SubcomposeAsyncImage as CoilSubcomposeAsyncImage
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlin.math.abs
import androidx.compose.material3.AlertDialog as M3AlertDialog
import androidx.compose.material3.Badge as M3Badge
import androidx.compose.material3.CircularProgressIndicator as M3CircularProgressIndicator
import androidx.compose.material3.DropdownMenu as M3DropdownMenu
import androidx.compose.material3.HorizontalDivider as M3HorizontalDivider
import androidx.compose.material3.Icon as M3Icon
import androidx.compose.material3.LinearProgressIndicator as M3LinearProgressIndicator
import androidx.compose.material3.Scaffold as M3Scaffold
import androidx.compose.material3.Surface as M3Surface

/*
 * Library functions that Java cannot name (JVM names with '-', value classes passed as their
 * underlying long/int/float), under Java-callable names. Each bridge takes the real JVM method's
 * parameters in the same order (an instance method's receiver first; a `$default` method's
 * parameters without its trailing Object, the mask applying the library's defaults) and is named after
 * the real function (the part of its name before the first '-'; `<owner><Name>` where two would clash).
 *
 * Top-level functions of a facade named Bridges rather than an object's @JvmStatic members: the Compose
 * compiler counts an object's dispatch receiver among a composable's parameters, which would give
 * Scaffold's ten parameters two $changed ints where the real Scaffold has one.
 */

// ---------------------------------------------------------------- runtime

/** `Updater.set-impl(Composer, Object, Function2)`. */
@JvmName("set")
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    // Updater is a value class over the Composer, so wrapping [composer] costs nothing beyond the
    // call. The caller's type arguments fix T, the node type that [block] runs against, and V, the
    // value it is handed.
    Updater<T>(composer).set(value, block)
}

/**
 * `RememberSaveableKt.rememberSaveable(Object[], Saver, String, Function0, Composer, int, int)`:
 * Java can't call it by name, its MutableState overload having the same parameter types.
 */
@JvmName("rememberSaveable")
@Composable
fun <T : Any> rememberSaveable(inputs: Array<out Any?>, saver: Saver<T, out Any>? = null, key: String? = null, init: () -> T): T =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver ?: autoSaver(), key = key, init = init)

/** `SkippableUpdater.unbox-impl()`: the composer the boxed updater wraps. */
@JvmName("unbox")
fun unbox(updater: Any): Composer =
    updater.javaClass.getMethod("unbox-impl").invoke(updater) as Composer

/** `Result.box-impl`: the Result that holds [value] (a success value or a failure), as a suspend call's continuation returns it. */
fun boxResult(value: Any?): Any =
    Result::class.java.getMethod("box-impl", Any::class.java).invoke(null, value)!!

/**
 * app.widgets.SettingsSection for Java, which cannot name it (its accent colour is a Color value
 * class): DialogContent2 restarts it with the colour boxed, null for the default.
 */
@JvmName("SettingsSection")
@Composable
fun SettingsSection(title: String, detail: String?, action: (@Composable () -> Unit)? = null, accentColor: Color? = null, content: @Composable () -> Unit) =
    app.widgets.SettingsSection(title, detail, accentColor ?: Color.Unspecified, action, content)

// ---------------------------------------------------------------- material3 composables

@JvmName("HorizontalDivider")
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = M3HorizontalDivider(modifier, thickness, color)

/**
 * Arguments are forwarded by position, so their order must match M3AlertDialog's parameter list
 * exactly. The four content-colour Colors sit next to each other, and swapping two of them would
 * still compile and only show up as wrong colours. Defaults such as
 * AlertDialogDefaults.containerColor are read from the theme during the caller's composition, not
 * when this file loads.
 */
@JvmName("AlertDialog")
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) = M3AlertDialog(
    onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
)

/**
 * scrollState defaults to rememberScrollState(), which runs in the caller's composition, so each
 * call site keeps its own scroll position across recompositions. The popup defaults to focusable,
 * and offset defaults to no shift from the anchor. All twelve arguments go through by position, in
 * M3DropdownMenu's order.
 */
@JvmName("DropdownMenu")
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = M3DropdownMenu(
    expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
    tonalElevation, shadowElevation, border, content,
)

/**
 * tint defaults to LocalContentColor.current, read at the call site, so an icon with no tint takes
 * the content colour set by an enclosing Surface or similar container.
 */
@JvmName("Icon")
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = M3Icon(imageVector, contentDescription, modifier, tint)

/**
 * Kotlin evaluates default arguments left to right. contentColor therefore sees the caller's color
 * when one is passed, and MaterialTheme.colorScheme.surface when none is. This overload has no
 * onClick and gives a surface with no click handling.
 */
@JvmName("Surface")
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = M3Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * Shares the JVM name Surface with the overload above; the JVM tells them apart by the leading
 * onClick function and the extra Boolean and interaction-source parameters. A null
 * interactionSource is passed on as null, leaving it to M3Surface to supply one.
 */
@JvmName("Surface")
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = M3Surface(
    onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
    interactionSource, content,
)

/**
 * Has no progress parameter, so it forwards to the indeterminate circular indicator. trackColor
 * and strokeCap default to the indeterminate variants from ProgressIndicatorDefaults.
 */
@JvmName("CircularProgressIndicator")
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = M3CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * The indeterminate linear indicator with a gap between bar and track. The opt-in is for the
 * gapSize overload being experimental in material3. gapSize defaults to
 * ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("LinearProgressIndicator")
@Composable
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
) = M3LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize)

/**
 * content receives the PaddingValues the scaffold computes from its bars and contentWindowInsets,
 * and the content should apply them to stay clear of the bars. All ten arguments are forwarded in
 * M3Scaffold's order. contentColor defaults from the caller's containerColor, because defaults are
 * evaluated left to right.
 */
@JvmName("Scaffold")
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = M3Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
    containerColor, contentColor, contentWindowInsets, content,
)

/**
 * A null content is forwarded as null rather than replaced by an empty lambda, so M3Badge decides
 * how a badge with no content looks. contentColor follows containerColor through contentColorFor.
 */
@JvmName("Badge")
@Composable
fun Badge(
    modifier: Modifier = Modifier,
    containerColor: Color = BadgeDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    content: @Composable (RowScope.() -> Unit)? = null,
) = M3Badge(modifier, containerColor, contentColor, content)

// ---------------------------------------------------------------- ColorScheme getters
// (`get<Name>-0d7_KjU()`; the code reads ColorScheme colours under their obfuscated and several made-up names)

@JvmName("getPrimary")
fun getPrimary(scheme: ColorScheme): Color = scheme.primary

/**
 * Like every getter in this run, the result reaches Java as the Color's packed long. Java code can
 * hand that long back unchanged to any bridge here that takes a Color.
 */
@JvmName("getOnPrimary")
fun getOnPrimary(scheme: ColorScheme): Color = scheme.onPrimary

@JvmName("getPrimaryContainer")
fun getPrimaryContainer(scheme: ColorScheme): Color = scheme.primaryContainer

@JvmName("getOnPrimaryContainer")
fun getOnPrimaryContainer(scheme: ColorScheme): Color = scheme.onPrimaryContainer

@JvmName("getInversePrimary")
fun getInversePrimary(scheme: ColorScheme): Color = scheme.inversePrimary

@JvmName("getSecondary")
fun getSecondary(scheme: ColorScheme): Color = scheme.secondary

@JvmName("getOnSecondary")
fun getOnSecondary(scheme: ColorScheme): Color = scheme.onSecondary

@JvmName("getSecondaryContainer")
fun getSecondaryContainer(scheme: ColorScheme): Color = scheme.secondaryContainer

@JvmName("getOnSecondaryContainer")
fun getOnSecondaryContainer(scheme: ColorScheme): Color = scheme.onSecondaryContainer

@JvmName("getTertiary")
fun getTertiary(scheme: ColorScheme): Color = scheme.tertiary

@JvmName("getOnTertiary")
fun getOnTertiary(scheme: ColorScheme): Color = scheme.onTertiary

@JvmName("getTertiaryContainer")
fun getTertiaryContainer(scheme: ColorScheme): Color = scheme.tertiaryContainer

@JvmName("getOnTertiaryContainer")
fun getOnTertiaryContainer(scheme: ColorScheme): Color = scheme.onTertiaryContainer

/**
 * background and surface are separate roles in a ColorScheme. Scaffold here defaults its container
 * to background, while both Surface bridges default to surface.
 */
@JvmName("getBackground")
fun getBackground(scheme: ColorScheme): Color = scheme.background

@JvmName("getOnBackground")
fun getOnBackground(scheme: ColorScheme): Color = scheme.onBackground

@JvmName("getSurface")
fun getSurface(scheme: ColorScheme): Color = scheme.surface

@JvmName("getOnSurface")
fun getOnSurface(scheme: ColorScheme): Color = scheme.onSurface

@JvmName("getSurfaceVariant")
fun getSurfaceVariant(scheme: ColorScheme): Color = scheme.surfaceVariant

@JvmName("getOnSurfaceVariant")
fun getOnSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant

@JvmName("getSurfaceTint")
fun getSurfaceTint(scheme: ColorScheme): Color = scheme.surfaceTint

@JvmName("getInverseSurface")
fun getInverseSurface(scheme: ColorScheme): Color = scheme.inverseSurface

@JvmName("getInverseOnSurface")
fun getInverseOnSurface(scheme: ColorScheme): Color = scheme.inverseOnSurface

@JvmName("getError")
fun getError(scheme: ColorScheme): Color = scheme.error

@JvmName("getOnError")
fun getOnError(scheme: ColorScheme): Color = scheme.onError

@JvmName("getErrorContainer")
fun getErrorContainer(scheme: ColorScheme): Color = scheme.errorContainer

@JvmName("getOnErrorContainer")
fun getOnErrorContainer(scheme: ColorScheme): Color = scheme.onErrorContainer

@JvmName("getOutline")
fun getOutline(scheme: ColorScheme): Color = scheme.outline

@JvmName("getOutlineVariant")
fun getOutlineVariant(scheme: ColorScheme): Color = scheme.outlineVariant

/**
 * scrim is read like any other role; this function does not combine it with an alpha.
 */
@JvmName("getScrim")
fun getScrim(scheme: ColorScheme): Color = scheme.scrim

@JvmName("getSurfaceBright")
fun getSurfaceBright(scheme: ColorScheme): Color = scheme.surfaceBright

@JvmName("getSurfaceContainer")
fun getSurfaceContainer(scheme: ColorScheme): Color = scheme.surfaceContainer

@JvmName("getSurfaceContainerHigh")
fun getSurfaceContainerHigh(scheme: ColorScheme): Color = scheme.surfaceContainerHigh

@JvmName("getSurfaceContainerHighest")
fun getSurfaceContainerHighest(scheme: ColorScheme): Color = scheme.surfaceContainerHighest

@JvmName("getSurfaceContainerLow")
fun getSurfaceContainerLow(scheme: ColorScheme): Color = scheme.surfaceContainerLow

@JvmName("getSurfaceContainerLowest")
fun getSurfaceContainerLowest(scheme: ColorScheme): Color = scheme.surfaceContainerLowest

/**
 * The last of the ColorScheme getters. The surface-container roles from surfaceBright down to
 * surfaceDim are also the last six parameters of the ColorScheme bridge below, in the same order.
 */
@JvmName("getSurfaceDim")
fun getSurfaceDim(scheme: ColorScheme): Color = scheme.surfaceDim

/** The `ColorScheme` constructor (36 colours; its JVM form is synthetic). */
@JvmName("ColorScheme")
fun ColorScheme(
    primary: Color,
    onPrimary: Color,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    inversePrimary: Color,
    secondary: Color,
    onSecondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    tertiary: Color,
    onTertiary: Color,
    tertiaryContainer: Color,
    onTertiaryContainer: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    surfaceTint: Color,
    inverseSurface: Color,
    inverseOnSurface: Color,
    error: Color,
    onError: Color,
    errorContainer: Color,
    onErrorContainer: Color,
    outline: Color,
    outlineVariant: Color,
    scrim: Color,
    surfaceBright: Color,
    surfaceContainer: Color,
    surfaceContainerHigh: Color,
    surfaceContainerHighest: Color,
    surfaceContainerLow: Color,
    surfaceContainerLowest: Color,
    surfaceDim: Color,
): ColorScheme = ColorScheme(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer, onPrimaryContainer =
    onPrimaryContainer, inversePrimary = inversePrimary, secondary = secondary, onSecondary = onSecondary,
    secondaryContainer = secondaryContainer, onSecondaryContainer = onSecondaryContainer, tertiary = tertiary,
    onTertiary = onTertiary, tertiaryContainer = tertiaryContainer, onTertiaryContainer = onTertiaryContainer,
    background = background, onBackground = onBackground, surface = surface, onSurface = onSurface,
    surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, surfaceTint = surfaceTint,
    inverseSurface = inverseSurface, inverseOnSurface = inverseOnSurface, error = error, onError = onError,
    errorContainer = errorContainer, onErrorContainer = onErrorContainer, outline = outline, outlineVariant =
    outlineVariant, scrim = scrim, surfaceBright = surfaceBright, surfaceContainer = surfaceContainer,
    surfaceContainerHigh = surfaceContainerHigh, surfaceContainerHighest = surfaceContainerHighest,
    surfaceContainerLow = surfaceContainerLow, surfaceContainerLowest = surfaceContainerLowest, surfaceDim =
    surfaceDim,
)

/** The synthetic `Typography` `$default` constructor: a masked style is the library's default one. */
@JvmName("TypographyDefault")
fun TypographyDefault(
    displayLarge: TextStyle?,
    displayMedium: TextStyle?,
    displaySmall: TextStyle?,
    headlineLarge: TextStyle?,
    headlineMedium: TextStyle?,
    headlineSmall: TextStyle?,
    titleLarge: TextStyle?,
    titleMedium: TextStyle?,
    titleSmall: TextStyle?,
    bodyLarge: TextStyle?,
    bodyMedium: TextStyle?,
    bodySmall: TextStyle?,
    labelLarge: TextStyle?,
    labelMedium: TextStyle?,
    labelSmall: TextStyle?,
    mask: Int,
): Typography {
    // A full default Typography is built on every call, even when mask is zero; only the slots
    // whose bit is set read from it.
    val defaults = Typography()
    // Bit i of mask selects slot i, from displayLarge at bit 0 to labelSmall at bit 14. An
    // unmasked slot must be non-null, or its !! throws NullPointerException. Example: mask 5 (bits
    // 0 and 2) takes displayLarge and displaySmall from the defaults and the other thirteen styles
    // from the arguments.
    return Typography(
    if (mask and (1 shl 0) != 0) defaults.displayLarge else displayLarge!!,
    if (mask and (1 shl 1) != 0) defaults.displayMedium else displayMedium!!,
    if (mask and (1 shl 2) != 0) defaults.displaySmall else displaySmall!!,
    if (mask and (1 shl 3) != 0) defaults.headlineLarge else headlineLarge!!,
    if (mask and (1 shl 4) != 0) defaults.headlineMedium else headlineMedium!!,
    if (mask and (1 shl 5) != 0) defaults.headlineSmall else headlineSmall!!,
    if (mask and (1 shl 6) != 0) defaults.titleLarge else titleLarge!!,
    if (mask and (1 shl 7) != 0) defaults.titleMedium else titleMedium!!,
    if (mask and (1 shl 8) != 0) defaults.titleSmall else titleSmall!!,
    if (mask and (1 shl 9) != 0) defaults.bodyLarge else bodyLarge!!,
    if (mask and (1 shl 10) != 0) defaults.bodyMedium else bodyMedium!!,
    if (mask and (1 shl 11) != 0) defaults.bodySmall else bodySmall!!,
    if (mask and (1 shl 12) != 0) defaults.labelLarge else labelLarge!!,
    if (mask and (1 shl 13) != 0) defaults.labelMedium else labelMedium!!,
    if (mask and (1 shl 14) != 0) defaults.labelSmall else labelSmall!!,
    )
}

/** The synthetic `Shapes` `$default` constructor: a masked shape is the ShapeDefaults one. */
@JvmName("ShapesDefault")
fun ShapesDefault(
    extraSmall: CornerBasedShape?,
    small: CornerBasedShape?,
    medium: CornerBasedShape?,
    large: CornerBasedShape?,
    extraLarge: CornerBasedShape?,
    mask: Int,
): Shapes = Shapes(
    if (mask and 1 != 0) ShapeDefaults.ExtraSmall else extraSmall!!,
    if (mask and 2 != 0) ShapeDefaults.Small else small!!,
    if (mask and 4 != 0) ShapeDefaults.Medium else medium!!,
    if (mask and 8 != 0) ShapeDefaults.Large else large!!,
    if (mask and 16 != 0) ShapeDefaults.ExtraLarge else extraLarge!!,
)

// ---------------------------------------------------------------- foundation layout and modifiers

@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/**
 * Returns the constraints the BoxWithConstraints was measured with, so content can branch on the
 * space it actually has.
 */
@JvmName("getConstraints")
fun getConstraints(scope: BoxWithConstraintsScope): Constraints = scope.constraints

/**
 * On the JVM the Dp arrives as a plain float number of dp. Java passes that float, not a boxed Dp.
 */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.fHeight(height)

/**
 * Sets an exact preferred width, which is still limited by the incoming constraints.
 */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.fWidth(width)

/**
 * Applies the same Dp to both width and height, giving a square.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.fSize(size)

/** `heightIn-VpY3zN4$default`: bits 1/2 of the mask leave min/max at Dp.Unspecified. */
@JvmName("heightInDefault")
fun heightInDefault(modifier: Modifier, min: Dp, max: Dp, mask: Int): Modifier = modifier.fHeightIn(
    if (mask and 1 != 0) Dp.Unspecified else min,
    if (mask and 2 != 0) Dp.Unspecified else max,
)

/**
 * Same mask rule as heightInDefault, applied to width. Example: mask 2 leaves max at
 * Dp.Unspecified, so only the minimum width limits the element.
 */
@JvmName("widthInDefault")
fun widthInDefault(modifier: Modifier, min: Dp, max: Dp, mask: Int): Modifier = modifier.fWidthIn(
    if (mask and 1 != 0) Dp.Unspecified else min,
    if (mask and 2 != 0) Dp.Unspecified else max,
)

/**
 * The same padding on all four sides. This overload is told apart from the other padding bridges
 * on the JVM by taking one float.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.fPadding(all)

/**
 * horizontal pads both start and end, and vertical pads both top and bottom. On the JVM this
 * overload takes two floats after the Modifier.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
    modifier.fPadding(horizontal, vertical)

/**
 * Bit 1 zeroes horizontal and bit 2 zeroes vertical. Example: mask 3 gives 0.dp on every side,
 * which adds no padding at all.
 */
@JvmName("paddingDefault")
fun paddingDefault(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int): Modifier = modifier.fPadding(
    if (mask and 1 != 0) 0.dp else horizontal,
    if (mask and 2 != 0) 0.dp else vertical,
)

/**
 * start and end follow the layout direction, so in right-to-left layouts start pads the right
 * edge.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.fPadding(start, top, end, bottom)

/**
 * Bits 1, 2, 4 and 8 zero start, top, end and bottom. Example: mask 5 zeroes start and end,
 * keeping the caller's top and bottom.
 */
@JvmName("paddingDefault")
fun paddingDefault(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int): Modifier =
    modifier.fPadding(
        if (mask and 1 != 0) 0.dp else start,
        if (mask and 2 != 0) 0.dp else top,
        if (mask and 4 != 0) 0.dp else end,
        if (mask and 8 != 0) 0.dp else bottom,
    )

/**
 * Builds start/top/end/bottom PaddingValues, the same kind Scaffold hands its content.
 */
@JvmName("PaddingValuesImpl")
fun PaddingValuesImpl(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues =
    PaddingValues(start, top, end, bottom)

/**
 * Fills the shape's outline with color behind the modified content; a RectangleShape fills the
 * whole bounds.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.fBackground(color, shape)

/**
 * Bits 1, 2 and 4 stand for enabled, onClickLabel and role. onClick is never masked. A masked
 * enabled becomes true and a masked label or role becomes null. Example: mask 7 gives an enabled
 * click with no label and no role.
 */
@JvmName("clickableDefault")
fun clickableDefault(
    modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int,
): Modifier = modifier.fClickable(
    if (mask and 1 != 0) true else enabled,
    if (mask and 2 != 0) null else onClickLabel,
    if (mask and 4 != 0) null else role,
    onClick,
)

/**
 * The full form, with the caller supplying interactionSource and indication. A null onLongClick or
 * onDoubleClick is passed on as null.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("combinedClickable")
fun combinedClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onLongClickLabel: String?,
    onLongClick: (() -> Unit)?,
    onDoubleClick: (() -> Unit)?,
    onClick: () -> Unit,
): Modifier = modifier.fCombinedClickable(
    interactionSource, indication, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick,
    onClick,
)

/**
 * Bits 1 to 32 stand for enabled, onClickLabel, role, onLongClickLabel, onLongClick and
 * onDoubleClick, in that order. onClick is always the caller's. Example: mask 48 nulls both
 * onLongClick and onDoubleClick, so only single clicks get a handler.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("combinedClickableDefault")
fun combinedClickableDefault(
    modifier: Modifier,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onLongClickLabel: String?,
    onLongClick: (() -> Unit)?,
    onDoubleClick: (() -> Unit)?,
    onClick: () -> Unit,
    mask: Int,
): Modifier = modifier.fCombinedClickable(
    if (mask and 1 != 0) true else enabled,
    if (mask and 2 != 0) null else onClickLabel,
    if (mask and 4 != 0) null else role,
    if (mask and 8 != 0) null else onLongClickLabel,
    if (mask and 16 != 0) null else onLongClick,
    if (mask and 32 != 0) null else onDoubleClick,
    onClick,
)

/**
 * [selected] feeds the selection state that accessibility reports, and [onClick] runs on a tap
 * while [enabled] is true.
 */
@JvmName("selectable")
fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier =
    modifier.fSelectable(selected, enabled, role, onClick)

/**
 * The effect decides how much of delta to pass to performScroll and when. The Offset returned is
 * what the effect reports as consumed, so the caller must not apply delta again on its own.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("applyToScroll")
fun applyToScroll(
    effect: OverscrollEffect, delta: Offset, source: NestedScrollSource, performScroll: (Offset) -> Offset,
): Offset = effect.applyToScroll(delta, source, performScroll)

/**
 * `OffsetProvider.provide-F1C5BW0()`: OffsetProvider is internal to foundation, so the real method is
 * reached through its public JVM name.
 */
@JvmName("provide")
fun provide(provider: Any): Long = provider.javaClass.getMethod("provide-F1C5BW0").invoke(provider) as Long

/**
 * Gives all four corners the same radius. Java would otherwise have to pass the Dp as a float to
 * the library overload.
 */
@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)

/**
 * material3's private `drawLinearIndicator-qYKTg0g` (one segment of a linear progress indicator),
 * done with the public DrawScope.drawLine as the library does it.
 */
@JvmName("drawLinearIndicator")
fun drawLinearIndicator(
    scope: DrawScope, startFraction: Float, endFraction: Float, color: Color, strokeWidth: Float, strokeCap: StrokeCap,
) {
    // Both dimensions are in pixels, taken from the DrawScope the indicator is drawn into.
    val width = scope.size.width
    val height = scope.size.height
    // The line is drawn along the vertical centre, so strokeWidth spreads evenly above and below
    // it.
    val yOffset = height / 2
    // In right-to-left layouts the bar is mirrored: fractions are measured from the right edge.
    val isLtr = scope.layoutDirection == LayoutDirection.Ltr
    // Example: width 200, right-to-left, startFraction 0.1 and endFraction 0.4 give barStart (1 −
    // 0.4) × 200 = 120 and barEnd (1 − 0.1) × 200 = 180.
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width
    // A butt cap adds nothing past the line's ends, so no clamping is needed. When the indicator
    // is taller than it is wide, the same plain line is drawn without clamping.
    if (strokeCap == StrokeCap.Butt || height > width) {
        scope.drawLine(color, Offset(barStart, yOffset), Offset(barEnd, yOffset), strokeWidth)
    } else {
        // A round or square cap reaches half the stroke width past each end. Clamping the ends
        // inside [half, width − half] keeps the caps within the bounds.
        val strokeCapOffset = strokeWidth / 2
        // Example: strokeWidth 8 and width 200 give the range 4..196, so a bar running from 0 to
        // 200 is drawn from 4 to 196.
        val coerceRange = strokeCapOffset..(width - strokeCapOffset)
        val adjustedBarStart = barStart.coerceIn(coerceRange)
        val adjustedBarEnd = barEnd.coerceIn(coerceRange)
        // When both fractions are equal the segment is skipped. Otherwise a capped line of zero
        // length would still paint a dot as wide as the stroke.
        if (abs(endFraction - startFraction) > 0) {
            scope.drawLine(
                color, Offset(adjustedBarStart, yOffset), Offset(adjustedBarEnd, yOffset), strokeWidth, strokeCap,
            )
        }
    }
}

// ---------------------------------------------------------------- ui: vector, layout, text

@JvmName("addPath")
fun addPath(
    builder: ImageVector.Builder,
    pathData: List<PathNode>,
    pathFillType: PathFillType,
    name: String,
    fill: Brush?,
    fillAlpha: Float,
    stroke: Brush?,
    strokeAlpha: Float,
    strokeLineWidth: Float,
    strokeLineCap: StrokeCap,
    strokeLineJoin: StrokeJoin,
    strokeLineMiter: Float,
    trimPathStart: Float,
    trimPathEnd: Float,
    trimPathOffset: Float,
): ImageVector.Builder = builder.addPath(
    pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap,
    strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset,
)

/**
 * Compose allows a measurable to be measured only once per layout pass, so callers must keep the
 * returned Placeable rather than call this again.
 */
@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

/**
 * A nullable Constraints is a boxed object on the JVM, and this returns the raw long form. A null
 * argument throws NullPointerException.
 */
@JvmName("unbox")
fun unbox(constraints: Constraints?): Constraints = constraints!!

/** `Constraints.copy-Zbe2FdA$default`: masked values stay those of [constraints]. */
@JvmName("copyDefault")
fun copyDefault(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
    constraints.copy(
        if (mask and 1 != 0) constraints.minWidth else minWidth,
        if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        if (mask and 4 != 0) constraints.minHeight else minHeight,
        if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    )

@JvmName("getHasBoundedWidth")
fun getHasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

@JvmName("getMaxHeight")
fun getMaxHeight(constraints: Constraints): Int = constraints.maxHeight

@JvmName("getMaxWidth")
fun getMaxWidth(constraints: Constraints): Int = constraints.maxWidth

@JvmName("getMinHeight")
fun getMinHeight(constraints: Constraints): Int = constraints.minHeight

@JvmName("getMinWidth")
fun getMinWidth(constraints: Constraints): Int = constraints.minWidth

/**
 * Turns the raw float a Java caller holds into a boxed Dp object. The object can then be kept in
 * fields or collections, or passed where a nullable Dp is expected.
 */
@JvmName("box")
fun box(value: Dp): Dp? = value

/**
 * Boxes the IntSize, whose raw form on the JVM is a long packing width and height.
 */
@JvmName("intSizeBox")
fun intSizeBox(value: IntSize): IntSize? = value

/**
 * A null argument throws NullPointerException; otherwise returns the packed long.
 */
@JvmName("unbox")
fun unbox(value: IntSize?): IntSize = value!!

/**
 * Velocity components are in pixels per second.
 */
@JvmName("velocityGetX")
fun velocityGetX(velocity: Velocity): Float = velocity.x

@JvmName("velocityGetY")
fun velocityGetY(velocity: Velocity): Float = velocity.y

/**
 * Returns Velocity's own text form, for logging or debugging.
 */
@JvmName("toString")
fun toString(velocity: Velocity): String = velocity.toString()

/**
 * Compares both ends in order, so TextRange(5, 3) and TextRange(3, 5) are unequal even though they
 * cover the same characters.
 */
@JvmName("textRangeEquals")
fun textRangeEquals(a: TextRange, b: TextRange): Boolean = a == b

/**
 * True when start equals end, which is a caret with no selected text.
 */
@JvmName("getCollapsed")
fun getCollapsed(range: TextRange): Boolean = range.collapsed

/**
 * The larger of start and end. For a backward selection TextRange(5, 3) this gives 5, and getMin
 * gives 3.
 */
@JvmName("getMax")
fun getMax(range: TextRange): Int = range.max

/**
 * The smaller of start and end, whichever direction the selection runs.
 */
@JvmName("getMin")
fun getMin(range: TextRange): Int = range.min

/** `TextStyle.copy-p1EtxEg$default`: a masked parameter keeps the value of [style]. */
@JvmName("copyDefault")
fun copyDefault(
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    drawStyle: DrawStyle?,
    textAlign: TextAlign,
    textDirection: TextDirection,
    lineHeight: TextUnit,
    textIndent: TextIndent?,
    platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?,
    lineBreak: LineBreak,
    hyphens: Hyphens,
    textMotion: TextMotion?,
    mask: Int,
): TextStyle = style.copy(
    color = if (mask and (1 shl 0) != 0) style.color else color,
    fontSize = if (mask and (1 shl 1) != 0) style.fontSize else fontSize,
    fontWeight = if (mask and (1 shl 2) != 0) style.fontWeight else fontWeight,
    fontStyle = if (mask and (1 shl 3) != 0) style.fontStyle else fontStyle,
    fontSynthesis = if (mask and (1 shl 4) != 0) style.fontSynthesis else fontSynthesis,
    fontFamily = if (mask and (1 shl 5) != 0) style.fontFamily else fontFamily,
    fontFeatureSettings = if (mask and (1 shl 6) != 0) style.fontFeatureSettings else fontFeatureSettings,
    letterSpacing = if (mask and (1 shl 7) != 0) style.letterSpacing else letterSpacing,
    baselineShift = if (mask and (1 shl 8) != 0) style.baselineShift else baselineShift,
    textGeometricTransform = if (mask and (1 shl 9) != 0) style.textGeometricTransform else textGeometricTransform,
    localeList = if (mask and (1 shl 10) != 0) style.localeList else localeList,
    background = if (mask and (1 shl 11) != 0) style.background else background,
    textDecoration = if (mask and (1 shl 12) != 0) style.textDecoration else textDecoration,
    shadow = if (mask and (1 shl 13) != 0) style.shadow else shadow,
    drawStyle = if (mask and (1 shl 14) != 0) style.drawStyle else drawStyle,
    textAlign = if (mask and (1 shl 15) != 0) style.textAlign else textAlign,
    textDirection = if (mask and (1 shl 16) != 0) style.textDirection else textDirection,
    lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else lineHeight,
    textIndent = if (mask and (1 shl 18) != 0) style.textIndent else textIndent,
    platformStyle = if (mask and (1 shl 19) != 0) style.platformStyle else platformStyle,
    lineHeightStyle = if (mask and (1 shl 20) != 0) style.lineHeightStyle else lineHeightStyle,
    lineBreak = if (mask and (1 shl 21) != 0) style.lineBreak else lineBreak,
    hyphens = if (mask and (1 shl 22) != 0) style.hyphens else hyphens,
    textMotion = if (mask and (1 shl 23) != 0) style.textMotion else textMotion,
)

/** The synthetic `TextStyle` `$default` constructor (24 parameters): masked ones take the constructor's defaults (TextStyle.Default). */
@JvmName("TextStyleDefault")
fun TextStyleDefault(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    drawStyle: DrawStyle?,
    textAlign: TextAlign,
    textDirection: TextDirection,
    lineHeight: TextUnit,
    textIndent: TextIndent?,
    platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?,
    lineBreak: LineBreak,
    hyphens: Hyphens,
    textMotion: TextMotion?,
    mask: Int,
): TextStyle = copyDefault(
    TextStyle.Default, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
    letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle,
    textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask,
)

/** The synthetic `SpanStyle` `$default` constructor (14 parameters): masked ones take the defaults. */
@JvmName("SpanStyleDefault")
fun SpanStyleDefault(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask and (1 shl 0) != 0) Color.Unspecified else color,
    fontSize = if (mask and (1 shl 1) != 0) TextUnit.Unspecified else fontSize,
    fontWeight = if (mask and (1 shl 2) != 0) null else fontWeight,
    fontStyle = if (mask and (1 shl 3) != 0) null else fontStyle,
    fontSynthesis = if (mask and (1 shl 4) != 0) null else fontSynthesis,
    fontFamily = if (mask and (1 shl 5) != 0) null else fontFamily,
    fontFeatureSettings = if (mask and (1 shl 6) != 0) null else fontFeatureSettings,
    letterSpacing = if (mask and (1 shl 7) != 0) TextUnit.Unspecified else letterSpacing,
    baselineShift = if (mask and (1 shl 8) != 0) null else baselineShift,
    textGeometricTransform = if (mask and (1 shl 9) != 0) null else textGeometricTransform,
    localeList = if (mask and (1 shl 10) != 0) null else localeList,
    background = if (mask and (1 shl 11) != 0) Color.Unspecified else background,
    textDecoration = if (mask and (1 shl 12) != 0) null else textDecoration,
    shadow = if (mask and (1 shl 13) != 0) null else shadow,
)

/** `MultiParagraph.paint-LG529CI$default` (colour). */
@JvmName("paintDefault")
fun paintDefault(
    paragraph: MultiParagraph,
    canvas: Canvas,
    color: Color,
    shadow: Shadow?,
    decoration: TextDecoration?,
    drawStyle: DrawStyle?,
    blendMode: BlendMode,
    mask: Int,
) = paragraph.paint(
    canvas,
    if (mask and 2 != 0) Color.Unspecified else color,
    if (mask and 4 != 0) null else shadow,
    if (mask and 8 != 0) null else decoration,
    if (mask and 16 != 0) null else drawStyle,
    if (mask and 32 != 0) DrawScope.DefaultBlendMode else blendMode,
)

/** `MultiParagraph.paint-hn5TExg$default` (brush). */
@JvmName("paintDefault")
fun paintDefault(
    paragraph: MultiParagraph,
    canvas: Canvas,
    brush: Brush,
    alpha: Float,
    shadow: Shadow?,
    decoration: TextDecoration?,
    drawStyle: DrawStyle?,
    blendMode: BlendMode,
    mask: Int,
) = paragraph.paint(
    canvas,
    brush,
    if (mask and 4 != 0) Float.NaN else alpha,
    if (mask and 8 != 0) null else shadow,
    if (mask and 16 != 0) null else decoration,
    if (mask and 32 != 0) null else drawStyle,
    if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendMode,
)

/**
 * The result is the resolver's State holding the resolved typeface object. Callers read its value
 * rather than keep a single read, since the State is what the resolver hands back for this
 * request.
 */
@JvmName("resolve")
fun resolve(
    resolver: FontFamily.Resolver,
    fontFamily: FontFamily?,
    fontWeight: FontWeight,
    fontStyle: FontStyle,
    fontSynthesis: FontSynthesis,
): State<Any> = resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)

/** Resolves a text style's font with the defaults resolveDefaults gives (Normal weight and style, all synthesis). */
@JvmName("resolve")
fun resolve(resolver: FontFamily.Resolver, style: TextStyle): State<Any> =
    resolver.resolve(style.fontFamily, style.fontWeight ?: FontWeight.Normal, style.fontStyle ?: FontStyle.Normal, style.fontSynthesis ?: FontSynthesis.All)

/** The placement block of a layout that puts its one child at the origin. */
@JvmName("placeAtOrigin")
fun placeAtOrigin(placeable: androidx.compose.ui.layout.Placeable): (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit = { with(it) { placeable.placeRelative(0, 0) } }

/**
 * Boxes the FontStyle so Java can pass it where a nullable FontStyle is expected, as SpanStyle's
 * parameters are.
 */
@JvmName("fontStyleBox")
fun fontStyleBox(value: FontStyle): FontStyle? = value

/**
 * Boxes the FontSynthesis the same way, for nullable parameters.
 */
@JvmName("fontSynthesisBox")
fun fontSynthesisBox(value: FontSynthesis): FontSynthesis? = value

/** A span style's font style, null when the span sets none (`SpanStyle.getFontStyle-4Lr2A7w`). */
@JvmName("fontStyleOf")
fun fontStyleOf(style: SpanStyle): FontStyle? = style.fontStyle

/** A span style's font synthesis, null when the span sets none (`SpanStyle.getFontSynthesis-ZQGJjVo`). */
@JvmName("fontSynthesisOf")
fun fontSynthesisOf(style: SpanStyle): FontSynthesis? = style.fontSynthesis

/** `TextFieldValue.copy-3r_uNRQ$default`: masked values stay those of [value]. */
@JvmName("copyDefault")
fun copyDefault(
    value: TextFieldValue, annotatedString: AnnotatedString, selection: TextRange, composition: TextRange?, mask: Int,
): TextFieldValue = value.copy(
    if (mask and 1 != 0) value.annotatedString else annotatedString,
    if (mask and 2 != 0) value.selection else selection,
    if (mask and 4 != 0) value.composition else composition,
)

/** The synthetic `TextFieldValue(String, TextRange, TextRange?)` `$default` constructor. */
@JvmName("TextFieldValueDefault")
fun TextFieldValueDefault(text: String, selection: TextRange, composition: TextRange?, mask: Int): TextFieldValue =
    TextFieldValue(
        if (mask and 1 != 0) "" else text,
        if (mask and 2 != 0) TextRange.Zero else selection,
        if (mask and 4 != 0) null else composition,
    )

/** TextFieldValue(annotatedString, selection) for Java, which cannot pass the TextRange value class. */
@JvmName("textFieldValueOf")
fun textFieldValueOf(text: AnnotatedString, selection: TextRange): TextFieldValue = TextFieldValue(text, selection)

/**
 * Returns the selection as a TextRange value. Java reaches its ends through getMin, getMax and
 * getCollapsed above.
 */
@JvmName("getSelection")
fun getSelection(value: TextFieldValue): TextRange = value.selection

/**
 * Lets Java compare TextOverflow values, such as a style's overflow against TextOverflow.Ellipsis.
 */
@JvmName("textOverflowEquals")
fun textOverflowEquals(a: TextOverflow, b: TextOverflow): Boolean = a == b

/**
 * type chooses the unit, for example sp or em. Example: 14f with TextUnitType.Sp gives 14.sp.
 */
@JvmName("TextUnit")
fun TextUnit(value: Float, type: TextUnitType): TextUnit = UTextUnit(value, type)

/**
 * The rect starts at offset and extends by size. Example: offset (10, 20) and size 30×40 give left
 * 10, top 20, right 40, bottom 60.
 */
@JvmName("IntRect")
fun IntRect(offset: IntOffset, size: IntSize): UIntRect = UIntRect(offset, size)

// ---------------------------------------------------------------- semantics, focus, keys, pointer

@JvmName("roleBox")
fun roleBox(value: Role): Role? = value

/**
 * FocusDirection values are compared by their underlying int.
 */
@JvmName("focusDirectionEquals")
fun focusDirectionEquals(a: FocusDirection, b: FocusDirection): Boolean = a == b

/**
 * A null argument throws NullPointerException; otherwise returns the raw int.
 */
@JvmName("unbox")
fun unbox(value: FocusDirection?): FocusDirection = value!!

/**
 * `FocusInteropUtils_androidKt.toAndroidFocusDirection-3ESFkO8(int)`: internal to compose-ui, so the
 * real function is reached through its public JVM name.
 */
@JvmName("toAndroidFocusDirection")
fun toAndroidFocusDirection(direction: FocusDirection): Int? =
    Class.forName("androidx.compose.ui.focus.FocusInteropUtils_androidKt")
        .getMethod("toAndroidFocusDirection-3ESFkO8", Int::class.javaPrimitiveType)
        .invoke(null, unboxFocusDirection(direction)) as Int?

private fun unboxFocusDirection(direction: FocusDirection): Any =
    FocusDirection::class.java.getMethod("unbox-impl").invoke(direction as Any)

/**
 * Boxes the Key, which is a long on the JVM, for use where a nullable Key or an object is needed.
 */
@JvmName("keyBox")
fun keyBox(value: Key): Key? = value

/**
 * A null argument throws NullPointerException.
 */
@JvmName("unbox")
fun unbox(value: Key?): Key = value!!

/**
 * Key equality compares the underlying key codes. Java code can use it to test an event's key
 * against the getters below.
 */
@JvmName("keyEquals")
fun keyEquals(a: Key, b: Key): Boolean = a == b

/**
 * Lets Java compare an event's type against a KeyEventType such as KeyDown or KeyUp.
 */
@JvmName("keyEventTypeEquals")
fun keyEventTypeEquals(a: KeyEventType, b: KeyEventType): Boolean = a == b

/**
 * A handler usually checks this first, so that it acts only once per key press rather than on both
 * down and up.
 */
@JvmName("getType")
fun getType(event: KeyEvent): KeyEventType = event.keyType

/**
 * Each Key getter returns a fixed Key constant. Java compares it with an event's key through
 * keyEquals.
 */
@JvmName("getDirectionUp")
fun getDirectionUp(): Key = Key.DirectionUp

@JvmName("getDirectionDown")
fun getDirectionDown(): Key = Key.DirectionDown

@JvmName("getTab")
fun getTab(): Key = Key.Tab

/**
 * Enter and NumPadEnter are different keys, so code that accepts either must test both.
 */
@JvmName("getEnter")
fun getEnter(): Key = Key.Enter

@JvmName("getEscape")
fun getEscape(): Key = Key.Escape

/**
 * The numeric keypad's Enter, which is a separate key from getEnter's.
 */
@JvmName("getNumPadEnter")
fun getNumPadEnter(): Key = Key.NumPadEnter

/**
 * The pointer's position in pixels, in the coordinates of the element receiving the input.
 */
@JvmName("getPosition")
fun getPosition(change: PointerInputChange): Offset = change.position

// ---------------------------------------------------------------- geometry and graphics

@JvmName("offsetBox")
fun offsetBox(value: Offset): Offset? = value

/**
 * A null argument throws NullPointerException; otherwise returns the packed long.
 */
@JvmName("unbox")
fun unbox(value: Offset?): Offset = value!!

/** `Offset.copy-dBAh8RU$default`: masked coordinates stay those of [offset]. */
@JvmName("copyDefault")
fun copyDefault(offset: Offset, x: Float, y: Float, mask: Int): Offset = offset.copy(
    if (mask and 1 != 0) offset.x else x,
    if (mask and 2 != 0) offset.y else y,
)

/**
 * The x coordinate in pixels. Offset.Unspecified has NaN coordinates, so check isSpecified first.
 */
@JvmName("offsetGetX")
fun offsetGetX(offset: Offset): Float = offset.x

@JvmName("offsetGetY")
fun offsetGetY(offset: Offset): Float = offset.y

/**
 * Subtracts component by component. Example: (10, 5) − (4, 2) = (6, 3).
 */
@JvmName("minus")
fun minus(a: Offset, b: Offset): Offset = a - b

/**
 * Adds component by component.
 */
@JvmName("plus")
fun plus(a: Offset, b: Offset): Offset = a + b

/**
 * Scales both coordinates. Example: (3, 4) × 2 = (6, 8).
 */
@JvmName("times")
fun times(offset: Offset, operand: Float): Offset = offset * operand

/**
 * False only for Offset.Unspecified, whose coordinates are NaN.
 */
@JvmName("isSpecified")
fun isSpecified(offset: Offset): Boolean = offset.gIsSpecified

/**
 * The left and top edges count as inside and the right and bottom edges do not. Example: Rect(0,
 * 0, 10, 10) contains (0, 0) but not (10, 5).
 */
@JvmName("contains")
fun contains(rect: Rect, offset: Offset): Boolean = rect.contains(offset)

/**
 * Shares the JVM name getWidth with the BorderStroke overload; the parameter types tell them
 * apart.
 */
@JvmName("getWidth")
fun getWidth(size: Size): Float = size.width

@JvmName("getHeight")
fun getHeight(size: Size): Float = size.height

/**
 * The border's thickness in dp, returned to Java as a float.
 */
@JvmName("getWidth")
fun getWidth(stroke: BorderStroke): Dp = stroke.width

/**
 * Lets Java test a cap as drawLinearIndicator does, which treats StrokeCap.Butt differently from
 * the other caps.
 */
@JvmName("strokeCapEquals")
fun strokeCapEquals(a: StrokeCap, b: StrokeCap): Boolean = a == b

/**
 * The outline depends on layout direction and density, so the same Shape can give different
 * outlines for different sizes or directions.
 */
@JvmName("createOutline")
fun createOutline(shape: Shape, size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
    shape.createOutline(size, layoutDirection, density)

/**
 * Boxes the TransformOrigin, whose raw form packs the two pivot fractions.
 */
@JvmName("transformOriginBox")
fun transformOriginBox(value: TransformOrigin): TransformOrigin? = value

/**
 * rect is never masked. Bit 2 alone makes the clip ClipOp.Intersect, which keeps only the part of
 * later drawing that falls inside rect.
 */
@JvmName("clipRectDefault")
fun clipRectDefault(canvas: Canvas, rect: Rect, clipOp: ClipOp, mask: Int) =
    canvas.clipRect(rect, if (mask and 2 != 0) ClipOp.Intersect else clipOp)

/**
 * Boxes the Color, whose raw form is the packed long the ColorScheme getters return.
 */
@JvmName("colorBox")
fun colorBox(value: Color): Color? = value

/**
 * A null argument throws NullPointerException, so Java must resolve nullable colours before
 * calling.
 */
@JvmName("unbox")
fun unbox(value: Color?): Color = value!!

/** `Color.copy-wmQWz5c$default`: masked components stay those of [color]. */
@JvmName("copyDefault")
fun copyDefault(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Color = color.copy(
    if (mask and 1 != 0) color.alpha else alpha,
    if (mask and 2 != 0) color.red else red,
    if (mask and 4 != 0) color.green else green,
    if (mask and 8 != 0) color.blue else blue,
)

/**
 * Alpha ranges from 0 (fully transparent) to 1 (opaque).
 */
@JvmName("getAlpha")
fun getAlpha(color: Color): Float = color.alpha

@JvmName("getBlack")
fun getBlack(): Color = Color.Black

/**
 * Transparent has alpha 0, so whatever it is drawn over shows through unchanged.
 */
@JvmName("getTransparent")
fun getTransparent(): Color = Color.Transparent

/**
 * Wraps a single colour as a Brush, for the drawPath and drawLine bridges that take a brush.
 */
@JvmName("SolidColor")
fun SolidColor(value: Color): GSolidColor = GSolidColor(value)

/** `DrawScope.drawPath-GBMwjPU$default` (brush). */
@JvmName("drawPathDefault")
fun drawPathDefault(
    scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?,
    blendMode: BlendMode, mask: Int,
) = scope.drawPath(
    path,
    brush,
    if (mask and 4 != 0) 1.0f else alpha,
    if (mask and 8 != 0) Fill else style,
    if (mask and 16 != 0) null else colorFilter,
    if (mask and 32 != 0) DrawScope.DefaultBlendMode else blendMode,
)

/** `DrawScope.drawLine-NGM6Ib0$default` (colour). */
@JvmName("drawLineDefault")
fun drawLineDefault(
    scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap,
    pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int,
) = scope.drawLine(
    color,
    start,
    end,
    if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
    if (mask and 16 != 0) Stroke.DefaultCap else cap,
    if (mask and 32 != 0) null else pathEffect,
    if (mask and 64 != 0) 1.0f else alpha,
    if (mask and 128 != 0) null else colorFilter,
    if (mask and 256 != 0) DrawScope.DefaultBlendMode else blendMode,
)

/** `DrawScope.drawLine-1RTmtNc$default` (brush). */
@JvmName("drawLineDefault")
fun drawLineDefault(
    scope: DrawScope, brush: Brush, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap,
    pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int,
) = scope.drawLine(
    brush,
    start,
    end,
    if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
    if (mask and 16 != 0) Stroke.DefaultCap else cap,
    if (mask and 32 != 0) null else pathEffect,
    if (mask and 64 != 0) 1.0f else alpha,
    if (mask and 128 != 0) null else colorFilter,
    if (mask and 256 != 0) DrawScope.DefaultBlendMode else blendMode,
)

/**
 * The centre is half the draw size: a 100×40 scope gives (50, 20).
 */
@JvmName("getCenter")
fun getCenter(scope: DrawScope): Offset = scope.center

/**
 * The size in pixels of the area being drawn.
 */
@JvmName("getSize")
fun getSize(scope: DrawScope): Size = scope.size

/**
 * Multiplies by the density. Example: 4.dp at density 2.5 gives 10f pixels.
 */
@JvmName("toPx")
fun toPx(density: Density, value: Dp): Float = with(density) { value.toPx() }

/**
 * Divides by the density. Example: 10f pixels at density 2.5 gives 4.dp.
 */
@JvmName("toDp")
fun toDp(density: Density, value: Float): Dp = with(density) { value.toDp() }

// ---------------------------------------------------------------- coroutines

@JvmName("trySend")
fun trySend(channel: SendChannel<Any?>, element: Any?): ChannelResult<Unit> = channel.trySend(element)

// ---------------------------------------------------------------- coil

/** coil `SubcomposeAsyncImage-J-FEaFM` (the singleton-ImageLoader overload with transform and the three slots). */
@OptIn(ExperimentalCoilApi::class)
@JvmName("SubcomposeAsyncImage")
@Composable
fun SubcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    loading: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    success: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)? = null,
    error: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
) = CoilSubcomposeAsyncImage(
    model, contentDescription, modifier, transform, loading, success, error, onLoading, onSuccess, onError,
    alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate,
)

/**
 * KeyboardOptions(keyboardType = ...) for Java, the other settings left at their defaults. The
 * type is KeyboardType's value (1 Text ... 7 Password, 8 NumberPassword, 9 Decimal).
 */
fun keyboardOptions(keyboardType: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        // Each int has its own branch. Zero, negative numbers and anything above 9 fall to
        // KeyboardType.Unspecified, and the keyboard is then left at the platform's default.
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        // 5 asks for a keyboard suited to typing web addresses.
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        // 8 gives a numeric keyboard whose input is masked like a password.
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    },
)

/**
 * KeyboardOptions(imeAction = ...) for Java, the other settings left at their defaults. The action
 * is ImeAction's value (0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done).
 */
fun keyboardOptionsImeAction(imeAction: Int): KeyboardOptions = KeyboardOptions(
    imeAction = when (imeAction) {
        // Unlike keyboardOptions, 0 here has a branch of its own and maps to ImeAction.None. Only
        // negative numbers and values above 7 fall to Unspecified.
        0 -> androidx.compose.ui.text.input.ImeAction.None
        // ImeAction.Default leaves the choice of the action key to the platform.
        1 -> androidx.compose.ui.text.input.ImeAction.Default
        2 -> androidx.compose.ui.text.input.ImeAction.Go
        3 -> androidx.compose.ui.text.input.ImeAction.Search
        4 -> androidx.compose.ui.text.input.ImeAction.Send
        5 -> androidx.compose.ui.text.input.ImeAction.Previous
        // Next usually moves focus to the following field. Handling that move is the job of the
        // field's keyboard actions, not of this function.
        6 -> androidx.compose.ui.text.input.ImeAction.Next
        // Done is the last mapped action. 8 and above give ImeAction.Unspecified.
        7 -> androidx.compose.ui.text.input.ImeAction.Done
        else -> androidx.compose.ui.text.input.ImeAction.Unspecified
    },
)

/**
 * The builder material-icons' materialIcon(name, autoMirror) starts from (24dp square, viewport
 * 24x24), for Java (the constructor takes Dp and Color value classes).
 */
fun materialIconBuilder(name: String, autoMirror: Boolean): androidx.compose.ui.graphics.vector.ImageVector.Builder =
    androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = autoMirror,
    )


/**
 * TextMeasurer.measure(text, style).size.width for Java (measure's constraints and overflow are
 * value classes): the width in pixels of the text laid out on one unbounded line per paragraph.
 */
fun measureTextWidth(
    measurer: androidx.compose.ui.text.TextMeasurer,
    text: androidx.compose.ui.text.AnnotatedString,
    style: TextStyle,
): Int = measurer.measure(text, style).size.width
