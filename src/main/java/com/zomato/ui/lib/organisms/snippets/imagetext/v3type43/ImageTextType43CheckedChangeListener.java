/*
 * Keeps the type-43 snippet's tip checkbox data in step with the on-screen checkbox, then reports
 * the change to the snippet's interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43;

import android.widget.CompoundButton;

import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1;

public final class ImageTextType43CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final V3ImageTextSnippetType43View snippet;

    public ImageTextType43CheckedChangeListener(V3ImageTextSnippetType43View v3ImageTextSnippetType43View) {
        this.snippet = v3ImageTextSnippetType43View;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TipsSnippetDataType1.SaveTipCheckBox tipCheckBoxData;
        TipsSnippetDataType1.SaveTipCheckBox tipCheckBoxData2;
        V3ImageTextSnippetType43View snippetView = this.snippet;
        V3ImageTextSnippetDataType43 v3ImageTextSnippetDataType43 = snippetView.getCurrentData();
        // The model is written first so the listener, which receives the current data, already
        // sees the new checked state; with no data or no checkbox data the write is skipped but
        // the listener still fires.
        if (v3ImageTextSnippetDataType43 != null && (tipCheckBoxData2 = v3ImageTextSnippetDataType43.getTipCheckBoxData()) != null) {
            tipCheckBoxData2.setChecked(isChecked);
        }
        V3ImageTextSnippetType43View.InteractionListener interactionListener = snippetView.getInteraction();
        if (interactionListener != null) {
            V3ImageTextSnippetDataType43 snippetData = snippetView.getCurrentData();
            // The click action passed on is null when either the data or its checkbox data is
            // missing.
            interactionListener.onPreferenceCheckBoxClick(isChecked, (snippetData == null || (tipCheckBoxData = snippetData.getTipCheckBoxData()) == null) ? null : tipCheckBoxData.getClickAction(), snippetView.getCurrentData());
        }
    }
}
