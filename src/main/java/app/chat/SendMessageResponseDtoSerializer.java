package app.chat;

import V2.GeneratedSerializer;
import V2.PluginGeneratedSerialDescriptor;
import U2.CompositeDecoder;
import U2.Decoder;
import X2.z_2;
import R2.KSerializer;
import R2.UnknownFieldException;
import T2.SerialDescriptor;
import V2.StringSerializer;
import app.codex.ui.d_2;
import y2.Intrinsics;

/**
 * Serializer for {@link SendMessageResponseDto}. The {@code kind} field is
 * optional and nullable; it is only written when it is not {@code null} or
 * when defaults are encoded.
 */
public final class SendMessageResponseDtoSerializer implements GeneratedSerializer {
   public static final SendMessageResponseDtoSerializer INSTANCE = new SendMessageResponseDtoSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Order must follow the descriptor: index 0 is thread_id, index 1 is kind, passed through
      // d_2.v.
      return new KSerializer[]{StringSerializer.INSTANCE, d_2.v(StringSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.e(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = SendMessageResponseDtoSerializer.descriptor;
      CompositeDecoder input = decoder.a(descriptor);
      String threadId = null;
      String kind = null;
      int decoding = 1;
      // Bit 1 marks thread_id as read and bit 2 marks kind, so both present gives 3. The mask goes
      // to the constructor unchanged.
      int seenFields = 0;
      while (decoding != 0) {
         final int index = input.n(descriptor);
         // An index of -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
         if (index == -1) {
            decoding = 0;
         } else if (index == 0) {
            threadId = input.A(descriptor, 0);
            seenFields |= 1;
         } else if (index == 1) {
            kind = (String) input.r(descriptor, 1, StringSerializer.INSTANCE, kind);
            seenFields |= 2;
         } else {
            throw new UnknownFieldException(index);
         }
      }
      input.t(descriptor);
      return new SendMessageResponseDto(seenFields, threadId, kind);
   }

   @Override
   public void serialize(z_2 encoder, Object obj) {
      SendMessageResponseDto value = (SendMessageResponseDto) obj;
      Intrinsics.e(encoder, "encoder");
      Intrinsics.e(value, "value");
      final PluginGeneratedSerialDescriptor descriptor = SendMessageResponseDtoSerializer.descriptor;
      final z_2 output = encoder.a(descriptor);
      output.w(descriptor, 0, value.threadId);
      boolean encodeKind = output.y(descriptor);
      String kind = value.kind;
      // thread_id is always written. kind is skipped only when it is null and the y check returns
      // false.
      if (encodeKind || kind != null) {
         output.q(descriptor, 1, StringSerializer.INSTANCE, kind);
      }
      output.x(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The element order below fixes the indices 0 and 1 used in deserialize and serialize. The
      // count 2 must equal the number of elements added.
      final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SendMessageResponseDto", INSTANCE, 2);
      serialDescriptor.m("thread_id", false);
      serialDescriptor.m("kind", true);
      descriptor = serialDescriptor;
   }
}
