package app.chat;

import kotlinx.serialization.KSerializer;

/**
 * Reply of GET /api/tasks/{id}/management: the task's management state, absent when the task is
 * not managed.
 */
public final class ManagementEnvelope {
    public static final ManagedTaskSerializers Companion = new ManagedTaskSerializers();

    /**
     * The serializer, also for Kotlin callers of ManagementEnvelope.serializer().
     */
    public static KSerializer<ManagementEnvelope> serializer() {
        return Companion.serializer();
    }

    public final ManagedTask management;

    /**
     * Bit 1 of seenMask marks management as decoded; without it management stays null.
     */
    public ManagementEnvelope(int seenMask, ManagedTask management) {
        if ((seenMask & 1) == 0) {
            this.management = null;
        } else {
            this.management = management;
        }
    }
}
