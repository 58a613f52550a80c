/*
 * Maps a ChatUiState to a new one through ChatUiState.copy, using three booleans fixed at
 * construction. The recording value is written into one slot. recording combined with gemini goes
 * into another, and recording combined with micReady goes into a third. The other arguments and
 * the two trailing masks decide which fields copy takes from the arguments and which it keeps from
 * the input.
 */
package app.chat;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ThreadStateCopier extends Lambda implements Function1 {
    public final boolean recording;

    public final boolean gemini;

    public final boolean micReady;

    /**
     * The parameter order (recording, micReady, gemini) differs from the field order, so callers
     * must pass micReady second.
     */
    public ThreadStateCopier(boolean recording, boolean micReady, boolean gemini) {
        super(1);
        this.recording = recording;
        this.micReady = micReady;
        this.gemini = gemini;
    }

    @Override
    public final Object invoke(Object state) {
        ChatUiState it = (ChatUiState) state;
        Intrinsics.checkNotNullParameter(it, "it");
        boolean recording = this.recording;
        // True only when both flags are set; for example, recording = true and micReady = false
        // gives false. The gemini slot below follows the same rule.
        boolean combined = recording && this.micReady;
        return ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, null,
                null, null, recording,
                false, null, false,
                false, recording && this.gemini, false,
                EmptyList.INSTANCE, false, null, false,
                false, null, null,
                false, combined, false, null,
                null, null, null,
                null, null, false, false,
                false, null, false, false,
                false, false, null,
                null, -540807169, 32767);
    }
}
