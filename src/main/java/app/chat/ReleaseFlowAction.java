package app.chat;

import management.ManagementActions;

/**
 * One lambda covers three change verbs chosen by action: 0 sends "release", 1 sends "finish", and
 * any other value sends "cancel".
 */
public final class ReleaseFlowAction extends y2.Lambda implements x2.Function0 {
    public final int action;
    public final String sessionId;
    public final ManagedTask config;
    public final I2.y_2 dispatcher;
    public final N.c0_2 scope;
    public final x2.g_2 callbacks;
    public final String sourceTag;
    public final N.c0_2 draftText;
    public final N.c0_2 draftFiles;
    public final N.c0_2 draftMeta;
    public final N.h0_2 result;

    /**
     * action is the last constructor argument, after draftMeta and result.
     */
    public ReleaseFlowAction(String sessionId, ManagedTask config, I2.y_2 dispatcher, N.c0_2 scope, x2.g_2 callbacks, String sourceTag, N.c0_2 draftText, N.c0_2 draftFiles, N.c0_2 draftMeta, N.h0_2 result, int action) {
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
                // config must be non-null, because its rev is read with no check.
                int rev = config.rev;
                String sessionIdValue;
                String sessionId = sessionIdValue = this.sessionId;
                // The three branches differ only in the verb. Every other option stays null, false
                // or 0.
                ManagementChange change = new ManagementChange(sessionIdValue, "release", rev, null, null, null, false, 0, 0, 0, 0, null, false, 8184);
                N.c0_2 draftTextState = this.draftText;
                N.c0_2 draftFilesState = draftFiles;
                ManagementActions.submitChange(dispatcher, scope, callbacks, sessionId, sourceTag, draftTextState, draftFilesState, draftMeta, result, change);
                return k2.Unit.INSTANCE;
            }
            case 1: {
                int rev = config.rev;
                String sessionIdValue;
                String sessionId = sessionIdValue = this.sessionId;
                ManagementChange change = new ManagementChange(sessionIdValue, "finish", rev, null, null, null, false, 0, 0, 0, 0, null, false, 8184);
                N.c0_2 draftTextState = this.draftText;
                N.c0_2 draftFilesState = draftFiles;
                ManagementActions.submitChange(dispatcher, scope, callbacks, sessionId, sourceTag, draftTextState, draftFilesState, draftMeta, result, change);
                return k2.Unit.INSTANCE;
            }
            default: {
                int rev = config.rev;
                String sessionIdValue;
                String sessionId = sessionIdValue = this.sessionId;
                ManagementChange change = new ManagementChange(sessionIdValue, "cancel", rev, null, null, null, false, 0, 0, 0, 0, null, false, 8184);
                N.c0_2 draftTextState = this.draftText;
                N.c0_2 draftFilesState = draftFiles;
                ManagementActions.submitChange(dispatcher, scope, callbacks, sessionId, sourceTag, draftTextState, draftFilesState, draftMeta, result, change);
                return k2.Unit.INSTANCE;
            }
        }
    }
}
