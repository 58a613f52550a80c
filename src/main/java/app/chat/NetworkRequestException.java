/*
 * Signals a failed network request as an IOException carrying only a message.
 */
package app.chat;

import java.io.IOException;
import org.jetbrains.annotations.NotNull;

public final class NetworkRequestException extends IOException {

    public NetworkRequestException(@NotNull
    java.lang.String message) {
        super(message);
    }
}
