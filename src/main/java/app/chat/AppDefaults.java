/*
 * Holds one shared Json instance, built once by AppHelpersKt.buildJson from
 * UiStateReducer.Transition20.
 */
package app.chat;

import app.shared.AppHelpersKt;
import kotlinx.serialization.json.Json;

public abstract class AppDefaults {
    public static final Json typography = AppHelpersKt.buildJson(UiStateReducer.Transition20);
}
