/*
 * WebView client for a local terminal page. It refuses every navigation by returning true from
 * shouldOverrideUrlLoading. It answers each intercepted request itself, serving a fixed set of
 * files from the app's terminal asset folder and a 403 text response for anything else.
 */
package app.chat;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TerminalAssetClient extends WebViewClient {
    public final Context context;

    public TerminalAssetClient(Context context) {
        this.context = context;
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        return true;
    }

    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(webResourceRequest, "request");
            String path = webResourceRequest.getUrl().getPath();
            // A URL with no path becomes empty, matches no asset name and gets the 403 response.
            if (path == null) {
                path = "";
            }
            // Example: "/terminal/vendor/xterm.js" gives "vendor/xterm.js", which is typed
            // application/javascript and opened from assets as "terminal/vendor/xterm.js".
            String assetName = StringsKt.removePrefix(path, "/terminal/");
            String mimeType;
            // Seven names are served: four scripts, two stylesheets and the HTML page; any other
            // name leaves mimeType null.
            switch (assetName) {
                case "terminal.js":
                    mimeType = "application/javascript";
                    break;
                case "keys.js":
                    mimeType = "application/javascript";
                    break;
                case "vendor/addon-fit.js":
                    mimeType = "application/javascript";
                    break;
                case "vendor/xterm.js":
                    mimeType = "application/javascript";
                    break;
                case "terminal.css":
                    mimeType = "text/css";
                    break;
                case "index.html":
                    mimeType = "text/html";
                    break;
                case "vendor/xterm.css":
                    mimeType = "text/css";
                    break;
                default:
                    mimeType = null;
                    break;
            }
            // Only whitelisted terminal assets requested via GET from the local asset host are served
            if (mimeType != null && path.equals("/terminal/".concat(assetName)) && Intrinsics.areEqual(webResourceRequest.getUrl().getScheme(), "https")
                    && Intrinsics.areEqual(webResourceRequest.getUrl().getAuthority(), "appassets.androidplatform.net")
                    && Intrinsics.areEqual(webResourceRequest.getMethod(), "GET")) {
                // The asset stream is handed to the WebView; an IOException from open leaves
                // through the catch below.
                return new WebResourceResponse(mimeType, "utf-8", this.context.getAssets().open("terminal/".concat(assetName)));
            }
            // The refusal carries status 403, an empty header map and no body stream.
            return new WebResourceResponse("text/plain", "utf-8", 403, "Forbidden", MapsKt.emptyMap(), null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from the asset stream) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
