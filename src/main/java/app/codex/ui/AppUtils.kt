@file:JvmName("AppUtils")

package app.codex.ui

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.ClipboardManager as ComposeClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.concurrent.futures.AbstractResolvableFuture
import app.chat.ClipboardImage
import app.chat.CodexMessageContent
import app.chat.MessageDto
import app.chat.MessagePartDto
import app.chat.ThemeDefaults
import app.chat.ThreadViewDto
import app.chat.pageRefreshJob
import app.ui.MultiLambda
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.net.IDN
import java.net.InetAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okio.FileSystem
import okio.Path

// Lazily built icon caches.
private var keyboardArrowRightIcon: ImageVector? = null
var cachedIconB: ImageVector? = null
var cachedIconC: ImageVector? = null
var cachedIconD: ImageVector? = null
var cachedIconE: ImageVector? = null

/**
 * SettingsActionLambda case 5's list item: a filter chip that shows [checked] as its selection;
 * a tap calls [onClick], which flips the state behind it.
 */
@Composable
fun ThreadFilterChip(checked: Boolean, onClick: () -> Unit) {
    androidx.compose.material3.FilterChip(checked, onClick, { androidx.compose.material3.Text("\ud544\ud130") })
}

@Composable
fun SessionCard(
    currentThread: ThreadViewDto,
    hubScope: (MessagePartDto) -> Unit,
    modifier: Modifier,
    onAction: () -> Unit,
) {
    // Keeps the list's scroll position across recompositions so it doesn't jump back to the top.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Saved state, so it survives recreation. It starts true and becomes true again whenever the
    // list reaches its end.
    val followLatest = rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(listState, followLatest, currentThread.thread.threadId) {
        // A newly loaded thread shows its end (ConsultationViewModel.refresh's scrollToEnd), and
        // a grown one too while following (PageRefreshJob). Otherwise canScrollForward rewrites
        // followLatest: scrolling away from the end turns following off, returning turns it on; a
        // viewport that shrinks (the composer's lines, the keyboard) leaves following as it is.
        followLatest.value = true
        var shownItems = 0
        var shownViewport = listState.layoutInfo.viewportSize
        snapshotFlow { Triple(listState.layoutInfo.totalItemsCount, listState.canScrollForward, listState.layoutInfo.viewportSize) }
            .collect { (totalItems, canScrollForward, viewport) ->
                if (totalItems != shownItems && totalItems > 0 && followLatest.value) {
                    shownItems = totalItems
                    // A drag stops the scroll; only the effect's own end stops following.
                    try { pageRefreshJob(listState) } catch (stopped: CancellationException) { ensureActive() }
                } else {
                    shownItems = totalItems
                    if (!canScrollForward || viewport == shownViewport) followLatest.value = !canScrollForward
                }
                shownViewport = viewport
            }
    }
    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .widthIn(max = 640.dp)
                .fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            sessionItems(currentThread = currentThread, onAction = onAction, hubScope = hubScope)
        }
        // Offers a jump to the newest entry while the list can still scroll further.
        if (listState.canScrollForward) {
            FloatingActionButton(
                onClick = {
                    coroutineScope.launch {
                        // Coerced to 0 so an empty list still gets a valid index instead of -1.
                        listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 14.dp, bottom = 8.dp)
                    .size(48.dp),
                shape = CircleShape,
                containerColor = ThemeDefaults.colorScheme.surfaceVariant,
                contentColor = ThemeDefaults.colorScheme.onSurface,
            ) {
                Icon(imageVector = Icons.Rounded.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}

// The thread as list items (MultiLambda 17): its messages (MessageListLambda: a truncatedHistory
// marker is the button that calls onAction for older messages, any other message a
// ChatMessageBubble handing its image clicks to hubScope) with the title above and the notes below.
private fun LazyListScope.sessionItems(
    currentThread: ThreadViewDto,
    onAction: () -> Unit,
    hubScope: (MessagePartDto) -> Unit,
) {
    // The first commit's list of the open thread (MultiLambda 17): the title, the messages, the
    // notes and the footer. This constructor swaps its first two values: arg1 the thread.
    MultiLambda(hubScope, currentThread, onAction, 17).invoke(this)
}

@Composable
fun ChatMessageBubble(message: MessageDto, onAction: (MessagePartDto) -> Unit) {
    // The user role gets the surface color, end alignment and 0.9 width. The tool and system roles
    // get the lowest container color and 0.82 width. Every other role is drawn transparent at full
    // width.
    val isUser = message.role == "user"
    val isTool = message.role == "tool" || message.role == "system"
    val isCommand = message.kind == "commandExecution"
    val colors = when {
        isUser -> ThemeDefaults.colorScheme.surface
        isTool -> ThemeDefaults.colorScheme.surfaceContainerLowest
        else -> Color.Transparent
    }
    val alignment = if (isUser) Alignment.End else Alignment.Start
    val widthFraction = if (isUser) 0.9f else if (isTool) 0.82f else 1.0f
    // Keyed by message.id, so each command message keeps its own expanded flag even when the
    // composable is reused for another message.
    val expanded = rememberSaveable(message.messageId) { mutableStateOf(false) }
    val messageText = message.text
    val title = remember(messageText) {
        // Uses the first non-blank line of the text. The fixed fallback covers text that is empty
        // or only whitespace.
        messageText.lineSequence().firstOrNull { line -> line.isNotBlank() } ?: "명령 실행"
    }
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // Recomputed only when the message changes. Each part turns into at most one block, and the
    // blocks are joined with a blank line between them.
    val body = remember(message) {
        @Suppress("UNCHECKED_CAST")
        val structuredText = (message.parts as List<MessagePartDto>)
            .mapNotNull { part ->
                val label = part.label
                // A labelled image part becomes "[image] <label>" and ignores any text it carries.
                if (part.type == "image" && !label.isNullOrBlank()) {
                    "[image] ${label.trim()}"
                } else {
                    val text = part.text
                    when {
                        // For other parts, text wins over label. A part where both are blank is
                        // dropped.
                        !text.isNullOrBlank() -> text.trim()
                        !label.isNullOrBlank() -> label.trim()
                        else -> null
                    }
                }
            }
            .joinToString(separator = "\n\n")
        // When no part gives anything, this falls back to the trimmed message text.
        structuredText.ifBlank { messageText.trim() }
    }
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = alignment) {
        // Assistant messages have no bubble. Bubbles have mirrored bottom corners: user bubbles
        // use 10dp at the end and 22dp at the start, and tool bubbles the reverse.
        val shape: Shape = if (!isUser && !isTool) {
            RectangleShape
        } else {
            RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = if (isUser) 10.dp else 22.dp,
                bottomStart = if (isUser) 22.dp else 10.dp,
            )
        }
        // Only command executions can be toggled, and tapping flips the expanded flag.
        val clickModifier = if (isCommand) {
            Modifier.clickable { expanded.value = !expanded.value }
        } else {
            Modifier
        }
        Surface(
            modifier = Modifier.fillMaxWidth(widthFraction).then(clickModifier),
            shape = shape,
            color = colors,
        ) {
            CodexMessageContent(isUser, isTool, isCommand, title, message, body, clipboardManager, context, expanded, onAction)
                .invoke(currentComposer, 0)
        }
    }
}

fun readClipboardImage(context: Context): ClipboardImage? {
    return try {
        // The whole lookup sits inside the try. Any failure, such as a missing read permission on
        // the URI, gives null instead of an exception.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return null
        val clipDescription = clipboard.primaryClipDescription
        val hasImageMime = clipDescription
            ?.let { description ->
                (0 until description.mimeTypeCount).any { index ->
                    description.getMimeType(index).startsWith("image/")
                }
            }
            ?: false
        // Only the first clip item that has a URI is considered. Items that carry only text are
        // skipped.
        val item = (0 until clip.itemCount)
            .asSequence()
            .map { index -> clip.getItemAt(index) }
            .firstOrNull { item -> item.uri != null }
            ?: return null
        val uri = item.uri ?: return null
        val contentType = context.contentResolver.getType(uri).orEmpty()
        val rawPathMimeType = uri.lastPathSegment
            ?.substringAfterLast('.', missingDelimiterValue = "")
            ?.takeIf(String::isNotBlank)
            ?.let { extension -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) }
            .orEmpty()
        // Any one of three signals counts as an image: the clip's MIME types, the content
        // resolver's type, or the MIME type guessed from the last path segment's extension.
        val isImage = hasImageMime ||
            contentType.startsWith("image/") ||
            rawPathMimeType.startsWith("image/")
        if (!isImage) return null
        // Reads the display name from the provider. The cursor is closed by use, and "Screenshot"
        // stands in when the column is missing or no row comes back.
        val label = context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null,
        )?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
        }
        ClipboardImage(uri, label ?: "Screenshot")
    } catch (error: Throwable) {
        null
    }
}

// The launcher of activity-compose: registered under a saved key, re-registered when the contract
// changes, the latest onResult called with the result.
@Composable
fun <I, O> rememberPickerLauncher(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> = rememberLauncherForActivityResult(contract, onResult)

// Runs the block directly on the current thread, with the completion as its continuation, and
// returns its result or COROUTINE_SUSPENDED.
fun <T, R> startUndispatchedOrReturn(
    completion: Continuation<T>,
    receiver: R,
    block: suspend R.() -> T,
): Any? = block.startCoroutineUninterceptedOrReturn(receiver, completion)

fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

// Adds visible, scrollable nodes below the root as scroll capture candidates: the node, its depth
// and its bounds in the window.
internal fun collectSemanticNodes(
    root: SemanticsNode,
    depth: Int,
    consumer: (SemanticsNode, Int, IntRect) -> Unit,
) {
    // Used as a stack, so the traversal is depth-first without recursion for non-scrollable nodes.
    val childIterator = ArrayDeque<SemanticsNode>()
    childIterator.addAll(root.children)
    while (childIterator.isNotEmpty()) {
        val node = childIterator.last()
        childIterator.removeLast()
        // Invisible and disabled nodes are dropped before their children are pushed, so the whole
        // subtree is skipped.
        if (SemanticsProperties.InvisibleToUser in node.config) continue
        if (SemanticsProperties.Disabled in node.config) continue
        val bounds = node.boundsInWindow.roundToIntRect()
        // A zero-width or zero-height rect in window coordinates cannot be captured.
        if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) continue
        val scrollByOffset = node.config.getOrNull(SemanticsActions.ScrollByOffset)
        val scrollRange = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
        // A candidate must be able to scroll by offset and have a vertical range above 0. Its
        // subtree is walked one level deeper. The children of a node that is not a candidate stay
        // at the same depth.
        if (scrollByOffset != null && scrollRange != null && scrollRange.maxValue() > 0f) {
            consumer(node, depth + 1, bounds)
            collectSemanticNodes(node, depth + 1, consumer)
        } else {
            childIterator.addAll(node.children)
        }
    }
}

fun createThreadPool(daemon: Boolean): ExecutorService {
    val factory = ThreadFactory { runnable -> Thread(runnable).apply { isDaemon = daemon } }
    // The pool size is the processor count minus one, clamped to 2..4. With 8 processors, min(7,
    // 4) = 4. With 2 processors, min(1, 4) = 1, which is raised to 2.
    return Executors.newFixedThreadPool(
        maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory,
    )
}

fun <T : Any> asNullableSerializer(serializer: KSerializer<T>): KSerializer<T?> {
    @Suppress("UNCHECKED_CAST")
    return if (!serializer.descriptor.isNullable) serializer.nullable else serializer as KSerializer<T?>
}

fun <E> createListSerializer(elementSerializer: KSerializer<E>): KSerializer<List<E>> {
    return ListSerializer(elementSerializer)
}

fun appendValue(
    append: StringBuilder,
    value: Any?,
    transform: ((Any?) -> CharSequence)?,
) {
    // The transform wins over the value's own type. A null value with no transform is appended by
    // StringBuilder as the text "null".
    when {
        transform != null -> append.append(transform(value))
        value == null || value is CharSequence -> append.append(value as CharSequence?)
        value is Char -> append.append(value)
        else -> append.append(value.toString())
    }
}

/**
 * Percent-encodes only LF, CR and the double quote, and copies every other character as it is. For
 * example, a"b becomes "a%22b".
 */
fun appendQuotedValue(out: StringBuilder, key: String) {
    out.append('"')
    for (element in key) {
        when (element) {
            '\n' -> out.append("%0A")
            '\r' -> out.append("%0D")
            '"' -> out.append("%22")
            else -> out.append(element)
        }
    }
    out.append('"')
}

/**
 * Throws NullPointerException and not IllegalArgumentException. It returns Unit, so callers get no
 * smart cast to non-null.
 */
fun requireNotNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun computeScale(
    width: Int,
    height: Int,
    panelWidthPx: Int,
    panelHeightPx: Int,
    scaleMode: ScaleMode,
): Double {
    // Double division, so a width or height of 0 gives Infinity and not an exception. Example: a
    // 100x50 source in a 300x300 panel gives a width scale of 3.0 and a height scale of 6.0.
    // CIRCLE picks 6.0 and SQUARE picks 3.0.
    val widthScale = panelWidthPx.toDouble() / width
    val heightScale = panelHeightPx.toDouble() / height
    return when (scaleMode) {
        ScaleMode.CIRCLE -> maxOf(widthScale, heightScale)
        ScaleMode.SQUARE -> minOf(widthScale, heightScale)
    }
}

fun verifyRegistrationToken(
    value: String,
    clientApplicationToken: String,
    nowSeconds: Long,
): String {
    // The token is exactly four whitespace-separated fields: prefix, host URL, issue time in
    // seconds, and Base64 signature.
    val fields = value.trim().split(Regex("\\s+"))
    if (fields.size != 4 || fields[0] != REGISTRATION_PREFIX) throw IOException(REGISTRATION_PASTE_ERROR)

    val host = fields[1]
    val timestamp = fields[2]
    val signature = fields[3]
    val url = host.toHttpUrlOrNull() ?: throw IOException(REGISTRATION_PASTE_ERROR)

    val issuedAt = timestamp.toLongOrNull() ?: throw IOException(REGISTRATION_PASTE_ERROR)
    // The host must be https, end with the suffix, have no user info, path, query or fragment, and
    // match its own canonical form. Because of that last check, uppercase letters or an explicit
    // ":443" fail. The phrase is accepted within CLOCK_ALLOWANCE_SECONDS either side of the
    // phone's clock.
    if (!url.isHttps || !url.host.endsWith(REGISTRATION_HOST_SUFFIX) ||
        url.username.isNotEmpty() ||
        url.password.isNotEmpty() ||
        url.encodedPath != "/" ||
        url.query != null ||
        url.fragment != null ||
        url.toString().removeSuffix("/") != host ||
        issuedAt > nowSeconds + CLOCK_ALLOWANCE_SECONDS ||
        nowSeconds - CLOCK_ALLOWANCE_SECONDS > issuedAt
    ) {
        throw IOException(REGISTRATION_PASTE_ERROR)
    }
    // Checked after the format checks, so a malformed paste reports the paste error first.
    if (clientApplicationToken.isBlank()) throw IOException(MISSING_CLIENT_APPLICATION_TOKEN_ERROR)

    // The MAC is keyed by the UTF-8 bytes of the app token. It covers the prefix, host and
    // timestamp exactly as pasted, joined by single spaces.
    val expected = Mac.getInstance(REGISTRATION_HMAC_ALGORITHM).apply {
        init(SecretKeySpec(clientApplicationToken.toByteArray(Charsets.UTF_8), REGISTRATION_HMAC_ALGORITHM))
    }.doFinal(
        "$REGISTRATION_PREFIX $host $timestamp".toByteArray(Charsets.UTF_8)
    )
    // Invalid Base64 counts as a paste error and not as a mismatch.
    val actual = try {
        Base64.getDecoder().decode(signature)
    } catch (error: IllegalArgumentException) {
        throw IOException(REGISTRATION_PASTE_ERROR)
    }
    // MessageDigest.isEqual does not return early at the first differing byte, and arrays of
    // different lengths are unequal.
    if (!MessageDigest.isEqual(expected, actual)) {
        throw IOException(REGISTRATION_TOKEN_MISMATCH_ERROR)
    }
    return host
}

private const val REGISTRATION_PASTE_ERROR =
    "\uB178\uD2B8\uBD81\uC5D0\uC11C \uC0C8 \uBE44\uACF5\uAC1C \uB4F1\uB85D \uBB38\uAD6C\uB97C \uBC1B\uC544 \uADF8\uB300\uB85C \uBD99\uC5EC\uB123\uC5B4 \uC8FC\uC138\uC694."
private const val MISSING_CLIENT_APPLICATION_TOKEN_ERROR =
    "\uC774 \uD734\uB300\uD3F0\uC5D0\uB294 \uC800\uC7A5\uB41C \uC571 \uD1A0\uD070\uC774 \uC5C6\uC2B5\uB2C8\uB2E4. \uC571 \uD1A0\uD070\uC744 \uC785\uB825\uD574 \uC8FC\uC138\uC694."
private const val REGISTRATION_TOKEN_MISMATCH_ERROR =
    "\uB4F1\uB85D \uBB38\uAD6C\uC640 \uC571 \uD1A0\uD070\uC774 \uC77C\uCE58\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uB178\uD2B8\uBD81\uC758 \uB4F1\uB85D \uBB38\uAD6C\uC640 \uC571 \uD1A0\uD070\uC744 \uD655\uC778\uD574 \uC8FC\uC138\uC694."
private const val REGISTRATION_PREFIX = "AC-SERVE-1"
private const val REGISTRATION_HOST_SUFFIX = ".ts.net"
private const val REGISTRATION_HMAC_ALGORITHM = "HmacSHA256"
private const val CLOCK_ALLOWANCE_SECONDS = 13L * 60 * 60

fun toLongArray(value: Serializable?): LongArray? {
    val raw: Any? = value
    // An IntArray is widened element by element into a new array. A LongArray is returned as the
    // same instance, and any other type gives null.
    return when (raw) {
        is IntArray -> LongArray(raw.size) { index -> raw[index].toLong() }
        is LongArray -> raw
        else -> null
    }
}

fun copyTextToClipboard(
    clipboardManager: ComposeClipboardManager,
    context: Context,
    text: String,
    label: String,
    verbatim: Boolean,
) {
    // Blank text copies nothing and shows no toast; only verbatim text (code) keeps its outer whitespace.
    if (text.isBlank()) return
    val clipText = if (verbatim) text else text.trim()
    clipboardManager.setText(AnnotatedString(clipText))
    Toast.makeText(context, "$label 복사 완료", Toast.LENGTH_SHORT).show()
}

// The platform font resolver of compose-ui (Android font loader, the system's font weight
// adjustment on API 31 and above).
fun createAccessibilityState(context: Context): FontFamily.Resolver = createFontFamilyResolver(context)

fun parseIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
    var pos = pos
    var compressIndex = -1
    var currentByte = 0
    var groupOffset = -1
    val address = ByteArray(16)

    while (pos < limit) {
        // An address holds at most 16 bytes, which is eight groups.
        if (currentByte == address.size) {
            return null // too many groups
        }

        if (pos + 2 <= limit && input.regionMatches(pos, "::", 0, 2)) {
            if (compressIndex != -1) {
                return null // Multiple :: segments.
            }

            // A "::" reserves one zero group. compressIndex marks where the bytes written after it
            // begin, and those bytes are later shifted to the end.
            pos += 2
            currentByte += 2
            compressIndex = currentByte
            if (pos == limit) {
                break
            }
        } else if (currentByte != 0) {
            if (input.regionMatches(pos, ":", 0, 1)) {
                pos += 1
            } else if (input.regionMatches(pos, ".", 0, 1)) {
                // The last group read so far is the start of an embedded IPv4 address.
                if (!decodeIpv4(input, groupOffset, limit, address, currentByte - 2)) {
                    return null // Invalid IPv4.
                }
                currentByte += 2
                pos = limit
                break
            } else {
                return null // Unexpected character.
            }
        }

        var groupValue = 0
        groupOffset = pos
        while (pos < limit) {
            val c = input[pos]
            val hexDigit = c.digitToIntOrNull(16) ?: -1
            if (hexDigit == -1) break
            groupValue = (groupValue shl 4) + hexDigit
            pos++
        }

        val groupLength = pos - groupOffset
        // Each group has 1 to 4 hex digits, so its value fits in two bytes.
        if (groupLength == 0 || groupLength > 4) {
            return null // Group is the wrong size.
        }

        address[currentByte++] = (groupValue.ushr(8) and 0xff).toByte()
        address[currentByte++] = (groupValue and 0xff).toByte()
    }
    // All bytes have been read.

    if (currentByte != address.size) {
        // Didn't fill 16 bytes, so we must have had compression.
        if (compressIndex == -1) {
            return null
        }

        // Example "1:2::3": compressIndex is 6 and currentByte is 8. Bytes 6..7 move to 14..15,
        // and bytes 6..13 are zeroed.
        val compressLength = currentByte - compressIndex
        System.arraycopy(address, compressIndex, address, 16 - compressLength, compressLength)
        java.util.Arrays.fill(
            address,
            compressIndex,
            16 - currentByte + compressIndex,
            0.toByte(),
        )
    }

    return InetAddress.getByAddress(address)
}

fun decodeIpv4(input: String, pos: Int, limit: Int, address: ByteArray, addressOffset: Int): Boolean {
    var currentAddressByteIndex = addressOffset
    var b = pos

    while (b < limit) {
        // The address is full before this octet starts.
        if (currentAddressByteIndex == address.size) {
            return false // Too many octets.
        }

        // Octets after the first one are separated by a dot.
        if (currentAddressByteIndex != addressOffset) {
            if (input[b] != '.') return false // Address wrong size.
            b++
        }

        // Decode an octet from left to right.
        var octet = 0
        val octetStart = b
        while (b < limit) {
            val c = input[b]
            if (c !in '0'..'9') break
            // Reject unnecessary leading zeros, such as 000.x or 0xx.x.
            if (octet == 0 && octetStart != b) return false
            octet = octet * 10 + (c - '0')
            // Octet can be 255 or less.
            if (octet > 0xff) return false
            b++
        }
        if (b - octetStart == 0) return false // No digits.

        address[currentAddressByteIndex++] = octet.toByte()
    }

    // Return false if the address doesn't contain exactly 4 octets.
    if (currentAddressByteIndex != addressOffset + 4) return false
    return true
}

fun deleteRecursively(file: FileSystem, root: Path) {
    val children = try {
        // A root that doesn't exist is not an error, and nothing is done.
        file.list(root)
    } catch (error: FileNotFoundException) {
        return
    }
    var cleanupError: IOException? = null
    children.forEach { entry ->
        try {
            // A directory is emptied first so that its own delete can succeed.
            if (file.metadata(entry).isDirectory) {
                deleteRecursively(file, entry)
            }
            file.delete(entry)
        } catch (error: IOException) {
            // Later entries are still tried after a failure. Only the first error is kept, and it
            // is thrown once the loop ends.
            if (cleanupError == null) cleanupError = error
        }
    }
    cleanupError?.let { throw it }
}

fun isSameValue(first: Int, second: Int): Boolean = first == second

@Suppress("UNCHECKED_CAST")
fun loadEmojiConsistencySet(): Set<IntArray> {
    return try {
        // Reflection is used, so any failure, such as the class being absent on this platform
        // version, gives an empty set.
        val emojiConsistencyClass = Class.forName("android.text.EmojiConsistency")
        val method = emojiConsistencyClass.getMethod("getEmojiConsistencySet")
        val result = method.invoke(null) ?: return Collections.emptySet()

        val setResult = result as Set<*>
        // The set is returned only when every entry is an IntArray. Otherwise it is replaced by an
        // empty set.
        if (setResult.any { entry -> entry !is IntArray }) {
            Collections.emptySet()
        } else {
            setResult as Set<IntArray>
        }
    } catch (error: Throwable) {
        Collections.emptySet()
    }
}

fun getKeyboardArrowRightIcon(): ImageVector {
    // Built once and then served from the top-level cache.
    keyboardArrowRightIcon?.let { return it }
    // autoMirror flips the arrow in right-to-left layouts.
    return materialIcon(name = "AutoMirrored.Rounded.KeyboardArrowRight", autoMirror = true) {
        materialPath {
            moveTo(9.29f, 15.88f)
            lineTo(13.17f, 12.0f)
            lineTo(9.29f, 8.12f)
            curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
            curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
            lineToRelative(4.59f, 4.59f)
            curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
            lineTo(10.7f, 17.3f)
            curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
            curveToRelative(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f)
            close()
        }
    }.also { keyboardArrowRightIcon = it }
}

// Nothing in the tree sets the flag.
@JvmField
var flagEnabled: Boolean = false

fun isFlagEnabled(): Boolean = flagEnabled

// Scales the color's alpha by the fraction; NaN or fractions of 1 and above keep the color as is.
fun applyAlphaFraction(fraction: Float, color: Color): Color {
    // Example: alpha 0.8 with a fraction of 0.5 gives alpha 0.4.
    return if (!fraction.isNaN() && fraction < 1.0f) color.copy(alpha = color.alpha * fraction) else color
}

/**
 * The label of a reasoning effort in the model chip and the effort menu: the level's name with a
 * capital first letter ("high" -> "High"); no effort (or a blank one) has none.
 */
fun reasoningEffortLabel(effort: String?): String? =
    effort?.trim()?.takeIf { it.isNotEmpty() }?.replaceFirstChar { it.titlecase() }

fun canonicalizeHost(value: String): String? {
    // If the address contains a :, then it's either an IPv6 address or an
    // encoded IPv6 address.
    if (value.contains(":")) {
        // If the input starts with a [ and ends with a ], then we expect that
        // it is an encoded IPv6 address.
        val address = if (value.startsWith("[") && value.endsWith("]")) {
            // Decode the IPv6 address from a String to the binary form.
            parseIpv6Address(value, 1, value.length - 1)
        } else {
            parseIpv6Address(value, 0, value.length)
        }
        if (address == null) {
            return null
        }

        // Return the canonical text representation of an IPv6 address.
        val addressBytes = address.address

        if (addressBytes.size == 16) {
            // The longest continuous sequence of 0 bytes in the IPV6 should be replaces with ::
            var longestRunOffset = -1
            var longestRunLength = 0

            run {
                var i = 0
                while (i < addressBytes.size) {
                    var currentRunOffset = i
                    // Scans whole two-byte groups. A run only counts from 4 bytes up, which is two
                    // groups, so a single zero group is printed as "0".
                    while (currentRunOffset < 16 && addressBytes[currentRunOffset].toInt() == 0 && addressBytes[currentRunOffset + 1].toInt() == 0) {
                        currentRunOffset += 2
                    }

                    val currentRunLength = currentRunOffset - i
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = i
                        longestRunLength = currentRunLength
                    }
                    i = currentRunOffset + 2
                }
            }

            val result = StringBuilder()

            run {
                var i = 0
                while (i < addressBytes.size) {
                    // Is there a single 0 quartet or should short-hand representation be used?
                    if (i == longestRunOffset) {
                        // Append a double-colon while skipping the longest run of zeros.
                        result.append(':')
                        i += longestRunLength

                        // Is it the end of the IPv6 and is there a single 0 quartet?
                        if (i == 16) {
                            result.append(':')
                        }
                    } else {
                        // Is it not the first quartet ?
                        if (i > 0) {
                            // Separate the quartets with :
                            result.append(':')
                        }

                        // Prints out the hexstring representation of the quartet as byte comprises
                        // of 2 quartets.
                        val curValue =
                            addressBytes[i].toInt() and 0xff shl 8 or (addressBytes[i + 1].toInt() and 0xff)

                        // Hex without leading zeros, in lowercase. For example,
                        // 2001:0db8:0:0:0:0:0:1 becomes "2001:db8::1".
                        result.append(Integer.toHexString(curValue))
                        i += 2
                    }
                }
            }

            return result.toString()
        } else if (addressBytes.size == 4) {
            // We've decoded an IPv4-mapped address.
            return address.hostAddress
        } else {
            throw AssertionError("Invalid IPv6 address: '" + value + "'")
        }
    } else {
        // Do not presume that the input is an IPV4 IP and decode Punycoded String
        // regardless if we need it or not.
        val result = try {
            // Locale.US keeps lowercasing independent of the device locale, for example the
            // Turkish dotted and dotless i.
            IDN.toASCII(value).lowercase(
                java.util.Locale.US,
            )
        } catch (error: IllegalArgumentException) {
            return null
        }
        // Confirm that the Punycoded Conversion did not produce a string that is invalid
        // as per the specification.
        if (result.isEmpty()) {
            return null
        }

        for (i in 0..result.length - 1) {
            val c = result[i]
            // Rejects control characters, DEL and non-ASCII, as well as space and the characters #
            // % / : ? @ [ \ ].
            if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                return null
            }
        }
        return result
    }
}

abstract class AppUtilsBase {
    abstract fun putThread(waiter: Any, thread: Thread)

    abstract fun release()

    abstract fun casListeners(
        future: AbstractResolvableFuture<*>,
        expect: Any?,
        update: Any?,
    ): Boolean

    abstract fun casValue(future: AbstractResolvableFuture<*>, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(
        future: AbstractResolvableFuture<*>,
        expect: Any?,
        update: Any?,
    ): Boolean

    abstract fun findMatchingEntries(entries: List<*>, prefix: String): List<*>

    abstract fun handle(value: String)

    abstract fun putNext(waiter: Any, next: Any?)
}
