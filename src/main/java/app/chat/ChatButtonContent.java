/*
 * Supplies thirty reusable three-argument content lambdas. All of them share this one class, and
 * each picks its body by the variant number fixed at construction. A caller passes one of the
 * static instances wherever a three-argument content function is expected. Compose then calls
 * invoke with a scope receiver, the Composer and a number of change flags. Every variant except 26
 * casts the receiver to RowScope and emits a single AppText.Text label. Variant 26 casts to
 * LazyItemScope and emits a Spacer instead. In each branch the same two-step order holds: first
 * the change-flag test combined with composer.getSkipping(), then either skipToGroupEnd or
 * emitting the content. Instances hold no state beyond the final variant, so one static field can
 * be handed to any number of call sites.
 */
package app.chat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda and implements the raw Function3, so invoke takes and returns plain Object. The
 * casts inside each branch are what give the arguments their real types, so the compiler cannot
 * catch a wrong receiver kind at the call site.
 */
public final class ChatButtonContent extends Lambda implements Function3 {

    /**
     * Variant 0 opens a dense run from 0 to 29, one number per field in declaration order. Every
     * field passes arity 3, matching the three parameters of invoke.
     */
    public static final ChatButtonContent versionConfirmButton = new ChatButtonContent(3, 0);

    public static final ChatButtonContent installLatestButton = new ChatButtonContent(3, 1);

    public static final ChatButtonContent browserDownloadButton = new ChatButtonContent(3, 2);

    /**
     * Variant 3 shows exactly the same label string as variant 22 (refreshListButton). The two
     * live in separate branches, so editing the wording of one leaves the other unchanged.
     */
    public static final ChatButtonContent refreshButton = new ChatButtonContent(3, 3);

    /**
     * Variant 4 and variant 11 (dialogCloseButton) render an identical label through two separate
     * branches.
     */
    public static final ChatButtonContent closeButton = new ChatButtonContent(3, 4);

    /**
     * Variant 5 shares its label with variant 27 (retryTextButton). Each has its own case, so both
     * must be edited to keep them alike.
     */
    public static final ChatButtonContent retryButton = new ChatButtonContent(3, 5);

    /**
     * Variant 6 is the first of five fields, 6 to 10, whose branches name the receiver differently
     * in the null check. The cast is the same as for their neighbours, so they can be used in the
     * same places.
     */
    public static final ChatButtonContent copyDialogButton = new ChatButtonContent(3, 6);

    public static final ChatButtonContent startCheckButton = new ChatButtonContent(3, 7);

    public static final ChatButtonContent keepDialogButton = new ChatButtonContent(3, 8);

    public static final ChatButtonContent copyAllAnswersButton = new ChatButtonContent(3, 9);

    public static final ChatButtonContent startCompressButton = new ChatButtonContent(3, 10);

    public static final ChatButtonContent dialogCloseButton = new ChatButtonContent(3, 11);

    public static final ChatButtonContent showDialogButton = new ChatButtonContent(3, 12);

    public static final ChatButtonContent restoreDraftButton = new ChatButtonContent(3, 13);

    public static final ChatButtonContent closeRecordButton = new ChatButtonContent(3, 14);

    public static final ChatButtonContent cancelButton = new ChatButtonContent(3, 15);

    public static final ChatButtonContent allowProjectButton = new ChatButtonContent(3, 16);

    public static final ChatButtonContent copyConnectionAddressButton = new ChatButtonContent(3, 17);

    public static final ChatButtonContent snapshotLogButton = new ChatButtonContent(3, 18);

    public static final ChatButtonContent backToRecordButton = new ChatButtonContent(3, 19);

    public static final ChatButtonContent copyChatGptRequestButton = new ChatButtonContent(3, 20);

    public static final ChatButtonContent sendToCodexButton = new ChatButtonContent(3, 21);

    public static final ChatButtonContent refreshListButton = new ChatButtonContent(3, 22);

    public static final ChatButtonContent makeSnapshotButton = new ChatButtonContent(3, 23);

    public static final ChatButtonContent showMoreButton = new ChatButtonContent(3, 24);

    public static final ChatButtonContent showMorePreviousButton = new ChatButtonContent(3, 25);

    /**
     * Variant 26 is the one field here that must be invoked as lazy list item content. If it is
     * given as row content, or any other field is given as item content, the call fails at the
     * receiver cast.
     */
    public static final ChatButtonContent itemContent = new ChatButtonContent(3, 26);

    public static final ChatButtonContent retryTextButton = new ChatButtonContent(3, 27);

    public static final ChatButtonContent collapseButton = new ChatButtonContent(3, 28);

    /**
     * Variant 29 has no case label of its own. It is handled by the default branch of invoke,
     * which makes it behave like any unmatched variant number.
     */
    public static final ChatButtonContent continueEditingButton = new ChatButtonContent(3, 29);

    // selects which content this shared lambda class renders
    public final int variant;

    /**
     * Neither argument is range-checked. A variant outside 0 to 29 still constructs, and such an
     * instance renders the default branch's label.
     */
    public ChatButtonContent(int arity, int variant) {
        // Lambda keeps the arity and reports it through getArity(). Here it is always 3, matching
        // Function3.
        super(arity);
        // The variant is final and is the only field, so an instance can never switch to a
        // different branch after construction.
        this.variant = variant;
    }

    /**
     * The receiver cast depends on the branch. It is RowScope everywhere except variant 26, which
     * casts to LazyItemScope. Passing the other kind fails with ClassCastException before any other call
     * in the branch. changedObject must be a non-null Number, because its intValue is read first.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Only the variant field decides the branch. The arguments never influence which case
        // runs, so a given instance always takes the same path.
        switch (this.variant) {
            case 0: {
                // Casting null succeeds in Java, so a null receiver gets past this line. It is
                // then rejected by Intrinsics.checkNotNullParameter two lines below.
                RowScope buttonScope = (RowScope) receiver;
                // The composer is cast but never null-checked. If the flag test reaches
                // composer.getSkipping(), a null composer throws NullPointerException there.
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                // The string is only the parameter name carried by the exception on a null
                // receiver. No RowScope branch uses the scope again after this check.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Of the masked bits 0x01, 0x10 and 0x40, only 0x10 may be set for the first path.
                // For example, changed 0x10 or 0x12 gives 0x10 and goes on to composer.getSkipping(). Values
                // 0x11 or 0x50 do not, so the else branch runs and composer.getSkipping() is never called.
                // Bits outside 0x51 never affect the choice.
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    // On this path the branch emits nothing new, and the content composed earlier
                    // for this group stays as it was.
                    composer.skipToGroupEnd();
                } else {
                    // Only the label, the first argument, differs among the text branches. All
                    // other arguments, including the trailing 6, 0 and 131070, are identical in
                    // all twenty-nine AppText.Text calls.
                    AppText.Text("버전 확인", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Every branch, on either path, returns the same Unit.INSTANCE value.
                return Unit.INSTANCE;
            }
            // Variant 1, installLatestButton. Its steps are identical to variant 0, and only the
            // label string sets it apart.
            case 1: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("최신 버전 설치", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 2, browserDownloadButton. It follows the same cast, check, skip-or-emit
            // sequence with its own label.
            case 2: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("브라우저에서 다운로드", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 3, refreshButton. Its label matches case 22 character for character, so a
            // wording change meant for both needs the same edit there.
            case 3: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("새로 고침", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 4, closeButton. Case 11 emits this same label from its own branch.
            case 4: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("닫기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 5, retryButton. Case 27 carries an identical label string.
            case 5: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("다시 시도", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 6, copyDialogButton. Apart from the name given to the null check, its steps
            // match variant 0.
            case 6: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                // From variant 6 through 10 the receiver name becomes $this$Button. The cast type
                // stays RowScope, and the rest of the branch is unchanged.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("대화 복사본 열기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 7, startCheckButton. Both receiver names cast to RowScope, so swapping this
            // field for a $this$TextButton one changes only the message thrown on a null receiver.
            case 7: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("검토 시작", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 8, keepDialogButton. Its structure and arguments are the same as the other
            // row branches, with its own label.
            case 8: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("대화 보관", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 9, copyAllAnswersButton. It follows the same skip test and single Text call
            // as the other row branches.
            case 9: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("답변 전체 복사", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 10, startCompressButton. It is the last branch checked under $this$Button,
            // and case 11 goes back to $this$TextButton.
            case 10: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("압축 시작", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 11, dialogCloseButton. It uses the same label as variant 4 but is kept as a
            // separate field and branch.
            case 11: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("닫기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 12, showDialogButton. It is a row-scope text branch with the standard skip
            // test.
            case 12: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("대화 보기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 13, restoreDraftButton. It is a row-scope text branch with its own label.
            case 13: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("초안 복원", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 14, closeRecordButton. It has the same steps as variant 0, with a different
            // label.
            case 14: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("기록 닫기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 15, cancelButton. It is a row-scope text branch with the standard skip test.
            case 15: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("취소", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 16, allowProjectButton. It is a row-scope text branch with its own label.
            case 16: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("프로젝트 허용", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 17, copyConnectionAddressButton. Its label mixes Latin and Hangul text in a
            // single literal, which is passed to Text as is.
            case 17: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("ChatGPT 연결 주소 복사", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 18, snapshotLogButton. It has the same steps as variant 0, with a different
            // label.
            case 18: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("스냅샷 및 자문 기록", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 19, backToRecordButton. It is a row-scope text branch with the standard skip
            // test.
            case 19: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("기록으로 돌아가기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 20, copyChatGptRequestButton. Its label is another mixed Latin and Hangul
            // literal.
            case 20: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("ChatGPT 요청 복사", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 21, sendToCodexButton. It has the same steps as variant 0, with a different
            // label.
            case 21: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("Codex로 보내기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 22, refreshListButton. Its label is identical to case 3's.
            case 22: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("새로 고침", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 23, makeSnapshotButton. It is a row-scope text branch with its own label.
            case 23: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("스냅샷 만들기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 24, showMoreButton. It has the same steps as variant 0, with a different
            // label.
            case 24: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("더 보기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 25, showMorePreviousButton. It is the last row-scope branch before the
            // spacer variant.
            case 25: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("이전 메시지 더 보기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 26, itemContent.
            case 26: {
                // This is the only branch without a text label. The receiver is cast to LazyItemScope and
                // named $this$item. The else path makes a single SpacerKt.Spacer call with a value built
                // from Modifier.Companion and 1.
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                // This null check names the receiver $this$item. As in the other branches, the
                // scope is not used after the check.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The skip test is the same as in the text branches, so a given set of change
                // flags skips or emits the spacer exactly as it would a label.
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The call ends with a flag argument of 0, where every AppText.Text call
                    // passes 6.
                    SpacerKt.Spacer(Bridges.height(Modifier.Companion, 1), composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Variant 27, retryTextButton. Its label is identical to variant 5's.
            case 27: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("다시 시도", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Variant 28, collapseButton. It is the last explicit case, and every variant after it
            // goes to default.
            case 28: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text("버리기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // The default branch handles variant 29 (continueEditingButton) and any number not
            // matched above, including negative values. A new field built with variant 30 would
            // show this same label unless it gets its own case.
            default: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((java.lang.Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This label is emitted for every variant number that no case lists.
                    AppText.Text("계속 편집", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
