/*
 * Makes a tapped password field editable, then hands the password data's focus-request click
 * action to the form interaction. When that action carries RemoveSnippetItemActionData, a callback
 * built on the password snippet is attached to run after the removal.
 */
package com.zomato.ui.lib.organisms.snippets.password;

import android.view.View;

import com.application.edition.commons.notification.NotificationBlockerDataSupplier;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;
import com.zomato.ui.lib.data.action.RemoveSnippetItemActionData;
import com.zomato.ui.lib.data.password.PasswordData;
import com.zomato.ui.lib.data.textfield.FormFieldInteraction;

public final class PasswordFieldClickListener implements View.OnClickListener {
    public final ZTextInputField inputField;
    public final PasswordData data;
    public final PasswordInputView snippet;

    public PasswordFieldClickListener(ZTextInputField zTextInputField, PasswordData passwordData, PasswordInputView passwordInputView) {
        this.inputField = zTextInputField;
        this.data = passwordData;
        this.snippet = passwordInputView;
    }

    @Override
    public final void onClick(View it) {
        RemoveSnippetItemActionData removeSnippetItemActionData;
        int i = PasswordInputView.DEFAULT_FLAGS;
        this.inputField.setEditable(true);
        PasswordData passwordData = this.data;
        // getClickActionRequestFocus() is dereferenced with no null check here and below, so the
        // data must always supply it.
        if (passwordData.getClickActionRequestFocus().getActionData() instanceof RemoveSnippetItemActionData) {
            Object actionData = passwordData.getClickActionRequestFocus().getActionData();
            if (actionData instanceof RemoveSnippetItemActionData) {
                removeSnippetItemActionData = (RemoveSnippetItemActionData) actionData;
            } else {
                removeSnippetItemActionData = null;
            }
            if (removeSnippetItemActionData != null) {
                // The callback is set before handleClickAction below, so it is already attached
                // when the interaction processes the removal.
                removeSnippetItemActionData.setAfterRemoveCallback(new NotificationBlockerDataSupplier(this.snippet, 12));
            }
        }
        PasswordInputView passwordInputView = this.snippet;
        FormFieldInteraction formFieldInteraction = passwordInputView.getInteraction();
        // Without an interaction the field still becomes editable and the callback is still
        // attached, but no action is handled.
        if (formFieldInteraction != null) {
            formFieldInteraction.handleClickAction(passwordData.getClickActionRequestFocus());
        }
    }
}
