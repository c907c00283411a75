/*
 * Links the tip check box of V3ImageTextSnippetType43View to the snippet's data and its
 * InteractionListener. onCheckedChanged first writes the new state into the current data's
 * CheckBoxData and only then reports it. So the listener receives data that already holds the new
 * value.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43;

import android.widget.CompoundButton;

import com.zomato.ui.atomiclib.data.IdentificationData;
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;

/**
 * Keeps the snippet's own checkbox state in the snippet data and reports each toggle, with the
 * snippet's id, to the interaction listener.
 */
public final class ImageTextType43TipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final V3ImageTextSnippetType43View snippet;

    public ImageTextType43TipCheckedListener(V3ImageTextSnippetType43View v3ImageTextSnippetType43View) {
        this.snippet = v3ImageTextSnippetType43View;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        V3ImageTextSnippetDataType43 data = snippet.getCurrentData();
        CheckBoxData checkbox = data != null ? data.getCheckbox() : null;
        // With no current data, or no checkbox in it, nothing is stored, but the toggle is still
        // reported, with null data and a null id.
        if (checkbox != null) {
            checkbox.setChecked(isChecked);
        }
        V3ImageTextSnippetType43View.InteractionListener interaction = snippet.getInteraction();
        if (interaction != null) {
            IdentificationData identification = data != null ? data.getIdentificationData() : null;
            interaction.onZV3ImageTextSnippetType43CheckboxToggled(
                    isChecked, data, identification != null ? identification.getId() : null);
        }
    }
}
