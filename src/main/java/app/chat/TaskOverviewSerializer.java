package app.chat;

import V2.GeneratedSerializer;
import V2.PluginGeneratedSerialDescriptor;
import U2.CompositeDecoder;
import U2.Decoder;
import X2.z_2;
import R2.KSerializer;
import R2.UnknownFieldException;
import T2.SerialDescriptor;
import V2.IntSerializer;
import V2.LongSerializer;
import V2.StringSerializer;
import l2.EmptyList;
import l2.EmptyMap;
import java.util.List;
import java.util.Map;
import y2.Intrinsics;

/**
 * Serializer for {@link TaskOverview}. Optional fields are only written when
 * they differ from their empty or zero defaults, or when defaults are encoded.
 */
public final class TaskOverviewSerializer implements GeneratedSerializer {
   public static final TaskOverviewSerializer INSTANCE = new TaskOverviewSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Entries 1 to 3 come from TaskOverview.serializers, which deserialize and serialize also
      // read, so one change there affects all three places. The array order must follow the
      // descriptor.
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
      Intrinsics.e(decoder, "decoder");
      final PluginGeneratedSerialDescriptor descriptor = TaskOverviewSerializer.descriptor;
      final CompositeDecoder input = decoder.a(descriptor);
      KSerializer[] serializers = TaskOverview.serializers;
      String server = null;
      Map counts = null;
      List tasks = null;
      int decoding = 1;
      List issues = null;
      // There is one bit per index: 1 server, 2 counts, 4 tasks, 8 issues, 16 cursor, 32
      // activeWithIssues. All six seen gives 63, and only server seen gives 1.
      int seenFields = 0;
      // A field that never arrives reaches the constructor with these starting values: null for
      // the text and collections, 0 for the numbers.
      long cursor = 0;
      int activeWithIssues = 0;
      while (decoding != 0) {
         final int index = input.n(descriptor);
         switch (index) {
            case -1: {
               decoding = 0;
               continue;
            }
            case 0:
               server = input.A(descriptor, 0);
               seenFields |= 1;
               continue;
            case 1:
               counts = (Map) input.u(descriptor, 1, serializers[1], counts);
               seenFields |= 2;
               continue;
            case 2:
               tasks = (List) input.u(descriptor, 2, serializers[2], tasks);
               seenFields |= 4;
               continue;
            case 3:
               issues = (List) input.u(descriptor, 3, serializers[3], issues);
               seenFields |= 8;
               continue;
            case 4:
               cursor = input.i(descriptor, 4);
               seenFields |= 16;
               continue;
            case 5:
               activeWithIssues = input.s(descriptor, 5);
               seenFields |= 32;
               continue;
            // Any index outside 0 to 5 throws, while -1 ends the loop.
            default:
               throw new UnknownFieldException(index);
         }
      }
      input.t(descriptor);
      return new TaskOverview(seenFields, server, counts, tasks, issues, cursor, activeWithIssues);
   }

   @Override
   public void serialize(z_2 encoder, Object obj) {
      TaskOverview value = (TaskOverview) obj;
      Intrinsics.e(encoder, "encoder");
      Intrinsics.e(value, "value");
      final PluginGeneratedSerialDescriptor descriptor = TaskOverviewSerializer.descriptor;
      final z_2 output = encoder.a(descriptor);
      output.w(descriptor, 0, value.server);
      boolean encodeCounts = output.y(descriptor);
      KSerializer[] serializers = TaskOverview.serializers;
      final Map counts = value.counts;
      // counts is compared with EmptyMap.j. It is skipped when they match and the y check returns
      // false.
      if (encodeCounts || !Intrinsics.a(counts, EmptyMap.j)) {
         output.s(descriptor, 1, serializers[1], counts);
      }
      boolean encodeTasks = output.y(descriptor);
      final List tasks = value.tasks;
      // tasks and issues share this list. Each is skipped when it matches the list and the y check
      // returns false.
      final EmptyList emptyList = EmptyList.j;
      if (encodeTasks || !Intrinsics.a(tasks, emptyList)) {
         output.s(descriptor, 2, serializers[2], tasks);
      }
      boolean encodeIssues = output.y(descriptor);
      final List issues = value.issues;
      if (encodeIssues || !Intrinsics.a(issues, emptyList)) {
         output.s(descriptor, 3, serializers[3], issues);
      }
      boolean encodeCursor = output.y(descriptor);
      final long cursor = value.cursor;
      // A zero cursor is skipped unless the y check returns true. activeWithIssues below follows
      // the same rule.
      if (encodeCursor || cursor != 0L) {
         output.o(descriptor, 4, cursor);
      }
      boolean encodeActive = output.y(descriptor);
      final int activeWithIssues = value.activeWithIssues;
      if (encodeActive || activeWithIssues != 0) {
         // Unlike o above, this call takes the index first and the descriptor last.
         output.m(5, activeWithIssues, descriptor);
      }
      output.x(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The count 6 must equal the number of elements added below, and their order fixes indices 0
      // to 5. Only server is added with false.
      final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.TaskOverview", INSTANCE, 6);
      serialDescriptor.m("server", false);
      serialDescriptor.m("counts", true);
      serialDescriptor.m("tasks", true);
      serialDescriptor.m("issues", true);
      serialDescriptor.m("cursor", true);
      serialDescriptor.m("activeWithIssues", true);
      descriptor = serialDescriptor;
   }
}
