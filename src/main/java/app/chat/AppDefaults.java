package app.chat;

import app.shared.AppHelpers;
import kotlinx.serialization.json.JsonImpl;

public abstract class AppDefaults {
    /**
     * Built once, when the class loads, from UiStateReducer.Transition20 and shared by every
     * caller.
     */
    public static final JsonImpl typography = AppHelpers.buildJsonConfig(UiStateReducer.Transition20);
}
