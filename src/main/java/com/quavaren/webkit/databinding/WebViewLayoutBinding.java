/*
 * View binding for a ConstraintLayout root with an icon, a text and a WebView child. inflate
 * always inflates R.layout.web_view_layout, attaches it only on request, and hands the root to
 * bind, which resolves the three children or throws.
 */
package com.quavaren.webkit.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class WebViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StaticIconView iconView;

    @NonNull
    public final StaticTextView textView;

    @NonNull
    public final WebView webView;

    public WebViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull StaticIconView iconView, @NonNull StaticTextView textView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
        this.webView = webView;
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the addView below attach the root once; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.web_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order icon, text, web view, and the first missing one exits the block
        // with id set to it.
        missingId: {
            id = R.id.icon_view;
            StaticIconView v_iconView = ViewBindings.findChildViewById(rootView, id);
            if (v_iconView == null) {
                break missingId;
            }
            id = R.id.text_view;
            StaticTextView v_textView = ViewBindings.findChildViewById(rootView, id);
            if (v_textView == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView v_webView = ViewBindings.findChildViewById(rootView, id);
            // For example, if icon and text are found but web_view is not, id is R.id.web_view
            // here and the message names that id.
            if (v_webView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws.
            return new WebViewLayoutBinding((ConstraintLayout) rootView, v_iconView, v_textView, v_webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
