/*
 * A single click listener shared by several kinds of view. The kind code given at construction
 * picks the behaviour, and target and payload are cast to the types that kind expects. Kind 0
 * confirms an alert's positive action, 1 reports an aero bar click, 2 tracks a status page bottom
 * button and sends its action to the view model, 3 passes on an info rail tag click, 4 a tooltip
 * action, and any other value a text item click. If target or payload has the wrong type for the
 * kind, the click throws ClassCastException.
 */
package com.jalmevel.dining.reviews.utils;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.android.zcommons.aerobar.AeroBarData;
import com.zomato.android.zcommons.aerobar.AeroBarVisibility;
import com.zomato.android.zcommons.aerobar.AeroBarView;
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment;
import com.zomato.dining.zomatoPayV3.statusPage.data.BottomButtonContainer;
import com.zomato.dining.zomatoPayV3.statusPage.data.BottomContainerData;
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusPageViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.AlertData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.tooltip.BaseTooltipData;
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType7;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder;
import com.zomato.ui.lib.utils.TooltipView;
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder;

public final class ReviewActionClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    /**
     * Chooses the branch in onClick; any value other than 0 to 4 goes to the default text-click
     * branch.
     */
    public final int kind;

    /**
     * Takes the kind code, the target and the payload; their runtime types must match what onClick
     * casts them to for that kind.
     */
    public ReviewActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AlertPopupViewHolder holder = (AlertPopupViewHolder) target;
                // For kind 0 the payload must be a non-null AlertData, because its positive action
                // is read without a check.
                AlertData data = (AlertData) payload;
                ButtonData buttonData = data.getPositiveAction();
                if (buttonData != null) {
                    buttonData.getClickAction();
                }
                // The communicator is notified whether or not the alert has a positive action.
                holder.communicator.onPositiveClick();
                break;
            }
            case 1: {
                AeroBarView aeroBarView = (AeroBarView) target;
                AeroBarVisibility aeroBarVisibility = aeroBarView.getParentChildInteraction();
                // With no parent interaction, the aero bar click is ignored.
                if (aeroBarVisibility != null) {
                    aeroBarVisibility.onAeroBarClicked((AeroBarData) payload);
                }
                break;
            }
            case 2: {
                // Tracking is sent only when h_2.b is set; the view model call below runs either
                // way.
                GoOutAtomicInitHandler goOutAtomicInitHandler = h_2.b;
                BottomContainerData bottomContainerData = (BottomContainerData) target;
                if (goOutAtomicInitHandler != null) {
                    ZPayDiningStatusFragment.Companion companion = ZPayDiningStatusFragment.Companion;
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.trackingProvider,
                            bottomContainerData.getBottomButtonContainer(), null, 14);
                }
                // The payload must be the status fragment. With no view model the action is
                // skipped, and with no button container a null action is sent.
                ZPayDiningStatusPageViewModel viewModel = ((ZPayDiningStatusFragment) payload).viewModel;
                if (viewModel != null) {
                    BottomButtonContainer bottomButtonContainer = bottomContainerData.getBottomButtonContainer();
                    ActionItemData actionItemData = bottomButtonContainer != null ? bottomButtonContainer.getClickAction() : null;
                    viewModel.onActionClicked(actionItemData, null);
                }
                break;
            }
            case 3: {
                // For kind 3 a null payload is accepted and sends a null action, but the target
                // holder itself must be non-null.
                ResCardV2Type16Holder.InteractionListener interaction = ((ResCardV2Type16Holder) target).getInteraction();
                if (interaction != null) {
                    InfoRailType4Data infoRailData = (InfoRailType4Data) payload;
                    ActionItemData actionItemData = infoRailData != null ? infoRailData.getClickAction() : null;
                    interaction.onZV2ResType16LeftTagContainerClicked(actionItemData);
                }
                break;
            }
            case 4: {
                TooltipView.TooltipInteraction interaction = ((TooltipView) target).interaction;
                if (interaction != null) {
                    // Once an interaction exists, the payload must be a non-null TooltipDataType7,
                    // because its action item is read without a check.
                    BaseTooltipData tooltipData = (TooltipDataType7) payload;
                    interaction.onActionClick(tooltipData.getActionItemData(), tooltipData);
                }
                break;
            }
            default: {
                // Default branch: the payload is the clicked ZTextView, and it is passed on with
                // the holder's renderer data.
                ZTextViewItemViewHolder viewHolder = (ZTextViewItemViewHolder) target;
                ZTextViewItemViewHolder.Interaction commonSnippetListener = viewHolder.interaction;
                if (commonSnippetListener != null) {
                    ZTextViewItemRendererData ztextViewData = viewHolder.rendererData;
                    commonSnippetListener.onTextClicked((ZTextView) payload, ztextViewData);
                }
                break;
            }
        }
    }
}
