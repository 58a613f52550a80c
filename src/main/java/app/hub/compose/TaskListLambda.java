/*
 * Packs five unrelated one-argument actions into one Function1, chosen by caseIndex, and each
 * reads the shared target and index fields. Case 0 places a Placeable, case 1 inserts a collection
 * into a list, case 2 stores a Boolean computed for a FocusTargetNode, and case 3 sets a content
 * description. Any other value queues prefetch requests.
 */
package app.hub.compose;

import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TaskListLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object target;
    public final int index;

    /**
     * Argument order differs from field order: the first int is index and the second is caseIndex.
     */
    public TaskListLambda(int i, int i2, Object obj) {
        super(1);
        this.caseIndex = i2;
        this.target = obj;
        this.index = i;
    }

    /**
     * Fixes caseIndex to 1, so target is the Collection that case 1 inserts.
     */
    public TaskListLambda(int i, Collection collection) {
        super(1);
        this.caseIndex = 1;
        this.index = i;
        this.target = collection;
    }

    @Override // x2.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // index is negated as the y offset, so index 5 places the Placeable at (0, -5),
                // five pixels up, at z-index 0.
                placementScope.place((Placeable) this.target, 0, -this.index, 0.0f);
                return unit;
            }
            case 1:
                // Returns the Boolean from addAll; an index outside 0..size makes the List throw
                // IndexOutOfBoundsException.
                return ((List) obj).addAll(this.index, (Collection) this.target);
            case 2: {
                // The raw, possibly null result goes into the Ref before the return maps null to
                // false.
                Boolean result = e0.d_2.C((FocusTargetNode) obj, this.index);
                ((Ref.ObjectRef) this.target).element = result;
                return Boolean.valueOf(result != null ? result.booleanValue() : false);
            }
            case 3: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) obj;
                Integer running = (Integer) this.target;
                // A null running count is shown as the fallback word instead of a number; index is
                // always printed as the second count.
                SemanticsPropertiesKt.setContentDescription(semantics, "전체 작업 현황, 실행 중 " + (running == null ? "미확인" : running) + ", 확인 필요 " + this.index);
                return unit;
            }
            default: {
                LazyLayoutPrefetchState.NestedPrefetchScopeImpl scope = (LazyLayoutPrefetchState.NestedPrefetchScopeImpl) obj;
                w.a_2 items = ((w.w_2) this.target).a;
                Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                Snapshot.Companion.restoreNonObservable(snapshot, Snapshot.Companion.makeCurrentNonObservable(snapshot), readObserver);
                // Queue a request for each item starting at index
                for (int i = 0; i < items.a; i++) {
                    // Requests cover consecutive indexes, e.g. index 10 with a count of 3 in
                    // items.a gives 10, 11 and 12; each one is dropped when provider.c is null.
                    int itemIndex = this.index + i;
                    long constraints = x.D_2.a;
                    PrefetchHandleProvider provider = scope.b;
                    N1.m_2 layoutState = provider.c;
                    if (layoutState != null) {
                        scope.a.add(new PrefetchHandleProvider.HandleAndRequestImpl(layoutState, itemIndex, constraints, provider.b));
                    }
                }
                return unit;
            }
        }
    }
}
