/*
 * A no-argument callback that submits one of three changes through ManagementActions.submitChange,
 * chosen by the action code fixed at construction. Each branch builds a ManagementChange with only
 * the session id, an action name and config.rev filled in, leaving the other values as nulls,
 * false and zeros. All branches pass the same captured scope, callbacks, source tag and draft
 * states.
 */
package app.chat;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseFlowAction extends Lambda implements Function0 {
    /**
     * Selects the change: 0 sends "release", 1 sends "finish", and any other value sends "cancel".
     */
    public final int action;
    public final String sessionId;
    public final ManagedTask config;
    public final CoroutineScope dispatcher;
    public final MutableState scope;
    public final Function4 callbacks;
    public final String sourceTag;
    public final MutableState draftText;
    public final MutableState draftFiles;
    public final MutableState draftMeta;
    public final MutableIntState result;

    public ReleaseFlowAction(String sessionId, ManagedTask config, CoroutineScope dispatcher, MutableState scope, Function4 callbacks, String sourceTag, MutableState draftText, MutableState draftFiles, MutableState draftMeta, MutableIntState result, int action) {
        super(0);
        this.action = action;
        this.sessionId = sessionId;
        this.config = config;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.callbacks = callbacks;
        this.sourceTag = sourceTag;
        this.draftText = draftText;
        this.draftFiles = draftFiles;
        this.draftMeta = draftMeta;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                // config.rev is read without a null check, so config must be non-null when invoke
                // runs. This differs from EnableSessionTask, which falls back to revision 0.
                int rev = config.rev;
                String sessionIdValue;
                String sessionId = sessionIdValue = this.sessionId;
                // The three branches differ only in this action string. Every other
                // ManagementChange argument is identical, so a change to the shared values has to
                // be repeated in all three.
                ManagementChange change = new ManagementChange(sessionIdValue, "release", rev, null, null, null, false, 0, 0, 0, 0, null, false, 8184);
                MutableState draftTextState = this.draftText;
                MutableState draftFilesState = draftFiles;
                ManagementActions.submitChange(dispatcher, scope, callbacks, sessionId, sourceTag, draftTextState, draftFilesState, draftMeta, result, change);
                return Unit.INSTANCE;
            }
            case 1: {
                int rev = config.rev;
                String sessionIdValue;
                String sessionId = sessionIdValue = this.sessionId;
                ManagementChange change = new ManagementChange(sessionIdValue, "finish", rev, null, null, null, false, 0, 0, 0, 0, null, false, 8184);
                MutableState draftTextState = this.draftText;
                MutableState draftFilesState = draftFiles;
                ManagementActions.submitChange(dispatcher, scope, callbacks, sessionId, sourceTag, draftTextState, draftFilesState, draftMeta, result, change);
                return Unit.INSTANCE;
            }
            // Codes 2 and above, as well as negative codes, land here and send "cancel".
            default: {
                int rev = config.rev;
                String sessionIdValue;
                String sessionId = sessionIdValue = this.sessionId;
                ManagementChange change = new ManagementChange(sessionIdValue, "cancel", rev, null, null, null, false, 0, 0, 0, 0, null, false, 8184);
                MutableState draftTextState = this.draftText;
                MutableState draftFilesState = draftFiles;
                ManagementActions.submitChange(dispatcher, scope, callbacks, sessionId, sourceTag, draftTextState, draftFilesState, draftMeta, result, change);
                return Unit.INSTANCE;
            }
        }
    }
}
