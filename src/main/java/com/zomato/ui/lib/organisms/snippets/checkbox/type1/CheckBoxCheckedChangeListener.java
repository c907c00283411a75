package com.zomato.ui.lib.organisms.snippets.checkbox.type1;

import android.widget.CompoundButton;

import com.zomato.ui.lib.data.textfield.FormFieldInteraction;

/**
 * Writes a toggle of the type-1 checkbox into its model, then hands the model to the form the
 * view belongs to, so the form reads the new state.
 */
public final class CheckBoxCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxModel model;
    public final CheckBoxSnippetType1View view;

    public CheckBoxCheckedChangeListener(CheckBoxModel model, CheckBoxSnippetType1View view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        model.setChecked(isChecked);
        FormFieldInteraction interaction = view.getFormFieldInteraction();
        if (interaction != null) {
            interaction.handleFormField(model);
        }
    }
}
