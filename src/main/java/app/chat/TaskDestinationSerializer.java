/*
 * Converts TaskDestination to and from a two-element structure: a string named thread at index 0
 * and a SessionDto named session at index 1. The static block builds the single INSTANCE and the
 * descriptor that both directions hand to the encoder or decoder. serialize writes both elements
 * in index order. deserialize reads whatever indices the decoder reports, keeps the values and a
 * presence bitmask, and passes all three to the TaskDestination constructor.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TaskDestinationSerializer implements GeneratedSerializer<TaskDestination> {
   @NotNull
   public static final TaskDestinationSerializer INSTANCE;
   @NotNull
   public static final PluginGeneratedSerialDescriptor descriptor;

   @NotNull
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor's element indices: the string serializer for index 0,
      // then SessionDtoSerializer for index 1.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)SessionDtoSerializer.INSTANCE};
   }

   @NotNull
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @NotNull
   public final TaskDestination deserialize(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      String thread = null;
      boolean readSequentially = true;
      SessionDto session = null;
      // Presence mask: bit 1 marks thread and bit 2 marks session, so a payload holding both gives
      // 3 and one holding only session gives 2.
      int bits = 0;
      while (readSequentially) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than -1, 0 or
            // 1 throws UnknownFieldException.
            case -1:
               readSequentially = false;
               break;
            case 0:
               thread = compositeDecoder.decodeStringElement(descriptor, 0);
               bits |= 1;
               break;
            case 1:
               // The earlier session is passed back in, so a repeated element reaches the decoder
               // with the first result as its old value.
               session = (SessionDto) compositeDecoder.decodeSerializableElement(descriptor, 1, SessionDtoSerializer.INSTANCE, session);
               bits |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      compositeDecoder.endStructure(descriptor);
      // The arguments follow the constructor's order of mask, session, thread rather than the
      // element order; an element that never arrived leaves its local null.
      return new TaskDestination(bits, session, thread);
   }

   public void serialize(@NotNull Encoder encoder, @NotNull TaskDestination value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, value.thread);
      output.encodeSerializableElement(descriptor, 1, (SerializationStrategy)SessionDtoSerializer.INSTANCE, value.session);
      output.endStructure(descriptor);
   }

   static {
      TaskDestinationSerializer var0 = new TaskDestinationSerializer();
      INSTANCE = var0;
      // Elements are added in index order and both are marked not optional; the count 2 must equal
      // the number of addElement calls.
      PluginGeneratedSerialDescriptor var1 = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.TaskDestination", (GeneratedSerializer)var0, 2);
      var1.addElement("thread", false);
      var1.addElement("session", false);
      descriptor = var1;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
