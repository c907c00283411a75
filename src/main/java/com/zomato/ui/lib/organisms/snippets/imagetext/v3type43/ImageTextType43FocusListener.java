/*
 * Forwards focus changes of a view on the type-43 snippet to the snippet's interaction listener,
 * together with the snippet's current data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43;

import android.view.View;

public final class ImageTextType43FocusListener implements View.OnFocusChangeListener {
    public final V3ImageTextSnippetType43View snippet;

    public ImageTextType43FocusListener(V3ImageTextSnippetType43View v3ImageTextSnippetType43View) {
        this.snippet = v3ImageTextSnippetType43View;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        V3ImageTextSnippetType43View snippetView = this.snippet;
        V3ImageTextSnippetType43View.InteractionListener interactionListener = snippetView.getInteraction();
        // With no interaction listener attached the change is dropped silently.
        if (interactionListener != null) {
            interactionListener.onZV3ImageTextSnippetType43FocusChanged(hasFocus, snippetView.getCurrentData());
        }
    }
}
