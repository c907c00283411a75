/*
 * Hides the soft keyboard when a type-2 text field's editor reports the Done action.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zomato.commons.helpers.KeyboardHelper;

public final class TextFieldEditorActionListener implements TextView.OnEditorActionListener {
    public final /* synthetic */ TextFieldSnippetView snippetView;

    public /* synthetic */ TextFieldEditorActionListener(TextFieldSnippetView textFieldSnippetView) {
        this.snippetView = textFieldSnippetView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = TextFieldSnippetView.DEFAULT_FLAGS;
        // Action id 6 is EditorInfo.IME_ACTION_DONE; other actions return false so the text view's
        // default handling runs.
        if (i != 6) {
            return false;
        }
        KeyboardHelper.hideSoftInput(textView, this.snippetView.getContext());
        // True marks Done as consumed once the keyboard is hidden.
        return true;
    }
}
