/*
 * Encodes and decodes ManagedTask values for kotlinx.serialization against a fixed 15-element
 * descriptor built once in the static initializer. The element index is the shared key: the
 * descriptor order, the childSerializers array, the decode switch and the encode calls all use the
 * same 0–14 numbering. Adding or reordering a field therefore means changing all four together.
 * Decoding accepts elements in any order, collects them into locals plus a presence bit mask, and
 * passes both to a ManagedTask constructor. Encoding always writes elements 0–9 and writes 10–14
 * only when they differ from their defaults or the format asks for defaults.
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ManagedTaskSerializer implements GeneratedSerializer {

  /**
   * Built in the static block. Elements 10–14 are registered with the optional flag (second
   * addElement argument true), which is what lets serialize leave them out and lets input omit
   * them.
   */
  public static final PluginGeneratedSerialDescriptor descriptor;
  /**
   * Singleton used by callers; it is assigned before the descriptor is built.
   */
  public static final ManagedTaskSerializer INSTANCE;

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // The instance must exist first because the descriptor constructor takes it as its owning
    // serializer.
    final ManagedTaskSerializer instance = new ManagedTaskSerializer();
    INSTANCE = instance;

    // The element count 15 must equal the number of addElement calls below and the highest decode
    // case plus one.
    PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ManagedTask", instance, 15);
    d.addElement("state", false);
    d.addElement("reason", false);
    d.addElement("rev", false);
    d.addElement("objective", false);
    d.addElement("step", false);
    d.addElement("retries", false);
    d.addElement("max_retries", false);
    d.addElement("rounds", false);
    d.addElement("max_rounds", false);
    d.addElement("expires", false);
    d.addElement("consultation", true);
    d.addElement("answers", true);
    d.addElement("events", true);
    d.addElement("pendingReceipt", true);
    d.addElement("allow_edits", true);

    descriptor = d;
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    KSerializer[] kSerializerArr = ManagedTask.childSerializers;
    return new KSerializer[] {
      stringSerializer,
      stringSerializer,
      intSerializer,
      stringSerializer,
      stringSerializer,
      intSerializer,
      intSerializer,
      intSerializer,
      intSerializer,
      LongSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(stringSerializer),
      kSerializerArr[11],
      kSerializerArr[12],
      BooleanSerializer.INSTANCE,
      intSerializer
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor descriptor = ManagedTaskSerializer.descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    KSerializer[] kSerializerArr = ManagedTask.childSerializers;
    // Locals start at Java defaults. An element missing from the input leaves its local at null, 0
    // or false, and only the mask records that it was absent.
    String stringElement = null;
    String stringElement2 = null;
    int iDecodeIntElement = 0;
    String stringElement3 = null;
    String stringElement4 = null;
    int iDecodeIntElement2 = 0;
    int iDecodeIntElement3 = 0;
    int iDecodeIntElement4 = 0;
    int iDecodeIntElement5 = 0;
    long jDecodeLongElement = 0;
    String str2 = null;
    List list = null;
    List list2 = null;
    boolean z2 = false;
    int iDecodeIntElement6 = 0;
    // Bit mask of the elements that were present in the input
    int i = 0;
    boolean z3 = true;
    while (z3) {
      // Returns -1 when the input has no more elements. Any index outside 0–14 throws UnknownFieldException.
      int elementIndex = beginStructure.decodeElementIndex(descriptor);
      switch (elementIndex) {
        case -1:
          z3 = false;
          break;
        case 0:
          stringElement = beginStructure.decodeStringElement(descriptor, 0);
          // Each case sets bit 1 << index. For example, input holding only state and rev ends with
          // a mask of 1 | 4 = 5.
          i |= 1;
          break;
        case 1:
          stringElement2 = beginStructure.decodeStringElement(descriptor, 1);
          i |= 2;
          break;
        case 2:
          iDecodeIntElement = beginStructure.decodeIntElement(descriptor, 2);
          i |= 4;
          break;
        case 3:
          stringElement4 = beginStructure.decodeStringElement(descriptor, 3);
          i |= 8;
          break;
        case 4:
          stringElement3 = beginStructure.decodeStringElement(descriptor, 4);
          i |= 16;
          break;
        case 5:
          iDecodeIntElement4 = beginStructure.decodeIntElement(descriptor, 5);
          i |= 32;
          break;
        case 6:
          iDecodeIntElement3 = beginStructure.decodeIntElement(descriptor, 6);
          i |= 64;
          break;
        case 7:
          iDecodeIntElement5 = beginStructure.decodeIntElement(descriptor, 7);
          i |= 128;
          break;
        case 8:
          iDecodeIntElement2 = beginStructure.decodeIntElement(descriptor, 8);
          i |= 256;
          break;
        case 9:
          jDecodeLongElement = beginStructure.decodeLongElement(descriptor, 9);
          i |= 512;
          break;
        case 10:
          str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, str2);
          i |= 1024;
          break;
        case 11:
          // The list decoded so far is passed as the previous value, so a repeated key is decoded
          // with the earlier result in hand.
          list = (List) beginStructure.decodeSerializableElement(descriptor, 11, kSerializerArr[11], list);
          i |= 2048;
          break;
        case 12:
          list2 = (List) beginStructure.decodeSerializableElement(descriptor, 12, kSerializerArr[12], list2);
          i |= 4096;
          break;
        case 13:
          z2 = beginStructure.decodeBooleanElement(descriptor, 13);
          i |= 8192;
          break;
        case 14:
          iDecodeIntElement6 = beginStructure.decodeIntElement(descriptor, 14);
          i |= 16384;
          break;
        default:
          throw new UnknownFieldException(elementIndex);
      }
    }
    // endStructure must follow the loop so the decoder finishes the object before the task is
    // built.
    beginStructure.endStructure(descriptor);
    // Arguments after the mask follow element index order. That is why locals named out of
    // sequence (stringElement4 for element 3, iDecodeIntElement4 for element 5, and so on) appear
    // here in this order.
    return new ManagedTask(i, stringElement, stringElement2, iDecodeIntElement, stringElement4, stringElement3, iDecodeIntElement4, iDecodeIntElement3, iDecodeIntElement5, iDecodeIntElement2, jDecodeLongElement, str2, list, list2, z2, iDecodeIntElement6);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    ManagedTask value = (ManagedTask) obj;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor descriptor = ManagedTaskSerializer.descriptor;
    CompositeEncoder encoderBeginStructure = encoder.beginStructure(descriptor);
    // Elements 0–9 are written unconditionally, in index order, straight from the task's fields.
    encoderBeginStructure.encodeStringElement(descriptor, 0, value.state);
    encoderBeginStructure.encodeStringElement(descriptor, 1, value.reason);
    encoderBeginStructure.encodeIntElement(descriptor, 2, value.rev);
    encoderBeginStructure.encodeStringElement(descriptor, 3, value.objective);
    encoderBeginStructure.encodeStringElement(descriptor, 4, value.step);
    encoderBeginStructure.encodeIntElement(descriptor, 5, value.retries);
    encoderBeginStructure.encodeIntElement(descriptor, 6, value.maxRetries);
    encoderBeginStructure.encodeIntElement(descriptor, 7, value.rounds);
    encoderBeginStructure.encodeIntElement(descriptor, 8, value.maxRounds);
    encoderBeginStructure.encodeLongElement(descriptor, 9, value.expires);
    // Optional elements are only written when they differ from their defaults
    if (encoderBeginStructure.shouldEncodeElementDefault(descriptor, 10) || value.consultation != null) {
      encoderBeginStructure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.consultation);
    }
    // Comparison with EmptyList follows List equality, so any empty list, not only that singleton,
    // counts as the default and is skipped.
    if (encoderBeginStructure.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(value.answers, EmptyList.INSTANCE)) {
      encoderBeginStructure.encodeSerializableElement(descriptor, 11, ManagedTask.childSerializers[11], value.answers);
    }
    if (encoderBeginStructure.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(value.events, EmptyList.INSTANCE)) {
      encoderBeginStructure.encodeSerializableElement(descriptor, 12, ManagedTask.childSerializers[12], value.events);
    }
    if (encoderBeginStructure.shouldEncodeElementDefault(descriptor, 13) || value.pendingReceipt) {
      encoderBeginStructure.encodeBooleanElement(descriptor, 13, value.pendingReceipt);
    }
    // The default for allow_edits is taken as 0 here, matching the int serializer at index 14.
    if (encoderBeginStructure.shouldEncodeElementDefault(descriptor, 14) || value.allowEdits != 0) {
      encoderBeginStructure.encodeIntElement(descriptor, 14, value.allowEdits);
    }
    encoderBeginStructure.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // Delegates to the interface's default implementation.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
