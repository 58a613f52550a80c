package app.chat;

import androidx.compose.foundation.layout.a_2;
import k2.z_2;
import x2.f_2;
import y2.j_2;
import y2.k_2;

/**
 * Composable lambda with three parameters, matching super(3) and m(obj, obj2, obj3); m always
 * returns z_2.a.
 */
public final class ListItemTitle extends k_2 implements f_2 {
    public final TaskOverview item;
    public final String key;
    public final int count;
    public final String title;
    public final K.L_2 textStyle;

    public ListItemTitle(TaskOverview taskOverview, String key, String title, int count, K.L_2 textStyle) {
        super(3);
        this.item = taskOverview;
        this.key = key;
        this.title = title;
        this.count = count;
        this.textStyle = textStyle;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3) {
        w.c_2 item = (w.c_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        j_2.e(item, "$this$item");
        // When the flag bits masked by 81 equal 16 and composer.D() is true, nothing is emitted
        // and composer.T() runs instead.
        if ((intValue & 81) == 16 && composer.D()) {
            composer.T();
        } else {
            // The count follows two spaces only for a non-null item outside the "recent" key, e.g.
            // "Tasks" with 3 gives "Tasks  3".
            String text = this.item != null && !j_2.a(this.key, "recent")
                    ? this.title + "  " + this.count
                    : this.title;

            Z.q_2 modifier = E0.k_2.a(a_2.k(Z.n_2.b, 16, 10, 0.0f, 4, 4), false, UiStateReducer.Transition22);

            K.u2_2.b(text, modifier, this.textStyle.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).i, composer, 0, 0, 65528);
        }
        return z_2.a;
    }
}
