/*
 * Builds a no-argument callback that adds one to a shared MutableIntState each time it runs. The
 * index field selects a switch branch, but every case and the default perform the same increment.
 * The result therefore does not depend on index. Because the counter object is shared with whoever
 * created the callback, readers of that state see each new value.
 */
package app.chat;

import androidx.compose.runtime.MutableIntState;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CounterIncrementLambda extends Lambda implements Function0 {
    public final int index;
    public final MutableIntState counter;

    public CounterIncrementLambda(MutableIntState counter, int index) {
        super(0);
        this.index = index;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableIntState counter = this.counter;
        switch (index) {
            case 0:
                // The value is read and then written back plus one. Example: a counter at 4
                // becomes 5. At Integer.MAX_VALUE, Java int arithmetic wraps the result to
                // Integer.MIN_VALUE.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            case 1:
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            case 2:
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            case 3:
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            case 4:
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            case 5:
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            case 6:
                DateTimeFormatter dateFormat = CouponUi.dateFormat;
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            default:
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
        }
    }
}
