package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ImageTextType43EditorActionListener implements TextView.OnEditorActionListener {
    public final V3ImageTextSnippetType43View snippet;

    public ImageTextType43EditorActionListener(V3ImageTextSnippetType43View v3ImageTextSnippetType43View) {
        this.snippet = v3ImageTextSnippetType43View;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The return value tells TextView whether the action was consumed; the snippet's
        // handleEditorAction decides.
        return this.snippet.handleEditorAction(actionId);
    }
}
