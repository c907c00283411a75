/*
 * Keeps a RadioButton5View's data in step with its radio button. On each check change it stores
 * the new state into the view's ZRadioButton5Data and then reapplies the stored state to the
 * button. Only when the item ends up selected does it report the data to the view's Interaction.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type5;

import android.widget.CompoundButton;

import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data;

public final class RadioButton5CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton5View view;

    public RadioButton5CheckListener(RadioButton5View radioButton5View) {
        this.view = radioButton5View;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RadioButton5View radioButton5View;
        ZRadioButton5Data zRadioButton5Data;
        RadioButton5View radioButton5View2 = this.view;
        ZRadioButton5Data zRadioButton5Data2 = radioButton5View2.data;
        if (zRadioButton5Data2 != null) {
            zRadioButton5Data2.setSelected(z);
        }
        boolean z2 = false;
        // The button is driven by the data rather than by z, so with no data it is forced
        // unchecked even when the user checked it.
        radioButton5View2.getRadioButton().setChecked(radioButton5View2.data != null && radioButton5View2.data.isSelected());
        ZRadioButton5Data zRadioButton5Data3 = radioButton5View2.data;
        if (zRadioButton5Data3 != null && zRadioButton5Data3.isSelected()) {
            z2 = true;
        }
        // Deselection never notifies; only a change to selected, with data present, reaches the
        // interaction.
        if (!z2 || (zRadioButton5Data = (radioButton5View = radioButton5View2).data) == null) {
            return;
        }
        RadioButton5View.Interaction radioButton5Interaction = radioButton5View.getInteraction();
        if (radioButton5Interaction != null) {
            radioButton5Interaction.onRadioButtonSnippet5SelectedChanged(zRadioButton5Data);
        }
    }
}
