/*
 * Converts MessagePartDto to and from kotlinx.serialization formats as seven named elements, all
 * optional. Encoding writes type only when it is not "text", and each nullable string only when it
 * is non-null, unless the format asks for defaults. Decoding loops over the element indices the
 * format reports and sets one bit in seen1 per element read. It then passes the values and the
 * mask to the MessagePartDto constructor. The descriptor order, the encode and decode indices and
 * childSerializers must all agree.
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

public final class MessagePartDtoSerializer implements GeneratedSerializer {

   /**
    * Single shared instance; the static block creates it before building the descriptor that
    * points back to it.
    */
   public static final MessagePartDtoSerializer INSTANCE;

   public static final PluginGeneratedSerialDescriptor descriptor;


   static {
      MessagePartDtoSerializer serializer = new MessagePartDtoSerializer();
      INSTANCE = serializer;
      // Serial name plus an element count of 7; elements take indices 0 to 6 in the order they are
      // added.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.MessagePartDto", serializer, 7);
      // true marks each element optional, so input that lacks it still decodes.
      desc.addElement("type", true);
      desc.addElement("text", true);
      desc.addElement("source", true);
      desc.addElement("url", true);
      desc.addElement("path", true);
      desc.addElement("label", true);
      // content_type is the wire name for the contentType field at index 6.
      desc.addElement("content_type", true);
      descriptor = desc;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      MessagePartDto dto = (MessagePartDto)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(dto, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // optional elements are only written when they differ from their defaults
      String type = dto.type;
      // type is skipped when it equals "text". For example, a plain text part encodes with no type
      // element at all.
      if(output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(type, "text")) {
         output.encodeStringElement(desc, 0, type);
      }

      // Null strings are skipped the same way. When the format asks for defaults, an explicit null
      // is written instead.
      if(output.shouldEncodeElementDefault(desc, 1) || dto.text != null) {
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, dto.text);
      }

      if(output.shouldEncodeElementDefault(desc, 2) || dto.source != null) {
         output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, dto.source);
      }

      if(output.shouldEncodeElementDefault(desc, 3) || dto.url != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, dto.url);
      }

      if(output.shouldEncodeElementDefault(desc, 4) || dto.path != null) {
         output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, dto.path);
      }

      if(output.shouldEncodeElementDefault(desc, 5) || dto.label != null) {
         output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, dto.label);
      }

      if(output.shouldEncodeElementDefault(desc, 6) || dto.contentType != null) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, dto.contentType);
      }

      // Every beginStructure must be closed by endStructure on the same descriptor.
      output.endStructure(desc);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Element i sets bit 1 << i. For example, input holding only type and text yields seen1 = 3.
      int seen1 = 0;
      String type = null;
      String text = null;
      String source = null;
      String url = null;
      String path = null;
      String label = null;
      String contentType = null;
      boolean running = true;

      while(running) {
         // -1 marks the end of the structure; any index outside 0 to 6 raises
         // UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            running = false;
            break;
         case 0:
            type = input.decodeStringElement(desc, 0);
            seen1 |= 1;
            break;
         case 1:
            // The current value is passed as the previous value. A repeated text element
            // overwrites what was read before.
            text = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, text);
            seen1 |= 2;
            break;
         case 2:
            source = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, source);
            seen1 |= 4;
            break;
         case 3:
            url = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, url);
            seen1 |= 8;
            break;
         case 4:
            path = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, path);
            seen1 |= 16;
            break;
         case 5:
            label = (String)input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, label);
            seen1 |= 32;
            break;
         case 6:
            contentType = (String)input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, contentType);
            seen1 |= 64;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      return new MessagePartDto(seen1, type, text, source, url, path, label, contentType);
   }

   @Override
   public KSerializer[] childSerializers() {
      // Order matches the descriptor: a plain string for type, then nullable strings for the six
      // other elements.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer,
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // No type parameters, so the library's default result is returned.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
