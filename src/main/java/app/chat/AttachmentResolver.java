/*
 * Turns a list of picked content URIs into PickedAttachment values backed by local copies, running
 * as a coroutine body. For each URI it reads a display name, derives a file name, extension suffix
 * and MIME type, then streams the content into a new temp file. The view model's attachmentStore
 * supplies the Context and the target directory for every URI. URIs whose stream is null or whose
 * copy fails are left out, so the result can be shorter than the input but keeps its order.
 */
package app.chat;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core2.StateHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AttachmentResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the URIs to resolve; invokeSuspend casts each element to Uri, so any other element
     * type fails there.
     */
    public final List resolver;
    /**
     * Source of attachmentStore, read once at the start of invokeSuspend.
     */
    public final ConsultationViewModel resolverState;

    public AttachmentResolver(List list, ConsultationViewModel consultationViewModel, Continuation continuation) {
        super(2, continuation);
        this.resolver = list;
        this.resolverState = consultationViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body with Unit as the
        // resume value.
        return ((AttachmentResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttachmentResolver(resolver, this.resolverState, continuation);
    }

    // Copies every picked content URI into a temp file in the attachment directory.
    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            StateHolder attachmentStore = this.resolverState.attachmentStore;
            ArrayList arrayList = new ArrayList();
            for (Uri uri : (List<Uri>) this.resolver) {
                Context context = attachmentStore.getContext();
                ContentResolver contentResolver = context.getContentResolver();
                // Asks only for the display-name column; an exception from this query or from
                // getType below is outside the per-URI catch and ends the whole call through
                // rethrow.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                PickedAttachment resolveAttachment = null;
                String displayName = null;
                boolean fromCursor = false;
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        // A missing column or an empty cursor leaves fromCursor false, so the
                        // URI's last path segment is used instead.
                        if (columnIndex >= 0 && cursor.moveToFirst()) {
                            displayName = cursor.getString(columnIndex);
                            fromCursor = true;
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(cursor, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(cursor, null);
                }
                if (!fromCursor) {
                    displayName = uri.getLastPathSegment();
                }
                String fileName = "attachment";
                // With a null name from the cursor the last path segment is tried, and if that is
                // also null the name becomes the literal attachment.
                if (displayName == null) {
                    displayName = uri.getLastPathSegment();
                    if (displayName == null) {
                        displayName = "attachment";
                    }
                }
                // Keeps the text after the last slash, or the whole name when there is none:
                // photos/IMG.JPG gives IMG.JPG, while docs/ gives a blank string and fileName
                // stays attachment.
                String baseName = StringsKt.substringAfterLast(displayName, '/', displayName);
                if (!StringsKt.isBlank(baseName)) {
                    fileName = baseName;
                }
                String suffix = "";
                // Takes the text after the last dot, or an empty string without one: IMG.JPG
                // yields JPG and suffix .JPG, README yields an empty suffix.
                String extension = StringsKt.substringAfterLast(fileName, '.', "");
                if (StringsKt.isBlank(extension)) {
                    extension = null;
                }
                String dottedExtension;
                if (extension != null) {
                    dottedExtension = ".".concat(extension);
                } else {
                    dottedExtension = null;
                }
                if (dottedExtension != null) {
                    suffix = dottedExtension;
                }
                String type = contentResolver.getType(uri);
                // A blank type from the resolver counts as missing, the same as null.
                if (type != null && StringsKt.isBlank(type)) {
                    type = null;
                }
                // Falls back to the extension, lowercased with Locale.ROOT, so .JPG is looked up
                // as jpg; without a known extension the type becomes application/octet-stream.
                if (type == null) {
                    String removePrefix = StringsKt.removePrefix(suffix, ".");
                    if (StringsKt.isBlank(removePrefix)) {
                        removePrefix = null;
                    }
                    if (removePrefix != null) {
                        MimeTypeMap singleton = MimeTypeMap.getSingleton();
                        String lowerCase = removePrefix.toLowerCase(Locale.ROOT);
                        type = singleton.getMimeTypeFromExtension(lowerCase);
                    } else {
                        type = null;
                    }
                    if (type == null) {
                        type = "application/octet-stream";
                    }
                }
                try {
                InputStream stream = contentResolver.openInputStream(uri);
                // A null stream leaves resolveAttachment null, so the URI is skipped like a failed
                // copy.
                if (stream != null) {
                    File attachmentDir = attachmentStore.getAttachmentDir();
                    File file;
                    try {
                        // createTempFile needs an existing directory, so it is created first.
                        attachmentDir.mkdirs();
                        // The temp name starts with attachment_ and ends with the derived suffix;
                        // an empty suffix gives a name with no extension, while PickedAttachment
                        // still receives the derived fileName.
                        file = File.createTempFile("attachment_", suffix, attachmentDir);
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                ByteStreamsKt.copyTo(stream, output, 8192);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(output, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(output, null);
                        } catch (Exception e) {
                            // Removes the partial temp file before rethrowing; the outer catch
                            // then closes the input stream and the per-URI catch drops the URI.
                            file.delete();
                            throw e;
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(stream, null);
                    String fileUri = Uri.fromFile(file).toString();
                    // Case-sensitive prefix test: image/png marks an image, IMAGE/PNG does not.
                    boolean isImage = StringsKt.startsWith(type, "image/", false);
                    resolveAttachment = new PickedAttachment(fileUri, fileName, type, isImage);
                }
                } catch (Exception ignored) {
                    // A URI that cannot be opened or copied is dropped.
                    resolveAttachment = null;
                }
                if (resolveAttachment != null) {
                    arrayList.add(resolveAttachment);
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
