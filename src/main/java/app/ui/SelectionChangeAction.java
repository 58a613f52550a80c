/*
 * Kind 0 handles an accessibility set-selection request: it maps the offsets to the original text,
 * checks the range against the field's value and either applies it through the editor session or
 * rejects it. Every other kind draws a labelled composable, obtaining the label from target and
 * passing flag, state, controller and callback on to the label composable. Field roles therefore
 * depend on kind: for kind 0 target is the offset mapping, flag is enabled, state the current
 * value, controller the selection manager and callback the editor session.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import labels.LabelComposables;
import labels.SurfaceState;
import modifier.UiModifier;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import app.hub.compose.Bridges;

/**
 * Kind 0 applies a requested selection range to an editor; other kinds render a labelled composable.
 */
public final class SelectionChangeAction extends Lambda implements Function3 {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object state;
    public final Object controller;
    public final Object callback;

    public SelectionChangeAction(Object target, boolean flag, Object state, Object controller, Object callback, int kind) {
        super(3);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.state = state;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object callback = this.callback;
        Object controller = this.controller;
        Object state = this.state;
        boolean handled = true;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The three arguments are the start, the end and whether both offsets already
                // refer to the original text.
                int start = ((Number) first).intValue();
                int end = ((Number) second).intValue();
                boolean relativeToOriginal = (Boolean) third;
                OffsetMapping mapping = (OffsetMapping) target;
                // Offsets given in displayed text are converted back to original text before any
                // comparison, since the stored selection is in original offsets.
                if (!relativeToOriginal) {
                    start = mapping.transformedToOriginal(start);
                }
                if (!relativeToOriginal) {
                    end = mapping.transformedToOriginal(end);
                }
                // A disabled field rejects every request and returns false.
                if (flag) {
                    TextFieldValue current = (TextFieldValue) state;
                    long selection = Bridges.getSelection(current);
                    // The packed selection keeps its start in the high 32 bits and its end in the
                    // low 32 bits. If the request equals the current selection, nothing changes
                    // and the result is false.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 4294967295L)) {
                        int min = Math.min(start, end);
                        TextFieldSelectionManager manager = (TextFieldSelectionManager) controller;
                        // Both ends must lie within 0..length. With length 5, 5..5 is accepted but
                        // 2..6 is rejected. A rejected range leaves selection mode and
                        // returns false.
                        if (min >= 0) {
                            int max = Math.max(start, end);
                            AnnotatedString content = current.getAnnotatedString();
                            if (max <= content.getText().length()) {
                                // A non-empty range in displayed offsets enters selection mode. A
                                // collapsed or original-relative range leaves it (toolbar and
                                // handles hidden) instead.
                                if (!relativeToOriginal && start != end) {
                                    manager.enterSelectionMode$foundation_release(true);
                                } else {
                                    manager.exitSelectionMode$foundation_release();
                                }
                                ((EditorSession) callback).onValueChange.invoke(Bridges.textFieldValueOf(content, TextRangeKt.TextRange(start, end)));
                            } else {
                                manager.exitSelectionMode$foundation_release();
                                handled = false;
                            }
                        } else {
                            manager.exitSelectionMode$foundation_release();
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                SurfaceState surface = (SurfaceState) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                // When bits 1-2 leave the surface's stability unknown, the composer compares it: 4
                // marks it changed and 2 unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(surface) ? 4 : 2;
                }
                // An unchanged surface with a composer that allows skipping draws nothing and
                // jumps to the group end.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer integer = 0;
                    // The label comes from the target composable lambda, which is called with the
                    // composer and no change flags.
                    String label = (String) ((Function2) target).invoke(composer, integer);
                    // A blank label throws IllegalStateException before anything is drawn.
                    if (!!StringsKt.isBlank(label)) {
                        throw new IllegalStateException("Label must not be blank".toString());
                    }
                    // Shifting by 6 moves the surface's change bits from the first parameter's
                    // slot to the third parameter's slot; changed 4 becomes 256, which stays
                    // inside mask 896.
                    LabelComposables.label(label, flag, surface, (UiModifier) state, (Function3) controller, (Function0) callback, composer, changed << 6 & 896);
                }
                return Unit.INSTANCE;
        }
    }
}
