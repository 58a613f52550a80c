/*
 * Draws the text inside a TextButton row for one ConsultationDto, choosing between two labels by
 * the index fixed at construction. The caller passes the button's RowScope, the Composer and the
 * changed-flags number, in that order. Index 0 shows which workspace and question the consultation
 * belongs to. Any other index shows an action word that depends on the response count. Both
 * branches run the same Compose skip check before drawing anything.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import app.hub.compose.AppText;

public final class ButtonLabelContent
        extends Lambda
        implements Function3 {

    /**
     * Selects the branch in invoke. 0 gives the workspace and question label, and every other
     * value, negatives included, gives the action label.
     */
    public final int index;

    /**
     * Read only inside invoke, and both branches dereference it.
     */
    public final ConsultationDto item;

    public ButtonLabelContent(ConsultationDto consultationDto,
                              int i) {
        super(3);
        this.index = i;
        this.item = consultationDto;
    }

    @Override
    public final Object invoke(Object obj,
                               Object obj2,
                               Object obj3) {
        switch (index) {
            case 0: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Fails with Kotlin's null-parameter error if the receiver scope is null. The name
                // string only labels that error.
                Intrinsics.checkNotNullParameter(buttonScope,
                        "$this$TextButton");
                // When the flags report no change and the composer allows skipping, the earlier
                // output is kept and nothing is drawn. Any other flags value draws the label.
                if ((intValue & 81) == 16 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    ConsultationDto consultationDto = this.item;
                    // For workspaceName "A" and question "B" the label reads "A · B". This call
                    // passes 2 in one numeric slot and 3072 and 122878 as trailing values, unlike
                    // the default branch.
                    AppText.Text(consultationDto.workspaceName +
                                    " · " +
                                    consultationDto.question,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            2,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            3072,
                            122878);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A responseCount of 3 shows "보관" (archive). A count of 0 or below shows "삭제"
                // (delete).
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope,
                        "$this$TextButton");
                if ((intValue & 81) == 16 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(this.item.responseCount > 0 ? "보관" : "삭제",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
        }
    }
}
