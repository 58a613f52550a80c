package app.chat;

import app.shared.AppHelpers;

public abstract class AppDefaults {
    /**
     * Built once, when the class loads, from UiStateReducer.Transition20 and shared by every
     * caller.
     */
    public static final W2.s_2 typography = AppHelpers.buildJsonConfig(UiStateReducer.Transition20);
}
