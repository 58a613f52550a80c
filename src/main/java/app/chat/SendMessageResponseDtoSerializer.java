/*
 * Converts a SendMessageResponseDto to and from a two-element structure, thread_id and kind,
 * described by the descriptor built in the static block. deserialize reads elements in whatever
 * order the decoder reports them and records each one seen as a bit in a mask, which it hands to
 * the DTO constructor. serialize writes thread_id first and then kind. The element order in
 * childSerializers and in the descriptor must stay aligned with the indexes used in both
 * directions.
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

/**
 * Serializer for {@link SendMessageResponseDto}. The {@code kind} field is
 * optional and nullable; it is only written when it is not {@code null} or
 * when defaults are encoded.
 */
public final class SendMessageResponseDtoSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so INSTANCE is already set when the descriptor is built
    * with it.
    */
   public static final SendMessageResponseDtoSerializer INSTANCE = new SendMessageResponseDtoSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Order must follow the descriptor: index 0 is thread_id, index 1 is kind, passed through
      // BuiltinSerializersKt.getNullable.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = SendMessageResponseDtoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String threadId = null;
      String kind = null;
      // Loop flag: it stays 1 while elements remain and becomes 0 once the decoder reports -1,
      // meaning the structure is done.
      int decoding = 1;
      // Bit 1 marks thread_id and bit 2 marks kind. Input with only thread_id gives 1, and input
      // with both gives 3, which tells the constructor which fields actually appeared.
      int seenFields = 0;
      while (decoding != 0) {
         final int index = input.decodeElementIndex(descriptor);
         if (index == -1) {
            decoding = 0;
         } else if (index == 0) {
            threadId = input.decodeStringElement(descriptor, 0);
            seenFields |= 1;
         } else if (index == 1) {
            // The current kind is passed as the previous value. An explicit null yields null here
            // but still sets bit 2, so it stays distinguishable from an absent kind.
            kind = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, kind);
            seenFields |= 2;
         } else {
            // Any index other than -1, 0 or 1 aborts the whole decode.
            throw new UnknownFieldException(index);
         }
      }
      // endStructure is called after the loop and before the DTO is built, so the decoder can
      // finish the object first.
      input.endStructure(descriptor);
      return new SendMessageResponseDto(seenFields, threadId, kind);
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      SendMessageResponseDto value = (SendMessageResponseDto) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      final PluginGeneratedSerialDescriptor descriptor = SendMessageResponseDtoSerializer.descriptor;
      final CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, value.threadId);
      boolean encodeKind = output.shouldEncodeElementDefault(descriptor, 1);
      String kind = value.kind;
      // thread_id is always written. kind is skipped only when it is null and the shouldEncodeElementDefault check returns
      // false.
      if (encodeKind || kind != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, kind);
      }
      output.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // addElement's second argument marks optionality: thread_id is required and kind may be
      // absent.
      final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SendMessageResponseDto", INSTANCE, 2);
      serialDescriptor.addElement("thread_id", false);
      serialDescriptor.addElement("kind", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
