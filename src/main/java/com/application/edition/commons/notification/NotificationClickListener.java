/*
 * Routes clicks from many unrelated views through one View.OnClickListener implementation. The
 * integer passed at construction picks one of twenty branches, and the paired object is cast to
 * the class that branch expects. Most branches resolve a click action or data item from that
 * object's current data and pass it to the object's interaction callback, doing nothing when no
 * callback is attached. Other branches update fragment, dialog or story state, or trigger
 * navigation. Both fields are final, so an instance always takes the same branch on every click. A
 * type paired with an object of the wrong class fails only at click time, with a
 * ClassCastException.
 */
package com.application.edition.commons.notification;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

import co.touchlab.kermit.h_2;

import com.application.zomato.eduikit.base.atoms.EdToggleButtonData;
import com.application.zomato.eduikit.bottomContainer.type1.BottomContainerView;
import com.application.zomato.eduikit.bottomContainer.type1.EdCartBottomSnippetContainerDataType1;
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1;
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView;
import com.application.zomato.eduikit.imagetext.type24.DTImageTextSnippetDataType24;
import com.application.zomato.eduikit.imagetext.type24.ImageTextType24View;
import com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetDataType4;
import com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetType4;
import com.application.zomato.eduikit.utils.ViewUtilsKt;
import com.application.zomato.gooutandroid.init.atomic.AtomicContext;
import com.quavaren.locationsearch.SearchLocationFragment;
import com.quavaren.snippetregistrykt.protos.ToggleButtonState;
import com.library.zomato.jumbo2.tables.NotificationTracking;
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog;
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialogEventListener;
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2;
import com.zomato.android.zcommons.zStories.ZStoriesActivityFragmentHolder;
import com.zomato.android.zcommons.zStories.ZStoriesViewCallbacks;
import com.zomato.notifications.utils.NotificationTrackingHelper;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.uitracking.TrackingData;
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14;
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetType14Interaction;
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetType14View;
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextType4Holder;
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextType4Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ImageTextV2Type19Interaction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ImageTextSnippetInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ImageTextSnippetType13View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ImageTextSnippetType32Interaction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ImageTextSnippetType32View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3Type32BottomContainerData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.V3VideoTextType45Holder;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetType10View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardType8View;

import java.util.List;

import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1BottomContainerData;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View;
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment;
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2View;

/**
 * Click listener shared by several views; {@code type} selects which handler runs for {@code value}.
 */
public final class NotificationClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 18 reach their own cases; every other
     * value, including negatives, reaches default, which casts value to
     * RetryV2BottomSheetFragment.
     */
    public final int type;
    /**
     * The target of the chosen branch, stored as Object and cast inside onClick. Its runtime class
     * must match what that branch casts to.
     */
    public final Object value;

    /**
     * The arguments come in the order object, then type. Nothing is checked here, so a mismatched
     * pair only surfaces when onClick casts value.
     */
    public NotificationClickListener(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        // Shared context passed to the trackClick calls in cases 10 and 11. Case 10 replaces this
        // local with null when AtomicContextHolder.logger is null, which skips tracking; case 11
        // passes it unchanged.
        AtomicContext atomicContext = AtomicContext.INSTANCE;
        // Each action slot starts as null, so a branch whose data chain breaks at any link still
        // calls its callback, passing null. Cases 1, 13 and 16 share this first slot; only one
        // branch runs per click, so they never clash.
        ActionItemData clickAction = null;
        ActionItemData clickAction2 = null;
        ActionItemData clickAction3 = null;
        ActionItemData clickAction4 = null;
        ActionItemData clickAction5 = null;
        ActionItemData clickAction6 = null;
        ActionItemData clickAction7 = null;
        Object obj = this.value;
        switch (this.type) {
            case 0:
                NotificationBlockerFragment.Companion companion = NotificationBlockerFragment.Companion;
                NotificationBlockerHelper.Companion.getClass();
                // Records the negative-button tap before the view model flags are cleared; every
                // field after the event name is left unset.
                NotificationTrackingHelper.trackEvent(NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_NEGATIVE_BUTTON_TAPPED, null, null, null, null, null, null);
                // value must be the blocker fragment. Both view-model flags end up false.
                // NotificationValueSupplier case 0 reaches the same end state, in the opposite
                // order, after first notifying NotificationBlockerHelper.
                NotificationBlockerFragment notificationBlockerFragment = (NotificationBlockerFragment) obj;
                notificationBlockerFragment.getViewModel().isDismissed = false;
                notificationBlockerFragment.getViewModel().isVisible = false;
                notificationBlockerFragment.getTrackingName();
                return;
            case 1:
                // Right-icon tap on the cart bottom container. The action is read through current
                // data, then its right icon. If there is no interaction, nothing happens. If data
                // or icon is missing, onRightIconClicked still fires, with null.
                BottomContainerView bottomContainerView = (BottomContainerView) obj;
                BottomContainerView.BottomContainerInteraction bottomContainerInteraction = bottomContainerView.interaction;
                if (bottomContainerInteraction != null) {
                    EdCartBottomSnippetContainerDataType1 edCartBottomSnippetContainerDataType1 = bottomContainerView.getCurrentData();
                    if (edCartBottomSnippetContainerDataType1 != null) {
                        IconData rightIconData = edCartBottomSnippetContainerDataType1.getRightIconData();
                        if (rightIconData != null) {
                            clickAction = rightIconData.getClickAction();
                        } else {
                            clickAction = null;
                        }
                    }
                    bottomContainerInteraction.onRightIconClicked(clickAction);
                    return;
                }
                return;
            case 2:
                // Right-button tap on the image-text snippet. When the data carries toggle button
                // data, the action comes from the selected or unselected ButtonData according to
                // the toggle's current state. Otherwise it comes from the plain right button
                // further down.
                EdImageTextSnippetView edImageTextSnippetView = (EdImageTextSnippetView) obj;
                EdImageTextSnippetDataType1 edImageTextSnippetDataType1 = edImageTextSnippetView.data;
                EdToggleButtonData toggleButtonData = edImageTextSnippetDataType1 != null ? edImageTextSnippetDataType1.getToggleButtonData() : null;
                EdImageTextSnippetView.Interaction interaction = edImageTextSnippetView.interaction;
                if (toggleButtonData != null) {
                    if (interaction != null) {
                        EdImageTextSnippetDataType1 edImageTextSnippetDataType12 = edImageTextSnippetView.data;
                        EdToggleButtonData toggleButtonData1;
                        ToggleButtonState currentState;
                        if (edImageTextSnippetDataType12 != null && (toggleButtonData1 = edImageTextSnippetDataType12.getToggleButtonData()) != null) {
                            currentState = toggleButtonData1.getCurrentState();
                        } else {
                            currentState = null;
                        }
                        // Only TOGGLE_BUTTON_STATE_SELECTED picks stateSelected. Any other state,
                        // including a null state, takes the unselected action. For example, toggle
                        // data whose current state is null forwards stateUnselected's click
                        // action.
                        if (currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                            EdImageTextSnippetDataType1 edImageTextSnippetDataType13 = edImageTextSnippetView.data;
                            if (edImageTextSnippetDataType13 != null) {
                                EdToggleButtonData toggleButtonData2 = edImageTextSnippetDataType13.getToggleButtonData();
                                if (toggleButtonData2 != null) {
                                    ButtonData stateSelected = toggleButtonData2.getStateSelected();
                                    if (stateSelected != null) {
                                        clickAction7 = stateSelected.getClickAction();
                                    }
                                }
                            }
                        } else {
                            EdImageTextSnippetDataType1 edImageTextSnippetDataType14 = edImageTextSnippetView.data;
                            if (edImageTextSnippetDataType14 != null) {
                                EdToggleButtonData toggleButtonData3 = edImageTextSnippetDataType14.getToggleButtonData();
                                if (toggleButtonData3 != null) {
                                    ButtonData stateUnselected = toggleButtonData3.getStateUnselected();
                                    if (stateUnselected != null) {
                                        clickAction7 = stateUnselected.getClickAction();
                                    }
                                }
                            }
                        }
                        interaction.onRightButtonClicked(clickAction7);
                    }
                    // Runs after the callback and whether or not an interaction exists. The right
                    // button is switched to its loading state only when the toggle data has a
                    // toggle action and the right button view exists.
                    EdImageTextSnippetDataType1 edImageTextSnippetDataType15 = edImageTextSnippetView.data;
                    if (edImageTextSnippetDataType15 != null) {
                        EdToggleButtonData toggleButtonData4 = edImageTextSnippetDataType15.getToggleButtonData();
                        if (toggleButtonData4 != null && ViewUtilsKt.hasToggleAction(toggleButtonData4)) {
                            ZButtonWithLoader zButtonWithLoader = edImageTextSnippetView.rightButton;
                            if (zButtonWithLoader != null) {
                                int loaderCompanion = ZButtonWithLoader.DEFAULT_PADDING;
                                zButtonWithLoader.setLoadingState(null, true);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // No toggle data: the right button's action is forwarded, or null when data or
                // button is missing. Without an interaction, the tap is ignored.
                if (interaction != null) {
                    EdImageTextSnippetDataType1 edImageTextSnippetDataType16 = edImageTextSnippetView.data;
                    if (edImageTextSnippetDataType16 != null) {
                        ButtonData rightButton = edImageTextSnippetDataType16.getRightButton();
                        if (rightButton != null) {
                            clickAction2 = rightButton.getClickAction();
                        }
                    }
                    interaction.onRightButtonClicked(clickAction2);
                    return;
                }
                return;
            case 3:
                // Secondary tap on the type 24 view forwards the data's own click action, or null
                // when data is unset, to onSecondaryClick.
                ImageTextType24View imageTextType24View = (ImageTextType24View) obj;
                ImageTextType24View.Interaction interaction3 = imageTextType24View.interaction;
                if (interaction3 != null) {
                    DTImageTextSnippetDataType24 dTImageTextSnippetDataType24 = imageTextType24View.data;
                    if (dTImageTextSnippetDataType24 != null) {
                        clickAction3 = dTImageTextSnippetDataType24.getClickAction();
                    }
                    interaction3.onSecondaryClick(clickAction3);
                    return;
                }
                return;
            case 4:
                // Secondary tap on the pill forwards the right icon's action. It is null when the
                // data or icon is missing, and the tap is ignored without an interaction.
                DPillSnippetType4 dPillSnippetType4 = (DPillSnippetType4) obj;
                DPillSnippetType4.PillSnippetInteraction interaction4 = dPillSnippetType4.interaction;
                if (interaction4 != null) {
                    DPillSnippetDataType4 dPillSnippetDataType4 = dPillSnippetType4.data;
                    if (dPillSnippetDataType4 != null) {
                        IconData rightIconData2 = dPillSnippetDataType4.getRightIconData();
                        if (rightIconData2 != null) {
                            clickAction4 = rightIconData2.getClickAction();
                        }
                    }
                    interaction4.onPillSecondaryClicked(clickAction4);
                    return;
                }
                return;
            case 5:
                // Back tap in location search delegates to the host activity's onBackPressed. A
                // fragment whose getActivity returns null, such as a detached one, does nothing.
                SearchLocationFragment.Companion companion2 = SearchLocationFragment.Companion;
                ComponentActivity activity = ((SearchLocationFragment) obj).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 6:
                // Alert dialog tap. With a fragment holder, the dialog is dismissed and the holder
                // fragment's activity is finished, but only while the holder's activity is neither
                // finishing nor destroyed. Without a holder, the dialog is only dismissed. A
                // missing view model or event listener means no effect.
                ZCustomAlertDialog.ViewModel viewModel = ((ZCustomAlertDialog) obj).viewModel;
                if (viewModel != null) {
                    ZCustomAlertDialogEventListener eventListener = viewModel.eventListener;
                    if (eventListener != null) {
                        ZCustomAlertDialog zCustomAlertDialog = eventListener.getDialog();
                        ZStoriesActivityFragmentHolder holder = zCustomAlertDialog.listener;
                        if (holder != null) {
                            Activity activity2 = holder.getActivity();
                            boolean notFinishing = !activity2.isFinishing();
                            // Both checks run before the combined result is used
                            if (!activity2.isDestroyed() & notFinishing) {
                                if (zCustomAlertDialog != null) {
                                    zCustomAlertDialog.dismissDialog(false, false);
                                }
                                // The activity to finish is read again through the holder's
                                // fragment and checked for null before finish is called.
                                Activity activity4 = holder.getFragment().getActivity();
                                if (activity4 != null) {
                                    activity4.finish();
                                }
                            }
                            return;
                        }
                        zCustomAlertDialog.dismissDialog(false, false);
                    }
                }
                return;
            case 7:
                // When tracking is enabled, the tap only reports a view through the story
                // callback. Otherwise it pauses the story: it sets the paused and playing flags
                // and cancels the progress animator, so the progress animation stops where it is.
                ZStoryFragmentType2 zStoryFragmentType2 = (ZStoryFragmentType2) obj;
                if (zStoryFragmentType2.trackingEnabled) {
                    ZStoriesViewCallbacks zStoriesViewCallbacks = zStoryFragmentType2.storyCallback;
                    if (zStoriesViewCallbacks != null) {
                        zStoriesViewCallbacks.trackView(zStoryFragmentType2.trackingData);
                        return;
                    }
                    return;
                }
                zStoryFragmentType2.isPaused = true;
                zStoryFragmentType2.isPlaying = false;
                Animator animator = zStoryFragmentType2.progressAnimator;
                if (animator != null) {
                    animator.cancel();
                    return;
                }
                return;
            case 8:
                // Subtitle button tap on the accordion. It forwards subtitle2Button's action, null
                // when data or button is missing, only if a callback is set.
                AccordionSnippetType14View accordionSnippetType14View = (AccordionSnippetType14View) obj;
                AccordionSnippetType14Interaction accordionSnippetType14Interaction = accordionSnippetType14View.getCallback();
                if (accordionSnippetType14Interaction != null) {
                    AccordionSnippetDataType14 accordionSnippetDataType14 = accordionSnippetType14View.data;
                    if (accordionSnippetDataType14 != null) {
                        ButtonData subtitle2Button = accordionSnippetDataType14.getSubtitle2Button();
                        if (subtitle2Button != null) {
                            clickAction5 = subtitle2Button.getClickAction();
                        }
                    }
                    accordionSnippetType14Interaction.onSubtitleButtonClicked(clickAction5);
                    return;
                }
                return;
            case 9:
                // Forwards the holder's bound item itself, not a click action, to the listener
                // when one is attached.
                ImageTextType4Holder imageTextType4Holder = (ImageTextType4Holder) obj;
                ImageTextType4Listener imageTextType4Listener = imageTextType4Holder.listener;
                if (imageTextType4Listener != null) {
                    imageTextType4Listener.onImageTextType4Click(imageTextType4Holder.item);
                    return;
                }
                return;
            case 10:
                // Tracks first, then notifies the interaction. If the image data has a non-empty
                // tracking list, the image data is tracked; otherwise the whole snippet data is.
                // For example, image data with an empty list leads to tracking of
                // zV2ImageTextSnippetType19.data. Tracking is skipped entirely when
                // AtomicContextHolder.logger is null.
                ZV2ImageTextSnippetType19 zV2ImageTextSnippetType19 = (ZV2ImageTextSnippetType19) obj;
                V2ImageTextSnippetDataType19 v2ImageTextSnippetDataType19 = zV2ImageTextSnippetType19.data;
                BaseTrackingData overlayContainerData;
                List<TrackingData> trackingDataList;
                if (v2ImageTextSnippetDataType19 != null && (overlayContainerData = v2ImageTextSnippetDataType19.getImageData()) != null) {
                    trackingDataList = overlayContainerData.getTrackingDataList();
                } else {
                    trackingDataList = null;
                }
                if (trackingDataList != null && !trackingDataList.isEmpty()) {
                    if (AtomicContextHolder.logger == null) {
                        atomicContext = null;
                    }
                    if (atomicContext != null) {
                        V2ImageTextSnippetDataType19 v2ImageTextSnippetDataType192 = zV2ImageTextSnippetType19.data;
                        TrackingProvider.TrackingProviderDefaults.trackClick(atomicContext, v2ImageTextSnippetDataType192 != null ? v2ImageTextSnippetDataType192.getImageData() : null, null, 14);
                    }
                } else {
                    if (AtomicContextHolder.logger == null) {
                        atomicContext = null;
                    }
                    if (atomicContext != null) {
                        TrackingProvider.TrackingProviderDefaults.trackClick(atomicContext, zV2ImageTextSnippetType19.data, null, 14);
                    }
                }
                // The interaction receives both the snippet data and the view itself, regardless
                // of which object was tracked above.
                ImageTextV2Type19Interaction imageTextV2Type19Interaction = zV2ImageTextSnippetType19.getInteraction();
                if (imageTextV2Type19Interaction != null) {
                    imageTextV2Type19Interaction.onZV2ImageTextSnippetType19Clicked(zV2ImageTextSnippetType19.data, zV2ImageTextSnippetType19);
                    return;
                }
                return;
            case 11:
                // Notifies the interaction first, then tracks the current data. Unlike case 10,
                // tracking depends only on h_2.b being non-null, and the context passed here is
                // never nulled.
                V2ImageTextSnippetType63View imageTextSnippetType63View = (V2ImageTextSnippetType63View) obj;
                V2ImageTextSnippetType63View.Interaction interaction5 = imageTextSnippetType63View.getInteraction();
                if (interaction5 != null) {
                    interaction5.onV2ImageTextSnippetType63Clicked(imageTextSnippetType63View.getCurrentData());
                }
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicContext, imageTextSnippetType63View.getCurrentData(), null, 14);
                    return;
                }
                return;
            case 12:
                // Button tap on the type 13 snippet. The action is read from the ZButton's current
                // data, so it reflects whatever was last bound to the button rather than the
                // snippet data.
                ImageTextSnippetType13View imageTextSnippetType13View = (ImageTextSnippetType13View) obj;
                ImageTextSnippetInteraction imageTextSnippetInteraction = imageTextSnippetType13View.getInteraction();
                if (imageTextSnippetInteraction != null) {
                    ZButton zButton = imageTextSnippetType13View.getButton();
                    if (zButton != null) {
                        ButtonData currentData = zButton.getCurrentData();
                        if (currentData != null) {
                            clickAction6 = currentData.getClickAction();
                        }
                    }
                    imageTextSnippetInteraction.onZV3ImageTextSnippetType13ButtonClick(clickAction6);
                    return;
                }
                return;
            case 13:
                // Passes both the resolved button action and the full snippet data. The action is
                // null if the snippet data, bottom container or button is missing.
                ImageTextSnippetType32View imageTextSnippetType32View = (ImageTextSnippetType32View) obj;
                ImageTextSnippetType32Interaction imageTextSnippetType32Interaction = imageTextSnippetType32View.getInteraction();
                if (imageTextSnippetType32Interaction != null) {
                    ZV3ImageTextSnippetDataType32 zV3ImageTextSnippetDataType32 = imageTextSnippetType32View.getSnippetData();
                    if (zV3ImageTextSnippetDataType32 != null) {
                        ZV3ImageTextSnippetDataType32.BottomContainerData bottomContainerData = zV3ImageTextSnippetDataType32.getBottomContainerData();
                        if (bottomContainerData != null) {
                            ButtonData button = bottomContainerData.getButton();
                            if (button != null) {
                                clickAction = button.getClickAction();
                            }
                        }
                    }
                    imageTextSnippetType32Interaction.onV3ImageTextSnippetType32ButtonClick(clickAction, imageTextSnippetType32View.getSnippetData());
                    return;
                }
                return;
            case 14:
                // Subtitle3 expansion passes the holder's bound data to the listener, if one is
                // attached.
                V3VideoTextType45Holder v3VideoTextType45Holder = (V3VideoTextType45Holder) obj;
                V3VideoTextType45Holder.V3VideoTextType45Listener v3VideoTextType45Listener = v3VideoTextType45Holder.listener;
                if (v3VideoTextType45Listener != null) {
                    v3VideoTextType45Listener.onV3VideoTextSnippetType45Subtitle3Expanded(v3VideoTextType45Holder.data);
                    return;
                }
                return;
            case 15:
                // Forwards the view's data field unchanged to the interaction, when present.
                MultilineTextSnippetType10View multilineTextSnippetType10View = (MultilineTextSnippetType10View) obj;
                MultilineTextSnippetType10View.MultilineTextSnippetType10Interaction multilineTextSnippetType10Interaction = multilineTextSnippetType10View.getInteraction();
                if (multilineTextSnippetType10Interaction != null) {
                    multilineTextSnippetType10Interaction.onMultiLineTextSnippetType10Clicked(multilineTextSnippetType10View.data);
                    return;
                }
                return;
            case 16:
                // Card tap forwards the card data's click action, or null without current data, to
                // the listener.
                V2RestaurantCardType8View v2RestaurantCardType8View = (V2RestaurantCardType8View) obj;
                V2RestaurantCardType8View.InteractionListener interactionListener = v2RestaurantCardType8View.getInteraction();
                if (interactionListener != null) {
                    V2RestaurantCardDataType8 v2RestaurantCardDataType8 = v2RestaurantCardType8View.getCurrentData();
                    if (v2RestaurantCardDataType8 != null) {
                        clickAction = v2RestaurantCardDataType8.getClickAction();
                    }
                    interactionListener.onV2ResCardType8Clicked(clickAction);
                    return;
                }
                return;
            case 17:
                ((Function0) obj).invoke();
                return;
            case 18:
                // There are two outcomes. If the bottom container button has a non-null click
                // action, the tap goes to the bottom-container-button callback with that
                // ButtonData, read again from the view. Otherwise the whole snippet data goes to
                // the container-clicked callback. When the first path applies but no listener is
                // set, the method returns without falling back to the second.
                PaymentSnippetType1View paymentSnippetType1View = (PaymentSnippetType1View) obj;
                PaymentSnippetType1Data paymentSnippetType1Data = paymentSnippetType1View.getSnippetData();
                if (paymentSnippetType1Data != null) {
                    PaymentSnippetType1BottomContainerData bottomContainer = paymentSnippetType1Data.getBottomContainer();
                    if (bottomContainer != null) {
                        ButtonData bottomContainerButtonData = bottomContainer.getBottomContainerButtonData();
                        if (bottomContainerButtonData != null && bottomContainerButtonData.getClickAction() != null) {
                            PaymentSnippetType1View.PaymentSnippetType1Listener paymentSnippetType1Listener = paymentSnippetType1View.getInteraction();
                            if (paymentSnippetType1Listener != null) {
                                ButtonData bottomContainerButtonData2 = null;
                                PaymentSnippetType1Data paymentSnippetType1Data2 = paymentSnippetType1View.getSnippetData();
                                if (paymentSnippetType1Data2 != null) {
                                    PaymentSnippetType1BottomContainerData bottomContainer2 = paymentSnippetType1Data2.getBottomContainer();
                                    if (bottomContainer2 != null) {
                                        bottomContainerButtonData2 = bottomContainer2.getBottomContainerButtonData();
                                    }
                                }
                                paymentSnippetType1Listener.onPaymentsSnippetBottomContainerButtonClicked(bottomContainerButtonData2);
                                return;
                            }
                            return;
                        }
                    }
                }
                PaymentSnippetType1View.PaymentSnippetType1Listener paymentSnippetType1Listener2 = paymentSnippetType1View.getInteraction();
                if (paymentSnippetType1Listener2 != null) {
                    paymentSnippetType1Listener2.onPaymentSnippetType1ContainerClicked(paymentSnippetType1View.getSnippetData());
                    return;
                }
                return;
            default:
                // Reached by every type outside 0 to 18. It asks the retry fragment's view model
                // to fetch page data with false; if there is no view model, it does nothing.
                RetryV2View retryV2ViewModel = ((RetryV2BottomSheetFragment) obj).getViewModel();
                if (retryV2ViewModel != null) {
                    retryV2ViewModel.fetchPageData(false);
                    return;
                }
                return;
        }
    }
}
