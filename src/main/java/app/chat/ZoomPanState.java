/*
 * Holds the zoom factor and pan offset of content shown inside a container as observable snapshot
 * state, and updates both from a transform gesture. The caller must set containerSize and
 * contentSize first: until both have non-zero dimensions, applyGesture leaves the state unchanged.
 * Scale stays between 1 and 8, and the offset is clamped so the scaled, fitted content cannot be
 * pushed past the container edges.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import app.codex.ui.CodexComposables;
import app.hub.compose.Bridges;

public final class ZoomPanState {
    public final MutableState scaleState;
    public final MutableState offsetState;
    /**
     * Width sits in the high 32 bits and height in the low 32 bits; the code below reads them back
     * with a shift and a mask.
     */
    public long containerSize;
    public long contentSize;

    public ZoomPanState() {
        SnapshotMutationPolicy structuralEqualityPolicy = SnapshotStateKt.structuralEqualityPolicy();
        this.scaleState = SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f), structuralEqualityPolicy);
        this.offsetState = SnapshotStateKt.mutableStateOf(Bridges.offsetBox(0L), structuralEqualityPolicy);
    }

    public final float getScale() {
        return ((Number) this.scaleState.getValue()).floatValue();
    }

    public final void applyGesture(long centroid, long pan, float zoom) {
        // Clamped first, so a scale of 6 with a pinch of 2 gives 8, not 12.
        float newScale = CodexComposables.coerceInFloat(getScale() * zoom, 1.0f, 8.0f);
        long container = this.containerSize;
        if ((((int) (container >> 32)) != 0 && ((int) (container & 4294967295L)) != 0) && !(Bridges.getWidth(this.contentSize) <= 0.0f) && !(Bridges.getHeight(this.contentSize) <= 0.0f)) {
            long center = OffsetKt.Offset(((int) (this.containerSize >> 32)) / 2.0f, ((int) (this.containerSize & 4294967295L)) / 2.0f);
            // Fit factor that makes the whole content fit the container at scale 1, taken from the
            // tighter of the two axes.
            float min = Math.min(((int) (this.containerSize >> 32)) / Bridges.getWidth(this.contentSize), ((int) (this.containerSize & 4294967295L)) / Bridges.getHeight(this.contentSize));
            // The allowed pan is half of how far the scaled content overflows the container, and
            // it is never negative. For a 1000x500 container and 2000x500 content the fit is 0.5;
            // at scale 2 this gives a horizontal limit of (2000 - 1000) / 2 = 500 and a vertical
            // limit of 0.
            float maxPanX = CodexComposables.maxOfFloat((((Bridges.getWidth(this.contentSize) * min) * newScale) - ((int) (this.containerSize >> 32))) / 2, 0.0f);
            float maxPanY = CodexComposables.maxOfFloat((((Bridges.getHeight(this.contentSize) * min) * newScale) - ((int) (this.containerSize & 4294967295L))) / 2, 0.0f);
            // The offset is made relative to the gesture centroid, scaled by the zoom ratio and
            // moved back, so the point under the fingers stays in place, and then the pan is
            // added.
            long shifted = Bridges.minus(Bridges.unbox((Offset) this.offsetState.getValue()), Bridges.minus(centroid, center));
            long moved = Bridges.plus(Bridges.plus(Bridges.times(shifted, newScale / getScale()), Bridges.minus(centroid, center)), pan);
            // Keep the content inside the visible area on both axes.
            long clamped = OffsetKt.Offset(CodexComposables.coerceInFloat(Bridges.offsetGetX(moved), -maxPanX, maxPanX), CodexComposables.coerceInFloat(Bridges.offsetGetY(moved), -maxPanY, maxPanY));
            this.offsetState.setValue(Bridges.offsetBox(clamped));
            // The scale is stored last because the zoom ratio above reads the old scale through
            // getScale.
            this.scaleState.setValue(Float.valueOf(newScale));
        }
    }
}
