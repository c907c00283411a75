/*
 * Checkbox listener for the type-34 snippet: it stores the new checked state in the snippet's
 * checkbox data, plays the checkbox animation on a check the interaction has not yet reported as
 * shown, then reports the change to the interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34;

import android.widget.CompoundButton;

import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final V3ImageTextSnippetType34View snippet;

    public CheckedChangeListener(V3ImageTextSnippetType34View snippet) {
        this.snippet = snippet;
    }

    @Override
    // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        V3ImageTextSnippetType34Data v3ImageTextSnippetType34Data;
        CheckBoxData checkBoxData;
        V3ImageTextSnippetType34Data v3ImageTextSnippetType34Data2 = this.snippet.getCurrentData();
        if (v3ImageTextSnippetType34Data2 != null && (checkBoxData = v3ImageTextSnippetType34Data2.getCheckBoxData()) != null) {
            checkBoxData.setChecked(z);
        }
        ImageTextInteraction imageTextInteraction = this.snippet.getInteraction();
        // Playing needs all three: the box is checked, an interaction exists, and
        // haveShownPureVegFleetCheckboxAnimation returns false; unchecking never plays it.
        if (!(!z || imageTextInteraction == null || imageTextInteraction.haveShownPureVegFleetCheckboxAnimation())) {
            this.snippet.playCheckBoxAnimation();
        }
        if (imageTextInteraction != null) {
            v3ImageTextSnippetType34Data = this.snippet.getCurrentData();
            // Called for both checked and unchecked, after the data update above; the data passed
            // may be null.
            imageTextInteraction.onV3ImageTextSnippetType34CheckboxChecked(z, v3ImageTextSnippetType34Data);
        }
    }
}
