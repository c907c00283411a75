/*
 * Editor action handler that clears focus from the held text field when the keyboard's Done action
 * arrives.
 */
package com.zomato.ui.lib.organisms.snippets.textbox;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class TextBoxDoneActionListener implements TextView.OnEditorActionListener {
    public final TextInputEditText editText;
    public TextBoxDoneActionListener(TextInputEditText textInputEditText) {
        editText = textInputEditText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int noFlags = TextBoxSnippet.NO_FLAGS;
        // 6 is EditorInfo.IME_ACTION_DONE. Returning false in every case leaves the action
        // unconsumed, so the TextView's default Done handling still runs.
        if (i == 6) {
            editText.clearFocus();
        }
        return false;
    }
}
