package app.chat;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 renders a SectionCard for an index. Any other kind renders the thread's note
 * (ConversationNoteDto) at that index.
 */
public final class ItemListContent3 extends Lambda implements Function4 {
    public final int kind;
    public final List photos;

    /**
     * For non-zero kinds, photos must hold a ConversationNoteDto at every index requested.
     */
    public ItemListContent3(int i, List list) {
        super(4);
        this.kind = i;
        this.photos = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                    // When bits 0x70 are clear, the index bit is added: 32 if composer.changed(index) is
                    // true, else 16. Rendering is skipped only when the flags masked with 0x2d1
                    // equal 144 (0x80 and 0x10 set, 0x200, 0x40 and 0x1 clear) and composer.getSkipping() is
                    // true.
                    if ((((changed & 0x70) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x2d1) == 144
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.widgets.SectionCard.render(null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1440692421, true, new app.common.ItemContentLambda(index, 5, this.photos), composer, 54),
                                composer, 48);
                        Bridges.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // Only this branch checks the scope argument. When bits 0x6 are clear it adds
                    // 4 if composer.changed reports it, else 2.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(lazyItemScope2) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Mask 0x93 must equal 146: bits 0x80, 0x10 and 0x2 set, 0x1 clear.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ConversationNoteDto item = (ConversationNoteDto) this.photos.get(index);
                        // Opened here and closed by composer.endReplaceGroup() below, so keep the two
                        // together.
                        composer.startReplaceGroup(-1352394963);
                        Bridges.Surface(null, Bridges.RoundedCornerShape(18), Bridges.getSurface(ThemeDefaults.colorScheme), 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1441535937, true, new TitleBarContent(item, 1), composer, 54), composer, 12582912, 121);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
