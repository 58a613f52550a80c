/*
 * Converts ResetCreditsDto to and from kotlinx.serialization formats as three elements. scope and
 * profile_id are required strings. summary is an optional, nullable element handled by
 * ResetCreditSummaryDtoSerializer. Decoding collects the values and a seen1 bit mask and passes
 * both to the ResetCreditsDto constructor.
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

public final class ResetCreditsDtoSerializer implements GeneratedSerializer {

   public static final ResetCreditsDtoSerializer INSTANCE;

   public static final PluginGeneratedSerialDescriptor descriptor;


   static {
      ResetCreditsDtoSerializer serializer = new ResetCreditsDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ResetCreditsDto", serializer, 3);
      // false makes scope and profile_id required; only summary at index 2 is optional.
      desc.addElement("scope", false);
      desc.addElement("profile_id", false);
      desc.addElement("summary", true);
      descriptor = desc;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ResetCreditsDto dto = (ResetCreditsDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(dto, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Both required strings are written every time, before the optional summary.
      output.encodeStringElement(desc, 0, dto.scope);
      output.encodeStringElement(desc, 1, dto.profileId);
      // summary is written only when it is non-null or the format asks for defaults.
      if(output.shouldEncodeElementDefault(desc, 2) || dto.summary != null) {
         output.encodeNullableSerializableElement(desc, 2, ResetCreditSummaryDtoSerializer.INSTANCE, dto.summary);
      }

      output.endStructure(desc);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // seen1 bits are 1 for scope, 2 for profileId and 4 for summary. For example, input with
      // scope and profile_id only gives 3.
      int seen1 = 0;
      String scope = null;
      String profileId = null;
      ResetCreditSummary summary = null;
      boolean running = true;

      while(running) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            running = false;
            break;
         case 0:
            scope = input.decodeStringElement(desc, 0);
            seen1 |= 1;
            break;
         case 1:
            profileId = input.decodeStringElement(desc, 1);
            seen1 |= 2;
            break;
         case 2:
            // The cast needs ResetCreditSummaryDtoSerializer to produce ResetCreditSummary values.
            summary = (ResetCreditSummary)input.decodeNullableSerializableElement(desc, 2, ResetCreditSummaryDtoSerializer.INSTANCE, summary);
            seen1 |= 4;
            break;
         default:
            // Any index outside 0 to 2 fails the whole decode.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      return new ResetCreditsDto(seen1, scope, profileId, summary);
   }

   @Override
   public KSerializer[] childSerializers() {
      // The nullable wrapper lets summary be read from an explicit null as well as from a value.
      KSerializer summarySerializer = BuiltinSerializersKt.getNullable(ResetCreditSummaryDtoSerializer.INSTANCE);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order must match the descriptor: scope, profile_id, then summary.
      return new KSerializer[]{stringSerializer, stringSerializer, summarySerializer};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
