package com.quavaren.webkit.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Holds the root layout and the three child views of the web view layout.
 */
public final class WebViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StaticIconView iconView;

    @NonNull
    public final StaticTextView textView;

    @NonNull
    public final WebView webView;

    /**
     * Each argument is stored as given; all four are marked non-null.
     */
    public WebViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull StaticIconView iconView, @NonNull StaticTextView textView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
        this.webView = webView;
    }
}
