/*
 * Reacts to checkbox state changes for two kinds of container, chosen by mode. Mode 0 treats the
 * container as an InteractiveType7Snippet: it records the new state in the snippet's data, plays
 * or hides the check animation, and tells the preference listener. Any other mode treats it as a
 * ZWalletCartInputView: it sends a tracking event for the checkbox and tells the view's
 * interaction. The container is cast by mode without a check, so the two constructor arguments
 * must agree.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.lottie.LottieImageView;
import com.zomato.walletkit.wallet.cart.ZWalletCartInputData;
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView;

public final class CheckboxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final ViewGroup container;

    public CheckboxCheckedListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.container = viewGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                InteractiveType7Snippet snippet = (InteractiveType7Snippet) viewGroup;
                // The data is updated before any callback, so the preference listener below
                // already sees the new checked value. Missing data or a missing checkbox skips the
                // update silently.
                InteractiveSnippetDataType7 interactiveSnippetDataType7_2 = snippet.data;
                if (interactiveSnippetDataType7_2 != null) {
                    CheckBoxData checkBoxData = interactiveSnippetDataType7_2.getCheckBoxData();
                    if (checkBoxData != null) {
                        checkBoxData.setChecked(z);
                    }
                }
                InteractiveSnippetDataType7 interactiveSnippetDataType7_3 = snippet.data;
                if (interactiveSnippetDataType7_3 != null) {
                    CheckBoxData checkBoxData2 = interactiveSnippetDataType7_3.getCheckBoxData();
                    if (checkBoxData2 != null) {
                        // Any change of the checked value marks the checkbox as interacted with.
                        checkBoxData2.setInteractedWithCheckbox(true);
                    }
                }
                // Resets progress to 0 and cancels any running playback before playing, so each
                // check replays the animation from its start instead of resuming midway.
                if (z) {
                    LottieImageView lottieImageView = snippet.checkAnimation;
                    lottieImageView.getLottieAnimationView().setProgress(0.0f);
                    lottieImageView.setVisibility(0);
                    lottieImageView.getLottieAnimationView().cancelAnimation();
                    lottieImageView.getLottieAnimationView().playAnimation();
                } else {
                    snippet.hideCheckAnimation();
                }
                // The listener gets the new state, the checkbox's click action (null when the data
                // or checkbox is missing) and the whole data object, which may itself be null.
                InteractiveType7Snippet.InteractiveType7PreferenceListener interactiveType7PreferenceListener = snippet.preferenceListener;
                if (interactiveType7PreferenceListener != null) {
                    InteractiveSnippetDataType7 interactiveSnippetDataType7 = snippet.data;
                    CheckBoxData checkBoxData3;
                    ActionItemData actionItemData;
                    if (interactiveSnippetDataType7 != null && (checkBoxData3 = interactiveSnippetDataType7.getCheckBoxData()) != null) {
                        actionItemData = checkBoxData3.getClickActionData();
                    } else {
                        actionItemData = null;
                    }
                    interactiveType7PreferenceListener.onInteractiveType7PreferenceCheckBoxClicked(z, actionItemData, snippet.data);
                }
                return;
            default:
                ZWalletCartInputView inputView = (ZWalletCartInputView) viewGroup;
                ZWalletCartInputData zWalletCartInputData = inputView.getInputData();
                ActionItemData actionItemData2 = null;
                ZWalletCartInputData.CheckboxContainerData checkboxContainerData;
                // Null when the input data, its checkbox container or its checkbox is missing; in
                // that case no tracking event is sent.
                CheckBoxData checkboxData = (zWalletCartInputData == null || (checkboxContainerData = zWalletCartInputData.getCheckboxContainerData()) == null) ? null : checkboxContainerData.getCheckboxData();
                if (checkboxData != null) {
                    // Tracking needs a registered provider; without one, instance stays null and
                    // the event is skipped.
                    AtomicInitConfig instance = AtomicContextHolder.INSTANCE.getProvider() != null ? AtomicInitConfig.instance : null;
                    if (instance != null) {
                        TrackingProvider.TrackingProviderDefaults.trackEvent(instance, checkboxData, null, 14);
                    }
                }
                // Tracking runs before this callback. The input data is read again here, and
                // onCheckboxClicked is called with the click action, or with null when the
                // checkbox is missing. The checked value itself is not passed.
                ZWalletCartInputView.ZWalletCartInputViewInteraction zWalletCartInputViewInteraction = inputView.getInteraction();
                if (zWalletCartInputViewInteraction != null) {
                    ZWalletCartInputData zWalletCartInputData2 = inputView.getInputData();
                    ZWalletCartInputData.CheckboxContainerData checkboxContainerData2;
                    CheckBoxData checkboxData2;
                    if (zWalletCartInputData2 != null && (checkboxContainerData2 = zWalletCartInputData2.getCheckboxContainerData()) != null && (checkboxData2 = checkboxContainerData2.getCheckboxData()) != null) {
                        actionItemData2 = checkboxData2.getClickActionData();
                    }
                    zWalletCartInputViewInteraction.onCheckboxClicked(actionItemData2);
                }
                return;
        }
    }
}
