/*
 * Encodes and decodes a summary of five optional, nullable long counters: lifetime tokens, peak
 * daily tokens, current and longest streak days, and longest running turn in seconds. The
 * descriptor built in the static block fixes the element indexes 0–4, and childSerializers,
 * deserialize and serialize all follow that order. Decoding collects the values and a seen
 * bitmask, then passes both to the seen-mask constructor of TokenSummaryDto. Encoding leaves out
 * null fields unless the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TokenSummaryDtoSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it is already set when the block passes it
    * to the descriptor. Moving it below the block would hand the descriptor a null serializer.
    */
   public static final TokenSummaryDtoSerializer INSTANCE = new TokenSummaryDtoSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer serializer = LongSerializer.INSTANCE;
      // Five entries, one per element index. getNullable wraps the shared LongSerializer, so each
      // element may be a null as well as a number.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = TokenSummaryDtoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // One bit per element that was read.
      int seen = 0;
      Long lifetimeTokens = null;
      Long peakDailyTokens = null;
      Long currentStreakDays = null;
      Long longestStreakDays = null;
      Long longestRunningTurnSec = null;
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns when no elements remain.
         case -1:
            reading = false;
            break;
         case 0:
            // The earlier value is passed as previousValue, but for a plain Long the new read
            // replaces it, so a repeated key keeps its last value and the bit simply stays set.
            lifetimeTokens = (Long)input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, lifetimeTokens);
            seen |= 1;
            break;
         case 1:
            peakDailyTokens = (Long)input.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, peakDailyTokens);
            seen |= 2;
            break;
         case 2:
            currentStreakDays = (Long)input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, currentStreakDays);
            seen |= 4;
            break;
         case 3:
            longestStreakDays = (Long)input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, longestStreakDays);
            seen |= 8;
            break;
         case 4:
            longestRunningTurnSec = (Long)input.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, longestRunningTurnSec);
            seen |= 16;
            break;
         // Any index other than -1 and 0–4 throws, and no partial TokenSummaryDto is built.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // Example: input holding only peakDailyTokens = 40 and longestStreakDays = 3 gives seen = 2
      // | 8 = 10, and the other three values stay null.
      return new TokenSummaryDto(seen, lifetimeTokens, peakDailyTokens, currentStreakDays, longestStreakDays, longestRunningTurnSec);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value is cast before the null checks. A wrong type therefore fails with
      // ClassCastException, while a null passes the cast and then fails checkNotNullParameter.
      TokenSummaryDto summary = (TokenSummaryDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(summary, "value");
      PluginGeneratedSerialDescriptor desc = TokenSummaryDtoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // A null field is written only when shouldEncodeElementDefault(desc, i) is true. Otherwise it is left out of the output.
      if (output.shouldEncodeElementDefault(desc, 0) || summary.lifetimeTokens != null) {
         // Example: with Json's default settings shouldEncodeElementDefault returns false, so a
         // summary with only lifetimeTokens set writes a single key.
         output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, summary.lifetimeTokens);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || summary.peakDailyTokens != null) {
         output.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, summary.peakDailyTokens);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || summary.currentStreakDays != null) {
         output.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, summary.currentStreakDays);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || summary.longestStreakDays != null) {
         output.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, summary.longestStreakDays);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || summary.longestRunningTurnSec != null) {
         output.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, summary.longestRunningTurnSec);
      }

      output.endStructure(desc);
   }

   static {
      // The descriptor reports this fixed serial name, not the Java class name, so renaming this
      // class does not change it. The element count 5 must equal the number of addElement calls.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.TokenSummaryDto", INSTANCE, 5);
      // true marks each element optional, so decoders accept input that leaves it out. The order
      // of these calls fixes the indexes that deserialize and serialize use.
      serialDescriptor.addElement("lifetimeTokens", true);
      serialDescriptor.addElement("peakDailyTokens", true);
      serialDescriptor.addElement("currentStreakDays", true);
      serialDescriptor.addElement("longestStreakDays", true);
      serialDescriptor.addElement("longestRunningTurnSec", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The type has no type parameters, so the library's default implementation is used.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
