/*
 * Converts WorkspaceOptionDto to and from kotlinx.serialization formats as a structure of two
 * required strings, name and path. Encoding writes both unconditionally. Decoding reads the
 * elements in whatever order the format supplies and marks each one in seen1. It then passes the
 * mask and both values to the WorkspaceOptionDto constructor.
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

public final class WorkspaceOptionDtoSerializer implements GeneratedSerializer {

   public static final WorkspaceOptionDtoSerializer INSTANCE;

   public static final PluginGeneratedSerialDescriptor descriptor;


   static {
      WorkspaceOptionDtoSerializer serializer = new WorkspaceOptionDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.WorkspaceOptionDto", serializer, 2);
      // false on both makes name and path required elements at indices 0 and 1.
      desc.addElement("name", false);
      desc.addElement("path", false);
      descriptor = desc;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      WorkspaceOptionDto dto = (WorkspaceOptionDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(dto, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Both strings are written every time with no default check, so each must be present for
      // encoding.
      output.encodeStringElement(desc, 0, dto.name);
      output.encodeStringElement(desc, 1, dto.path);
      output.endStructure(desc);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String name = null;
      String path = null;
      // Bit 1 is name and bit 2 is path. seen1 = 3 when both arrived, and input with only name
      // gives 1.
      int seen1 = 0;
      boolean running = true;

      while(running) {
         // Elements may arrive in any order; -1 ends the loop, and any index other than 0 or 1
         // throws UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            running = false;
            break;
         case 0:
            name = input.decodeStringElement(desc, 0);
            seen1 |= 1;
            break;
         case 1:
            path = input.decodeStringElement(desc, 1);
            seen1 |= 2;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      // Reached only after the loop sees -1, so every element has been consumed before the
      // structure closes.
      input.endStructure(desc);
      return new WorkspaceOptionDto(seen1, name, path);
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Index order matches the descriptor: name, then path.
      return new KSerializer[]{stringSerializer, stringSerializer};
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
