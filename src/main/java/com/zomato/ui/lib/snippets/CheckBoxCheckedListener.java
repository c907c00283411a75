/*
 * Keeps a checkbox's data in step with its checked state and reports each change, first to
 * tracking and then to the cart button's listener.
 */
package com.zomato.ui.lib.snippets;

import android.widget.CompoundButton;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

public final class CheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxData data;
    public final GenericCartButton cartButton;

    public CheckBoxCheckedListener(CheckBoxData data, GenericCartButton cartButton) {
        this.data = data;
        this.cartButton = cartButton;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The model is updated first, so tracking and the listener both see the new value.
        data.setChecked(isChecked);
        if (data.getClickActionData() != null) {
            // Tracking runs only when the data has a click action and h_2.b is set.
            if (h_2.b != null) {
                AtomicInitConfig config = AtomicInitConfig.INSTANCE;
                CheckBoxData checkBoxData = data;
                TrackingProvider.TrackingProviderDefaults.trackEventWithName(config, checkBoxData, null, 14);
            }
        }
        // The listener is read on every change, so one attached after this listener was created is
        // still called.
        GenericCartButton.GenericCartButtonListener genericCartButtonListener = cartButton.listener;
        if (genericCartButtonListener != null) {
            genericCartButtonListener.onCheckBoxClicked(data.getClickActionData());
        }
    }
}
