package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A screen handler that the chat screen hands its composer bar; the screen holds it as a plain
 * Function1 and casts it back to this type where it passes it on. The voice review sheet calls it
 * with two arguments (text, raw) to retry the transcription.
 */
public interface BackActionHandler extends Function1<Object, Unit>, Function2<Object, Object, Unit> {
}
