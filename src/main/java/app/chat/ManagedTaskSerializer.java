package app.chat;

import java.util.List;

/**
 * Hand-written serializer for ManagedTask. Element indices 0–14 tie together the descriptor, c(),
 * b() and a(), so a field added, removed or reordered in one place must change in all four.
 */
public final class ManagedTaskSerializer implements V2.z_2 {

  public static final V2.S_2 descriptor;
  public static final ManagedTaskSerializer INSTANCE;

  @Override
  public final T2.e_2 d() {
    return descriptor;
  }

  static {
    final ManagedTaskSerializer instance = new ManagedTaskSerializer();
    INSTANCE = instance;

    // The count 15 must equal the number of m calls below and the length of the array from c().
    // The serial name is fixed text and does not follow this package.
    V2.S_2 d = new V2.S_2("com.autocontrol.mobile.ManagedTask", instance, 15);
    // The second argument marks the element optional. Elements 0–9 are required; 10–14 may be
    // missing from input and fall back to ManagedTask's defaults.
    d.m("state", false);
    d.m("reason", false);
    d.m("rev", false);
    d.m("objective", false);
    d.m("step", false);
    d.m("retries", false);
    d.m("max_retries", false);
    d.m("rounds", false);
    d.m("max_rounds", false);
    d.m("expires", false);
    d.m("consultation", true);
    d.m("answers", true);
    d.m("events", true);
    d.m("pendingReceipt", true);
    d.m("allow_edits", true);

    descriptor = d;
  }

  @Override
  public final R2.a_2[] c() {
    // Entries are in descriptor index order. 9 is the long for "expires", 10 is the nullable
    // "consultation", and 13 is the boolean "pendingReceipt".
    V2.c0_2 stringSerializer = V2.c0_2.a;
    V2.E_2 intSerializer = V2.E_2.a;
    // Slots 11 and 12 take the list serializers from ManagedTask.childSerializers, so encode and
    // decode use the same instances.
    R2.a_2[] kSerializerArr = ManagedTask.childSerializers;
    return new R2.a_2[] {
      stringSerializer,
      stringSerializer,
      intSerializer,
      stringSerializer,
      stringSerializer,
      intSerializer,
      intSerializer,
      intSerializer,
      intSerializer,
      V2.K_2.a,
      h3.d_2.v(stringSerializer),
      kSerializerArr[11],
      kSerializerArr[12],
      V2.f_2.a,
      intSerializer
    };
  }

  @Override
  public final Object b(U2.b_2 decoder) {
    y2.j_2.e(decoder, "decoder");
    V2.S_2 descriptor = ManagedTaskSerializer.descriptor;
    U2.a_2 beginStructure = decoder.a(descriptor);
    R2.a_2[] kSerializerArr = ManagedTask.childSerializers;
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
      // Returns -1 when the input has no more elements. Any index outside 0–14 throws R2.d_2.
      int elementIndex = beginStructure.n(descriptor);
      switch (elementIndex) {
        case -1:
          z3 = false;
          break;
        case 0:
          stringElement = beginStructure.A(descriptor, 0);
          i |= 1;
          break;
        case 1:
          stringElement2 = beginStructure.A(descriptor, 1);
          i |= 2;
          break;
        case 2:
          iDecodeIntElement = beginStructure.s(descriptor, 2);
          i |= 4;
          break;
        case 3:
          // Local names do not follow element order: index 3 fills stringElement4 and index 4
          // fills stringElement3. The constructor call below passes them back in index order.
          stringElement4 = beginStructure.A(descriptor, 3);
          i |= 8;
          break;
        case 4:
          stringElement3 = beginStructure.A(descriptor, 4);
          i |= 16;
          break;
        case 5:
          iDecodeIntElement4 = beginStructure.s(descriptor, 5);
          i |= 32;
          break;
        case 6:
          iDecodeIntElement3 = beginStructure.s(descriptor, 6);
          i |= 64;
          break;
        case 7:
          iDecodeIntElement5 = beginStructure.s(descriptor, 7);
          i |= 128;
          break;
        case 8:
          iDecodeIntElement2 = beginStructure.s(descriptor, 8);
          i |= 256;
          break;
        case 9:
          jDecodeLongElement = beginStructure.i(descriptor, 9);
          i |= 512;
          break;
        case 10:
          // The value already decoded is passed back in, so a repeated key starts from it rather
          // than from scratch.
          str2 = (String) beginStructure.r(descriptor, 10, V2.c0_2.a, str2);
          i |= 1024;
          break;
        case 11:
          list = (List) beginStructure.u(descriptor, 11, kSerializerArr[11], list);
          i |= 2048;
          break;
        case 12:
          list2 = (List) beginStructure.u(descriptor, 12, kSerializerArr[12], list2);
          i |= 4096;
          break;
        case 13:
          z2 = beginStructure.C(descriptor, 13);
          i |= 8192;
          break;
        case 14:
          iDecodeIntElement6 = beginStructure.s(descriptor, 14);
          i |= 16384;
          break;
        default:
          throw new R2.d_2(elementIndex);
      }
    }
    // The structure must be ended before the object is built, so the decoder sees the whole
    // element has been read.
    beginStructure.t(descriptor);
    return new ManagedTask(i, stringElement, stringElement2, iDecodeIntElement, stringElement4, stringElement3, iDecodeIntElement4, iDecodeIntElement3, iDecodeIntElement5, iDecodeIntElement2, jDecodeLongElement, str2, list, list2, z2, iDecodeIntElement6);
  }

  @Override
  public final void a(X2.z_2 encoder, Object obj) {
    ManagedTask value = (ManagedTask) obj;
    y2.j_2.e(encoder, "encoder");
    y2.j_2.e(value, "value");
    V2.S_2 descriptor = ManagedTaskSerializer.descriptor;
    X2.z_2 encoderBeginStructure = encoder.a(descriptor);
    encoderBeginStructure.w(descriptor, 0, value.state);
    encoderBeginStructure.w(descriptor, 1, value.reason);
    // The int overload takes the index first and the descriptor last, unlike the string overload.
    encoderBeginStructure.m(2, value.rev, descriptor);
    encoderBeginStructure.w(descriptor, 3, value.objective);
    encoderBeginStructure.w(descriptor, 4, value.step);
    encoderBeginStructure.m(5, value.retries, descriptor);
    encoderBeginStructure.m(6, value.maxRetries, descriptor);
    encoderBeginStructure.m(7, value.rounds, descriptor);
    encoderBeginStructure.m(8, value.maxRounds, descriptor);
    encoderBeginStructure.o(descriptor, 9, value.expires);
    // Optional elements are only written when they differ from their defaults
    if (encoderBeginStructure.y(descriptor) || value.consultation != null) {
      encoderBeginStructure.q(descriptor, 10, V2.c0_2.a, value.consultation);
    }
    if (encoderBeginStructure.y(descriptor) || !y2.j_2.a(value.answers, l2.t_2.j)) {
      encoderBeginStructure.s(descriptor, 11, ManagedTask.childSerializers[11], value.answers);
    }
    if (encoderBeginStructure.y(descriptor) || !y2.j_2.a(value.events, l2.t_2.j)) {
      encoderBeginStructure.s(descriptor, 12, ManagedTask.childSerializers[12], value.events);
    }
    if (encoderBeginStructure.y(descriptor) || value.pendingReceipt) {
      encoderBeginStructure.c(descriptor, 13, value.pendingReceipt);
    }
    if (encoderBeginStructure.y(descriptor) || value.allowEdits != 0) {
      encoderBeginStructure.m(14, value.allowEdits, descriptor);
    }
    // Closes the structure opened by encoder.a; nothing may be written after it.
    encoderBeginStructure.x(descriptor);
  }
}
