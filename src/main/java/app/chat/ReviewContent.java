package app.chat;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.hub.compose.AppText;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The items of ReviewSheet's options menu ("받아쓰기 옵션"): the recognizer's other readings (one
 * replaces the draft), the term dictionary's spellings applied to the draft, recognizing the same
 * recording again with the other laptop profile (onRetry: text and whether without KoMix), and
 * putting the draft in the composer as spoken text (onOption). Each item closes the menu.
 */
public final class ReviewContent extends Lambda implements Function3 {
    public final String withTerms;
    public final MutableState textState;
    public final VoiceReview review;
    public final Function2 onRetry;
    public final Function0 onCancel;
    public final List alternatives;
    public final MutableState menuState;
    public final Function1 onOption;

    public ReviewContent(String withTerms, MutableState textState, VoiceReview review, Function2 onRetry, Function0 onCancel,
            List alternatives, MutableState menuState, Function1 onOption) {
        super(3);
        this.withTerms = withTerms;
        this.textState = textState;
        this.review = review;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.alternatives = alternatives;
        this.menuState = menuState;
        this.onOption = onOption;
    }

    private void item(String label, boolean enabled, Function0 onClick, Composer composer) {
        Function2 text = (c, changed) -> {
            Composer itemComposer = (Composer) c;
            if ((((Number) changed).intValue() & 3) == 2 && itemComposer.getSkipping()) {
                itemComposer.skipToGroupEnd();
            } else {
                AppText.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        };
        Function0 click = () -> {
            this.menuState.setValue(Boolean.FALSE);
            onClick.invoke();
            return Unit.INSTANCE;
        };
        AndroidMenu_androidKt.DropdownMenuItem(text, click, null, null, null, enabled, null, null, null, composer, 0, 476);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = (String) this.textState.getValue();
        for (Object alternative : this.alternatives) {
            String other = (String) alternative;
            composer.startMovableGroup(-1421035121, other);
            item(other, true, () -> {
                this.textState.setValue(other);
                return Unit.INSTANCE;
            }, composer);
            composer.endMovableGroup();
        }
        item("\uc6a9\uc5b4 \uc0ac\uc804 \ud45c\uae30 \uc801\uc6a9", !Intrinsics.areEqual(this.withTerms, text), () -> {
            this.textState.setValue(this.withTerms);
            return Unit.INSTANCE;
        }, composer);
        Boolean korean = this.review.compareKorean;
        // compareKorean names the profile to compare with: true offers KoMix, false the plain
        // Whisper model (a raw retry); null (language unknown) offers neither.
        if (korean != null && this.onRetry != null) {
            String retry = korean ? "KoMix\ub85c \ub2e4\uc2dc \uc778\uc2dd" : "\uae30\ubcf8 Whisper\ub85c \ub2e4\uc2dc \uc778\uc2dd";
            item(retry, true, () -> {
                this.onRetry.invoke(text, Boolean.valueOf(!korean));
                return Unit.INSTANCE;
            }, composer);
        }
        item("\uc785\ub825\ucc3d\uc5d0 \ucd94\uac00", text.trim().length() > 0, () -> {
            this.onOption.invoke(text);
            return Unit.INSTANCE;
        }, composer);
        item("\ubc1b\uc544\uc4f0\uae30 \ucde8\uc18c", true, this.onCancel, composer);
        return Unit.INSTANCE;
    }
}
