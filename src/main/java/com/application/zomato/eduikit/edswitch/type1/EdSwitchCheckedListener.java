/*
 * Keeps a text-switch snippet's data in step with its on-screen switch by writing each checked
 * change into the switch model of the snippet's current data. Nothing else is notified. The change
 * is dropped when the view has no data or the data has no switch.
 */
package com.application.zomato.eduikit.edswitch.type1;

import android.widget.CompoundButton;

import com.application.zomato.eduikit.base.atoms.EdSwitchData;

public final /* synthetic */ class EdSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ EdTextSwitchSnippetView snippetView;

    public /* synthetic */ EdSwitchCheckedListener(EdTextSwitchSnippetView edTextSwitchSnippetView) {
        this.snippetView = edTextSwitchSnippetView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Data is read from the view at event time, so a listener attached once follows any data
        // bound later.
        EdTextSwitchSnippetDataType1 edTextSwitchSnippetDataType1 = this.snippetView.getSnippetData();
        if (edTextSwitchSnippetDataType1 != null) {
            EdSwitchData edSwitch = edTextSwitchSnippetDataType1.getSwitch();
            if (edSwitch != null) {
                edSwitch.setSelected(z);
            }
        }
    }
}
