/*
 * Converts SavedSubmission to and from kotlinx.serialization's encoded form through a
 * twelve-element descriptor. Elements 0-5 (id, scope, threadId, text, attachments, baseline) are
 * declared required and are always written. Elements 6-11 (receipt, newThread, expectedTurnId,
 * draftRevision, fork, reviewMode) are optional; each is written only when it differs from null or
 * false, or when the encoder asks for defaults. deserialize collects the values and a presence
 * mask in any element order and passes both to SavedSubmission's mask-taking constructor. All
 * three places that need the attachments serializer take it from
 * SavedSubmission.childSerializers[4], which keeps encoding, decoding and childSerializers
 * consistent.
 */
package app.chat;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SavedSubmissionSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created before the static block runs, and that block passes it to the descriptor
     * as owner.
     */
    public static final SavedSubmissionSerializer INSTANCE = new SavedSubmissionSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final SavedSubmission accountQuotaStatusDto = (SavedSubmission) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(accountQuotaStatusDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, accountQuotaStatusDto.id);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 1, accountQuotaStatusDto.scope);
        // threadId and baseline are nullable but required, so they are encoded even when null. The
        // format is handed a null for them rather than the key being skipped.
        encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, accountQuotaStatusDto.threadId);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 3, accountQuotaStatusDto.text);
        encoderBeginStructure.encodeSerializableElement(serialDescriptor, 4, SavedSubmission.childSerializers[4], accountQuotaStatusDto.attachments);
        encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, accountQuotaStatusDto.baseline);
        // receipt goes through DeliveryReceiptSerializer and is omitted when null, unless the
        // encoder requests defaults.
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || accountQuotaStatusDto.receipt != null) {
            DeliveryReceiptSerializer childSerializer1 = DeliveryReceiptSerializer.INSTANCE;
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, childSerializer1, accountQuotaStatusDto.receipt);
        }
        // newThread, and fork below, count as default when false. A true value is always written;
        // false is written only when defaults are encoded.
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || accountQuotaStatusDto.newThread) {
            encoderBeginStructure.encodeBooleanElement(serialDescriptor, 7, accountQuotaStatusDto.newThread);
        }
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || accountQuotaStatusDto.expectedTurnId != null) {
            StringSerializer childSerializer1 = StringSerializer.INSTANCE;
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, childSerializer1, accountQuotaStatusDto.expectedTurnId);
        }
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || accountQuotaStatusDto.draftRevision != null) {
            StringSerializer childSerializer1 = StringSerializer.INSTANCE;
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, childSerializer1, accountQuotaStatusDto.draftRevision);
        }

        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || accountQuotaStatusDto.fork) {
            encoderBeginStructure.encodeBooleanElement(serialDescriptor, 10, accountQuotaStatusDto.fork);
        }

        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || accountQuotaStatusDto.reviewMode != null) {
            StringSerializer childSerializer1 = StringSerializer.INSTANCE;
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 11, childSerializer1, accountQuotaStatusDto.reviewMode);
        }
        encoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int decodeElementIndex;
        // bits records which elements were present in the input
        int bits = 0;
        boolean isNewThread = false;
        // ff holds the fork element (index 10), and isNewThread holds index 7. Both start false,
        // which matches their defaults.
        boolean ff = false;
        // Values are held as Object and cast once, when the SavedSubmission is built. Each stays
        // null if its element never appears.
        Object id = null, scope = null, threadId = null, text = null, expectedTurnId = null, draftRevision = null, reviewMode = null, baseline = null, receipt = null;
        boolean keepGoing = true;
        // object holds the attachments list. It is passed back to decodeSerializableElement as the
        // previous value, so a repeated key is decoded with the earlier list available.
        Object object = null;
        while (keepGoing) {
            decodeElementIndex = decoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is DECODE_DONE: the decoder has no more elements, so the loop ends.
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    id = decoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    // Bit n stands for element n. Input with the six required elements plus fork
                    // gives bits = 1+2+4+8+16+32+1024 = 1087.
                    bits |= 1;
                    break;
                case 1:
                    scope = decoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    bits = 2 | bits;
                    break;
                case 2:
                    threadId = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, threadId);
                    bits |= 4;
                    break;
                case 3:
                    text = decoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    bits |= 8;
                    break;
                case 4:
                    object = decoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, SavedSubmission.childSerializers[4], object);
                    bits |= 16;
                    break;
                case 5:
                    baseline = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, baseline);
                    bits |= 32;
                    break;
                case 6:
                    receipt = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, DeliveryReceiptSerializer.INSTANCE, receipt);
                    bits |= 64;
                    break;
                case 7:
                    isNewThread = decoderBeginStructure.decodeBooleanElement(serialDescriptor, 7);
                    bits |= 128;
                    break;
                case 8:
                    expectedTurnId = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, expectedTurnId);
                    bits |= 256;
                    break;
                case 9:
                    draftRevision = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, draftRevision);
                    bits |= 512;
                    break;
                case 10:
                    ff = decoderBeginStructure.decodeBooleanElement(serialDescriptor, 10);
                    bits |= 1024;
                    break;
                case 11:
                    reviewMode = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, reviewMode);
                    bits |= 2048;
                    break;
                default:
                    // Indices above 11 are elements the descriptor does not declare, so decoding
                    // stops with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        decoderBeginStructure.endStructure(serialDescriptor);
        // Each cast holds because each slot was filled only by its own element's serializer.
        // Absent elements arrive as null or false alongside bits, and bits is the only record of
        // which elements were actually read.
        return new SavedSubmission(bits, (String) id, (String) scope, (String) threadId, (String) text, (List) object, (String) baseline, (DeliveryReceipt) receipt, isNewThread, (String) expectedTurnId, (String) draftRevision, ff, (String) reviewMode);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = SavedSubmission.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match element indices 0-11. The nullable wrappers let threadId, baseline,
        // receipt, expectedTurnId, draftRevision and reviewMode accept null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, childSerializers[4], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DeliveryReceiptSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Element names are the keys in the encoded output, so renaming one changes the format and
        // stops data written under the old name from being read back into that field. The boolean
        // argument is true only for elements 6-11, which marks them optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SavedSubmission", INSTANCE, 12);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("scope", false);
        serialDescriptor.addElement("threadId", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("attachments", false);
        serialDescriptor.addElement("baseline", false);
        serialDescriptor.addElement("receipt", true);
        serialDescriptor.addElement("newThread", true);
        serialDescriptor.addElement("expectedTurnId", true);
        serialDescriptor.addElement("draftRevision", true);
        serialDescriptor.addElement("fork", true);
        serialDescriptor.addElement("reviewMode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
