/*
 * Routes view clicks to many unrelated screens and snippet views through one View.OnClickListener
 * class. Each instance stores an integer type and an untyped target, and onClick switches on the
 * type, casts the target to the class that branch expects, and reads that object's data and its
 * listener or interaction field. Most branches walk a chain of nullable getters to find an
 * ActionItemData or a data object. They hand it to the target's callback and do nothing when that
 * callback is absent. The pairing of type and target is fixed at construction, so a wrong pairing
 * only fails when the view is clicked.
 */
package com.application.edition.commons.bottomsheet.form;

import android.view.View;

import co.touchlab.kermit.h_2;
import com.application.zomato.eduikit.billboardsnippets.type4.BillBoardSnippetType4View;
import com.application.zomato.eduikit.billboardsnippets.type4.EdBillBoardSnippetDataType4;
import com.application.zomato.eduikit.databinding.GenericFormBottomSheetBinding;
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetDataType2;
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetView;
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1;
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView;
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22;
import com.application.zomato.eduikit.imagetext.type22.ImageTextSnippetType22View;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment;
import com.jalmevel.dining.reviews.viewmodel.ReviewsViewModel;
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity;
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface;
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.data.text.ZTextData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.organisms.snippets.accordion.type13.AccordionSnippetView;
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data;
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ImageTextV2Type18View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ImageTextType59Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextContainer;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetType31View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.ImageTextInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.V3ImageTextSnippetDataType44;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.V3ImageTextSnippetViewType44;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ImageTextSnippetType80Interaction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ImageTextSnippetType80View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.V4ImageTextSnippetType9View;
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction2;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView;
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data;
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetHolder;
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.ZV2ResCardData15;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardType15VideoView;
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetView;
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetViewHolder;
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel;

import java.util.List;

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View;

/**
 * Shared click listener that dispatches a click to its target according to {@link #type}.
 */
public final class FormSheetClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 5 and 7 to 23 have their own case, and
     * every other value, including 6, falls to the payment snippet default branch.
     */
    public final int type;
    /**
     * Object that the chosen branch casts and acts on. It is stored as Object so one listener
     * class can serve every branch, and its runtime class must match the type.
     */
    public final Object target;

    /**
     * Takes the target first and the type second, and checks neither. A mismatched pair surfaces
     * as a ClassCastException on the first click; for example, an AccordionSnippetView paired with
     * type 10 fails when cast to CheckBoxSnippetType5View.
     */
    public FormSheetClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Every branch reads the target's state at click time rather than at construction, so data or
     * listeners set on the target after this listener was attached are the ones used. The clicked
     * view argument is used only by type 5, for haptic feedback.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionItemData clickAction;
        ActionItemData clickAction2;
        // Stays null when the form sheet's binding is null, so handleAction in type 0 then
        // receives a null button.
        ZButtonWithLoader zButtonWithLoader = null;
        int i2 = this.type;
        // Shared result slot for branches that look up an optional action. It starts null, so a
        // broken getter chain still reaches the callback with null instead of skipping it.
        ActionItemData actionItemData = null;
        switch (i2) {
            // Type 0: runs the click action of the form sheet's secondary button through the
            // sheet's own handleAction.
            case 0:
                GenericFormBottomSheet genericFormBottomSheet = (GenericFormBottomSheet) this.target;
                GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
                // Reads the current value held by the view model's secondary button holder. A null
                // button, or a button without a click action, makes the click do nothing.
                ButtonData buttonData = genericFormBottomSheet.getViewModel().getSecondaryButton().getValue();
                if (!(buttonData == null || (clickAction = buttonData.getClickAction()) == null)) {
                    GenericFormBottomSheetBinding errorListBinding = genericFormBottomSheet.getBinding();
                    // A null binding does not block the action; only the button reference passed
                    // along becomes null.
                    if (errorListBinding != null) {
                        zButtonWithLoader = errorListBinding.secondaryButton;
                    }
                    genericFormBottomSheet.handleAction(clickAction, zButtonWithLoader);
                    return;
                }
                return;
            case 1:
                // Type 1: billboard type 4 view; nothing is read when its interaction is null.
                BillBoardSnippetType4View billBoardSnippetType4View = (BillBoardSnippetType4View) this.target;
                if (billBoardSnippetType4View.interaction != null) {
                    EdBillBoardSnippetDataType4 edBillBoardSnippetDataType4 = billBoardSnippetType4View.getSnippetData();
                    if (edBillBoardSnippetDataType4 != null) {
                        edBillBoardSnippetDataType4.getClickAction();
                    }
                    return;
                }
                return;
            case 2:
                // Type 2: the interaction is called whenever it exists, even when the snippet data
                // or its button is missing, in which case onActionClicked receives null.
                EdTextSwitchSnippetView edTextSwitchSnippetView = (EdTextSwitchSnippetView) this.target;
                EdTextSwitchSnippetView.Interaction interaction2 = edTextSwitchSnippetView.interaction;
                if (interaction2 != null) {
                    EdTextSwitchSnippetDataType2 data = edTextSwitchSnippetView.snippetData;
                    if (data != null) {
                        ButtonData buttonData2 = data.getButton();
                        if (buttonData2 != null) {
                            actionItemData = buttonData2.getClickAction();
                        }
                    }
                    interaction2.onActionClicked(actionItemData);
                    return;
                }
                return;
            case 3:
                // Type 3: onSnippetClicked always fires when an interaction exists. The data's
                // click action is passed only when both the data and the action are non-null, and
                // null is passed otherwise.
                EdImageTextSnippetView edImageTextSnippetView = (EdImageTextSnippetView) this.target;
                EdImageTextSnippetView.Interaction interaction3 = edImageTextSnippetView.interaction;
                if (interaction3 != null) {
                    EdImageTextSnippetDataType1 data2 = edImageTextSnippetView.data;
                    if (!(data2 == null || (clickAction2 = data2.getClickAction()) == null)) {
                        actionItemData = clickAction2;
                    }
                    interaction3.onSnippetClicked(actionItemData);
                    return;
                }
                return;
            case 4:
                // Type 4: the action comes from the subtitle text inside the top container.
                // onTitleClicked is invoked with it, or with null when the data, the top container
                // or the subtitle is missing.
                ImageTextSnippetType22View imageTextSnippetType22View = (ImageTextSnippetType22View) this.target;
                ImageTextSnippetType22View.Interaction interaction = imageTextSnippetType22View.interaction;
                if (interaction != null) {
                    DImageTextSnippetDataType22 data3 = imageTextSnippetType22View.data;
                    if (data3 != null) {
                        DImageTextSnippetDataType22.TopContainerData topContainerData = data3.getTopContainerData();
                        if (topContainerData != null) {
                            ZTextData subtitleData = topContainerData.getSubtitleData();
                            if (subtitleData != null) {
                                actionItemData = subtitleData.getClickAction();
                            }
                        }
                    }
                    interaction.onTitleClicked(actionItemData);
                    return;
                }
                return;
            case 5:
                // Type 5: submit flow of the feedback fragment, in a fixed order. The submit
                // button shows its loader first, then haptic feedback plays on the clicked view,
                // then the view model's onSubmit runs.
                DTFeedbackFragment dTFeedbackFragment = (DTFeedbackFragment) this.target;
                ZButtonWithLoader zButtonWithLoader2 = dTFeedbackFragment.getSubmitButton();
                // showLoader receives null and true here. If the submit button is null, the loader
                // step is skipped but the remaining steps still run.
                if (zButtonWithLoader2 != null) {
                    int defaultPadding = ZButtonWithLoader.DEFAULT_PADDING;
                    zButtonWithLoader2.showLoader(null, true);
                }
                view.performHapticFeedback(1);
                ReviewsViewModel reviewsViewModel = dTFeedbackFragment.getViewModel();
                // With a null view model, the loader and haptic steps have already run and only
                // onSubmit is skipped.
                if (reviewsViewModel != null) {
                    reviewsViewModel.onSubmit();
                    return;
                }
                return;
            case 7:
                // Type 7: closes the scratch card screen by delegating to the activity's
                // onBackPressed, so any back handling that activity defines applies to this click
                // as well.
                ReferralScratchCardDetailActivity referralScratchCardDetailActivity = (ReferralScratchCardDetailActivity) this.target;
                int i3 = ReferralScratchCardDetailActivity.emptyFlag;
                referralScratchCardDetailActivity.onBackPressed();
                return;
            case 8:
                // Type 8: retry in an image bubble. Both the bubble data and the interaction must
                // be present, and the retry callback receives that same data object.
                ImageBubbleView imageBubbleView = (ImageBubbleView) this.target;
                ImageBubbleDataInterface imageBubbleDataInterface = imageBubbleView.getData();
                if (imageBubbleDataInterface != null) {
                    ImageBubbleView.ImageBubbleActions imageBubbleActions = imageBubbleView.getInteraction();
                    if (imageBubbleActions != null) {
                        imageBubbleActions.onRetryClick(imageBubbleDataInterface);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // Type 9: forwards the click to the accordion's icon view via performClick, so
                // whatever click listener the icon has runs as if the icon itself were tapped. If
                // there is no icon, nothing happens.
                AccordionSnippetView accordionSnippetView = (AccordionSnippetView) this.target;
                View iconView = accordionSnippetView.getIconView();
                if (iconView != null) {
                    iconView.performClick();
                    return;
                }
                return;
            case 10:
                // Type 10: suffix icon of checkbox type 5. The callback runs whenever the
                // interaction exists, with the icon's click action, or with null if the data, the
                // top container or the suffix icon is missing.
                CheckBoxSnippetType5View checkBoxSnippetType5View = (CheckBoxSnippetType5View) this.target;
                CheckBoxSnippetType5View.CheckBoxType5Interaction interaction4 = checkBoxSnippetType5View.getInteraction();
                if (interaction4 != null) {
                    CheckBoxSnippetType5Data data6 = checkBoxSnippetType5View.getSnippetData();
                    if (data6 != null) {
                        CheckBoxSnippetType5Data.TopContainerData topContainerData4 = data6.getTopContainerData();
                        if (topContainerData4 != null) {
                            IconData suffixIconData = topContainerData4.getSuffixIconData();
                            if (suffixIconData != null) {
                                actionItemData = suffixIconData.getClickAction();
                            }
                        }
                    }
                    interaction4.onZCheckBoxType5SuffixIconClicked(actionItemData);
                    return;
                }
                return;
            case 11:
                // Type 11: the bottom button callback needs both snippet data and a listener, and
                // it receives the whole data object rather than an action.
                ImageTextSnippetType37View imageTextSnippetType37View = (ImageTextSnippetType37View) this.target;
                ImageTextSnippetDataType37 imageTextSnippetDataType37 = imageTextSnippetType37View.snippetData;
                if (imageTextSnippetDataType37 != null) {
                    ImageTextSnippetType37View.ImageTextSnippetType37Listener listener = imageTextSnippetType37View.listener;
                    if (listener != null) {
                        listener.onSnippet37BottomButtonClicked(imageTextSnippetDataType37);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // Type 12: passes the view's data field as-is to the listener, so the listener may
                // receive null because data is not checked here.
                ImageTextV2Type18View imageTextV2Type18View = (ImageTextV2Type18View) this.target;
                ImageTextV2Type18View.ImageTextV2Type18Listener listener2 = imageTextV2Type18View.listener;
                if (listener2 != null) {
                    listener2.onV2ImageTextSnippetType17ItemClicked(imageTextV2Type18View.data);
                    return;
                }
                return;
            case 13:
                // Type 13: same pattern as type 12, for the second right icon of snippet type 59.
                // Data is passed unchecked and only the listener must exist.
                ZV2ImageTextSnippetType59 zV2ImageTextSnippetType59 = (ZV2ImageTextSnippetType59) this.target;
                ImageTextType59Listener imageTextType59Listener = zV2ImageTextSnippetType59.listener;
                if (imageTextType59Listener != null) {
                    imageTextType59Listener.onV2ImageTextSnippetDataType59RightIcon2Clicked(zV2ImageTextSnippetType59.data);
                    return;
                }
                return;
            case 14:
                // Type 14: the action comes from the button in the data's right container. With a
                // listener present, a null link anywhere in data, container or button yields a
                // null argument.
                V3ImageTextContainer v3ImageTextContainer = (V3ImageTextContainer) this.target;
                V3ImageTextContainer.V3ImageTextSnippetType10Listener listener3 = v3ImageTextContainer.listener;
                if (listener3 != null) {
                    V3ImageTextSnippetDataType10 v3ImageTextSnippetDataType10 = v3ImageTextContainer.data;
                    if (v3ImageTextSnippetDataType10 != null) {
                        BGLayoutType4Data rightContainerData = v3ImageTextSnippetDataType10.getRightContainerData();
                        if (rightContainerData != null) {
                            ButtonData buttonData3 = rightContainerData.getButtonData();
                            if (buttonData3 != null) {
                                actionItemData = buttonData3.getClickAction();
                            }
                        }
                    }
                    listener3.onZV3ImageTextSnippetType10Clicked(actionItemData);
                    return;
                }
                return;
            case 15:
                // Type 15: the listener receives the snippet's top-level click action, or null
                // when the data is unset.
                V3ImageTextSnippetType31View v3ImageTextSnippetType31View = (V3ImageTextSnippetType31View) this.target;
                V3ImageTextSnippetType31View.V3ImageTextSnippetType31Listener listener4 = v3ImageTextSnippetType31View.listener;
                if (listener4 != null) {
                    V3ImageTextSnippetDataType31 v3ImageTextSnippetDataType31 = v3ImageTextSnippetType31View.data;
                    listener4.onV3ImageTextSnippetType31Clicked(v3ImageTextSnippetDataType31 != null ? v3ImageTextSnippetDataType31.getClickAction() : null);
                    return;
                }
                return;
            case 16:
                // Type 16: mirrors type 15, using getter methods for both the interaction and the
                // snippet data.
                V3ImageTextSnippetViewType44 v3ImageTextSnippetViewType44 = (V3ImageTextSnippetViewType44) this.target;
                ImageTextInteraction interaction5 = v3ImageTextSnippetViewType44.getInteraction();
                if (interaction5 != null) {
                    V3ImageTextSnippetDataType44 v3ImageTextSnippetDataType44 = v3ImageTextSnippetViewType44.getSnippetData();
                    interaction5.onV3ImageTextSnippetType44Click(v3ImageTextSnippetDataType44 != null ? v3ImageTextSnippetDataType44.getClickAction() : null);
                    return;
                }
                return;
            case 17:
                // Type 17: passes the whole snippet data from getSnippetData, unchecked, to the
                // interaction.
                ImageTextSnippetType80View imageTextSnippetType80View = (ImageTextSnippetType80View) this.target;
                ImageTextSnippetType80Interaction interaction6 = imageTextSnippetType80View.getInteraction();
                if (interaction6 != null) {
                    interaction6.onV3ImageTextSnippetType80Click(imageTextSnippetType80View.getSnippetData());
                    return;
                }
                return;
            case 18:
                // Type 18: passes the view's data field directly to the interaction's click
                // handler.
                V4ImageTextSnippetType9View v4ImageTextSnippetType9View = (V4ImageTextSnippetType9View) this.target;
                V4ImageTextSnippetType9View.InteractionListener interaction7 = v4ImageTextSnippetType9View.getInteraction();
                if (interaction7 != null) {
                    interaction7.onV4ImageTextSnippetType9Clicked(v4ImageTextSnippetType9View.data);
                    return;
                }
                return;
            case 19:
                // Type 19: the video click is handled by the view's video view model; a null view
                // model means the click has no effect.
                BaseVideoViewModel baseVideoViewModel2 = ((MediaSnippetType1VideoView) this.target).getVideoVM();
                if (baseVideoViewModel2 != null) {
                    baseVideoViewModel2.onVideoClicked();
                    return;
                }
                return;
            case 20:
                // Type 20: resend OTP. The button's click action is looked up first, independently
                // of the listener. The listener then receives it together with the holder's
                // current otpValue.
                OtpFieldSnippetHolder otpFieldSnippetHolder = (OtpFieldSnippetHolder) this.target;
                OtpFieldSnippetType1Data otpFieldSnippetType1Data = otpFieldSnippetHolder.snippetData;
                if (otpFieldSnippetType1Data != null) {
                    OtpFieldSnippetType1Data.OtpSnippetData otpSnippetData = otpFieldSnippetType1Data.getOtpSnippetData();
                    if (otpSnippetData != null) {
                        ButtonData buttonData4 = otpSnippetData.getButtonData();
                        if (buttonData4 != null) {
                            actionItemData = buttonData4.getClickAction();
                        }
                    }
                }
                OtpFieldSnippetHolder.OtpFieldSnippetType1Listener listener5 = otpFieldSnippetHolder.listener;
                if (listener5 != null) {
                    // The action argument may be null while otpValue is still passed, so the
                    // listener has to handle a resend without a configured action.
                    listener5.onResendOtpButtonClicked(actionItemData, otpFieldSnippetHolder.otpValue);
                    return;
                }
                return;
            case 21:
                int i4 = ZV2ResCardType15VideoView.defaultFlag;
                // Type 21: restaurant card video view. getCurrentData is read twice, once for the
                // card passed as data and once for its secondary click action, with null in the
                // middle argument.
                ZV2ResCardType15VideoView zV2ResCardType15VideoView = (ZV2ResCardType15VideoView) this.target;
                SnippetInteraction2 interaction8 = zV2ResCardType15VideoView.getInteraction();
                if (interaction8 != null) {
                    ZV2ResCardData15 zV2ResCardData15 = zV2ResCardType15VideoView.getCurrentData();
                    ZV2ResCardData15 currentData = zV2ResCardType15VideoView.getCurrentData();
                    interaction8.onRestaurantClick(zV2ResCardData15, null,
                            currentData != null ? currentData.getSecondaryClickAction() : null);
                    return;
                }
                return;
            case 22:
                // Type 22 does two independent things: a click callback guarded by the
                // interaction, and a tracking call guarded by h_2.b. Neither depends on the other,
                // so tracking can run even when no interaction is attached.
                TabularSnippetView tabularSnippetView = (TabularSnippetView) this.target;
                TabularSnippetView.TabularSnippetInteraction interaction9 = tabularSnippetView.getInteraction();
                if (interaction9 != null) {
                    TabularSnippetDataType2 currentData2 = tabularSnippetView.getCurrentData();
                    List<List<TabularSnippetDataType2.TabularSnippetItem>> items;
                    List list2;
                    TabularSnippetDataType2.TabularSnippetItem item;
                    ActionItemData actionItemData3;
                    // Picks the item at index 1 of row 0 through getListItemOrNull. For example,
                    // items [[a, b, c]] yield b, while [[a]] or an empty list yield null and the
                    // callback still fires with null.
                    if (!(currentData2 == null || (items = currentData2.getItems()) == null || (list2 = (List) ViewUtils3.getListItemOrNull(0, items)) == null || (item = (TabularSnippetDataType2.TabularSnippetItem) ViewUtils3.getListItemOrNull(1, list2)) == null)) {
                        actionItemData3 = item.getActionItemData();
                    } else {
                        actionItemData3 = null;
                    }
                    interaction9.onSingleImageClicked(actionItemData3);
                }
                if (h_2.b != null) {
                    AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
                    TabularSnippetDataType2 currentData3 = tabularSnippetView.getCurrentData();
                    List<List<TabularSnippetDataType2.TabularSnippetItem>> items2;
                    List list3;
                    TabularSnippetDataType2.TabularSnippetItem tabularSnippetItem4;
                    // Repeats the same row 0, index 1 lookup for tracking, so with items [[a, b]]
                    // both the callback and the tracking call use b.
                    if (!(currentData3 == null || (items2 = currentData3.getItems()) == null || (list3 = (List) ViewUtils3.getListItemOrNull(0, items2)) == null)) {
                        tabularSnippetItem4 = (TabularSnippetDataType2.TabularSnippetItem) ViewUtils3.getListItemOrNull(1, list3);
                    } else {
                        tabularSnippetItem4 = null;
                    }
                    TabularSnippetDataType2.TabularSnippetItem tabularSnippetItem5 = tabularSnippetItem4;
                    // Tracks the click on that item through the default tracking implementation
                    // with the shared AtomicInitConfig instance, passing a null item through
                    // unchanged.
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, tabularSnippetItem5, null, 14);
                    return;
                }
                return;
            case 23:
                // Type 23: reset on the tips snippet. The listener receives the data's right
                // button, or null when the data is absent.
                TipsSnippetViewHolder tipsSnippetViewHolder = (TipsSnippetViewHolder) this.target;
                TipsSnippetViewHolder.TipsSnippetListener listener6 = tipsSnippetViewHolder.listener;
                if (listener6 != null) {
                    ZTipsSnippetDataType1 data9 = tipsSnippetViewHolder.data;
                    listener6.onTipsSnippetType1ResetClick(data9 != null ? data9.getRightButtonData() : null);
                    return;
                }
                return;
            // Every type value without its own case lands here, so the target must be a
            // PaymentSnippetType1View or the cast throws.
            default:
                PaymentSnippetType1View paymentSnippetType1View = (PaymentSnippetType1View) this.target;
                PaymentSnippetType1Data paymentSnippetType1Data = paymentSnippetType1View.getSnippetData();
                // If the subtitle's suffix icon carries a click action, the click counts as a
                // right icon click and the method returns. The container callback is then skipped
                // even when no interaction exists to receive the icon click.
                if (paymentSnippetType1Data != null) {
                    TextData subtitleData2 = paymentSnippetType1Data.getSubtitleData();
                    if (subtitleData2 != null) {
                        IconData suffixIcon = subtitleData2.getSuffixIcon();
                        if (suffixIcon != null) {
                            ActionItemData clickActionData = suffixIcon.getClickAction();
                            if (clickActionData != null) {
                                PaymentSnippetType1View.PaymentSnippetType1Listener interaction10 = paymentSnippetType1View.getInteraction();
                                if (interaction10 != null) {
                                    interaction10.onPaymentSnippetType1RightIconClicked(clickActionData);
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached only when the data, the subtitle, the suffix icon or its action is
                // missing. The container callback then receives the snippet data, which may be
                // null.
                PaymentSnippetType1View.PaymentSnippetType1Listener interaction11 = paymentSnippetType1View.getInteraction();
                if (interaction11 != null) {
                    interaction11.onPaymentSnippetType1ContainerClicked(paymentSnippetType1View.getSnippetData());
                    return;
                }
                return;
        }
    }
}
