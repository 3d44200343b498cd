/*
 * Sends links that end in .pdf (case-sensitive) to a Google Drive viewer page inside the same
 * WebView and lets every other URL load normally.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.TermsAndConditionsViewerBinding;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PdfRedirectClient extends WebViewClient {

    public final TermsAndConditionsViewerBinding binding;

    public PdfRedirectClient(TermsAndConditionsViewerBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && StringsKt.endsWith(url, ".pdf", false)) {
            binding.webView.loadUrl(Intrinsics.stringPlus(
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=",
                    url
            ));
            // Returning true marks this navigation as handled, so the WebView does not load the
            // raw PDF URL.
            return true;
        }
        return false;
    }
}
