/*
 * Reports focus changes of a phone number field to tracking and then to the snippet's listener.
 * Gaining focus sends a named tracking event. Losing focus sends a "text_field_filled" event. Both
 * are sent only when AtomicContextHolder.logger is set.
 */
package com.zomato.ui.lib.snippets;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

public final class TextFieldFocusListener implements View.OnFocusChangeListener {

    public final PhoneNumberEditSnippet owner;

    public TextFieldFocusListener(PhoneNumberEditSnippet owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {
        // config is set here and then reassigned in both branches, so only the logger check
        // decides whether anything is tracked.
        AtomicInitConfig config = AtomicInitConfig.INSTANCE;
        PhoneNumberEditSnippet phoneNumberEditSnippet = owner;
        if (isFocused) {
            if (AtomicContextHolder.logger != null) {
                config = AtomicInitConfig.INSTANCE;
            } else {
                config = null;
            }
            if (config != null) {
                TrackingProvider.TrackingProviderDefaults.trackEventWithName(config, phoneNumberEditSnippet.getPhoneNumberData(), null, 14);
            }
        } else {
            if (AtomicContextHolder.logger != null) {
                config = AtomicInitConfig.INSTANCE;
            } else {
                config = null;
            }
            if (config != null) {
                // This event fires on every loss of focus, whether or not the text changed.
                config.trackEvent(phoneNumberEditSnippet.getPhoneNumberData(), "text_field_filled", null);
            }
        }
        // The listener is notified after tracking, and it is told about every change, both gaining
        // and losing focus.
        PhoneNumberEditSnippet.PhoneNumberListener iZPhoneNumberEditSnippet = owner.getListener();
        if (iZPhoneNumberEditSnippet != null) {
            iZPhoneNumberEditSnippet.onFocusChanged(isFocused);
        }
    }
}
