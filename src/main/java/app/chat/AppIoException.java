/*
 * An IOException subtype that carries only a message string.
 */
package app.chat;

import java.io.IOException;

public final class AppIoException extends IOException {
  public AppIoException(String message) {
    super(message);
  }
}
