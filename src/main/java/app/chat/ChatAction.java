package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen action without arguments (send, retry, dismiss, select). The chat screen's builders
 * hold these as plain Function0 values and cast them back to this type where they pass them on.
 */
public interface ChatAction extends Function0<Unit> {
}
