/*
 * Returns a shared serializer singleton from its one method.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ResetCreditSummarySerializer {
    public final KSerializer serializer() {
        return SupervisorStatusDtoSerializer.INSTANCE;
    }
}
