/*
 * Serves as one click listener for four views, with kind choosing the body and the two stored
 * objects supplying the receiver and the data. Three bodies take a click action from button data
 * and pass it to a handler or interaction, which may receive null when the button is missing; the
 * last hands the whole image item to a listener. The header and type-3 action bodies also report
 * the click to tracking, after the action has been dispatched.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.interfaces.ClickActionHandler;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View;
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ActionSnippetType3Interaction;
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ActionSnippetType3View;

import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionData;
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionViewHolder;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which click body runs on the two captured values.
    public final int kind;

    public final Object second;

    public final Object third;

    public ClickActionListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
    }

    @Override
    public final void onClick(View view) {
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        ActionItemData actionItemData = null;
        switch (i) {
            case 0:
                ClickActionHandler clickActionHandler = (ClickActionHandler) obj2;
                HeaderSnippetType1Data headerSnippetType1Data = (HeaderSnippetType1Data) obj;
                // A null handler skips only the dispatch; the tracking check below still runs.
                if (clickActionHandler != null) {
                    ButtonData bottomButton = headerSnippetType1Data.getBottomButton();
                    if (bottomButton != null) {
                        actionItemData = bottomButton.getClickAction();
                    }
                    // A header without a bottom button still reaches the handler, with a null
                    // action.
                    clickActionHandler.handleClickAction(actionItemData);
                }
                // Tracking happens only when this static field is set, and it reports the bottom
                // button itself, not its action.
                if (co.touchlab.kermit.h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, ((HeaderSnippetType1Data) obj).getBottomButton(), null, 14);
                    return;
                }
                return;
            case 1:
                // The interaction is read from the view at click time, so one set after this
                // listener was created is still used.
                CheckBoxSnippetType5View.CheckBoxType5Interaction checkBoxType5Interaction = ((CheckBoxSnippetType5View) obj2).getInteraction();
                if (checkBoxType5Interaction != null) {
                    ButtonData buttonData = (ButtonData) obj;
                    if (buttonData != null) {
                        actionItemData = buttonData.getClickAction();
                    }
                    // A null button gives a null action, but the interaction is still notified.
                    checkBoxType5Interaction.onBottomContainerButtonClicked(actionItemData);
                    return;
                }
                return;
            case 2:
                ActionSnippetType3Interaction actionSnippetType3Interaction = ((ActionSnippetType3View) obj2).interaction;
                ButtonData buttonData2 = (ButtonData) obj;
                if (actionSnippetType3Interaction != null) {
                    // The interaction receives the button's action directly, while tracking below
                    // records the button object.
                    actionSnippetType3Interaction.onActionSnippetType3ButtonClick(buttonData2.getClickAction());
                }
                if (co.touchlab.kermit.h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, buttonData2, null, 14);
                    return;
                }
                return;
            default:
                ImageWithDescriptionViewHolder.Companion companion = ImageWithDescriptionViewHolder.Companion;
                ImageWithDescriptionViewHolder.Listener listener = (ImageWithDescriptionViewHolder.Listener) obj2;
                // With no listener the click is dropped; otherwise the whole item data, not an
                // action, is passed on.
                if (listener != null) {
                    listener.onItemClicked((ImageWithDescriptionData) obj);
                    return;
                }
                return;
        }
    }
}
