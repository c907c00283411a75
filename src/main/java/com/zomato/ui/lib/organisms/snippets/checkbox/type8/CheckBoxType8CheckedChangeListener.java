/*
 * Handles toggles of a type-8 checkbox snippet by reading the view's interaction and data fields
 * at call time rather than capturing them, so it uses whatever the view holds when the toggle
 * happens. The interaction is notified first, with the new state and the data. Only then is the
 * state written into the data's checkbox and its selected flag.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type8;

import android.widget.CompoundButton;

import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;

public final class CheckBoxType8CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxSnippetType8View snippet;

    public CheckBoxType8CheckedChangeListener(CheckBoxSnippetType8View checkBoxSnippetType8View) {
        this.snippet = checkBoxSnippetType8View;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckBoxSnippetType8View checkBoxSnippetType8View = this.snippet;
        CheckBoxSnippetType8View.CheckBoxSnippetType8Interaction checkBoxSnippetType8Interaction = checkBoxSnippetType8View.interaction;
        // Runs before the data is updated, so a callback that reads the data's checkbox or
        // selected flag still sees the previous state and must rely on z.
        if (checkBoxSnippetType8Interaction != null) {
            checkBoxSnippetType8Interaction.onZCheckBoxType8CheckboxToggled(z, checkBoxSnippetType8View.data);
        }
        CheckboxSnippetType8Data checkboxSnippetType8Data = checkBoxSnippetType8View.data;
        if (checkboxSnippetType8Data != null) {
            CheckBoxData checkbox = checkboxSnippetType8Data.getCheckbox();
            if (checkbox != null) {
                checkbox.setChecked(z);
            }
        }
        CheckboxSnippetType8Data checkboxSnippetType8Data2 = checkBoxSnippetType8View.data;
        if (checkboxSnippetType8Data2 != null) {
            checkboxSnippetType8Data2.setSelected(z);
        }
    }
}
