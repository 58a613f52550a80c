/*
 * Serializes ReviewAnswer with kotlinx.serialization as two required strings, "id" and "response".
 * deserialize accepts them in any order and records each one in a bit mask that goes to the
 * ReviewAnswer constructor. serialize writes both every time, because neither has a default to
 * skip.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReviewAnswerSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Static fields initialize in textual order, so INSTANCE is set before the static block hands
     * it to the descriptor.
     */
    public static final ReviewAnswerSerializer INSTANCE = new ReviewAnswerSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ReviewAnswer", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // false for both elements marks them required, so neither has a default value to omit.
        pluginGeneratedSerialDescriptor.addElement("response", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer instance serves both positions, in descriptor order 0 then 1.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String response = null;
        boolean reading = true;
        String id = null;
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 means the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                mask |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                response = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                mask |= 2;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Both fields present give mask 3, while input with only "id" gives 1 and leaves response
        // null for the constructor.
        return new ReviewAnswer(mask, id, response);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReviewAnswer reviewAnswer = (ReviewAnswer) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(reviewAnswer, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Both strings are written with no default check, in index order.
        composite.encodeStringElement(pluginGeneratedSerialDescriptor, 0, reviewAnswer.id);
        composite.encodeStringElement(pluginGeneratedSerialDescriptor, 1, reviewAnswer.response);
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
