package app.common;

import java.util.List;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import app.chat.ConversationNoteDto;
import app.hub.compose.AppText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The content of one list row inside its card, told apart by kind. Kind 5 (ItemListContent3 kind 0,
 * the SectionCard rows of a thread's notes, the list ItemListContent3 is built with) draws the text
 * of the note at index.
 */
public final class ItemContentLambda extends Lambda implements Function2 {
    public final int index;
    public final int kind;
    public final List items;

    public ItemContentLambda(int index, int kind, List items) {
        super(2);
        this.index = index;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 5:
            default: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationNoteDto note = (ConversationNoteDto) this.items.get(this.index);
                    AppText.Text(note.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
