/*
 * Routes a view click to one of many snippet, view holder, fragment and activity handlers, picked
 * by the integer type given at construction. The constructor stores an untyped target, and onClick
 * casts it to the class the matching case expects, so each type code is bound to one target class
 * and a mismatched pair throws ClassCastException on the first click. Most cases read a listener
 * from the target and forward the click only when that listener is set. Many also pull an
 * ActionItemData out of nested, nullable snippet data and pass null when any link in that chain is
 * missing. Codes 0 to 20 have their own cases, and every other value falls to the default case.
 */
package com.application.zomato.eduikit.billboardsnippets.type1;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import co.touchlab.kermit.h_2;

import com.application.zomato.eduikit.container.type2.ContainerSnippetDataType2;
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetDataType21;
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetType21View;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.jalmevel.dining.reviews.snippets.galleryitemsnippet.GalleryItemViewHolder;
import com.zomato.android.zcommons.sneakpeek.SneakPeekData;
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment;
import com.zomato.android.zmediakit.mediapicker.view.SelectedImageView;
import com.zomato.android.zmediakit.mediapicker.view.SelectedMediaInteraction;
import com.zomato.android.zmediakit.photos.photos.model.Photo;
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment;
import com.zomato.dining.dining360.view.Dining360Activity;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.dining.sneakpeek.SneakPeakActivity;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider.TrackingProviderDefaults;
import com.zomato.ui.atomiclib.utils.rv.CollapsibleItemListener;
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.CollapsibleViewHolder;
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5;
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Listener;
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextType1Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextType1ViewHolder;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetType33Interaction;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetType33View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.ZV2ImageTextSnippetType58;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.Type25ClickListener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.V3ImageTextType25ViewHolder;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetType77View;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2TopContainer;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.RestaurantCarouselViewHolder;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4View;
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.VideoShowcaseViewHolder;

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; it must agree with the runtime class of target.
     */
    public final int type;
    /**
     * Object the click acts on, cast per case; held for the life of this listener.
     */
    public final Object target;

    /**
     * Arguments come target first, code second, the reverse of the field order.
     */
    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared result slot for the cases that extract a click action; it stays null whenever the
        // data chain breaks, and that null is still passed on.
        ActionItemData actionItemData = null;
        switch (this.type) {
            case 0:
                // Forwards the billboard button's click action through onSubtitleClick, even
                // though it comes from the button data; nothing happens without an interaction.
                BillboardSnippetView billboardSnippetView = (BillboardSnippetView) this.target;
                BillboardSnippetView.Interaction interaction = billboardSnippetView.interaction;
                if (interaction != null) {
                    EdBillBoardSnippetDataType1 edBillBoardSnippetDataType1 = billboardSnippetView.snippetData;
                    if (edBillBoardSnippetDataType1 != null) {
                        ButtonData buttonData = edBillBoardSnippetDataType1.getButtonData();
                        if (buttonData != null) {
                            actionItemData = buttonData.getClickAction();
                        }
                    }
                    // Called with null when snippet data or button data is absent, so the receiver
                    // must accept null.
                    interaction.onSubtitleClick(actionItemData);
                    return;
                }
                return;
            case 1:
                // Walks current data, bottom container, middle container, image-text container and
                // right button to reach the click action.
                DTImageTextSnippetType21View dTImageTextSnippetType21View = (DTImageTextSnippetType21View) this.target;
                com.application.zomato.eduikit.utils.EdSnippetContract actionListener = dTImageTextSnippetType21View.interaction;
                DTImageTextSnippetDataType21 dTImageTextSnippetDataType21 = dTImageTextSnippetType21View.getCurrentData();
                if (dTImageTextSnippetDataType21 != null) {
                    ContainerSnippetDataType2 bottomContainerType2Data = dTImageTextSnippetDataType21.getBottomContainerType2Data();
                    if (bottomContainerType2Data != null) {
                        ContainerSnippetDataType2.MiddleContainer middleContainerData = bottomContainerType2Data.getMiddleContainerData();
                        if (middleContainerData != null) {
                            ContainerSnippetDataType2.ImageTextContainer imageTextContainerData = middleContainerData.getImageTextContainerData();
                            if (imageTextContainerData != null) {
                                ButtonData rightButtonData = imageTextContainerData.getRightButtonData();
                                if (rightButtonData != null) {
                                    actionItemData = rightButtonData.getClickAction();
                                }
                            }
                        }
                    }
                }
                // Runs whether or not the chain resolved, passing null when any of the four
                // nullable steps is missing.
                actionListener.onThirdAction(actionItemData);
                return;
            case 2:
                // Reports a photo tap only when both a photo and a listener are present.
                GalleryItemViewHolder galleryItemViewHolder = (GalleryItemViewHolder) this.target;
                Photo photo = galleryItemViewHolder.getPhoto();
                if (photo != null) {
                    GalleryItemViewHolder.GalleryItemListener galleryItemListener = galleryItemViewHolder.getListener();
                    if (galleryItemListener != null) {
                        // The adapter position is read at click time, so it reflects the holder's
                        // position after any list changes.
                        galleryItemListener.onPhotoClick(photo, galleryItemViewHolder.getAdapterPosition());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ZStoriesParentFragment zStoriesParentFragment = (ZStoriesParentFragment) this.target;
                String str = ZStoriesParentFragment.TAG;
                // The fragment is told to dismiss before its host activity is finished; with no
                // attached activity only the dismiss runs.
                zStoriesParentFragment.onDismiss();
                Activity activity = zStoriesParentFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 4:
                // Only reads the interaction; the click has no further effect here.
                SelectedMediaInteraction selectedMediaInteraction = ((SelectedImageView) this.target).getInteraction();
                return;
            case 5:
                // Treats the click as the dialog's positive action and hands the fragment itself
                // to the listener.
                ChatSDKDialogFragment chatSDKDialogFragment = (ChatSDKDialogFragment) this.target;
                ChatSDKDialogFragment.DialogListener dialogListener = chatSDKDialogFragment.getListener();
                if (dialogListener != null) {
                    dialogListener.onPositiveClicked(chatSDKDialogFragment);
                    return;
                }
                return;
            case 6:
                int i = Dining360Activity.INITIAL_INDEX;
                // Hides the full-page animation, its tag and its close control.
                Dining360Activity dining360Activity = (Dining360Activity) this.target;
                View view2 = dining360Activity.fullPageLottie;
                if (view2 != null) {
                    // Value 8 is View.GONE, so the view also stops taking layout space; each of
                    // the three views is null-checked on its own, so missing ones are skipped.
                    view2.setVisibility(8);
                }
                View view3 = dining360Activity.lottieTag;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                View view4 = dining360Activity.lottieCross;
                if (view4 != null) {
                    view4.setVisibility(8);
                    return;
                }
                return;
            case 7:
                // Prefers the parent listener's page refresh; only without one does it fall back
                // to a back press on the host activity.
                ResPageV2Fragment resPageV2Fragment = (ResPageV2Fragment) this.target;
                ResPageV2Fragment.ParentListener parentListener = resPageV2Fragment.getParentListener();
                if (parentListener != null) {
                    parentListener.onPageRefresh();
                    return;
                }
                // A fragment that is not added has no usable activity, so the fallback stops here.
                ResPageV2Fragment fragment = resPageV2Fragment.isAdded() ? resPageV2Fragment : null;
                if (fragment == null) {
                    return;
                }
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    Object activeActivity = null;
                    // Non-short-circuit OR, so both flags are read; a finishing or destroyed
                    // activity is left alone rather than sent a back press.
                    if (!(activity2.isFinishing() | activity2.isDestroyed())) {
                        activeActivity = activity2;
                    }
                    if (activeActivity == null) {
                        return;
                    }
                    activity2.onBackPressed();
                    return;
                }
                return;
            case 8:
                int i2 = SneakPeakActivity.DEFAULT_FLAG;
                // Haptic feedback fires before the click action is resolved and runs even when
                // there is no init model.
                view.performHapticFeedback(3);
                SneakPeakActivity sneakPeakActivity = (SneakPeakActivity) this.target;
                SneakPeakActivity.InitModel initModel = sneakPeakActivity.getInitModel();
                SneakPeekData data;
                // Takes the sneak peek data's click action only when both the init model and its
                // data exist.
                if (!(initModel == null || (data = initModel.getData()) == null)) {
                    actionItemData = data.getClickAction();
                }
                // Receives null when the action could not be found.
                sneakPeakActivity.handleClickActions(actionItemData);
                return;
            case 9:
                // Passes the holder's collapsible data as it is at click time; no listener means
                // no effect.
                CollapsibleViewHolder collapsibleViewHolder = (CollapsibleViewHolder) this.target;
                CollapsibleItemListener collapsibleItemListener = collapsibleViewHolder.listener;
                if (collapsibleItemListener != null) {
                    collapsibleItemListener.onCollapsibleItemClicked(collapsibleViewHolder.collapsibleData);
                    return;
                }
                return;
            case 10:
                // Expand-only click: it never collapses, and it always reports Boolean.TRUE.
                CrystalSnippetType5Snippet crystalSnippetType5Snippet = (CrystalSnippetType5Snippet) this.target;
                CrystalSnippetDataType5 crystalSnippetDataType5 = crystalSnippetType5Snippet.snippetData;
                if (crystalSnippetDataType5 != null) {
                    // The data's expanded flag is set before the view expands, so state read from
                    // the data during or after expand already says expanded.
                    crystalSnippetDataType5.setExpanded(Boolean.TRUE);
                }
                crystalSnippetType5Snippet.expand();
                CrystalSnippetType5Listener crystalSnippetType5Listener = crystalSnippetType5Snippet.listener;
                if (crystalSnippetType5Listener != null) {
                    // The listener is notified last, after both the data and the view have
                    // changed.
                    crystalSnippetType5Listener.onCrystalSnippetType5ExpandCollapseClick(crystalSnippetType5Snippet.snippetData, Boolean.TRUE);
                    return;
                }
                return;
            case 11:
                // Forwards the holder's current snippet data unchanged.
                ImageTextType1ViewHolder imageTextType1ViewHolder = (ImageTextType1ViewHolder) this.target;
                ImageTextType1Listener imageTextType1Listener = imageTextType1ViewHolder.listener;
                if (imageTextType1Listener != null) {
                    imageTextType1Listener.onImageTextType1Click(imageTextType1ViewHolder.snippetData);
                    return;
                }
                return;
            case 12:
                // Tracking is only attempted when h_2.b is non-null; the right button data goes to
                // trackEvent, or null when the view has no data.
                if (h_2.b != null) {
                    int i3 = ImageTextSnippetType33View.defaultState;
                    AtomicInitConfig atomicInitConfig = AtomicInitConfig.instance;
                    ImageTextSnippetDataType33 imageTextSnippetDataType33 = ((ImageTextSnippetType33View) this.target).getCurrentData();
                    TrackingProviderDefaults.trackEvent(atomicInitConfig, imageTextSnippetDataType33 != null ? imageTextSnippetDataType33.getRightButtonData() : null, null, 14);
                }
                // Both tracking and the interaction read the same right button, so the tracked
                // data and the forwarded action come from one source.
                ImageTextSnippetType33View imageTextSnippetType33View = (ImageTextSnippetType33View) this.target;
                ImageTextSnippetType33Interaction imageTextSnippetType33Interaction = imageTextSnippetType33View.getInteraction();
                if (imageTextSnippetType33Interaction != null) {
                    ImageTextSnippetDataType33 imageTextSnippetDataType332 = imageTextSnippetType33View.getCurrentData();
                    if (imageTextSnippetDataType332 != null) {
                        ButtonData rightButtonData2 = imageTextSnippetDataType332.getRightButtonData();
                        if (rightButtonData2 != null) {
                            actionItemData = rightButtonData2.getClickAction();
                        }
                    }
                    // Called with null when data, right button or its action is missing, as long
                    // as an interaction is set.
                    imageTextSnippetType33Interaction.onImageTextType33ButtonClick(actionItemData);
                    return;
                }
                return;
            case 13:
                // Passes the whole current data object, not only a click action.
                ZV2ImageTextSnippetType58 zV2ImageTextSnippetType58 = (ZV2ImageTextSnippetType58) this.target;
                ZV2ImageTextSnippetType58.InteractionListener interactionListener = zV2ImageTextSnippetType58.getInteraction();
                if (interactionListener != null) {
                    interactionListener.v2ImageTextSnippetType58Click(zV2ImageTextSnippetType58.getCurrentData());
                    return;
                }
                return;
            case 14:
                int i4 = V3ImageTextType25ViewHolder.staticMarker;
                // Gives haptic feedback before the listener check, so the user feels the tap even
                // when nothing handles it.
                view.performHapticFeedback(3);
                V3ImageTextType25ViewHolder v3ImageTextType25ViewHolder = (V3ImageTextType25ViewHolder) this.target;
                Type25ClickListener type25ClickListener = v3ImageTextType25ViewHolder.interaction;
                if (type25ClickListener != null) {
                    type25ClickListener.onZV3ImageTextSnippetType25Clicked(v3ImageTextType25ViewHolder.currentData);
                    return;
                }
                return;
            case 15:
                // Forwards the snippet's own click action, or null when there is no current data.
                V3ImageTextSnippetType43View v3ImageTextSnippetType43View = (V3ImageTextSnippetType43View) this.target;
                V3ImageTextSnippetType43View.InteractionListener interactionListener2 = v3ImageTextSnippetType43View.getInteraction();
                if (interactionListener2 != null) {
                    V3ImageTextSnippetDataType43 v3ImageTextSnippetDataType43 = v3ImageTextSnippetType43View.getCurrentData();
                    if (v3ImageTextSnippetDataType43 != null) {
                        actionItemData = v3ImageTextSnippetDataType43.getClickAction();
                    }
                    interactionListener2.onSnippetClicked(actionItemData);
                    return;
                }
                return;
            case 16:
                // Reads snippet data through getSnippetData and forwards its click action, or null
                // when there is none.
                V3ImageTextSnippetType77View v3ImageTextSnippetType77View = (V3ImageTextSnippetType77View) this.target;
                V3ImageTextSnippetType77View.Interaction interaction2 = v3ImageTextSnippetType77View.getInteraction();
                if (interaction2 != null) {
                    V3ImageTextSnippetDataType77 v3ImageTextSnippetDataType77 = v3ImageTextSnippetType77View.getSnippetData();
                    if (v3ImageTextSnippetDataType77 != null) {
                        actionItemData = v3ImageTextSnippetDataType77.getClickAction();
                    }
                    interaction2.onV3ImageTextSnippetType77Clicked(actionItemData);
                    return;
                }
                return;
            case 17:
                // Reports a tap on the top container's right icon.
                OrderHistorySnippetType2View orderHistorySnippetType2View = (OrderHistorySnippetType2View) this.target;
                OrderHistorySnippetType2View.OrderHistorySnippetType2Interaction orderHistorySnippetType2Interaction = orderHistorySnippetType2View.interaction;
                if (orderHistorySnippetType2Interaction != null) {
                    // The view id is turned into a string key; an id of 42 becomes "42".
                    String valueOf = String.valueOf(orderHistorySnippetType2View.getId());
                    OrderHistorySnippetType2Data orderHistorySnippetType2Data = orderHistorySnippetType2View.data;
                    if (orderHistorySnippetType2Data != null) {
                        OrderHistorySnippetType2TopContainer topContainer = orderHistorySnippetType2Data.getTopContainer();
                        if (topContainer != null) {
                            IconData rightIcon = topContainer.getRightIcon();
                            if (rightIcon != null) {
                                actionItemData = rightIcon.getClickAction();
                            }
                        }
                    }
                    // Also passes the icon view itself alongside the key and the action.
                    orderHistorySnippetType2Interaction.onOrderHistoryType2RightIconClicked(valueOf, actionItemData, orderHistorySnippetType2View.topContainerRightIcon);
                    return;
                }
                return;
            // Delegates to the holder, always with false as the argument.
            case 18:
                int i5 = RestaurantCarouselViewHolder.defaultIndex;
                ((RestaurantCarouselViewHolder) this.target).handleRestaurantClick(false);
                return;
            case 19:
                // Only tracking runs here, and only when h_2.b is non-null; the click takes no
                // other action.
                int i6 = TextSnippetType4View.defaultState;
                if (h_2.b != null) {
                    AtomicInitConfig atomicInitConfig2 = AtomicInitConfig.instance;
                    TextSnippetType4Data textSnippetType4Data = ((TextSnippetType4View) this.target).getData();
                    TrackingProviderDefaults.trackEvent(atomicInitConfig2, textSnippetType4Data != null ? textSnippetType4Data.getRightButtonData() : null, null, 14);
                }
                return;
            // Delegates entirely to the holder's showcase click handling.
            case 20:
                ((VideoShowcaseViewHolder) this.target).handleShowcaseClick();
                return;
            default:
                // Every code other than 0 to 20 lands here and flips the sticky checkbox: checked
                // becomes unchecked and the reverse. setChecked then notifies any change listener
                // on the box.
                CompoundButton compoundButton = ((PaymentSnippetType1View) this.target).getStickyCheckBox();
                compoundButton.setChecked(!compoundButton.isChecked());
                return;
        }
    }
}
