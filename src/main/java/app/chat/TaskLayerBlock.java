/*
 * Acts as one of two Compose callbacks over a shared ZoomPanState, picked by the mode fixed at
 * construction. Mode 0 receives the container's IntSize, writes it into the state and then runs
 * applyGesture again. Any other mode receives a graphics layer scope and copies the state's scale
 * and offset onto it.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.unit.IntSize;
import app.hub.compose.Bridges;

public final class TaskLayerBlock extends Lambda implements Function1 {
   public final int mode;
   public final ZoomPanState state;

   public TaskLayerBlock(ZoomPanState state, int mode) {
      super(1);
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0: {
            // Size changed: store it and clamp the transform to it
            long size = Bridges.unbox((IntSize) value);
            ZoomPanState state = this.state;
            state.containerSize = size;
            // This runs after the assignment so that applyGesture works with the new
            // containerSize.
            state.applyGesture(0L, 0L, 1.0F);
            return Unit.INSTANCE;
         }
         default: {
            // Apply the current scale and offset to the graphics layer
            ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) value;
            Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
            ZoomPanState state = this.state;
            // One scale value feeds both axes, so the zoom stays uniform.
            layer.setScaleX(state.getScale());
            layer.setScaleY(state.getScale());
            MutableState offset = state.offsetState;
            // offsetState holds a boxed Offset; X and Y are unpacked from two reads of the same
            // state.
            layer.setTranslationX(Bridges.offsetGetX(Bridges.unbox((Offset) offset.getValue())));
            layer.setTranslationY(Bridges.offsetGetY(Bridges.unbox((Offset) offset.getValue())));
            return Unit.INSTANCE;
         }
      }
   }
}
