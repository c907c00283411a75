/*
 * Stores a type-7 checkbox's new checked state in its data, tracks the toggle and then tells the
 * snippet view's interaction, in that order.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type7;

import android.widget.CompoundButton;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

public final class CheckBoxType7CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxData checkBoxData;
    public final CheckBoxSnippetType7View snippet;

    public CheckBoxType7CheckedChangeListener(CheckBoxData checkBoxData, CheckBoxSnippetType7View snippet) {
        this.checkBoxData = checkBoxData;
        this.snippet = snippet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        CheckBoxData checkBoxData = this.checkBoxData;
        checkBoxData.setChecked(valueOf);
        // Tracking needs both a click action on the checkbox and a non-null h_2.b; without either,
        // the toggle is still stored and reported to the interaction.
        if (checkBoxData.getClickActionData() != null && h_2.b != null) {
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.INSTANCE, checkBoxData, null, 14);
        }
        CheckBoxSnippetType7View.CheckBoxSnippetType7Interaction checkBoxSnippetType7Interaction = this.snippet.getInteraction();
        if (checkBoxSnippetType7Interaction != null) {
            // Passes only the checkbox's click action, which may be null, and not the checked
            // state itself.
            checkBoxSnippetType7Interaction.onZCheckBoxType7CheckboxToggled(checkBoxData.getClickActionData());
        }
    }
}
