/*
 * Builds a one-argument callback that writes its argument, or a value derived from it, into a
 * single MutableState, with switchIndex choosing how the argument is cast and transformed. Most
 * branches store a non-null String as given. Index 3 stores a Boolean, and index 4 stores text cut
 * to 1600 characters. Index 1 returns a disposal handle for a speech recognizer held in the state.
 * The default branch stores a copy of a Configuration. The state is shared with the code that
 * built the callback, so every write is visible to readers of that state.
 */
package app.chat;

import android.content.res.Configuration;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.format.DateTimeFormatter;

import android.speech.SpeechRecognizer;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.text.StringsKt;

/**
 * One class backs several callbacks, and switchIndex picks the branch. Every value outside 0 to 9
 * and 13 takes the Configuration branch.
 */
public final class StateSetterLambda extends Lambda implements Function1 {
    public final int switchIndex;
    public final MutableState state;

    public StateSetterLambda(MutableState state, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Each branch casts obj to the type it expects, so a caller that passes a different type
        // gets a ClassCastException before the state changes.
        switch (switchIndex) {
            case 0: {
                String value = (String) obj;
                // checkNotNullParameter throws on a null argument, so the String branches never
                // store null.
                Intrinsics.checkNotNullParameter(value, "it");
                DateTimeFormatter timeFormatter = ChatTitles.timeFormatter;
                state.setValue(value);
                return unit;
            }
            case 1:
                // This branch does not change the state right away; it only returns a result whose
                // dispose action runs later.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // On leaving the composition a recognizer still held (a voice-pack check) is
                // destroyed and the state cleared.
                return (DisposableEffectResult) () -> {
                    SpeechRecognizer recognizer = (SpeechRecognizer) state.getValue();
                    if (recognizer != null) {
                        recognizer.destroy();
                    }
                    // Setting the state to null after destroy means a repeated dispose finds null
                    // and skips destroy.
                    state.setValue(null);
                };
            // 5 to 8: the control dialog's text fields (ControlDialogContent); 9: the JSON answer
            // note of the request dialog; 13: the goal dialog's draft objective.
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 13: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                state.setValue(value);
                return unit;
            }
            case 3: {
                Boolean value = (Boolean) obj;
                // Unboxing the Boolean means a null argument throws NullPointerException here,
                // before the state is written.
                value.booleanValue();
                int initialState = VoiceScreens.INITIAL_STATE;
                state.setValue(value);
                return unit;
            }
            case 4: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // Example: a 2000-character string is stored as its first 1600 characters, while a
                // 50-character string is stored unchanged.
                String truncated = StringsKt.take(value, 1600);
                int initialState = VoiceScreens.INITIAL_STATE;
                state.setValue(truncated);
                return unit;
            }
            default: {
                Configuration configuration = (Configuration) obj;
                // A new Configuration is stored so that later changes to the passed object do not
                // alter the value already held in the state.
                Configuration copy = new Configuration(configuration);
                ProvidableCompositionLocal compositionLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
                state.setValue(copy);
                return unit;
            }
        }
    }
}
