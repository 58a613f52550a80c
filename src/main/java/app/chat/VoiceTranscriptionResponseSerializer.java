/*
 * Writes and reads VoiceTranscriptionResponseDto through kotlinx.serialization with five optional
 * elements: text, profile, language, audio_filename and thread_id. The static block builds the
 * single instance and its descriptor together, so the descriptor, serialize, deserialize and
 * childSerializers share one element order, indices 0 to 4. serialize omits values equal to their
 * defaults unless the encoder asks for them. deserialize records which elements it read in a
 * bitmask and passes that mask, with the values, to the DTO constructor.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VoiceTranscriptionResponseSerializer
        implements GeneratedSerializer {
    /**
     * Created once in the static block, and the descriptor holds this same object as its
     * serializer.
     */
    public static final VoiceTranscriptionResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VoiceTranscriptionResponseSerializer supervisorJobWithCancellationCoroutine =
                new VoiceTranscriptionResponseSerializer();
        INSTANCE = supervisorJobWithCancellationCoroutine;
        // Fixes the serial name and the five elements. The indices used below depend on this
        // order, so adding or moving an element means changing every branch that uses an index.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.VoiceTranscriptionResponseDto",
                        supervisorJobWithCancellationCoroutine,
                        5);
        // The true flag marks each element optional, so a missing key is not an error when
        // decoding.
        pluginGeneratedSerialDescriptor.addElement("text",
                true);
        pluginGeneratedSerialDescriptor.addElement("profile",
                true);
        pluginGeneratedSerialDescriptor.addElement("language",
                true);
        pluginGeneratedSerialDescriptor.addElement("audio_filename",
                true);
        pluginGeneratedSerialDescriptor.addElement("thread_id",
                true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder,
                                Object obj) {
        final VoiceTranscriptionResponseDto codexVoiceTranscriptionResponseDto = (VoiceTranscriptionResponseDto) obj;
        Intrinsics.checkNotNullParameter(encoder,
                "encoder");
        Intrinsics.checkNotNullParameter(codexVoiceTranscriptionResponseDto,
                "value");
        final PluginGeneratedSerialDescriptor serialDesc = descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Fields equal to their defaults are written only when the format asks for defaults
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) ||
                !Intrinsics.areEqual(codexVoiceTranscriptionResponseDto.text,
                        ""))
            beginStructure.encodeStringElement(serialDesc,
                    0,
                    codexVoiceTranscriptionResponseDto.text);
        // profile is skipped when it equals "default", and language (next) when it equals
        // "unknown". For example, profile "default" with language "ko" writes language but not
        // profile.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) ||
                !Intrinsics.areEqual(codexVoiceTranscriptionResponseDto.profile,
                        "default"))
            beginStructure.encodeStringElement(serialDesc,
                    1,
                    codexVoiceTranscriptionResponseDto.profile);
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) ||
                !Intrinsics.areEqual(codexVoiceTranscriptionResponseDto.language,
                        "unknown"))
            beginStructure.encodeStringElement(serialDesc,
                    2,
                    codexVoiceTranscriptionResponseDto.language);
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) ||
                !Intrinsics.areEqual(codexVoiceTranscriptionResponseDto.audioFilename,
                        ""))
            beginStructure.encodeStringElement(serialDesc,
                    3,
                    codexVoiceTranscriptionResponseDto.audioFilename);
        // thread_id's default is null, so a null id is omitted and a non-null one is written
        // through the nullable string serializer.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) ||
                codexVoiceTranscriptionResponseDto.threadId != null)
            beginStructure.encodeNullableSerializableElement(serialDesc,
                    4,
                    StringSerializer.INSTANCE,
                    codexVoiceTranscriptionResponseDto.threadId);
        // Closes the structure after the last element so the encoder can finish the object.
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder,
                "decoder");
        final PluginGeneratedSerialDescriptor serialDesc = descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Bitmask of the elements read, from bit 0 (1) for text to bit 4 (16) for thread_id. For
        // example, input with only text and thread_id yields 1 | 16 = 17.
        int i = 0;
        String str = null;
        boolean z = true;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // Loops until decodeElementIndex returns -1, meaning no more elements. A repeated key
        // overwrites the earlier value and leaves its bit set.
        while (z) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    // Any index outside 0 to 4 aborts decoding.
                                    throw new UnknownFieldException(decodeElementIndex);
                                } else {
                                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDesc,
                                            4,
                                            StringSerializer.INSTANCE,
                                            str5);
                                    // null is a valid decoded value here, so bit 16 shows the key
                                    // was present even when str5 stays null.
                                    i |= 16;
                                }
                            } else {
                                str4 = beginStructure.decodeStringElement(serialDesc,
                                        3);
                                i |= 8;
                            }
                        } else {
                            str3 = beginStructure.decodeStringElement(serialDesc,
                                    2);
                            i |= 4;
                        }
                    } else {
                        str2 = beginStructure.decodeStringElement(serialDesc,
                                1);
                        i |= 2;
                    }
                } else {
                    str = beginStructure.decodeStringElement(serialDesc,
                            0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDesc);
        // Elements not read arrive as null with their bits clear, and the mask lets the
        // constructor tell them apart from elements that were read.
        return new VoiceTranscriptionResponseDto(i,
                str,
                str2,
                str3,
                str4,
                str5);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Four plain string serializers and one nullable one, in element order, matching the
        // encode and decode calls above.
        return new KSerializer[]{stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the interface default, because this type has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
