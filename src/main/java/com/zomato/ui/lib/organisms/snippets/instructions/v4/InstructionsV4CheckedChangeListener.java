/*
 * Mirrors a checkbox pill's checked state into its CheckBoxData, tells the pill's interaction
 * about the change, then redraws the pill.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4;

import android.widget.CompoundButton;

import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionsCheckboxView;

public final class InstructionsV4CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxData checkBoxData;
    public final CheckboxPillView holder;

    public InstructionsV4CheckedChangeListener(CheckBoxData checkBoxData, CheckboxPillView checkboxPillView) {
        this.checkBoxData = checkBoxData;
        this.holder = checkboxPillView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = CheckboxPillView.DEFAULT_VALUE;
        CheckBoxData checkBoxData = this.checkBoxData;
        // The state is stored as a boxed Boolean before anything else, so the interaction and
        // refreshView both see the new value.
        checkBoxData.setChecked(Boolean.valueOf(isChecked));
        CheckboxPillView holder = this.holder;
        // The interaction is skipped when no button is passed, yet the data update and refresh
        // still happen.
        if (compoundButton != null) {
            InstructionsCheckboxView instructionsCheckboxView = holder.interaction;
            if (instructionsCheckboxView != null) {
                instructionsCheckboxView.onCheckboxChanged(holder.data);
            }
        }
        holder.refreshView();
    }
}
