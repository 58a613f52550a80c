package app.chat;

import java.util.List;

/**
 * kind 0 renders a SectionCard for an index. Any other kind casts photos at that index to
 * PhotoItem.
 */
public final class ItemListContent3 extends y2.k_2 implements x2.g_2 {
    public final int kind;
    public final List photos;

    /**
     * For non-zero kinds, photos must hold a PhotoItem at every index requested.
     */
    public ItemListContent3(int i, List list) {
        this.kind = i;
        this.photos = list;
        super(4);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    w.c_2 lazyItemScope = (w.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    N.q_2 composer = (N.q_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    y2.j_2.e(lazyItemScope, "$this$items");
                    // When bits 0x70 are clear, the index bit is added: 32 if composer.e(index) is
                    // true, else 16. Rendering is skipped only when the flags masked with 0x2d1
                    // equal 144 (0x80 and 0x10 set, 0x200, 0x40 and 0x1 clear) and composer.D() is
                    // true.
                    if ((((changed & 0x70) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x2d1) == 144
                            && composer.D()) {
                        composer.T();
                    } else {
                        app.widgets.SectionCard.render(null,
                                V.c_2.b(1440692421, new app.common.ItemContentLambda(index, 5, this.photos), composer),
                                composer, 48);
                        K.v1_2.e(null, 0.0F, 0L, composer, 0, 7);
                    }
                    return k2.z_2.a;
                }
            default:
                {
                    w.c_2 lazyItemScope2 = (w.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    N.q_2 composer = (N.q_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // Only this branch checks the scope argument. When bits 0x6 are clear it adds
                    // 4 if composer.g reports it, else 2.
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(lazyItemScope2) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Mask 0x93 must equal 146: bits 0x80, 0x10 and 0x2 set, 0x1 clear.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.D()) {
                        composer.T();
                    } else {
                        PhotoItem item = (PhotoItem) this.photos.get(index);
                        // Opened here and closed by composer.r(false) below, so keep the two
                        // together.
                        composer.Z(-1352394963);
                        K.d2_2.a(null, A.e_2.a(18), AppTheme.colors.p_3, 0L, 0.0F, 0.0F, null,
                                V.c_2.b(1441535937, new TitleBarContent(item, 1), composer), composer, 12582912, 121);
                        composer.r(false);
                    }
                    return k2.z_2.a;
                }
        }
    }
}
