/*
 * Saves or clears an API key for ConsultationViewModel as a coroutine body. A non-null key is
 * trimmed and validated. It is then encrypted with AES/GCM, using a key from the Android keystore
 * or DataFile.fallbackKey(), and written to the view model's stateFile AtomicFile as IV plus
 * ciphertext. A null key deletes that file instead. Both paths hold the DataFile monitor, so they
 * do not interleave with other code that locks the same store.
 */
package app.chat;

import android.util.AtomicFile;

import java.io.FileOutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SecureAuthKeyWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $apiKey;
    public final ConsultationViewModel this$0;

    public SecureAuthKeyWriter(ConsultationViewModel conversationViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$apiKey = str;
        this.this$0 = conversationViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create builds a fresh instance carrying the same key and view model, and its
        // invokeSuspend runs straight through, since the body makes no suspending call; invoke
        // then returns Unit.
        SecureAuthKeyWriter writer = (SecureAuthKeyWriter) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SecureAuthKeyWriter(this.this$0, this.$apiKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed result handed in is rethrown before any work is done.
            ResultKt.throwOnFailure(obj);
            String str = this.$apiKey;
            if (str != null) {
                DataFile store = this.this$0.stateFile;
                // Surrounding whitespace is removed first, so "  abc  " is stored as "abc".
                String value = StringsKt.trim(str).toString();
                synchronized (store) {
                    // Only non-blank keys made of printable ASCII characters are accepted
                    boolean valid = !StringsKt.isBlank(value);
                    // Rejects any character below '!' or at or above 0x7f, so a space inside the
                    // trimmed key also fails. Example: "ab cd" is refused and "ab-cd" passes. The
                    // exception is thrown before the cipher or the file is touched.
                    for (int index = 0; valid && index < value.length(); index++) {
                        char c = value.charAt(index);
                        if ('!' > c || c >= '\u007f') {
                            valid = false;
                        }
                    }
                    if (!valid) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        SecretKey key = null;
                        // The keystore must be loaded before getKey. A missing alias returns null,
                        // and then the key from DataFile.fallbackKey() is used.
                        keyStore.load(null);
                        Key entry = keyStore.getKey("auto-control-gemini", null);
                        if (entry instanceof SecretKey) {
                            key = (SecretKey) entry;
                        }
                        // An alias whose entry is not a SecretKey is treated like a missing one.
                        cipher.init(Cipher.ENCRYPT_MODE, key == null ? DataFile.fallbackKey() : key);
                    } catch (GeneralSecurityException e) {
                        // A GeneralSecurityException from the keystore lookup or from the first
                        // init falls back to DataFile.fallbackKey().
                        cipher.init(Cipher.ENCRYPT_MODE, DataFile.fallbackKey());
                    }
                    // GCM picks a fresh IV at init. The file has no length field for it, so any
                    // length but 12 bytes stops here, before anything is written.
                    if (cipher.getIV().length != 12) {
                        throw new IllegalStateException("Check failed.");
                    }
                    byte[] bytes = value.getBytes(Charsets.UTF_8);
                    // For GCM, doFinal appends the authentication tag to the ciphertext, so the
                    // tag follows the IV in the file too.
                    byte[] encrypted = cipher.doFinal(bytes);
                    // File layout: 12-byte IV followed by the ciphertext
                    FileOutputStream stream = ((AtomicFile) store.atomicFile).startWrite();
                    // finishWrite runs only after both writes succeed, so the file is replaced as
                    // a whole or not at all.
                    try {
                        stream.write(cipher.getIV());
                        stream.write(encrypted);
                        ((AtomicFile) store.atomicFile).finishWrite(stream);
                    } catch (Exception e) {
                        ((AtomicFile) store.atomicFile).failWrite(stream);
                        // After failWrite drops the partial write, the previously saved file stays
                        // as it was, and the error is rethrown.
                        throw e;
                    }
                }
            } else {
                // A null key removes the stored file rather than writing an empty one.
                DataFile store = this.this$0.stateFile;
                synchronized (store) {
                    ((AtomicFile) store.atomicFile).delete();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
