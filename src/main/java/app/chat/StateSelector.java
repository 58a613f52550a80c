/*
 * Supplies a fresh snapshot state seeded from one value of a chat UI state, with the value picked
 * by branch.
 */
package app.chat;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateSelector extends Lambda implements Function0 {

    /** Selects which value of {@link #owner} is wrapped in a new state. */
    public final int branch;
    public final ChatUiState owner;

    public StateSelector(ChatUiState owner, int branch) {
        super(0);
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(owner.useKoreanModel), SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                // True when offline voice is forced or system dictation is unavailable. It is
                // false only when both settings allow system dictation.
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(owner.offlineVoiceOnly || !owner.systemDictationAvailable), SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(owner.defaultRecordingTarget, SnapshotStateKt.structuralEqualityPolicy());
            // Branch 3 and any unlisted value fall through to the dictation terms.
            default:
                return SnapshotStateKt.mutableStateOf(owner.dictationTerms, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
