package app.chat;

public final class ManagedTaskSerializers {
  /**
   * Each call returns the same static CompanionSerializer.INSTANCE rather than building a new
   * serializer.
   */
  public final R2.a_2 serializer() {
    return CompanionSerializer.INSTANCE;
  }
}
