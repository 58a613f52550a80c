package app.chat;

import R2.KSerializer;
import R2.UnknownFieldException;
import T2.SerialDescriptor;
import U2.CompositeDecoder;
import U2.Decoder;
import V2.GeneratedSerializer;
import V2.PluginGeneratedSerialDescriptor;
import V2.StringSerializer;
import y2.Intrinsics;

public final class SendAdviceRequestSerializer implements GeneratedSerializer {
    public static final SendAdviceRequestSerializer INSTANCE = new SendAdviceRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name and the "advice_id" key form the wire format, and renaming either
        // changes what is read and written. The single element is marked not optional.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SendAdviceToCodexRequestDto", INSTANCE, 1);
        descriptor2.addElement("advice_id", false);
        descriptor = descriptor2;
    }

    @Override
    public final void serialize(X2.z_2 encoder, Object value) {
        SendAdviceToCodexRequestDto adviceToCodexRequestDto = (SendAdviceToCodexRequestDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adviceToCodexRequestDto, "value");
        SerialDescriptor serialDescriptor = SendAdviceRequestSerializer.descriptor;
        X2.z_2 output = encoder.a(serialDescriptor);
        output.w(serialDescriptor, 0, adviceToCodexRequestDto.adviceId);
        output.x(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = SendAdviceRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String adviceId = null;
        // Reading continues until decodeElementIndex returns -1. Any index other than 0 throws
        // UnknownFieldException.
        int decoding = 1;
        int seen = 0;
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                adviceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Bit 0 tells the DTO constructor that advice_id arrived, so it can reject input
                // where it is missing. A repeated key just overwrites adviceId.
                seen = 1;
                continue;
            }
            decoding = 0;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SendAdviceToCodexRequestDto(adviceId, seen);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single required string, matching element 0 of the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
