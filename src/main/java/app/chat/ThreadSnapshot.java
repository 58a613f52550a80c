/*
 * Immutable value that pairs a ThreadViewDto with three strings, url, scope and etag; equality,
 * hashing and text output are built from all four fields.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadSnapshot {
    public final String etag;
    public final String scope;
    public final String url;
    public final ThreadViewDto view;

    public ThreadSnapshot(String url, String scope, String etag, ThreadViewDto view) {
        // Only view is null-checked. scope may be null, but hashCode calls url.hashCode()
        // directly, so url must be non-null before hashing.
        Intrinsics.checkNotNullParameter(view, "view");
        this.url = url;
        this.scope = scope;
        this.etag = etag;
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadSnapshot)) {
            return false;
        }
        ThreadSnapshot threadSnapshot = (ThreadSnapshot) obj;
        if (Intrinsics.areEqual(this.url, threadSnapshot.url) && Intrinsics.areEqual(this.scope, threadSnapshot.scope) && Intrinsics.areEqual(this.etag, threadSnapshot.etag) && Intrinsics.areEqual(this.view, threadSnapshot.view)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order url, scope, etag, view, using 31 with each step. These
        // are the same fields that equals compares, so equal snapshots hash equally. A null scope
        // contributes 0.
        int hashCode = this.url.hashCode() * 31;
        String scope = this.scope;
        return this.view.hashCode() + HashHelper.combine(this.etag, (hashCode + (scope == null ? 0 : scope.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ThreadSnapshot(url=" + this.url + ", scope=" + this.scope + ", etag=" + this.etag + ", view=" + this.view + ")";
    }
}
