/*
 * Routes a click to one of twelve handlers, chosen by the integer classId fixed at construction,
 * and each handler treats the stored target as one specific snippet view or fragment. Ids 0
 * through 10 each have their own branch, and any other id falls to the payment fragment branch.
 * Several branches read the target's current data when the click happens, take a click action out
 * of it, and pass it to an interaction listener, skipping only that call when no listener is set.
 * The target must have the type its id expects, or the cast in that branch throws
 * ClassCastException.
 */
package com.application.zomato.eduikit.imagetext.type51;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.touchlab.kermit.h_2;

import com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.jalmevel.dining.reviews.feedback.snippets.FeedbackTogglePillView;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType8.InteractiveSnippetDataType8;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType8.InteractiveSnippetType8View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34BottomToolTipData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.V3ImageTextSnippetDataType71;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.V3ImageTextSnippetType71View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type2.V4ImageTextSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type2.V4Type2SnippetView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ImageTextSnippetV3Type42View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ImageTextInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetType27View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.RatingContainerData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2ResCardType13View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardData13;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3Snippet;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment;
import payments.zomato.paymentkit.tracking.PaymentTracker;

public final class ImageTextType51ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; nothing checks it against the target's actual type.
     */
    public final int classId;
    public final Object target;

    public ImageTextType51ClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionItemData actionItemData;
        V3ImageTextSnippetType34BottomToolTipData bottomToolTipData;
        int i = this.classId;
        Object obj = this.target;
        // Default for the loader source id passed in branch 9; it stays null when that branch
        // finds no current data.
        String str = null;
        switch (i) {
            case 0:
                ImageTextSnippetType51View snippetView = (ImageTextSnippetType51View) obj;
                ImageTextSnippetType51View.Interaction interaction = snippetView.interaction;
                // With no interaction set the click is dropped; when snippet data is missing the
                // listener is still called, with a null action.
                if (interaction != null) {
                    DTImageTextSnippetType51Data dTImageTextSnippetType51Data = snippetView.snippetData;
                    if (dTImageTextSnippetType51Data != null) {
                        actionItemData = dTImageTextSnippetType51Data.getClickAction();
                    } else {
                        actionItemData = null;
                    }
                    interaction.onSecondaryAction(actionItemData);
                    return;
                }
                return;
            case 1:
                NavigationHeaderSnippetType4View headerView = (NavigationHeaderSnippetType4View) obj;
                // Clears the header's edit text in place; a null Editable leaves nothing to clear.
                Editable text = headerView.binding.editText.getText();
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
            case 2:
                FeedbackTogglePillView pillView = (FeedbackTogglePillView) obj;
                // The pill view's own static toggle carries out the state change.
                FeedbackTogglePillView.toggle(pillView);
                return;
            case 3:
                InteractiveSnippetType8View interactiveView = (InteractiveSnippetType8View) obj;
                String str2 = InteractiveSnippetType8View.IS_SELECTED_KEY;
                // Haptic feedback plays on the snippet view before any data check, so it happens
                // even when there is no data.
                interactiveView.performHapticFeedback(1);
                InteractiveSnippetDataType8 interactiveSnippetDataType8 = interactiveView.getSnippetData();
                if (interactiveSnippetDataType8 != null) {
                    // A null isSelected counts as unselected, so a first tap on unset data
                    // selects it.
                    Boolean isSelected = interactiveSnippetDataType8.isSelected();
                    interactiveSnippetDataType8.setSelected(isSelected == null || !isSelected.booleanValue());
                }
                // Data is read again after the toggle, so the tracked value is the new state: a
                // false selection becomes true and is tracked as "true". With no data,
                // String.valueOf on the null Boolean gives the text "null".
                InteractiveSnippetDataType8 interactiveSnippetDataType82 = interactiveView.getSnippetData();
                Pair pair = new Pair(str2, String.valueOf(interactiveSnippetDataType82 != null ? interactiveSnippetDataType82.isSelected() : null));
                LinkedHashMap linkedHashMap = MapsKt.linkedMapOf(pair);
                // The tracking call runs only when h_2.b is non-null, and its map carries a single
                // entry keyed by IS_SELECTED_KEY.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEvent(AtomicInitConfig.config, interactiveView.getSnippetData(), linkedHashMap, 12);
                }
                // Colors are refreshed after the toggle so the view shows the new selection.
                interactiveView.updateColors();
                InteractiveSnippetType8View.InteractionListener interactionListener = interactiveView.getInteractionListener();
                if (interactionListener != null) {
                    InteractiveSnippetDataType8 interactiveSnippetDataType83 = interactiveView.getSnippetData();
                    if (interactiveSnippetDataType83 != null) {
                        actionItemData = interactiveSnippetDataType83.getClickAction();
                    } else {
                        actionItemData = null;
                    }
                    // The listener gets the data read here, possibly null, together with its click
                    // action.
                    interactionListener.onInteractiveSnippetType8Clicked(interactiveSnippetDataType83, actionItemData);
                    return;
                }
                return;
            case 4:
                ImageTextSnippetType27View type27View = (ImageTextSnippetType27View) obj;
                ImageTextSnippetType27View.Type27Interaction interaction2 = type27View.interaction;
                if (interaction2 != null) {
                    // Passes the whole data object, which may be null, rather than an extracted
                    // action.
                    interaction2.onType27ItemClicked(type27View.data);
                    return;
                }
                return;
            case 5:
                int i7 = ImageTextSnippetV3Type42View.defaultValue;
                // The feedback comes from the clicked view passed in, not from the stored target,
                // and fires even when no interaction is set.
                view.performHapticFeedback(3);
                ImageTextSnippetV3Type42View type42View = (ImageTextSnippetV3Type42View) obj;
                ImageTextInteraction imageTextInteraction = type42View.getInteraction();
                if (imageTextInteraction != null) {
                    ActionItemData type42Action = type42View.data != null ? type42View.data.getClickAction() : null;
                    // Unlike the other branches, missing data or a missing click action means the
                    // listener is not called at all.
                    if (type42Action != null) {
                        imageTextInteraction.onSnippetClicked(type42Action);
                    }
                    return;
                }
                return;
            case 6:
                V3ImageTextSnippetType71View type71View = (V3ImageTextSnippetType71View) obj;
                V3ImageTextSnippetType71View.Interaction interaction3 = type71View.interaction;
                if (interaction3 != null) {
                    V3ImageTextSnippetDataType71 v3ImageTextSnippetDataType71 = type71View.snippetData;
                    if (v3ImageTextSnippetDataType71 != null) {
                        // The action comes from the snippet's button, not from a snippet-level
                        // click action; missing data or a missing button gives null.
                        ButtonData buttonData = v3ImageTextSnippetDataType71.getButtonData();
                        if (buttonData != null) {
                            actionItemData = buttonData.getClickAction();
                        } else {
                            actionItemData = null;
                        }
                    } else {
                        actionItemData = null;
                    }
                    interaction3.onV3Type71ButtonClick(actionItemData);
                    return;
                }
                return;
            case 7:
                V4Type2SnippetView type2View = (V4Type2SnippetView) obj;
                V4ImageTextSnippetDataType2 v4ImageTextSnippetDataType2 = type2View.getSnippetData();
                // Refresh actions are applied before the interaction check and regardless of it,
                // so they run even with no listener; the same click action then goes to the
                // listener.
                type2View.applyRefreshActions(v4ImageTextSnippetDataType2 != null ? v4ImageTextSnippetDataType2.getClickAction() : null);
                V4Type2SnippetView.V4Type2Interaction v4Type2Interaction = type2View.getInteraction();
                if (v4Type2Interaction != null) {
                    V4ImageTextSnippetDataType2 v4ImageTextSnippetDataType22 = type2View.getSnippetData();
                    if (v4ImageTextSnippetDataType22 != null) {
                        actionItemData = v4ImageTextSnippetDataType22.getClickAction();
                    } else {
                        actionItemData = null;
                    }
                    v4Type2Interaction.handleV4Type2SnippetClick(actionItemData);
                    return;
                }
                return;
            case 8:
                V2ResCardType13View resCardView = (V2ResCardType13View) obj;
                ZV2ResCardData13 zV2ResCardData13 = resCardView.getCardData();
                // Without card data nothing happens, even if an interaction is set, because this
                // check comes before the listener check.
                if (zV2ResCardData13 != null) {
                    V2ResCardType13View.Interaction interaction4 = resCardView.getInteraction();
                    if (interaction4 != null) {
                        // The action is the rating container's right button's; a missing container
                        // or button sends null to the listener.
                        RatingContainerData ratingContainerData = zV2ResCardData13.getRatingContainerData();
                        if (ratingContainerData != null) {
                            ButtonData rightButton = ratingContainerData.getRightButton();
                            if (rightButton != null) {
                                actionItemData = rightButton.getClickAction();
                            } else {
                                actionItemData = null;
                            }
                        } else {
                            actionItemData = null;
                        }
                        interaction4.onZV2ResType13RightButtonClicked(actionItemData);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                TextSnippetType15View textSnippetView = (TextSnippetType15View) obj;
                TextSnippetType15View.TextSnippetType15Interaction interaction5 = textSnippetView.getInteraction();
                if (interaction5 != null) {
                    TextSnippetType15Data textSnippetType15Data = textSnippetView.getCurrentData();
                    // The action comes from the bottom tooltip's right button; a missing link
                    // anywhere among data, tooltip or button gives null.
                    if (textSnippetType15Data != null && (bottomToolTipData = textSnippetType15Data.getBottomToolTipData()) != null) {
                        ButtonData rightButtonData = bottomToolTipData.getRightButtonData();
                        if (rightButtonData != null) {
                            actionItemData = rightButtonData.getClickAction();
                        } else {
                            actionItemData = null;
                        }
                    } else {
                        actionItemData = null;
                    }
                    // Current data is read a second time for the loader source id; str keeps its
                    // null default when the data is absent.
                    TextSnippetType15Data textSnippetType15Data2 = textSnippetView.getCurrentData();
                    if (textSnippetType15Data2 != null) {
                        str = textSnippetType15Data2.getLoaderSourceId();
                    }
                    interaction5.onTextSnippetType15TooltipButtonClicked(actionItemData, str);
                    return;
                }
                return;
            case 10:
                TimelineType3Snippet timelineSnippet = (TimelineType3Snippet) obj;
                TimelineType3Snippet.TimelineType3Listener timelineType3Listener = timelineSnippet.getListener();
                if (timelineType3Listener != null) {
                    // The snippet's data goes to the listener as is, possibly null.
                    timelineType3Listener.onTimelineType3HeaderLongClicked(timelineSnippet.getData());
                    return;
                }
                return;
            default:
                NoneEligibleFragment.Companion companion = NoneEligibleFragment.Companion;
                // Any classId other than 0 to 10 lands here, so the target must be a
                // NoneEligibleFragment.
                Fragment fragment = (NoneEligibleFragment) obj;
                // The dismissal is tracked before the activity is finished; a fragment that is not
                // attached has no activity, so only the tracking happens.
                PaymentTracker.track("SDKPromoPageBottomSheetDismissed", 30, null, null, null, null);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
