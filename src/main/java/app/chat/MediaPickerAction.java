/*
 * A zero-argument callback that starts an activity-result launcher with a MIME type filter.
 * classId 0 asks for images only, and any other id allows every type.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class MediaPickerAction extends Lambda implements Function0 {
    public final ManagedActivityResultLauncher $launcher;
    public final int classId;

    public MediaPickerAction(ManagedActivityResultLauncher threadRepository, int i) {
        super(0);
        this.classId = i;
        this.$launcher = threadRepository;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The string is the launcher's input, so the launcher's contract must accept a
                // MIME type string.
                this.$launcher.launch("image/*");
                return Unit.INSTANCE;
            default:
                this.$launcher.launch("*/*");
                return Unit.INSTANCE;
        }
    }
}
