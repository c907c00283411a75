/*
 * Focus listener for a text box. When the field gains focus, it forwards the stored click action
 * to the snippet's form interaction.
 */
package com.zomato.ui.lib.organisms.snippets.textbox;

import android.view.View;

import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.lib.data.textfield.FormFieldInteraction;

public final class TextBoxFocusChangeListener implements View.OnFocusChangeListener {
    public final TextBoxSnippet snippet;
    public final ActionItemData clickAction;
    public TextBoxFocusChangeListener(TextBoxSnippet textBoxSnippet, ActionItemData actionItemData) {
        snippet = textBoxSnippet;
        clickAction = actionItemData;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus triggers the action. Losing focus does nothing, and so does a snippet
        // with no interaction set at that moment.
        if (hasFocus) {
            FormFieldInteraction interaction = snippet.interaction;
            if (interaction != null) {
                interaction.handleClickAction(clickAction);
            }
        } else {
            int noFlags = TextBoxSnippet.NO_FLAGS;
        }
    }
}
