/*
 * Records a checkbox's state in the form's view model whenever the user toggles it.
 */
package com.zomato.android.zcommons.genericForm;

import android.widget.CompoundButton;

import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel;

public final class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final BaseGenericFormActivity activity;

    public final CheckBoxModel model;

    public CheckBoxChangeListener(BaseGenericFormActivity activity, CheckBoxModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseGenericFormActivity.Companion companion = BaseGenericFormActivity.Companion;
        // Stores the state as the string "true" or "false" keyed by the model's id, so the form
        // keeps the value as text rather than as a boolean.
        activity.getViewModel().getFieldValues().put(model.getId(), String.valueOf(isChecked));
    }
}
