/*
 * Checked-change listener shared by two checkbox snippets, with clickType choosing how data and
 * owner are read. For 0 it copies the new state into the type 4 snippet data, flags the data as
 * changed and notifies the view's interaction. For any other value it copies the state into an
 * image-text checkbox 3 item on the payment options screen, passes the item's click action to the
 * fragment's view model, then tracks the item. Unlike the other shared listeners, the constructor
 * takes data, owner and then the type.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type4;

import android.widget.CompoundButton;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data;

import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment;
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentOptionsVM;

public final class CheckBoxSnippetType4CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int clickType;
    public final BaseSnippetData data;
    public final Object owner;

    public CheckBoxSnippetType4CheckedListener(BaseSnippetData snippetData, Object object, int n) {
        this.clickType = n;
        this.data = snippetData;
        this.owner = object;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.clickType) {
            default: {
                PaymentOptionsFragment.Companion companion = PaymentOptionsFragment.Companion;
                ImageTextCheckBox3Data checkBox3Data = (ImageTextCheckBox3Data)this.data;
                CheckBoxData checkBoxData = checkBox3Data.getCheckBoxData();
                if (checkBoxData != null) {
                    // Writing the state into the data first keeps it in step with the button even
                    // when there is no view model.
                    checkBoxData.setChecked(isChecked);
                }
                PaymentOptionsVM viewModel = ((PaymentOptionsFragment)this.owner).getViewModel();
                if (viewModel != null) {
                    CheckBoxData actionCheckBoxData = checkBox3Data.getCheckBoxData();
                    // A missing checkbox sends a null action, while the checked state is sent
                    // boxed as a Boolean.
                    viewModel.handleClickAction(actionCheckBoxData != null ? actionCheckBoxData.getClickActionData() : null,
                            Boolean.valueOf(isChecked));
                }
                AtomicInitConfig atomicInitConfig;
                // Tracking runs only while AtomicContextHolder.logger is set; otherwise the change
                // is not tracked.
                if (AtomicContextHolder.logger != null) {
                    atomicInitConfig = AtomicInitConfig.INSTANCE;
                } else {
                    atomicInitConfig = null;
                }
                if (atomicInitConfig != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEvent(atomicInitConfig, checkBox3Data, null, 14);
                }
                break;
            }
            case 0: {
                int companion = CheckBoxSnippetType4View.DEFAULT_VALUE;
                CheckBoxSnippetType4Data snippetData = (CheckBoxSnippetType4Data)this.data;
                CheckBoxData checkBoxData = snippetData.getCheckBoxData();
                if (checkBoxData != null) {
                    checkBoxData.setChecked(isChecked);
                }
                // Set on every change, whichever way the box moved, to record that the user
                // changed it.
                snippetData.setCheckChanged(Boolean.TRUE);
                CheckBoxSnippetType4View snippetView = (CheckBoxSnippetType4View)this.owner;
                CheckBoxSnippetType4View.Interaction interaction = snippetView.getInteraction();
                if (interaction != null) {
                    interaction.onZCheckBoxType4Clicked(snippetView.getSnippetData());
                }
                break;
            }
        }
    }
}
