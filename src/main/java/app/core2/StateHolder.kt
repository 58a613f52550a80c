package app.core2

import app.chat.ChatUiState
import app.chat.ComposerDraft
import app.chat.PickedAttachment
import app.chat.UploadAttachment
import app.chat.copy

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.Spanned

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.impl.WorkDatabase

import coil.ImageLoader
import coil.request.DefaultRequestOptions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.WeakHashMap

import kotlin.reflect.KClass

class StateHolder {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    constructor(_primary: Any?, _secondary: Any?, _tertiary: Any?) {
        primary = _primary
        secondary = _secondary
        tertiary = _tertiary
    }

    constructor(owner: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        primary = owner
        secondary = factory
        tertiary = extras
    }

    /**
     * The kind selects which roles the three fields play. The matching methods below cast them
     * back, so each instance must be built with the kind its callers expect.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> tertiary = Any()
            5 -> {
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
            8 -> {
                // A random UUID gives each multipart body its own boundary. MIXED stays the
                // content type until setType replaces it.
                val candidate = UUID.randomUUID().toString()
                primary = candidate.encodeUtf8()
                secondary = MultipartBody.MIXED
                tertiary = ArrayList<MultipartBody.Part>()
            }
            else -> {
                primary = ThreadLocal<Any?>()
                secondary = Any()
            }
        }
    }

    /**
     * Kind 11 keeps no-backup storage first and cache storage second. resolveAttachment accepts
     * files directly inside either directory.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            11 -> {
                primary = context
                secondary = File(context.noBackupFilesDir, "composer_attachments")
                tertiary = File(context.cacheDir, "composer_attachments")
            }
            else -> {
                primary = context.applicationContext
                secondary = DefaultRequestOptions()
                tertiary = ImageLoader.Builder(context.applicationContext)
            }
        }
    }

    /**
     * The value is captured once here, and isStaleResolvedFont compares the live value against it
     * by identity.
     */
    constructor(source: State<Any?>, holder: StateHolder?) {
        primary = source
        secondary = holder
        tertiary = source.value
    }

    constructor()

    private val attachmentsDir: File
        get() = secondary as File

    /**
     * The context an attachment store (kind 11) copies picked files with.
     */
    val context: Context
        get() = primary as Context

    /**
     * The folder an attachment store copies picked files into (no-backup storage).
     */
    val attachmentDir: File
        get() = attachmentsDir

    /**
     * The drafts' preferences of the conversation store.
     */
    val preferences: SharedPreferences
        get() = primary as SharedPreferences

    private val attachmentsFallbackDir: File
        get() = tertiary as File

    // The draw context of the CanvasDrawScope held in tertiary.
    fun setDensity(density: Density) { (tertiary as CanvasDrawScope).drawContext.density = density }

    fun getDensity(): Density = (tertiary as CanvasDrawScope).drawContext.density

    fun setGraphicsLayer(graphicsLayer: GraphicsLayer?) { (tertiary as CanvasDrawScope).drawContext.graphicsLayer = graphicsLayer }

    fun getGraphicsLayer(): GraphicsLayer? = (tertiary as CanvasDrawScope).drawContext.graphicsLayer

    fun setLayoutDirection(layoutDirection: LayoutDirection) { (tertiary as CanvasDrawScope).drawContext.layoutDirection = layoutDirection }

    fun getLayoutDirection(): LayoutDirection = (tertiary as CanvasDrawScope).drawContext.layoutDirection

    fun getCanvas(): Canvas = (tertiary as CanvasDrawScope).drawContext.canvas

    fun setCanvas(canvas: Canvas) { (tertiary as CanvasDrawScope).drawContext.canvas = canvas }

    fun getSize(): Size = (tertiary as CanvasDrawScope).drawContext.size

    fun setSize(size: Size) { (tertiary as CanvasDrawScope).drawContext.size = size }

    fun setType(type: MediaType) {
        require(type.type == "multipart") { "multipart != $type" }
        secondary = type
    }

    /**
     * The part has no filename and no content type of its own.
     */
    fun addFormDataPart(name: String, value: String) {
        (tertiary as ArrayList<MultipartBody.Part>).add(MultipartBody.Part.createFormData(name, null, value.toRequestBody(null)))
    }

    fun build(): MultipartBody {
        val parts = tertiary as ArrayList<MultipartBody.Part>
        // Building with no parts throws IllegalStateException.
        check(parts.isNotEmpty()) { "Multipart body must have at least one part." }
        val builder = MultipartBody.Builder((primary as ByteString).utf8()).setType(secondary as MediaType)
        for (part in parts) {
            builder.addPart(part)
        }
        return builder.build()
    }

    fun getState(): ChatUiState = (secondary as MutableStateFlow<ChatUiState>).value

    /**
     * The revision of the draft saved under the current conversation key, or null when none is
     * saved. applyChange keeps it in step with the composer.
     */
    val draftRevision: String?
        get() = tertiary as String?

    /**
     * Synchronized so that reading the state, writing the draft and publishing the new state
     * happen as one step, not interleaved with another change.
     */
    @Synchronized
    fun applyChange(change: (ChatUiState) -> Any?) {
        val before = getState()
        // Java reducers are raw Function1s; each returns the new state.
        var after = change(before) as ChatUiState

        val key = buildCacheKey(after)

        // A different key means the session or thread switched. The composer is replaced by that
        // key's saved draft, or cleared if there is none, and user edits in this change are
        // dropped.
        if (key != buildCacheKey(before)) {
            val persisted = key?.let { readPersistedEntry(it) }

            // The saved draft's revision is kept so that a selection-only change later reuses it.
            tertiary = persisted?.revision

            // Selection is clamped to the text length. For example, start 9 and end 12 on "hello"
            // become 5 and 5.
            val committedTextFieldValue =
                persisted?.let {
                    TextFieldValue(
                        text = it.text,
                        selection = TextRange(
                            it.start.coerceIn(0, it.text.length),
                            it.end.coerceIn(0, it.text.length),
                        ),
                    )
                } ?: TextFieldValue()

            // The phone recognizer's alternatives belonged to the previous composer text.
            after = after.copy(
                composerField = committedTextFieldValue,
                attachments = persisted?.attachments.orEmpty(),
                phoneChoices = emptyList<Any>(),
            )
        } else if (key != null && (before.composerField != after.composerField || before.attachments != after.attachments)) {
            // Drafts are written only under a non-null key and only when the field or the
            // attachments changed. A null session id persists nothing.
            val preferences = primary as SharedPreferences

            // An empty text with no attachments removes the saved draft instead of storing an
            // empty one.
            if (after.composerText.isEmpty() && after.attachments.isEmpty()) {
                tertiary = null

                preferences.edit().remove(key).apply()
            } else {
                // A new revision is made when there is none yet, or when the text or attachments
                // changed. A caret or selection move keeps the old revision.
                if (tertiary as String? == null || before.composerText != after.composerText || before.attachments != after.attachments) {
                    tertiary = UUID.randomUUID().toString()
                }

                // ComposerDraft is Java: (revision, text, start, end, attachments).
                val draft = ComposerDraft(
                    requireNotNull(tertiary as String?),
                    after.composerText,
                    after.composerField.selection.start,
                    after.composerField.selection.end,
                    after.attachments,
                )

                preferences.edit().putString(
                    key,
                    Json.encodeToString(ComposerDraft.serializer(), draft),
                ).apply()
            }
        }

        (secondary as MutableStateFlow<ChatUiState>).value = after
    }

    fun readPersistedEntry(key: String): ComposerDraft? {
        val string = (primary as SharedPreferences).getString(key, null) ?: return null

        // A value that cannot be decoded counts the same as no draft.
        return runCatching { Json.decodeFromString(ComposerDraft.serializer(), string) }.getOrNull()
    }

    fun resolveAttachment(attachment: PickedAttachment): UploadAttachment? {
        val uri = Uri.parse(attachment.uriString)

        // Only "file" URIs that name an existing regular file are accepted. Any other scheme, or a
        // directory, returns null.
        val file = uri.path
            ?.takeIf { uri.scheme == "file" }
            ?.let(::File)
            ?.takeIf(File::isFile)
            ?: return null

        // Canonicalising resolves ".." and symbolic links before the parent is checked. If it
        // fails, the attachment is refused.
        val parent = try {
            file.canonicalFile.parentFile
        } catch (e: IOException) {
            return null
        }

        // The parent must equal one of the two directories exactly, so files in their
        // subdirectories are refused.
        if (parent != attachmentsDir.canonicalFile && parent != attachmentsFallbackDir.canonicalFile) {
            return null
        }

        // UploadAttachment is Java: (file, fileName, contentType, isImage).
        return UploadAttachment(file, attachment.displayName, attachment.contentType, attachment.isImage)
    }

    // The connectivity check of an image loader's network observer.
    fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as ConnectivityManager.NetworkCallback)
    }

    fun isOnline(): Boolean {
        val connectivityManager = primary as ConnectivityManager
        // A network whose capabilities come back null counts as offline.
        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    fun delete(workSpecId: String?) {
        val database = primary as WorkDatabase
        // The DAO deletes the work spec's progress row in its own transaction. A null id matches
        // no row.
        if (workSpecId != null) {
            database.workProgressDao().delete(workSpecId)
        }
    }

    // A value per thread.
    fun get(): Any? = (primary as ThreadLocal<Any?>).get()

    fun set(value: Any?) {
        (primary as ThreadLocal<Any?>).set(value)
    }

    // The platform's current locale list, as Compose's LocaleList.
    fun getLocaleList(): LocaleList = LocaleList.current

    /**
     * The model stored under key, created through the factory (with key in the extras) when the
     * store holds none of that class.
     */
    fun <T : ViewModel> getOrCreateViewModel(modelClass: KClass<T>, key: String): T =
        ViewModelProvider.create(primary as ViewModelStore, secondary as ViewModelProvider.Factory, tertiary as CreationExtras)[key, modelClass]

    // The rasterizer caches the glyph state: 0 unknown, 1 missing, 2 present.
    fun hasGlyph(text: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean {
        if (rasterizer.hasGlyph == 0) {
            val checker = tertiary as EmojiCompat.GlyphChecker
            rasterizer.setHasGlyph(checker.hasGlyph(text, start, end, rasterizer.sdkAdded.toInt()))
        }
        return rasterizer.hasGlyph == 2
    }

    /**
     * The font is fresh only while the live value is still the captured one and every linked
     * holder along the chain is fresh too.
     */
    fun isStaleResolvedFont(): Boolean {
        if ((primary as State<*>).value === tertiary) {
            val next = secondary as StateHolder?
            if (next == null || !next.isStaleResolvedFont()) {
                return false
            }
        }
        return true
    }

    // A service's lifecycle events go through its dispatcher, which runs the earlier event before
    // queueing the next one. Stopping is always followed by destroying.
    fun postDispatchRunnable(event: Lifecycle.Event) {
        val dispatcher = primary as ServiceLifecycleDispatcher
        when (event) {
            Lifecycle.Event.ON_CREATE -> dispatcher.onServicePreSuperOnCreate()
            Lifecycle.Event.ON_START -> dispatcher.onServicePreSuperOnStart()
            Lifecycle.Event.ON_DESTROY -> dispatcher.onServicePreSuperOnDestroy()
            else -> Unit
        }
    }

    /**
     * Hands each emoji of text[start, end) to handleEmoji, in order, until maxEmojis have been
     * handed over or handleEmoji returns false, and returns result(). Unless processAll is set,
     * emojis the system font can already draw are skipped and not counted.
     */
    fun <T> segmentEmoji(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojis: Int,
        processAll: Boolean,
        handleEmoji: (CharSequence, Int, Int, TypefaceEmojiRasterizer) -> Boolean,
        result: () -> T,
    ): T {
        val strategy = if (processAll) EmojiCompat.REPLACE_STRATEGY_ALL else EmojiCompat.REPLACE_STRATEGY_DEFAULT
        val processed = EmojiCompat.get().process(text, start, end, maxEmojis, strategy)
        if (processed is Spanned) {
            val spans = processed.getSpans(start, end, EmojiSpan::class.java).sortedBy { processed.getSpanStart(it) }
            for (span in spans) {
                if (!handleEmoji(text, processed.getSpanStart(span), processed.getSpanEnd(span), span.typefaceRasterizer)) {
                    break
                }
            }
        }
        return result()
    }

    companion object {
        @JvmStatic
        fun buildCacheKey(state: ChatUiState): String? = state.session.messageScope?.toCacheKey(state.selectedThreadId)

        /**
         * For example, "s1" with thread "t2" gives "s1:t2", and "s1" with a null thread gives
         * "s1:".
         */
        @JvmStatic
        fun String.toCacheKey(suffix: String?): String = "$this:${suffix.orEmpty()}"
    }
}
