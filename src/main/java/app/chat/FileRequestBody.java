/*
 * Streams a JSON request body: fixed prefix bytes, then the first length bytes of a file encoded
 * as Base64 text, then fixed suffix bytes. The file is read in chunks rather than loaded whole.
 */
package app.chat;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

public final class FileRequestBody extends RequestBody {
    public final File file;
    /**
     * Number of file bytes to encode. If the file holds fewer, readFully throws an EOFException.
     */
    public final long length;
    public final byte[] prefix;
    public final byte[] suffix;

    public FileRequestBody(byte[] bArr, long j, byte[] bArr2, File file) {
        this.prefix = bArr;
        this.length = j;
        this.suffix = bArr2;
        this.file = file;
    }

    @Override // okhttp3.RequestBody
    public final long contentLength() {
        long length = this.prefix.length;
        // Base64 turns each started 3-byte group into 4 characters. A length of 10 gives (12 / 3)
        // * 4 = 16, plus the prefix and suffix lengths.
        return ((this.length + 2) / 3) * 4 + length + this.suffix.length;
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        return MediaType.Companion.get("application/json");
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        bufferedSink.write(this.prefix);
        long j = this.length;
        // 24576 is 3 × 8192, so every full chunk is a whole number of 3-byte groups.
        byte[] bArr = new byte[24576];
        FileInputStream inputStream = new FileInputStream(this.file);
        DataInputStream dataInputStream = new DataInputStream(new BufferedInputStream(inputStream, 8192));
        while (j > 0) {
            try {
                int min = (int) Math.min(j, 24576L);
                dataInputStream.readFully(bArr, 0, min);
                // Chunks are a multiple of 3 bytes, so their Base64 pieces join without padding.
                bufferedSink.writeUtf8(ByteString.of(bArr, 0, min).base64());
                j -= min;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(dataInputStream, th);
                }
            }
        }
        CloseableKt.closeFinally(dataInputStream, null);
        bufferedSink.write(this.suffix);
    }
}
