/*
 * Reports focus gained by a type-2 pill's input field to the pill's listener, along with the
 * pill's current snippet data; losing focus triggers no callback.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2;

import android.view.View;

public final class PillType2FocusChangeListener implements View.OnFocusChangeListener {
    public final PillSnippetType2Companion snippet;

    public PillType2FocusChangeListener(PillSnippetType2Companion pillSnippetType2Companion) {
        this.snippet = pillSnippetType2Companion;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            PillSnippetType2Companion pillSnippetType2Companion = this.snippet;
            PillSnippetType2Companion.PillSnippetType2Listener pillSnippetType2Listener = pillSnippetType2Companion.listener;
            // The listener and data are read on each focus change, so whatever the companion holds
            // at that moment is sent; a null listener drops the event.
            if (pillSnippetType2Listener != null) {
                pillSnippetType2Listener.onPillSnippetType2InputFieldFocusChange(pillSnippetType2Companion.snippetData);
                return;
            }
            return;
        }
        if (!z) {
            int i = PillSnippetType2Companion.focusLostValue;
        }
    }
}
