/*
 * Forwards a text field's focus changes to its host view, picked by the type given at
 * construction. Type 0 passes the change to the listener of a ConnectingLinkSnippetType1View, if
 * one is set. Any other type first sends a tracking event for the TextBoxSnippet's current data,
 * then passes the change to the snippet's form interaction, if set.
 */
package com.zomato.ui.lib.data.connectingLink;

import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.textfield.FormFieldInteraction;
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet;

/**
 * Focus listener shared by the connecting link view (type 0) and the text box snippet (any other type).
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Must match the runtime class of viewGroup; otherwise the cast in onFocusChange throws
     * ClassCastException on the first focus change.
     */
    public final int type;
    public final ViewGroup viewGroup;

    public FocusChangeListener(ViewGroup viewGroup, int type) {
        this.type = type;
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ViewGroup viewGroup = this.viewGroup;
        switch (this.type) {
            case 0:
                // The listener is read on each focus change rather than cached, so one set after
                // construction is still reached; with none set, the change is dropped.
                ConnectingLinkSnippetType1View linkView = (ConnectingLinkSnippetType1View) viewGroup;
                ConnectingLinkSnippetType1View.ConnectingLinkListener connectingLinkListener = linkView.getListener();
                if (connectingLinkListener == null) {
                    return;
                }
                connectingLinkListener.onTextFieldFocusChange(z);
                return;
            default:
                TextBoxSnippet snippet = (TextBoxSnippet) viewGroup;
                AtomicInitConfig provider = AtomicInitConfig.instance;
                if (z) {
                    // Tracking happens only while AtomicContextHolder.logger is set; otherwise
                    // provider is cleared and no event goes out. Gaining focus sends an event with
                    // defaulted arguments, while losing focus sends one named text_field_filled.
                    if (AtomicContextHolder.logger == null) {
                        provider = null;
                    }
                    if (provider != null) {
                        // 14 is the mask of arguments left at their defaults
                        TrackingProvider.TrackingProviderDefaults.trackEvent(provider, snippet.getCurrentData(), null, 14);
                    }
                } else {
                    if (AtomicContextHolder.logger == null) {
                        provider = null;
                    }
                    if (provider != null) {
                        provider.trackEvent(snippet.getCurrentData(), "text_field_filled", null);
                    }
                }
                FormFieldInteraction formFieldInteraction = snippet.interaction;
                if (formFieldInteraction != null) {
                    formFieldInteraction.onFocusChange(z);
                    return;
                }
                return;
        }
    }
}
