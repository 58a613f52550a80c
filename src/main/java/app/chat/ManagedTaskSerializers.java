package app.chat;

import kotlinx.serialization.KSerializer;

public final class ManagedTaskSerializers {
  /**
   * Each call returns the same static ManagementEnvelopeSerializer.instance rather than building a
   * new serializer.
   */
  public final KSerializer<ManagementEnvelope> serializer() {
    return ManagementEnvelopeSerializer.instance;
  }
}
