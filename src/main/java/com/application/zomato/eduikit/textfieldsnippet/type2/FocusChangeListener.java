/*
 * Reports focus changes of a type-2 text field to its interaction. The kind given at construction
 * picks the behaviour. Only kind 0 acts; any other kind ignores the event.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a TextFieldSnippetView as target, or this cast throws
                // ClassCastException.
                TextFieldSnippetView textFieldSnippetView = (TextFieldSnippetView) this.target;
                TextFieldSnippetView.TextFieldInteraction textFieldInteraction = textFieldSnippetView.interaction;
                if (textFieldInteraction != null) {
                    // The focus flag, true on gain and false on loss, goes out with the view's
                    // current data.
                    textFieldInteraction.onValidationChanged(z, textFieldSnippetView.data);
                    return;
                }
                return;
        }
    }
}
