/*
 * Handles checked changes of a type-3 checkbox snippet. It writes the new state into the snippet's
 * data, tells the snippet's listener, re-applies the data to the snippet and then sends tracking.
 * Each step checks for null, so missing data or a missing listener only skips that step.
 */
package com.zomato.ui.lib.snippets;

import android.widget.CompoundButton;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data;

public final class ZCheckBoxType3CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ZCheckBoxType3Snippet snippet;

    public ZCheckBoxType3CheckedListener(ZCheckBoxType3Snippet owner) {
        snippet = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ZCheckBoxType3Snippet checkBoxSnippet = snippet;
        // If there is no data or no inner CheckBoxData, the state is not stored, but the later
        // steps still run.
        if (checkBoxSnippet.data != null) {
            CheckBoxData checkBoxData = checkBoxSnippet.data.getCheckBoxData();
            if (checkBoxData != null) {
                checkBoxData.setChecked(isChecked);
            }
        }
        // The listener is only told about calls that carry a button view.
        if (buttonView != null) {
            ZCheckBoxType3Snippet.InteractionListener tappedListener = checkBoxSnippet.listener;
            if (tappedListener != null) {
                // The state passed on is read back from the snippet's own checkBox rather than
                // taken from isChecked.
                tappedListener.onCheckBox3Tapped(checkBoxSnippet.checkBox.isChecked(), checkBoxSnippet.data);
            }
        }
        // The data is re-applied so the snippet redraws from the state stored above.
        checkBoxSnippet.setData(checkBoxSnippet.data);
        if (h_2.b != null) {
            AtomicInitConfig config = AtomicInitConfig.INSTANCE;
            ImageTextCheckBox3Data snippetData = checkBoxSnippet.data;
            // Tracking runs only when h_2.b is set, and it passes null when the snippet has no
            // data.
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(config, snippetData != null ? snippetData.getCheckBoxData() : null, null, 14);
        }
    }
}
