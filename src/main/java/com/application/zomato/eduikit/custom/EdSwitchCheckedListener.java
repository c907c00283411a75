/*
 * Copies the switch's checked state into its EdSwitchData each time the state changes, whether the
 * user toggles it or it is set programmatically.
 */
package com.application.zomato.eduikit.custom;

import android.widget.CompoundButton;

import com.application.zomato.eduikit.base.atoms.EdSwitchData;

public final class EdSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EdSwitchData switchData;
    public final EdSwitch switchView;

    public EdSwitchCheckedListener(EdSwitchData edSwitchData, EdSwitch edSwitch) {
        this.switchData = edSwitchData;
        this.switchView = edSwitch;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultValue = EdSwitch.DEFAULT_VALUE;
        // Only the data model is written; the switch view itself is not changed.
        this.switchData.setSelected(isChecked);
    }
}
