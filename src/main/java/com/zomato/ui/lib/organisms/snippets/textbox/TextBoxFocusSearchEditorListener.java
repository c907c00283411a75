package com.zomato.ui.lib.organisms.snippets.textbox;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Moves focus in the given direction when the keyboard's Next action is pressed.
 */
public final class TextBoxFocusSearchEditorListener implements TextView.OnEditorActionListener {
    public final int focusDirection;
    public TextBoxFocusSearchEditorListener(int i) {
        focusDirection = i;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        View nextView;
        int focusDirection1 = focusDirection;
        int noFlags = TextBoxSnippet.NO_FLAGS;
        // 5 is EditorInfo.IME_ACTION_NEXT; other actions return false and keep default handling.
        if (i == 5) {
            try {
                nextView = textView.focusSearch(focusDirection1);
                // Returns true only when a view was found and took focus; any exception from
                // the focus search leads to false.
                return (nextView != null && nextView.requestFocus(focusDirection1));
            } catch (Exception ignored) {
            }
        }
        return false;
    }
}
