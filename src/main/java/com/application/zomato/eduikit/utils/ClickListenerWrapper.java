/*
 * One View.OnClickListener class that carries three untyped slots and an integer variant, and
 * casts the slots to the types that variant expects when a click arrives. Variant 0 tracks a click
 * event produced by a function, then delegates to another listener. Variant 1 forwards an
 * image-open action from a chat image bubble. Any other variant tracks a button click and notifies
 * a crystal snippet's interaction. Slot objects of the wrong type for the chosen variant fail with
 * ClassCastException only at click time.
 */
package com.application.zomato.eduikit.utils;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface;
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2Interaction;
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetViewType2;

import co.touchlab.kermit.h_2;
import kotlin.jvm.functions.Function0;

public final class ClickListenerWrapper implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int variant;
    /**
     * Variant 0: a Function0 returning a UiTrackingEvent; variant 1: the ImageBubbleView; other
     * variants: the button's BaseTrackingData.
     */
    public final Object target;
    /**
     * Variant 0: the wrapped View.OnClickListener; variant 1: the ImageBubbleDataInterface; other
     * variants: the CrystalSnippetViewType2.
     */
    public final Object listener;
    /**
     * Variant 0: the View handed to the wrapped listener in place of the clicked view; variant 1:
     * the String passed to onImageOpen; other variants: the CrystalSnippetDataType2.
     */
    public final Object data;

    /**
     * The argument order differs from the field order: target comes first, then variant, listener
     * and data.
     */
    public ClickListenerWrapper(Object obj, int i, Object obj2, Object obj3) {
        this.variant = i;
        this.target = obj;
        this.listener = obj2;
        this.data = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        Object obj = this.listener;
        Object obj2 = this.data;
        Object obj3 = this.target;
        switch (this.variant) {
            case 0:
                // The event is built anew on each click. A null or tracking-disabled event skips
                // tracking, but the wrapped listener is still called afterwards with the stored
                // view.
                UiTrackingEvent uiTrackingEvent = (UiTrackingEvent) ((Function0) obj3).invoke();
                if (uiTrackingEvent != null && !uiTrackingEvent.disableClickTracking()) {
                    // Nulling atomicInitConfig when AtomicContextHolder.logger is unset turns the
                    // next check into a guard, so tracking runs only once that logger exists.
                    if (AtomicContextHolder.logger == null) {
                        atomicInitConfig = null;
                    }
                    if (atomicInitConfig != null) {
                        TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, uiTrackingEvent, null, 14);
                    }
                }
                ((View.OnClickListener) obj).onClick((View) obj2);
                break;
            case 1:
                ImageBubbleView imageBubbleView = (ImageBubbleView) obj3;
                ImageBubbleView.ImageBubbleActions imageBubbleActions = imageBubbleView.getInteraction();
                // With no interaction attached, the click is dropped without any action.
                if (imageBubbleActions != null) {
                    imageBubbleActions.onImageOpen(imageBubbleView.getChatImage(), (ImageBubbleDataInterface) obj, (String) obj2);
                }
                return;
            default:
                // The button's own tracking flag decides whether this click is tracked.
                BaseTrackingData baseTrackingData = (BaseTrackingData) obj3;
                if (!baseTrackingData.disableClickTracking()) {
                    // This branch gates tracking on h_2.b being non-null, not on the logger check
                    // that variant 0 uses.
                    if (h_2.b != null) {
                        TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, baseTrackingData, null, 14);
                    }
                }
                // The snippet is notified whether or not the click was tracked; a missing
                // interaction skips only this call.
                CrystalSnippetV2Type2Interaction crystalSnippetV2Type2Interaction = ((CrystalSnippetViewType2) obj).getInteraction();
                if (crystalSnippetV2Type2Interaction != null) {
                    crystalSnippetV2Type2Interaction.onFirstButtonClicked((CrystalSnippetDataType2) obj2);
                }
                return;
        }
    }
}
