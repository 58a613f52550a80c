/*
 * Declares an empty interface with no methods or constants.
 */
package app.chat;

public interface UiMarker {
}
