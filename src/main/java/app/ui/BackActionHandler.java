package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument screen handler that the chat screen hands its composer bar; the screen holds it
 * as a plain Function1 and casts it back to this type where it passes it on.
 */
public interface BackActionHandler extends Function1<Object, Unit> {
}
