package app.core2

import app.chat.ChatUiState
import app.chat.ComposerDraft
import app.chat.PickedAttachment
import app.chat.UploadAttachment

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.LocaleList

import androidx.collection.MutableLongObjectMap
import androidx.collection.MutableObjectList
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.graphics.PaintCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.WorkDatabase

import draw.Holder
import emoji.DefaultGlyphChecker
import emoji.EmojiProcessCallback
import emoji.EmojiRasterizer
import emoji.ProcessorStateMachine
import font.FontResult
import graphics.Metrics
import image.ConnectivityListener
import image.ImageDefaults
import image.ImageOptions
import input.InternalPointerEvent
import intl.LocaleItem
import intl.LocaleListHolder
import layer.GraphicsLayer
import layout.LayoutCoordinates
import modifier.ModifierNode
import network.NetworkObserver
import pointer.HitNode
import pointer.NodeParent
import runtime.MainThread
import saveable.RegistryEntry
import saveable.SaveableRegistry
import text.Lock
import threadmap.ThreadMap
import threadmap.ThreadMaps

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.toImmutableList
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.KClass
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class StateHolder : RegistryEntry, NetworkObserver {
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
            3 -> tertiary = Lock(5)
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
                primary = AtomicReference(ThreadMaps.EMPTY)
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
                secondary = ImageDefaults.DEFAULT
                tertiary = ImageOptions()
            }
        }
    }

    /**
     * The value is captured once here, and isStaleResolvedFont compares the live value against it
     * by identity.
     */
    constructor(source: FontResult, holder: StateHolder?) {
        primary = source
        secondary = holder
        tertiary = source.value
    }

    constructor()

    private val attachmentsDir: File
        get() = secondary as File

    private val attachmentsFallbackDir: File
        get() = tertiary as File

    fun setDensity(density: Density) { (tertiary as Holder).params.density = density }

    fun getDensity(): Density = (tertiary as Holder).params.density

    fun setGraphicsLayer(graphicsLayer: GraphicsLayer?) { secondary = graphicsLayer }

    fun getGraphicsLayer(): GraphicsLayer? = secondary as GraphicsLayer?

    fun setLayoutDirection(layoutDirection: LayoutDirection) { (tertiary as Holder).params.layoutDirection = layoutDirection }

    fun getLayoutDirection(): LayoutDirection = (tertiary as Holder).params.layoutDirection

    fun getMetrics(): Metrics = (tertiary as Holder).params.metrics

    fun setMetrics(m: Metrics) { (tertiary as Holder).params.metrics = m }

    fun getDuration(): Long = (tertiary as Holder).params.duration

    fun setDuration(d: Long) { (tertiary as Holder).params.duration = d }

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
        return MultipartBody(primary as ByteString, secondary as MediaType, parts.toImmutableList())
    }

    /**
     * The list is taken out and put back only while it still holds providers, so an emptied key
     * leaves no entry behind.
     */
    override fun removeObserver() {
        val registry = primary as SaveableRegistry
        val key = secondary as String
        val list = registry.valueProviders.remove(key)
        list?.remove(tertiary as () -> Any?)
        if (list != null && list.isNotEmpty()) {
            registry.valueProviders[key] = list
        }
    }

    fun getState(): ChatUiState = (secondary as MutableStateFlow<ChatUiState>).value

    /**
     * Synchronized so that reading the state, writing the draft and publishing the new state
     * happen as one step, not interleaved with another change.
     */
    @Synchronized
    fun applyChange(change: (ChatUiState) -> ChatUiState) {
        val before = getState()
        var after = change(before)

        val key = buildCacheKey(after)

        // A different key means the session or thread switched. The composer is replaced by that
        // key's saved draft, or cleared if there is none, and user edits in this change are
        // dropped.
        if (key != buildCacheKey(before)) {
            val persisted = key?.let { readPersistedEntry(it) }

            // The saved draft's id is kept so that a selection-only change later reuses it.
            tertiary = persisted?.id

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

            after = after.copy(
                composerField = committedTextFieldValue,
                attachments = persisted?.attachments.orEmpty(),
                composerError = null,
            )
        } else if (key != null && (before.composerField != after.composerField || before.attachments != after.attachments)) {
            // Drafts are written only under a non-null key and only when the field or the
            // attachments changed. A null session id persists nothing.
            val preferences = primary as SharedPreferences

            // An empty text with no attachments removes the saved draft instead of storing an
            // empty one.
            if (after.text.isEmpty() && after.attachments.isEmpty()) {
                tertiary = null

                preferences.edit().remove(key).apply()
            } else {
                // A new id is made when there is none yet, or when the text or attachments
                // changed. A caret or selection move keeps the old id.
                if (tertiary as String? == null || before.text != after.text || before.attachments != after.attachments) {
                    tertiary = UUID.randomUUID().toString()
                }

                val draft = ComposerDraft(
                    id = requireNotNull(tertiary as String?),
                    text = after.text,
                    start = after.composerField.selection.start,
                    end = after.composerField.selection.end,
                    attachments = after.attachments,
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

        return UploadAttachment(
            file = file,
            name = attachment.displayName,
            mimeType = attachment.contentType,
            isImage = attachment.isImage,
        )
    }

    fun addHitPath(pointerId: Long, pointerInputNodes: List<ModifierNode>, prunePointerIdsAndChangesNotInNodesList: Boolean) {
        val root = secondary as NodeParent
        val hitPointerIdsAndNodes = tertiary as MutableLongObjectMap<MutableObjectList<HitNode>>
        // The map only describes the path added by this call.
        hitPointerIdsAndNodes.clear()

        var parent: NodeParent = root
        var merging = true
        for (i in pointerInputNodes.indices) {
            val pointerInputNode = pointerInputNodes[i]
            // Nodes are shared with an existing branch while the prefix matches. After the first
            // mismatch, every remaining node is new and hangs under the last one.
            if (merging) {
                val existing = parent.children.firstOrNull { it.modifierNode == pointerInputNode }
                if (existing != null) {
                    existing.isIn = true
                    existing.pointerIds.add(pointerId)
                    hitPointerIdsAndNodes.getOrPut(pointerId) { MutableObjectList() }.add(existing)
                    parent = existing
                    continue
                }
                merging = false
            }
            val node = HitNode(pointerInputNode)
            node.pointerIds.add(pointerId)
            hitPointerIdsAndNodes.getOrPut(pointerId) { MutableObjectList() }.add(node)
            parent.children.add(node)
            parent = node
        }

        // Pruning runs once for each pointer id recorded in this call against every top-level
        // child.
        if (prunePointerIdsAndChangesNotInNodesList) {
            hitPointerIdsAndNodes.forEach { key, value ->
                root.children.forEach { it.removeInvalidPointerIdsAndChanges(key, value) }
            }
        }
    }

    fun dispatchChanges(event: InternalPointerEvent, isInBounds: Boolean): Boolean {
        val root = secondary as NodeParent
        val rootCoordinates = primary as LayoutCoordinates
        val changed = root.buildCache(event.changes, rootCoordinates, event, isInBounds)
        // If the cache reports no change, neither pass runs and no hits are cleaned up.
        if (!changed) {
            return false
        }

        var dispatchedMain = false
        // The dispatch call comes before "||" so every child is visited even after one returns
        // true.
        root.children.forEach { dispatchedMain = it.dispatchMainEventPass(event, isInBounds) || dispatchedMain }

        var dispatchedFinal = false
        root.children.forEach { dispatchedFinal = it.dispatchFinalEventPass(event) || dispatchedFinal }

        // Hits are cleaned up only after both passes have seen the event.
        root.cleanUpHits(event)
        return dispatchedFinal || dispatchedMain
    }

    override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as ConnectivityManager.NetworkCallback)
    }

    override fun isOnline(): Boolean {
        val connectivityManager = primary as ConnectivityManager
        // A network whose capabilities come back null counts as offline.
        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    fun delete(workSpecId: String?) {
        val database = primary as WorkDatabase
        // Throws when called on the main thread, before a statement is acquired.
        database.assertNotMainThread()
        val statement = secondary as SharedSQLiteStatement
        val sqliteStatement = statement.acquire()
        if (workSpecId == null) {
            sqliteStatement.bindNull(1)
        } else {
            sqliteStatement.bindString(1, workSpecId)
        }
        // If setTransactionSuccessful is not reached, endTransaction rolls the delete back.
        database.beginTransaction()
        try {
            sqliteStatement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // The statement is released even when the update throws.
            statement.release(sqliteStatement)
        }
    }

    // The main thread keeps its value in a field; other threads go through the copy-on-write thread map.
    fun get(): Any? {
        val id = Thread.currentThread().id
        return if (id == MainThread.id) {
            tertiary
        } else {
            // Readers take the current map snapshot without the lock. A thread with no entry reads
            // null.
            val map = (primary as AtomicReference<ThreadMap>).get()
            val index = map.find(id)
            if (index >= 0) map.values[index] else null
        }
    }

    fun set(value: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            tertiary = value
        } else {
            synchronized(secondary!!) {
                val map = (primary as AtomicReference<ThreadMap>).get()
                val index = map.find(id)
                // An existing slot is overwritten in place. A new thread gets a copied map
                // published through the reference.
                if (index >= 0) {
                    map.values[index] = value
                    return
                }
                (primary as AtomicReference<ThreadMap>).set(map.newWith(id, value))
            }
        }
    }

    fun getLocaleList(): LocaleListHolder {
        val currentList = LocaleList.getDefault()

        return synchronized(tertiary as Lock) {
            // The cache is rebuilt only when the default list is a different object (an identity
            // check), so an equal but new LocaleList also rebuilds.
            val cached = secondary as LocaleListHolder?

            if (cached == null || currentList !== primary) {
                val size = currentList.size()
                val items = ArrayList<LocaleItem>(size)
                for (i in 0 until size) {
                    items.add(LocaleItem(currentList[i]))
                }
                val newCache = LocaleListHolder(items)

                primary = currentList
                secondary = newCache

                newCache
            } else
                cached
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getOrCreateViewModel(modelClass: KClass<T>, key: String): T {
        val store = primary as ViewModelStore
        val viewModel = store[key]
        val factory = secondary as ViewModelProvider.Factory
        if (modelClass.isInstance(viewModel)) {
            // A reused model is passed to a requery factory before it is returned.
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }

        val extras = MutableCreationExtras(tertiary as CreationExtras)
        // The key goes into the extras so that the factory can read it.
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
        // A factory without the KClass overload throws AbstractMethodError. The Class overload
        // with extras is tried next, then the one without extras.
        val created: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }

        // Any model of another class stored under this key is replaced.
        store.put(key, created)
        return created
    }

    // The low two bits of the rasterizer cache hold the glyph state: 0 unknown, 1 missing, 2 present.
    fun hasGlyph(text: CharSequence, start: Int, end: Int, rasterizer: EmojiRasterizer): Boolean {
        if ((rasterizer.cache and 3) == 0) {
            val metadataItem = rasterizer.metadataItem()
            val offset = metadataItem.vtableOffset(8)
            if (offset != 0) {
                (metadataItem.buffer as ByteBuffer).getShort(offset + metadataItem.position)
            }
            val checker = tertiary as DefaultGlyphChecker
            // One builder is reused and cleared before each check.
            val builders = DefaultGlyphChecker.stringBuilder
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get()!!
            builder.setLength(0)
            for (i in start until end) {
                builder.append(text[i])
            }
            val present = PaintCompat.hasGlyph(checker.textPaint, builder.toString())
            // Bit 4 is kept. For example, cache 4 with the glyph present becomes 6, and 6 and 3
            // equals 2.
            val flags = rasterizer.cache and 4
            rasterizer.cache = if (present) flags or 2 else flags or 1
        }
        return (rasterizer.cache and 3) == 2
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

    fun postDispatchRunnable(event: Lifecycle.Event) {
        (tertiary as ServiceLifecycleDispatcher.DispatchRunnable?)?.run()
        // Any pending runnable is run at once first, so the earlier event is dispatched before the
        // new one is queued.
        val runnable = ServiceLifecycleDispatcher.DispatchRunnable(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    fun <T> segmentEmoji(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojis: Int,
        processAll: Boolean,
        sink: EmojiProcessCallback<T>,
    ): T {
        val machine = ProcessorStateMachine((secondary as MetadataRepo).rootNode, false, null)
        var codePoint = Character.codePointAt(text, start)

        var nextOffset = start
        var consumed = start
        var keepProcessing = true
        var count = 0
        // The loop stops at the end of the range, after maxEmojis emojis have been handed to the
        // sink, or when the sink returns false.
        while (nextOffset < end && count < maxEmojis && keepProcessing) {
            val node = machine.currentNode.children?.get(codePoint)

            // 1: advance both offsets, 2: advance the end offset, 3: flush the matched emoji
            val action: Int
            if (machine.state != 2) {
                if (node == null) {
                    machine.reset()
                    action = 1
                } else {
                    machine.state = 2
                    machine.currentNode = node
                    machine.currentDepth = 1
                    action = 2
                }
            } else if (node != null) {
                machine.currentNode = node
                machine.currentDepth++
                action = 2
            } else if (codePoint == 0xFE0E) {
                machine.reset()
                action = 1
            } else if (codePoint != 0xFE0F) {
                val current = machine.currentNode
                if (current.data != null) {
                    // A match of one code point is flushed only if it uses emoji presentation.
                    if (machine.currentDepth == 1) {
                        if (!machine.usesEmojiPresentationForSingleCodepoint()) {
                            machine.reset()
                            action = 1
                        } else {
                            machine.flushNode = machine.currentNode
                            machine.reset()
                            action = 3
                        }
                    } else {
                        machine.flushNode = current
                        machine.reset()
                        action = 3
                    }
                } else {
                    machine.reset()
                    action = 1
                }
            } else {
                action = 2
            }
            machine.lastCodepoint = codePoint

            when (action) {
                1 -> {
                    // A failed match restarts one code point after where it began, not where
                    // scanning reached.
                    nextOffset = consumed + Character.charCount(Character.codePointAt(text, consumed))

                    if (nextOffset < end)
                        codePoint = Character.codePointAt(text, nextOffset)

                    consumed = nextOffset
                }

                2 -> {
                    nextOffset += Character.charCount(codePoint)

                    if (nextOffset < end)
                        codePoint = Character.codePointAt(text, nextOffset)
                }

                // nextOffset and codePoint do not move here, so the code point that ended the
                // match is read again from the reset state.
                3 -> {
                    val flushed = machine.flushNode!!.data!!
                    // Emojis that are skipped because the glyph exists are not counted toward
                    // maxEmojis.
                    if (processAll || !hasGlyph(text, consumed, nextOffset, flushed)) {
                        keepProcessing = sink.handleEmoji(text, consumed, nextOffset, flushed)
                        count++
                    }

                    consumed = nextOffset
                }
            }
        }

        // A match still open at the end of the range is flushed under the same rules as inside the
        // loop.
        val current = machine.currentNode
        if (machine.state == 2 && current.data != null &&
            (machine.currentDepth > 1 || machine.usesEmojiPresentationForSingleCodepoint()) &&
            count < maxEmojis && keepProcessing &&
            (processAll || !hasGlyph(text, consumed, nextOffset, current.data!!))
        ) {
            sink.handleEmoji(text, consumed, nextOffset, current.data!!)
        }

        return sink.getResult()
    }

    companion object {
        @JvmStatic
        fun updateNetworkState(m: StateHolder, network: Network, flag: Boolean) {
            val connectivityManager = m.primary as ConnectivityManager
            // The given network's capability is replaced by the flag, and every other network is
            // checked live.
            val available = connectivityManager.allNetworks.any { candidate ->
                if (candidate == network) {
                    flag
                } else {
                    connectivityManager.getNetworkCapabilities(candidate)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
            }

            val listener = m.secondary as ConnectivityListener
            // Once the image loader is gone, the listener shuts down instead of recording the
            // state.
            synchronized(listener) {
                if (listener.imageLoader.get() != null)
                    listener.isOnline = available
                else
                    listener.shutdown()
            }
        }

        @JvmStatic
        fun buildCacheKey(state: ChatUiState): String? = state.session.id?.toCacheKey(state.threadId)

        /**
         * For example, "s1" with thread "t2" gives "s1:t2", and "s1" with a null thread gives
         * "s1:".
         */
        @JvmStatic
        fun String.toCacheKey(suffix: String?): String = "$this:${suffix.orEmpty()}"
    }
}
