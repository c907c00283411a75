/*
 * Dispatches a click to one of four handlers chosen by the int given at construction. These are:
 * an info container action on ResPageV2Fragment, tracking for a crystal snippet's bottom button, a
 * text box's click action, or a horizontal overlay's background action button. Target and payload
 * are untyped and cast per branch, so each listener must be built with the objects its type
 * expects. Actions are resolved through optional objects, and null is passed on when any level is
 * missing.
 */
package com.zomato.dining.resPageV2;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.textfield.FormFieldInteraction;
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetView;
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data;
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet;
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalOverlayViewHolder;

import co.touchlab.kermit.KermitLogger;

// Shared click listener; type selects which target and payload are handled.
public final class ResPageClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select their own branches. Any other value is handled as the overlay action
     * button branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public ResPageClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.instance;
        ActionItemData actionItemData = null;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                ResPageV2Fragment.Companion companion = ResPageV2Fragment.Companion;
                // bottomContainerData may be null. The fragment then still receives
                // handleClickAction(null), and tracking receives a null object.
                BottomContainerData bottomContainerData = (BottomContainerData) obj;
                InfoContainer infoContainer = bottomContainerData != null ? bottomContainerData.getInfoContainer() : null;
                ResPageV2Fragment resPageV2Fragment = (ResPageV2Fragment) obj2;
                if (infoContainer != null) {
                    actionItemData = infoContainer.getClickAction();
                }
                resPageV2Fragment.handleClickAction(actionItemData, resPageV2Fragment.getActivity(), null, null);
                // Tracking follows the action and runs only when KermitLogger has a handler.
                if (KermitLogger.getHandler() != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, bottomContainerData != null ? bottomContainerData.getInfoContainer() : null, null, 14);
                    return;
                }
                return;
            case 1:
                int spacing = CrystalSnippetView.ZERO;
                CrystalSnippetDataType3 crystalSnippetDataType3 = (CrystalSnippetDataType3) obj2;
                // getBottomButton() is dereferenced without a null check, so this branch needs the
                // snippet data to have a bottom button. Tracking is skipped when that button opts
                // out of click tracking.
                if (!crystalSnippetDataType3.getBottomButton().disableClickTracking() && KermitLogger.getHandler() != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, crystalSnippetDataType3.getBottomButton(), null, 14);
                }
                ((CrystalSnippetView) obj).getClass();
                return;
            case 2:
                FormFieldInteraction formFieldInteraction = ((TextBoxSnippet) obj2).interaction;
                if (formFieldInteraction != null) {
                    // The payload is the ActionItemData itself. It is forwarded without inspection
                    // when the text box has an interaction.
                    formFieldInteraction.handleClickAction((ActionItemData) obj);
                    return;
                }
                return;
            default:
                HorizontalOverlayViewHolder.BGActionButtonListener bGActionButtonListener = ((HorizontalOverlayViewHolder) obj2).getActionListener();
                if (bGActionButtonListener != null) {
                    // The action button is looked up only when a listener exists. A missing button
                    // results in onBGActionButtonClicked(null).
                    ButtonData buttonData = ((BGLayoutType3Data) obj).getActionButton();
                    if (buttonData != null) {
                        actionItemData = buttonData.getClickAction();
                    }
                    bGActionButtonListener.onBGActionButtonClicked(actionItemData);
                    return;
                }
                return;
        }
    }
}
