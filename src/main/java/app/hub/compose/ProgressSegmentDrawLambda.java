/*
 * Draws two moving indicator segments over a track in one DrawScope, leaving an empty gap at each
 * segment end. Each call reads the four State positions afresh and works out the gap as a share of
 * the bar width. It then issues up to five drawLinearIndicator calls in a fixed order: the track
 * right of the first segment, the first segment, the track between the segments, the second
 * segment, and the track left of the second. Positions are fractions of the width.
 */
package app.hub.compose;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ProgressSegmentDrawLambda extends Lambda implements Function1 {
    public final int strokeCap;
    public final float gapSize;
    public final State firstHead;
    public final long trackColor;
    public final State firstTail;
    public final long indicatorColor;
    public final State secondHead;
    public final State secondTail;

    /**
     * Values arrive as animation states (State). Each value is read through getValue while
     * drawing.
     */
    public ProgressSegmentDrawLambda(int strokeCap, float gapSize, State firstHead, long trackColor, State firstTail, long indicatorColor, State secondHead, State secondTail) {
        super(1);
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.firstHead = firstHead;
        this.trackColor = trackColor;
        this.firstTail = firstTail;
        this.indicatorColor = indicatorColor;
        this.secondHead = secondHead;
        this.secondTail = secondTail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float height = Bridges.getHeight(Bridges.getSize(drawScope));
        // Gap as a fraction of the width; widened by the stroke unless the cap is flat or the bar is taller than wide
        float gapFraction = (!Bridges.strokeCapEquals(this.strokeCap, 0) && !(Bridges.getHeight(Bridges.getSize(drawScope)) > Bridges.getWidth(Bridges.getSize(drawScope))) ? this.gapSize + Bridges.toDp(drawScope, height) : this.gapSize) / Bridges.toDp(drawScope, Bridges.getWidth(Bridges.getSize(drawScope)));
        // Example: gapSize 4 and a width of 200 after toDp give gapFraction 0.02 when
        // strokeCapEquals(strokeCap, 0) is true; otherwise a bar of height 4 after toDp widens it
        // to (4 + 4) / 200 = 0.04.
        State head = this.firstHead;
        // Skipped once firstHead reaches 1 - gapFraction. A head at 0 or below starts this track
        // at 0 instead of one gap past it, e.g. head 0.6 with gap 0.02 gives a track from 0.62 to
        // 1.
        if (((Number) head.getValue()).floatValue() < 1.0f - gapFraction) {
            Bridges.drawLinearIndicator(drawScope, ((Number) head.getValue()).floatValue() > 0.0f ? ((Number) head.getValue()).floatValue() + gapFraction : 0.0f, 1.0f, this.trackColor, height, this.strokeCap);
        }
        if (((Number) head.getValue()).floatValue() - ((Number) this.firstTail.getValue()).floatValue() > 0.0f) {
            Bridges.drawLinearIndicator(drawScope, ((Number) head.getValue()).floatValue(), ((Number) this.firstTail.getValue()).floatValue(), this.indicatorColor, height, this.strokeCap);
        }
        // The track between the segments runs from one gap past secondHead to one gap short of
        // firstTail, or to 1 when firstTail is 1 or more; with firstTail 0.3 and secondHead 0.1
        // that is 0.12 to 0.28.
        if (((Number) this.firstTail.getValue()).floatValue() > gapFraction) {
            State nextHead = this.secondHead;
            float start = ((Number) nextHead.getValue()).floatValue() > 0.0f ? ((Number) nextHead.getValue()).floatValue() + gapFraction : 0.0f;
            State tail = this.firstTail;
            Bridges.drawLinearIndicator(drawScope, start, ((Number) tail.getValue()).floatValue() < 1.0f ? ((Number) tail.getValue()).floatValue() - gapFraction : 1.0f, this.trackColor, height, this.strokeCap);
        }
        if (((Number) this.secondHead.getValue()).floatValue() - ((Number) this.secondTail.getValue()).floatValue() > 0.0f) {
            Bridges.drawLinearIndicator(drawScope, ((Number) this.secondHead.getValue()).floatValue(), ((Number) this.secondTail.getValue()).floatValue(), this.indicatorColor, height, this.strokeCap);
        }
        // The leftmost track is drawn only when secondTail exceeds the gap, so a secondTail of 0
        // leaves the left end empty.
        if (((Number) this.secondTail.getValue()).floatValue() > gapFraction) {
            State lastTail = this.secondTail;
            Bridges.drawLinearIndicator(drawScope, 0.0f, ((Number) lastTail.getValue()).floatValue() < 1.0f ? ((Number) lastTail.getValue()).floatValue() - gapFraction : 1.0f, this.trackColor, height, this.strokeCap);
        }
        return Unit.INSTANCE;
    }
}
