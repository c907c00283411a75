/*
 * Mirrors a dropdown checkbox's toggle onto the snippet's own compound button and onto the given
 * checkbox data, then notifies the snippet's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown;

import android.widget.CompoundButton;

import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;

public final class CheckBoxDropdownCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxData checkBoxData;
    public final ZCheckboxSnippet snippet;

    public CheckBoxDropdownCheckedChangeListener(ZCheckboxSnippet zCheckboxSnippet, CheckBoxData checkBoxData) {
        this.snippet = zCheckboxSnippet;
        this.checkBoxData = checkBoxData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ZCheckboxSnippet zCheckboxSnippet = this.snippet;
        CompoundButton compoundButton2 = zCheckboxSnippet.compoundButton;
        // CompoundButton.setChecked only notifies its listeners when the state differs, so if this
        // is the button that fired the event the call changes nothing.
        if (compoundButton2 != null) {
            compoundButton2.setChecked(z);
        }
        CheckBoxData checkBoxData = this.checkBoxData;
        // checkBoxData may be null; then only the button and the callback are updated.
        if (checkBoxData != null) {
            checkBoxData.setChecked(z);
        }
        ZCheckboxSnippet.Interaction zCheckboxInteraction = zCheckboxSnippet.interaction;
        if (zCheckboxInteraction != null) {
            // Sends the snippet's data, whose checkbox now holds z, not z itself.
            zCheckboxInteraction.onCheckboxChanged(zCheckboxSnippet.currentData);
        }
    }
}
