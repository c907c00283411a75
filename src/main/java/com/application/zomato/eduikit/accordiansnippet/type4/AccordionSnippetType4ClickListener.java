/*
 * Routes one View click to a handler chosen by an integer fixed at construction. Cases 0 to 18
 * each cast the stored target to a specific snippet, sheet, stepper, callback or view, and any
 * other value treats it as a payment options fragment. Most branches walk the target's nested data
 * down to an ActionItemData and pass it to the target's listener. The action defaults to null when
 * any link in that chain is missing, and nothing happens when the listener itself is null. A few
 * branches call the target directly or report the click to tracking, and the variant and target
 * must agree or the cast fails at click time.
 */
package com.application.zomato.eduikit.accordiansnippet.type4;

import android.view.View;

import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6;
import com.application.zomato.eduikit.imagetext.type6.ImageTextSnippetType62;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet;
import com.zomato.android.zcommons.tabbed.location.LocationSnippet;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.TagData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.molecules.ZStepperV3;
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.RadioButton3View;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.filters.type5.FiltersType5Snippet;
import com.zomato.ui.lib.data.action.UpdateSnippetActionData;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ContainerData;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Listener;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Snippet;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.RightContainerData;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.TopContainerData;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5;
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextType32Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextType32Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ImageTextV2Type14Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ImageTextV2Type14Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.V2ImageTextSnippetType81View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ImageTextV3Type74Holder;
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.FooterData;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2BottomContainer;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.HeaderData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3ResCardSnippet;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardData3;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Listener;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Snippet;
import com.zomato.ui.lib.organisms.snippets.timer.type5.TimerSnippetType5;
import com.zomato.ui.lib.snippets.PhoneNumberEditSnippet;
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView;

import co.touchlab.kermit.h_2;

import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment;
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentOptionsVM;

/**
 * Shared click listener: {@code variant} selects which kind of {@code target} the click is handled for.
 */
public final class AccordionSnippetType4ClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 18 map to specific target types, and every
     * other value, including negatives, falls to the payment-fragment default.
     */
    public final int variant;
    /**
     * Object the chosen branch casts and acts on, so its runtime type has to match variant: for
     * example, variant 4 needs a ZStepperV3 and variant 3 a Function0.
     */
    public final Object target;

    /**
     * Takes the target first and the variant second, and stores the pair without checking it. A
     * mismatch only surfaces as a ClassCastException when the view is clicked.
     */
    public AccordionSnippetType4ClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Every branch returns on its own, so at most one handler runs per click. The shared locals
     * start as null so that a branch whose data chain breaks still forwards null to its listener
     * rather than skipping the call.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AtomicInitConfig atomicInitConfig;
        ActionItemData actionItemData = null;
        // This config is what the click trackers in cases 5 and 13 receive. Case 5 replaces it
        // with null when no context holder is set.
        atomicInitConfig = AtomicInitConfig.INSTANCE;
        UniversalRvData universalRvData2 = null;
        TagData tagData = null;
        switch (this.variant) {
            case 0:
                // Accordion type 4 forwards the bottom container's right-icon click action. The
                // listener is still called, with null, if the data, container, icon or action is
                // absent; without a listener nothing happens.
                final DTAccordionSnippetType4View dTAccordionSnippetType4View = (DTAccordionSnippetType4View) this.target;
                DTAccordionSnippetType4View.SnippetActionListener snippetActionListener = dTAccordionSnippetType4View.actionListener;
                if (snippetActionListener != null) {
                    DTAccordionSnippetDataType4 dTAccordionSnippetDataType4 = dTAccordionSnippetType4View.data;
                    if (dTAccordionSnippetDataType4 != null) {
                        final DTAccordionSnippetDataType4.BottomContainer bottomContainer = dTAccordionSnippetDataType4.getBottomContainer();
                        if (bottomContainer != null) {
                            final IconData rightIcon = bottomContainer.getRightIcon();
                            if (rightIcon != null) {
                                actionItemData = rightIcon.getClickAction();
                            }
                        }
                    }
                    snippetActionListener.onActionItemClicked(actionItemData);
                    return;
                }
                return;
            case 1:
                // Image-text type 6 passes the right button's click action together with the
                // snippet data and the right button view, so the interaction has the view as well
                // as the action.
                ImageTextSnippetType62 imageTextSnippetType62 = (ImageTextSnippetType62) this.target;
                ImageTextSnippetType62.Interaction interaction = imageTextSnippetType62.interaction;
                if (interaction != null) {
                    EdImageTextSnippetDataType6 edImageTextSnippetDataType6 = imageTextSnippetType62.data;
                    if (edImageTextSnippetDataType6 != null) {
                        final ButtonData rightButton = edImageTextSnippetDataType6.getRightButton();
                        if (rightButton != null) {
                            actionItemData = rightButton.getClickAction();
                        }
                    }
                    interaction.onActionWithViewClicked(actionItemData, imageTextSnippetType62.data, imageTextSnippetType62.rightButton);
                    return;
                }
                return;
            case 2:
                // The generic form bottom sheet's click is handed straight to its close-button
                // handler.
                GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
                ((GenericFormBottomSheet) this.target).onCloseButtonClicked();
                return;
            case 3:
                // For the location snippet the target is a plain no-argument Kotlin callback,
                // invoked as is.
                LocationSnippet.Companion companion2 = LocationSnippet.Companion;
                ((Function0) this.target).invoke();
                return;
            case 4:
                // Stepper increment: at or above the maximum, for example count 5 with max 5, the
                // listener hears onMaxCountReached instead of an increment. Below it, for example
                // 4 of 5, onIncrementClicked fires. The count itself is not changed here, and
                // without a listener both paths do nothing.
                final ZStepperV3 zStepperV3 = (ZStepperV3) this.target;
                if (zStepperV3.getCount() >= zStepperV3.getMaxCount()) {
                    final ZStepperV3.ZStepperV3Listener zStepperV3Listener = zStepperV3.listener;
                    if (zStepperV3Listener != null) {
                        zStepperV3Listener.onMaxCountReached();
                        return;
                    }
                    return;
                }
                final ZStepperV3.ZStepperV3Listener zStepperV3Listener2 = zStepperV3.listener;
                if (zStepperV3Listener2 != null) {
                    zStepperV3Listener2.onIncrementClicked();
                    return;
                }
                return;
            case 5:
                // Radio button type 3 only reports the click to tracking with the view's current
                // data; no listener is called. Tracking is skipped when
                // AtomicContextHolder.context is null, because the config is set to null first.
                final int viewType = RadioButton3View.viewType;
                if (AtomicContextHolder.context == null) {
                    atomicInitConfig = null;
                }
                if (atomicInitConfig != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, ((RadioButton3View) this.target).getCurrentData(), null, 14);
                }
                return;
            case 6:
                // Filters type 5 handles the click itself through onFilterClicked.
                final int default_value = FiltersType5Snippet.DEFAULT_VALUE;
                ((FiltersType5Snippet) this.target).onFilterClicked();
                return;
            case 7:
                // Image collection type 1 digs through the right container, its top container,
                // container 2 and that container's image to reach the click action. If any of
                // those five levels is null, the listener gets null.
                ImageCollectionType1Snippet imageCollectionType1Snippet = (ImageCollectionType1Snippet) this.target;
                ImageCollectionType1Listener imageCollectionType1Listener = imageCollectionType1Snippet.getInteraction();
                if (imageCollectionType1Listener != null) {
                    ImageCollectionSnippetType1Data imageCollectionSnippetType1Data = imageCollectionType1Snippet.data;
                    if (imageCollectionSnippetType1Data != null) {
                        final RightContainerData rightContainerData = imageCollectionSnippetType1Data.getRightContainerData();
                        if (rightContainerData != null) {
                            final TopContainerData topContainerData = rightContainerData.getTopContainerData();
                            if (topContainerData != null) {
                                final ContainerData container2Data = topContainerData.getContainer2Data();
                                if (container2Data != null) {
                                    final ImageData imageData = container2Data.getImageData();
                                    if (imageData != null) {
                                        actionItemData = imageData.getClickAction();
                                    }
                                }
                            }
                        }
                    }
                    imageCollectionType1Listener.onZImageCollectionSnippetType1ContainerClicked(actionItemData);
                    return;
                }
                return;
            case 8:
                // Tag layout 5 first patches an UpdateSnippetActionData found in the tag's click
                // action with the layout's RV item data, then notifies the interaction.
                ZTagLayout5 zTagLayout5 = (ZTagLayout5) this.target;
                TagLayoutDataType5 tagLayoutDataType5 = zTagLayout5.getTagLayoutData();
                if (tagLayoutDataType5 != null) {
                    final TagData tagData2 = tagLayoutDataType5.getTagData();
                    Object actionData = null;
                    if (tagData2 != null) {
                        final ActionItemData clickAction = tagData2.getClickAction();
                        if (clickAction != null) {
                            actionData = clickAction.getActionData();
                        }
                    }
                    // Narrows actionData to the one case worth patching: it survives only if it is
                    // an UpdateSnippetActionData whose getData() is null. Any other type, or an
                    // update that already carries data, becomes null and is left untouched.
                    if (actionData != null) {
                        if (!(actionData instanceof UpdateSnippetActionData) || ((UpdateSnippetActionData) actionData).getData() != null) {
                            actionData = null;
                        }
                    }
                    if (actionData != null) {
                        final UpdateSnippetActionData updateSnippetActionData = (UpdateSnippetActionData) actionData;
                        // Re-reads the layout data rather than reusing the earlier value. If it is
                        // now null, the RV item data set on the action is null.
                        final TagLayoutDataType5 e = zTagLayout5.getTagLayoutData();
                        if (e != null) {
                            universalRvData2 = e.getRvItemData();
                        }
                        updateSnippetActionData.setRvItemData(universalRvData2);
                    }
                }
                // The interaction is notified whether or not the tag layout data existed, and
                // receives whatever getTagLayoutData returns, possibly null.
                final ZTagLayout5.ZTagInteraction zTagInteraction = zTagLayout5.getInteraction();
                if (zTagInteraction != null) {
                    zTagInteraction.onZTagLayout5Clicked(zTagLayout5.getTagLayoutData());
                    return;
                }
                return;
            case 9:
                // Image-text type 32, like the v3 type 74 and text type 20 branches below, hands
                // the whole snippet data to its listener instead of an extracted action.
                ImageTextType32Snippet imageTextType32Snippet = (ImageTextType32Snippet) this.target;
                ImageTextType32Listener imageTextType32Listener = imageTextType32Snippet.interaction;
                if (imageTextType32Listener != null) {
                    imageTextType32Listener.onSnippetType32Clicked(imageTextType32Snippet.data);
                    return;
                }
                return;
            case 10:
                // Image-text v2 type 14: the tag's click action wins. Only when the tag or its
                // action is null is the button's click action used, and null is forwarded if
                // neither exists. Either way the result goes to onButtonClicked.
                ImageTextV2Type14Snippet imageTextV2Type14Snippet = (ImageTextV2Type14Snippet) this.target;
                ImageTextV2Type14Listener imageTextV2Type14Listener = imageTextV2Type14Snippet.getInteraction();
                if (imageTextV2Type14Listener != null) {
                    final V2ImageTextSnippetDataType14 snippetData = imageTextV2Type14Snippet.getSnippetData();
                    if (snippetData != null) {
                        tagData = snippetData.getTagData();
                    }
                    final ActionItemData tagClickAction = tagData != null ? tagData.getClickAction() : null;
                    if (tagClickAction != null) {
                        actionItemData = tagClickAction;
                    } else {
                        final V2ImageTextSnippetDataType14 snippetData2 = imageTextV2Type14Snippet.getSnippetData();
                        if (snippetData2 != null) {
                            final ButtonData button = snippetData2.getButton();
                            if (button != null) {
                                actionItemData = button.getClickAction();
                            }
                        }
                    }
                    imageTextV2Type14Listener.onButtonClicked(actionItemData);
                    return;
                }
                return;
            case 11:
                final int def_value = V2ImageTextSnippetType81View.DEFAULT_VALUE;
                ((V2ImageTextSnippetType81View) this.target).getClass();
                return;
            case 12:
                // The holder's own data goes to its listener, and the click is dropped when no
                // listener is set.
                ImageTextV3Type74Holder imageTextV3Type74Holder = (ImageTextV3Type74Holder) this.target;
                ImageTextV3Type74Holder.ImageTextV3Type74Listener imageTextV3Type74Listener = imageTextV3Type74Holder.listener;
                if (imageTextV3Type74Listener != null) {
                    imageTextV3Type74Listener.onV3ImageTextSnippetType74Clicked(imageTextV3Type74Holder.data);
                    return;
                }
                return;
            case 13:
                // Order history type 2 makes two independent steps. It first records a tracking
                // click with the footer data, only when h_2.b is non-null, and then passes the
                // footer's click action to the interaction.
                final GoOutAtomicInitHandler goOutAtomicInitHandler5 = h_2.b;
                final OrderHistorySnippetType2View orderHistorySnippetType2View = (OrderHistorySnippetType2View) this.target;
                if (goOutAtomicInitHandler5 != null) {
                    final int zero = OrderHistorySnippetType2View.ZERO;
                    final OrderHistorySnippetType2Data data = orderHistorySnippetType2View.data;
                    FooterData footerData = null;
                    if (data == null) {
                        footerData = null;
                    } else {
                        final OrderHistorySnippetType2BottomContainer bottomContainer2 = data.getBottomContainer();
                        if (bottomContainer2 != null) {
                            footerData = bottomContainer2.getFooterData();
                        }
                    }
                    // Tracking receives the footer data object itself, or null when the data or
                    // bottom container is missing.
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, footerData, null, 14);
                }
                // Runs whether or not tracking happened; the footer is looked up again from the
                // current data. If the data, bottom container, footer or footer action is missing,
                // the interaction gets null.
                final OrderHistorySnippetType2View.OrderHistorySnippetType2Interaction interaction2 = orderHistorySnippetType2View.interaction;
                if (interaction2 != null) {
                    OrderHistorySnippetType2Data data2 = orderHistorySnippetType2View.data;
                    FooterData footerData2 = null;
                    if (data2 != null) {
                        final OrderHistorySnippetType2BottomContainer bottomContainer3 = data2.getBottomContainer();
                        footerData2 = null;
                        if (bottomContainer3 != null) {
                            footerData2 = bottomContainer3.getFooterData();
                        }
                    }
                    if (footerData2 != null) {
                        actionItemData = footerData2.getFooterClickAction();
                    }
                    interaction2.onOrderHistoryType2HandleCLickAction(actionItemData);
                    return;
                }
                return;
            case 14:
                // Res card v2 type 3 uses the restaurant interaction only if it also implements
                // ResCardType3Interaction. Any other handler, or none, means the click is dropped.
                V2Type3ResCardSnippet v2Type3ResCardSnippet = (V2Type3ResCardSnippet) this.target;
                InteractionsHandler interactionsHandler = v2Type3ResCardSnippet.getRestaurantInteraction();
                V2Type3ResCardSnippet.ResCardType3Interaction resCardType3Interaction = interactionsHandler instanceof V2Type3ResCardSnippet.ResCardType3Interaction ? (V2Type3ResCardSnippet.ResCardType3Interaction) interactionsHandler : null;
                if (resCardType3Interaction != null) {
                    // Forwards the header's click action from the current card data, or null when
                    // the data or header is missing.
                    ZV2ResCardData3 zV2ResCardData3 = v2Type3ResCardSnippet.getCurrentData();
                    if (zV2ResCardData3 != null) {
                        HeaderData headerData = zV2ResCardData3.getHeaderData();
                        if (headerData != null) {
                            actionItemData = headerData.getClickAction();
                        }
                    }
                    resCardType3Interaction.handleResCardType3ClickActions(actionItemData);
                    return;
                }
                return;
            case 15:
                // The text snippet's data is passed as is, and nothing happens without a listener.
                TextSnippetType20Snippet textSnippetType20Snippet = (TextSnippetType20Snippet) this.target;
                TextSnippetType20Listener textSnippetType20Listener = textSnippetType20Snippet.listener;
                if (textSnippetType20Listener != null) {
                    textSnippetType20Listener.onTextSnippetType20Clicked(textSnippetType20Snippet.data);
                    return;
                }
                return;
            case 16:
                // Timer type 5 delegates the click to a static handler on the snippet class, which
                // receives the snippet itself.
                TimerSnippetType5.handleClick((TimerSnippetType5) this.target);
                return;
            case 17:
                // The phone number snippet asks its listener for data, passing the current phone
                // number data; without a listener the click is dropped.
                PhoneNumberEditSnippet phoneNumberEditSnippet = (PhoneNumberEditSnippet) this.target;
                PhoneNumberEditSnippet.PhoneNumberListener phoneNumberListener = phoneNumberEditSnippet.getListener();
                if (phoneNumberListener != null) {
                    phoneNumberListener.onDataRequested(phoneNumberEditSnippet.getPhoneNumberData());
                    return;
                }
                return;
            case 18:
                ((ZWalletCartInputView) this.target).toggleExpanded(null, true);
                return;
            default:
                // Any other variant reloads the payment options page data through the fragment's
                // view model, passing false. The reload is skipped while the view model is null.
                PaymentOptionsVM paymentOptionsVM = ((PaymentOptionsFragment) this.target).getViewModel();
                if (paymentOptionsVM != null) {
                    paymentOptionsVM.fetchPageData(false);
                    return;
                }
                return;
        }
    }
}
