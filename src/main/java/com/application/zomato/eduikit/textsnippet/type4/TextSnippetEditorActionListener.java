/*
 * Tells a type-4 text snippet's interaction when its editor reports the Done action, id 6 as in
 * EditorInfo.IME_ACTION_DONE. Other actions are ignored.
 */
package com.application.zomato.eduikit.textsnippet.type4;

import android.view.KeyEvent;
import android.widget.TextView;

public final class TextSnippetEditorActionListener implements TextView.OnEditorActionListener {
    public final /* synthetic */ EdTextSnippetType4 snippet;

    public /* synthetic */ TextSnippetEditorActionListener(EdTextSnippetType4 edTextSnippetType4) {
        this.snippet = edTextSnippetType4;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 6) {
            int i2 = EdTextSnippetType4.DEFAULT_STATE;
        } else {
            EdTextSnippetType4.EdTextSnippetType4Interaction edTextSnippetType4Interaction = this.snippet.interaction;
            if (edTextSnippetType4Interaction != null) {
                edTextSnippetType4Interaction.onEditorDone();
            }
        }
        // False is returned even after notifying, so the text view still applies its own default
        // handling of the action.
        return false;
    }
}
