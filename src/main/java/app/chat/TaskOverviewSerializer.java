/*
 * Converts a TaskOverview to and from a six-element structure: server, counts, tasks, issues,
 * cursor and activeWithIssues. Serializers for counts and the two lists come from
 * TaskOverview.serializers by index. server, cursor and activeWithIssues use the built-in string,
 * long and int serializers. deserialize collects elements in any order into locals, records which
 * appeared as bits in seenFields, and passes the mask with the values to the TaskOverview
 * constructor. serialize always writes server, and writes each other element only when it differs
 * from its empty or zero default or defaults are requested. Indexes in childSerializers, the
 * descriptor, the decode switch and the encode calls must all agree.
 */
package app.chat;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link TaskOverview}. Optional fields are only written when
 * they differ from their empty or zero defaults, or when defaults are encoded.
 */
public final class TaskOverviewSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so INSTANCE is already assigned when the descriptor
    * receives it.
    */
   public static final TaskOverviewSerializer INSTANCE = new TaskOverviewSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Only indexes 1 to 3 are read here, for counts, tasks and issues. Index 0 is unused, and
      // server takes StringSerializer directly.
      KSerializer[] kSerializerArr = TaskOverview.serializers;
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{
            stringSerializer,
            kSerializerArr[1],
            kSerializerArr[2],
            kSerializerArr[3],
            LongSerializer.INSTANCE,
            IntSerializer.INSTANCE
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      final PluginGeneratedSerialDescriptor descriptor = TaskOverviewSerializer.descriptor;
      final CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = TaskOverview.serializers;
      // Locals start at null or zero. A field missing from the input keeps that value, and its bit
      // in seenFields stays clear.
      String server = null;
      Map counts = null;
      List tasks = null;
      int decoding = 1;
      List issues = null;
      // The bits are 1 server, 2 counts, 4 tasks, 8 issues, 16 cursor and 32 activeWithIssues.
      // Input holding server, tasks and cursor gives 1 + 4 + 16 = 21.
      int seenFields = 0;
      long cursor = 0;
      int activeWithIssues = 0;
      while (decoding != 0) {
         final int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1: {
               decoding = 0;
               continue;
            }
            case 0:
               server = input.decodeStringElement(descriptor, 0);
               seenFields |= 1;
               continue;
            case 1:
               // The current local is passed as the previous value, as for tasks and issues below.
               // On the first read of each element it is null.
               counts = (Map) input.decodeSerializableElement(descriptor, 1, serializers[1], counts);
               seenFields |= 2;
               continue;
            case 2:
               tasks = (List) input.decodeSerializableElement(descriptor, 2, serializers[2], tasks);
               seenFields |= 4;
               continue;
            case 3:
               issues = (List) input.decodeSerializableElement(descriptor, 3, serializers[3], issues);
               seenFields |= 8;
               continue;
            case 4:
               cursor = input.decodeLongElement(descriptor, 4);
               seenFields |= 16;
               continue;
            case 5:
               activeWithIssues = input.decodeIntElement(descriptor, 5);
               seenFields |= 32;
               continue;
            default:
               // Any index outside -1 to 5 aborts decoding with UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }
      // endStructure closes the object before the constructor runs, so the decoder can finish its
      // own bookkeeping.
      input.endStructure(descriptor);
      return new TaskOverview(seenFields, server, counts, tasks, issues, cursor, activeWithIssues);
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      TaskOverview value = (TaskOverview) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      final PluginGeneratedSerialDescriptor descriptor = TaskOverviewSerializer.descriptor;
      final CompositeEncoder output = encoder.beginStructure(descriptor);
      // server is written unconditionally because the descriptor marks it required.
      output.encodeStringElement(descriptor, 0, value.server);
      boolean encodeCounts = output.shouldEncodeElementDefault(descriptor, 1);
      // The encode side must use the same serializer slots as childSerializers and deserialize, or
      // counts, tasks and issues would be written with mismatched serializers.
      KSerializer[] serializers = TaskOverview.serializers;
      final Map counts = value.counts;
      // counts is compared with MapsKt.emptyMap(). It is skipped when they match and the shouldEncodeElementDefault check returns
      // false.
      if (encodeCounts || !Intrinsics.areEqual(counts, MapsKt.emptyMap())) {
         output.encodeSerializableElement(descriptor, 1, serializers[1], counts);
      }
      boolean encodeTasks = output.shouldEncodeElementDefault(descriptor, 2);
      final List tasks = value.tasks;
      // tasks and issues share this list. Each is skipped when it matches the list and the shouldEncodeElementDefault check
      // returns false.
      final EmptyList emptyList = EmptyList.INSTANCE;
      if (encodeTasks || !Intrinsics.areEqual(tasks, emptyList)) {
         output.encodeSerializableElement(descriptor, 2, serializers[2], tasks);
      }
      boolean encodeIssues = output.shouldEncodeElementDefault(descriptor, 3);
      final List issues = value.issues;
      if (encodeIssues || !Intrinsics.areEqual(issues, emptyList)) {
         output.encodeSerializableElement(descriptor, 3, serializers[3], issues);
      }
      boolean encodeCursor = output.shouldEncodeElementDefault(descriptor, 4);
      // With cursor = 0 and defaults off, the element is omitted. On decode, bit 16 then stays
      // clear and the local stays 0, so the value is preserved.
      final long cursor = value.cursor;
      // A zero cursor is skipped unless the shouldEncodeElementDefault check returns true. activeWithIssues below follows
      // the same rule.
      if (encodeCursor || cursor != 0L) {
         output.encodeLongElement(descriptor, 4, cursor);
      }
      boolean encodeActive = output.shouldEncodeElementDefault(descriptor, 5);
      final int activeWithIssues = value.activeWithIssues;
      if (encodeActive || activeWithIssues != 0) {
         output.encodeIntElement(descriptor, 5, activeWithIssues);
      }
      output.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Six elements in total. Only server passes false for optional; the other five may be absent
      // from input.
      final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.TaskOverview", INSTANCE, 6);
      serialDescriptor.addElement("server", false);
      serialDescriptor.addElement("counts", true);
      serialDescriptor.addElement("tasks", true);
      serialDescriptor.addElement("issues", true);
      serialDescriptor.addElement("cursor", true);
      serialDescriptor.addElement("activeWithIssues", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
