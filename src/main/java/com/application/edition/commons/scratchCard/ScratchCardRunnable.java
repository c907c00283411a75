/*
 * Runnable whose behaviour depends on which constructor built it. The scratch constructor (kind 0)
 * handles a finished scratch: it reveals the card and runs the success click action from the view
 * model's scratch data. It then fetches bottom sheet data, binds a background animation when one
 * exists, and clears the scratch view's reveal listener. The failure constructor (kind 1) passes a
 * Retrofit call and its Throwable to the CallbackDelivery's callback.onFailure, on whatever thread
 * runs this Runnable.
 */
package com.application.edition.commons.scratchCard;

import com.application.edition.commons.databinding.PopupScratchBinding;
import com.application.zomato.eduikit.custom.EdLottieImageView;
import com.application.zomato.eduikit.utils.ActionItemMapper;
import com.application.zomato.eduikit.utils.ViewUtilsKt;
import com.quavaren.snippetregistrykt.protos.Animation;
import com.quavaren.snippetregistrykt.protos.ClickAction;
import com.quavaren.snippetregistrykt.protos.OpenScratchCardData;
import com.quavaren.snippetregistrykt.protos.ScratchCardResponse;
import com.zomato.commons.network.retrofit.CallbackDelivery;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.image.AnimationData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.lib.atom.ZScratchViewV2;

public final /* synthetic */ class ScratchCardRunnable implements Runnable {
    /**
     * Set to 0 by the scratch constructor and 1 by the failure constructor; run treats any value
     * other than 1 as the scratch path.
     */
    public final /* synthetic */ int kind;
    /**
     * PopupScratchBinding for kind 0; CallbackDelivery for kind 1.
     */
    public final /* synthetic */ Object first;
    /**
     * ScratchCardFragment for kind 0; the failed call for kind 1.
     */
    public final /* synthetic */ Object second;
    /**
     * ZScratchViewV2 for kind 0; the Throwable for kind 1.
     */
    public final /* synthetic */ Object third;

    /**
     * Scratch-completion constructor: run uses the binding, fragment and scratch view kept here.
     */
    public /* synthetic */ ScratchCardRunnable(PopupScratchBinding first, ScratchCardFragment second,
            ZScratchViewV2.ScratchListener revealListener, ZScratchViewV2 third) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                ((CallbackDelivery) this.first).callback.onFailure((retrofit2.Call) this.second, (Throwable) this.third);
                return;
            }
            default:
                PopupScratchBinding popupScratchBinding = (PopupScratchBinding) this.first;
                // The reveal happens first, so the card is fully uncovered before the success
                // action and bottom sheet fetch run.
                popupScratchBinding.scratchCardSnippet.reveal();
                ScratchCardFragment.Companion companion = ScratchCardFragment.Companion;
                ScratchCardFragment scratchCardFragment = (ScratchCardFragment) this.second;
                OpenScratchCardData openScratchCardData = scratchCardFragment.getViewModel().openScratchCardData;
                // The success action runs only when the open data, its response and its success
                // data all exist; a null click_action still calls executeAction with null.
                if (openScratchCardData != null) {
                    ScratchCardResponse scratch_card_response = openScratchCardData.getScratch_card_response();
                    if (scratch_card_response != null) {
                        ScratchCardResponse.ScratchSuccessData scratch_success_data = scratch_card_response
                                .getScratch_success_data();
                        if (scratch_success_data != null) {
                            ClickAction click_action = scratch_success_data.getClick_action();
                            ActionItemData actionItemData = click_action != null ? ActionItemMapper
                                    .toActionItemData(click_action) : null;
                            scratchCardFragment.executeAction(actionItemData);
                        }
                    }
                }
                // A second walk over the same chain chooses between the animated and the plain
                // ending; both fetch bottom sheet data and clear the reveal listener.
                OpenScratchCardData openScratchCardData2 = scratchCardFragment.getViewModel().openScratchCardData;
                if (openScratchCardData2 != null) {
                    ScratchCardResponse scratch_card_response2 = openScratchCardData2.getScratch_card_response();
                    if (scratch_card_response2 != null) {
                        ScratchCardResponse.ScratchSuccessData scratch_success_data2 = scratch_card_response2
                                .getScratch_success_data();
                        if (scratch_success_data2 != null) {
                            Animation bg_animation = scratch_success_data2.getBg_animation();
                            if (bg_animation != null) {
                                scratchCardFragment.fetchBottomSheetData();
                                AnimationData animationData = ViewUtilsKt.toAnimationData(bg_animation, null);
                                // Image data with an empty URL and only the animation set, so the
                                // Lottie view is bound to the animation alone.
                                ImageData imageData = new ImageData("", null, null, null, animationData, null,
                                        null, null, null, null, null, null, null, null);
                                EdLottieImageView edLottieImageView = popupScratchBinding.lottieView;
                                EdLottieImageView.bindImageData(edLottieImageView, imageData);
                                ((ZScratchViewV2) this.third).setRevealListener((ZScratchViewV2.ScratchListener) null);
                                // This early return skips the plain ending, so bottom sheet data
                                // is fetched exactly once on either path.
                                return;
                            }
                        }
                    }
                }
                // Plain ending, reached when any link on the way to bg_animation is missing.
                scratchCardFragment.fetchBottomSheetData();
                ((ZScratchViewV2) this.third).setRevealListener((ZScratchViewV2.ScratchListener) null);
                return;
        }
    }

    /**
     * Failure constructor: run passes the call and Throwable to the delivery's callback.onFailure.
     */
    public /* synthetic */ ScratchCardRunnable(CallbackDelivery first, retrofit2.Call second, Throwable third) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
