/*
 * Click listener with two behaviours picked by caseId. Case 0 evaluates a Function0 to get a
 * UiTrackingEvent, tracks it when tracking applies, and then forwards the click to a wrapped
 * OnClickListener. Any other value toggles a MultilineTextSnippetType4's right container between
 * its masked and unmasked states. For the state being left, it tracks that state's button data.
 * For the state being entered, it writes the title into the container's first text child, applies
 * the button data to the clicked ZButton, and records that state in the RightContainerData.
 */
package com.zomato.ui.atomiclib.utils;

import android.view.View;
import android.widget.LinearLayout;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.text.ZTextData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.RightContainerData;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.StateData;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ticketnew.android.ui.R;

public final class StateToggleClickListener implements View.OnClickListener {

    public final int caseId;

    public final Object data;

    public final Object handler;

    public final View anchorView;

    /**
     * The parameter order is case id, anchor view, data, handler. For case 0, data is the
     * Function0 and handler the wrapped listener; otherwise data is the RightContainerData and
     * handler the snippet.
     */
    public StateToggleClickListener(int i2, View view, Object obj, Object obj2) {
        this.caseId = i2;
        this.data = obj;
        this.handler = obj2;
        this.anchorView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.caseId;
        View view2 = this.anchorView;
        Object obj = this.handler;
        Object obj2 = this.data;
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        switch (i2) {
            case 0:
                // The event is built at click time, so it reflects the state when the click
                // happens, not when the listener was created.
                UiTrackingEvent uiTrackingEvent = (UiTrackingEvent) ((Function0) obj2).invoke();
                if (uiTrackingEvent != null && !uiTrackingEvent.disableClickTracking()) {
                    // Tracking goes through AtomicInitConfig only when AtomicContextHolder has a
                    // provider; otherwise it is skipped.
                    if (AtomicContextHolder.INSTANCE.getProvider() == null) {
                        atomicInitConfig = null;
                    }
                    if (atomicInitConfig != null) {
                        TrackingProvider.TrackingProviderDefaults.trackEvent(atomicInitConfig, uiTrackingEvent, null, 14);
                    }
                }
                ((View.OnClickListener) obj).onClick(view2);
                break;
            default:
                RightContainerData rightContainerData = (RightContainerData) obj2;
                String currentState = rightContainerData.getCurrentState();
                MultilineTextSnippetType4 multilineTextSnippetType4 = (MultilineTextSnippetType4) obj;
                // Switches between the masked and the unmasked state.
                if (StringsKt.equals(currentState, multilineTextSnippetType4.stateMasked, false)) {
                    // Unlike case 0, tracking here is gated on h_2.b rather than on the
                    // AtomicContextHolder provider.
                    if (co.touchlab.kermit.h_2.b != null) {
                        StateData maskedState = rightContainerData.getMaskedState();
                        TrackingProvider.TrackingProviderDefaults.trackEvent(atomicInitConfig, maskedState != null ? maskedState.getButtonData() : null, null, 14);
                    }
                    // The anchor view must be a LinearLayout for this case; only its first child
                    // is updated, and only when that child is a ZTextView.
                    View childAt = ((LinearLayout) view2).getChildAt(0);
                    if (childAt instanceof ZTextView) {
                        ZTextView zTextView = (ZTextView) childAt;
                        if (zTextView != null) {
                            ZTextData.Companion factory = ZTextData.Companion;
                            StateData unMaskedState = rightContainerData.getUnMaskedState();
                            // A missing unmasked state gives null title data, which is still
                            // passed on to setTextData.
                            ViewUtils2.setTextData(zTextView, ZTextData.Factory.createFromTextData(factory, 22, unMaskedState != null ? unMaskedState.getTitleData() : null, null, null, null, null, null, 0, 0, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 134217724), 0, false, null, null, 30);
                        }
                    }
                    // The clicked view, not the anchor, receives the button data; if the click
                    // source is not a ZButton, the button is left alone but the state still flips.
                    if (view instanceof ZButton) {
                        ZButton zButton = (ZButton) view;
                        if (zButton != null) {
                            StateData unMaskedState2 = rightContainerData.getUnMaskedState();
                            ButtonData buttonData = unMaskedState2 != null ? unMaskedState2.getButtonData() : null;
                            zButton.applyButtonData(buttonData, R.dimen.dimen_0);
                        }
                    }
                    // The state is written last, so the next click takes the opposite branch.
                    rightContainerData.setCurrentState(multilineTextSnippetType4.stateUnmasked);
                } else {
                    // Mirrors the branch above with masked and unmasked swapped: it tracks the
                    // unmasked button and shows the masked title and button.
                    if (co.touchlab.kermit.h_2.b != null) {
                        StateData unMaskedState3 = rightContainerData.getUnMaskedState();
                        TrackingProvider.TrackingProviderDefaults.trackEvent(atomicInitConfig, unMaskedState3 != null ? unMaskedState3.getButtonData() : null, null, 14);
                    }
                    View childAt2 = ((LinearLayout) view2).getChildAt(0);
                    if (childAt2 instanceof ZTextView) {
                        ZTextView zTextView2 = (ZTextView) childAt2;
                        if (zTextView2 != null) {
                            ZTextData.Companion factory2 = ZTextData.Companion;
                            StateData maskedState2 = rightContainerData.getMaskedState();
                            ViewUtils2.setTextData(zTextView2, ZTextData.Factory.createFromTextData(factory2, 22, maskedState2 != null ? maskedState2.getTitleData() : null, null, null, null, null, null, 0, 0, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 134217724), 0, false, null, null, 30);
                        }
                    }
                    if (view instanceof ZButton) {
                        ZButton zButton2 = (ZButton) view;
                        if (zButton2 != null) {
                            StateData maskedState3 = rightContainerData.getMaskedState();
                            ButtonData buttonData3 = maskedState3 != null ? maskedState3.getButtonData() : null;
                            zButton2.applyButtonData(buttonData3, R.dimen.dimen_0);
                        }
                    }
                    rightContainerData.setCurrentState(multilineTextSnippetType4.stateMasked);
                }
                break;
        }
    }
}
