/*
 * Click handler for a text box field. A click makes the field editable, attaches an after-remove
 * callback when the field's focus action removes a snippet item, and then hands that action to the
 * snippet's form interaction.
 */
package com.zomato.ui.lib.organisms.snippets.textbox;

import android.view.View;

import com.application.edition.commons.offline.ncv.SnippetDataLambda;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;
import com.zomato.ui.lib.data.action.RemoveSnippetItemActionData;
import com.zomato.ui.lib.data.textfield.FormFieldInteraction;
import com.zomato.ui.lib.data.textfield.TextFieldData;

public final class TextBoxFieldClickListener implements View.OnClickListener {
    public final ZTextInputField inputField;
    public final TextFieldData fieldData;
    public final TextBoxSnippet snippet;

    public TextBoxFieldClickListener(ZTextInputField inputField, TextFieldData fieldData, TextBoxSnippet textBoxSnippet) {
        this.inputField = inputField;
        this.fieldData = fieldData;
        this.snippet = textBoxSnippet;
    }

    @Override
    public final void onClick(View view) {
        int noFlags = TextBoxSnippet.NO_FLAGS;
        // The field becomes editable before the action is forwarded, even when no interaction is
        // set.
        inputField.setEditable(true);
        // getClickActionRequestFocus() is used without a null check, so the field data must carry
        // that action.
        Object actionObject = fieldData.getClickActionRequestFocus().getActionData();
        if (actionObject instanceof RemoveSnippetItemActionData) {
            actionObject = fieldData.getClickActionRequestFocus().getActionData();
            if (!(actionObject instanceof RemoveSnippetItemActionData)) {
                actionObject = null;
            }
            RemoveSnippetItemActionData actionData = (RemoveSnippetItemActionData) actionObject;
            if (actionData != null) {
                // The callback is attached before the action reaches the interaction, so it is in
                // place when the removal runs.
                actionData.setAfterRemoveCallback(new SnippetDataLambda(snippet, 13));
            }
        }
        // The interaction is read from the snippet at click time, and a null interaction skips
        // forwarding.
        FormFieldInteraction interaction = snippet.interaction;
        if (interaction != null) {
            interaction.handleClickAction(fieldData.getClickActionRequestFocus());
        }
    }
}
