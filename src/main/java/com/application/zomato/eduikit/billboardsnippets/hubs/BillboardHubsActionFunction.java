/*
 * Wraps eleven small lambda bodies behind Kotlin's no-argument Function0, and an integer fixed at
 * construction picks which one runs. invoke() casts the stored target to the type its branch
 * expects. It then either reads a nested data item off that target, such as an icon, a button, a
 * toggle image, rating data, a colour or a dimension, or it runs a side effect such as starting a
 * shimmer, firing a feedback callback or refreshing tabs. Most reading branches walk nullable data
 * and return null when a link is missing, and side-effect branches return Unit.INSTANCE. The
 * caller must pair each kind with a target of the matching type, or the cast throws.
 */
package com.application.zomato.eduikit.billboardsnippets.hubs;

import android.content.Context;

import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetType1View;
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1;
import com.application.zomato.eduikit.imagetext.type19.EdImageTextType19View;
import com.application.zomato.eduikit.imagetext.type19.EdImageTextSnippetDataType19;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.molecules.ZStepperV3;
import com.zomato.ui.atomiclib.snippets.V4RatingView;
import com.zomato.ui.lib.organisms.snippets.image.type1.ImageSnippetType1Holder;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextSnippetType10View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.RightContainerData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2BottomContainer;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryType2RatingContainer;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

public final class BillboardHubsActionFunction implements Function0 {
    // Selects which body invoke() runs.
    public final int kind;
    /**
     * The object that the selected branch casts and reads or acts on; its required type depends on
     * kind, for example a Context for kind 3 and a ZTabSnippetType5 for kind 9.
     */
    public final Object target;

    /**
     * The parameters come in the order target then kind, while the fields are assigned the other
     * way round; nothing is checked here, so a mismatch shows up only when invoke() casts.
     */
    public BillboardHubsActionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Dispatches on kind; any value other than 0 through 9 falls to the default branch, which
     * treats target as a TextSnippetType15View.
     */
    @Override
    public final Object invoke() {
        // Stays null unless case 8 finds a rating, so the feedback callback can receive a null
        // rating.
        Integer num = null;
        switch (this.kind) {
            case 0:
                DTHubsBillBoardSnippetData dTHubsBillBoardSnippetData = ((HubsBillBoardSnippetView) this.target).data;
                // A view with no data bound yet yields null here rather than throwing.
                return dTHubsBillBoardSnippetData != null ? dTHubsBillBoardSnippetData.getSubtitleIconData() : null;
            case 1:
                EdHeaderSnippetDataType1 edHeaderSnippetDataType1 = ((EdHeaderSnippetType1View) this.target).data;
                return edHeaderSnippetDataType1 != null ? edHeaderSnippetDataType1.getRightButtonData() : null;
            case 2:
                EdImageTextSnippetDataType19 edImageTextSnippetDataType19 = ((EdImageTextType19View) this.target).snippetData;
                return edImageTextSnippetDataType19 != null ? edImageTextSnippetDataType19.getToggleImageData() : null;
            case 3:
                int i = ZStepperV3.initMarker;
                // The resolved colour int is boxed into an Integer so it fits Function0's Object
                // return type.
                return Integer.valueOf(((Context) this.target).getResources().getColor(R.color.sushi_grey_400));
            case 4:
                return ((V4RatingView) this.target).getCurrentData();
            case 5:
                int i2 = ImageSnippetType1Holder.initMarker;
                // getDimensionPixelOffset converts the size_64 dimension to whole pixels by
                // truncating, not rounding, and the result is boxed for the Object return.
                return Integer.valueOf(((ImageSnippetType1Holder) this.target).getResources().getDimensionPixelOffset(R.dimen.size_64));
            case 6:
                // This branch is a side effect only; Unit.INSTANCE signals that no value is
                // produced.
                com.zomato.ui.atomiclib.utils.ViewUtilsExt2.startShimmerOverlay(((ImageTextSnippetType10View) this.target).getRightShimmerContainer());
                return Unit.INSTANCE;
            case 7:
                V2ImageTextSnippetType79Data v2ImageTextSnippetType79Data = ((ZV2ImageTextSnippetType79) this.target).data;
                // Missing data and a missing right container both give null instead of the button.
                if (v2ImageTextSnippetType79Data != null) {
                    RightContainerData rightContainer = v2ImageTextSnippetType79Data.getRightContainer();
                    if (rightContainer != null) {
                        return rightContainer.getButton();
                    }
                    return null;
                }
                return null;
            case 8:
                OrderHistorySnippetType2View orderHistorySnippetType2View = (OrderHistorySnippetType2View) this.target;
                // When no interaction listener is attached nothing is sent, but the branch still
                // returns Unit.
                OrderHistorySnippetType2View.OrderHistorySnippetType2Interaction orderHistorySnippetType2Interaction = orderHistorySnippetType2View.interaction;
                if (orderHistorySnippetType2Interaction != null) {
                    OrderHistorySnippetType2BottomContainer bottomContainer;
                    OrderHistoryType2RatingContainer ratingContainerV2;
                    ButtonData bottomButton;
                    OrderHistorySnippetType2BottomContainer bottomContainer2;
                    OrderHistoryType2RatingContainer ratingContainerV22;
                    OrderHistorySnippetType2Data orderHistorySnippetType2Data = orderHistorySnippetType2View.data;
                    // Walks data, bottom container, rating container V2 and its bottom button; any
                    // null link along the way makes the click action null.
                    ActionItemData clickAction = (orderHistorySnippetType2Data == null || (bottomContainer = orderHistorySnippetType2Data.getBottomContainer()) == null || (ratingContainerV2 = bottomContainer.getRatingContainerV2()) == null || (bottomButton = ratingContainerV2.getBottomButton()) == null) ? null : bottomButton.getClickAction();
                    OrderHistorySnippetType2Data orderHistorySnippetType2Data2 = orderHistorySnippetType2View.data;
                    // The rating is looked up separately along the same path minus the button, so
                    // a rating can still be passed when the button or its action is absent.
                    if (orderHistorySnippetType2Data2 != null && (bottomContainer2 = orderHistorySnippetType2Data2.getBottomContainer()) != null && (ratingContainerV22 = bottomContainer2.getRatingContainerV2()) != null) {
                        num = ratingContainerV22.getRating();
                    }
                    // Both values may be null; the listener receives them unchanged.
                    orderHistorySnippetType2Interaction.onFeedbackButtonClicked(clickAction, num);
                }
                return Unit.INSTANCE;
            case 9:
                int i3 = ZTabSnippetType5.initMarker;
                ((ZTabSnippetType5) this.target).refreshTabs();
                return Unit.INSTANCE;
            default:
                // Reads the view's current data through its getter and returns the bottom button
                // data, or null when nothing is bound.
                TextSnippetType15Data textSnippetType15Data = ((TextSnippetType15View) this.target).getCurrentData();
                return textSnippetType15Data != null ? textSnippetType15Data.getBottomButtonData() : null;
        }
    }
}
