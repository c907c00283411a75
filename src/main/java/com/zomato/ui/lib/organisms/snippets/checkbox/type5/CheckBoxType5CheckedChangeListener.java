/*
 * Keeps a type-5 checkbox snippet's model in step with its checkbox when the user toggles it, then
 * reports the toggle. On each change the listener writes the new state into the top container's
 * checkbox data. It then fires a tracking event for either the checkbox or the top container.
 * Last, it hands the whole snippet data to the view's interaction callback, so the callback sees
 * the already-updated state.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type5;

import android.widget.CompoundButton;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

public final class CheckBoxType5CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxSnippetType5Data snippetData;
    public final CheckBoxData checkBoxData;
    public final CheckBoxSnippetType5View snippet;

    public CheckBoxType5CheckedChangeListener(CheckBoxSnippetType5Data snippetData, CheckBoxData checkBoxData, CheckBoxSnippetType5View snippet) {
        this.snippetData = snippetData;
        this.checkBoxData = checkBoxData;
        this.snippet = snippet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckBoxSnippetType5Data checkBoxSnippetType5Data = this.snippetData;
        CheckBoxSnippetType5Data.TopContainerData topContainerData = checkBoxSnippetType5Data.getTopContainerData();
        // Either the top container or its checkbox data may be null; the new state is then not
        // stored, but tracking and the interaction callback still run.
        if (topContainerData != null) {
            CheckBoxData checkBoxData = topContainerData.getCheckBoxData();
            if (checkBoxData != null) {
                checkBoxData.setChecked(z);
            }
        }
        CheckBoxData checkBoxData2 = this.checkBoxData;
        ActionItemData clickActionData = checkBoxData2.getClickActionData();
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        // Tracks the checkbox data this listener was built with when it has a click action,
        // otherwise the top container data; either event fires only while
        // AtomicContextHolder.logger is set.
        if (clickActionData != null) {
            if (AtomicContextHolder.logger != null) {
                TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, checkBoxData2, null, 14);
            }
        } else if (AtomicContextHolder.logger != null) {
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, checkBoxSnippetType5Data.getTopContainerData(), null, 14);
        }
        CheckBoxSnippetType5View.CheckBoxType5Interaction checkBoxType5Interaction = this.snippet.getInteraction();
        if (checkBoxType5Interaction != null) {
            checkBoxType5Interaction.onZCheckBoxType5CheckboxToggled(checkBoxSnippetType5Data);
        }
    }
}
