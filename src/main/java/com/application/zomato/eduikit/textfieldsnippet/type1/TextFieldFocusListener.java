/*
 * Listens for focus changes on a type-1 text field but takes no action when focus is gained or
 * lost.
 */
package com.application.zomato.eduikit.textfieldsnippet.type1;

import android.view.View;

public final class TextFieldFocusListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = EdTextFieldSnippetType1View.DEFAULT_FLAGS;
    }
}
