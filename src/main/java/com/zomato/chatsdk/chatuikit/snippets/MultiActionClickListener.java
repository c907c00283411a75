/*
 * Click listener that multiplexes seven handlers over two stored objects, with type selecting the
 * handler and first and second cast to what it needs. The cases cover an image chat bubble's
 * download-and-stop action, an experience page's bottom button, a carousel gallery item, an info
 * rail's right button, a sticky multiline text container, a view switcher's bottom container
 * action and a background layout's action button. Each click ends in a listener or action
 * callback, or, when no listener is set, does nothing beyond any tracking.
 */
package com.zomato.chatsdk.chatuikit.snippets;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData;
import com.zomato.dining.experiences.BottomContainer;
import com.zomato.dining.experiences.ExperiencePageFragment;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.interfaces.ActionFirer;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryItemView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem;
import com.zomato.ui.lib.organisms.snippets.inforail.type18.InfoRailType18View;
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetType2;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextType2StickyContainer;
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer;
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherActionHolder;
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalOverlayViewHolder;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs
    public final int type;
    /**
     * Its class depends on type, and a mismatch throws ClassCastException on click.
     */
    public final Object first;
    /**
     * Cast according to type, in the same way as first.
     */
    public final Object second;

    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Fetched once for the tracking in case 1 and the default case; the default case sets it
        // to null to skip tracking.
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        ActionItemData actionItemData = null;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.type) {
            case 0:
                ZiaImageBubbleSnippet ziaImageBubbleSnippet = (ZiaImageBubbleSnippet) obj;
                // The bubble data comes from the snippet's bubbleData3 field, while the stop
                // callback receives second.
                ZiaImageChatBubbleData ziaImageChatBubbleData = ziaImageBubbleSnippet.bubbleData3;
                if (ziaImageChatBubbleData != null) {
                    ziaImageChatBubbleData.setShouldDownload(Boolean.TRUE);
                    // The download flag is set before bindImage so that the rebind sees it.
                    ziaImageBubbleSnippet.bindImage(ziaImageChatBubbleData);
                }
                ImageBubbleView.ImageBubbleActions imageBubbleActions = ziaImageBubbleSnippet.getInteraction();
                if (imageBubbleActions != null) {
                    imageBubbleActions.onStopClick((ZiaImageChatBubbleData) obj2);
                    return;
                }
                return;
            case 1:
                ActionItemData clickAction;
                view.performHapticFeedback(3);
                BottomContainer bottomContainer = (BottomContainer) obj2;
                ButtonData button = bottomContainer.getButton();
                // A container without a button passes a null click action to handleActionClick.
                if (button != null) {
                    clickAction = button.getClickAction();
                } else {
                    clickAction = null;
                }
                ExperiencePageFragment.handleActionClick(clickAction, ((ExperiencePageFragment) obj).getActivity());
                // Tracking follows the click action and runs only when h_2.b is set.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, bottomContainer.getButton(), null, 14);
                }
                return;
            case 2:
                // Clicks are ignored while the item view has no listener.
                CarouselGalleryView.Listener carouselGalleryListener = ((CarouselGalleryItemView) obj).listener;
                if (carouselGalleryListener != null) {
                    carouselGalleryListener.onCarouselGalleryItemClicked((ZCarouselGalleryRvDataItem) obj2);
                    return;
                }
                return;
            case 3:
                InfoRailType18View.InfoRailType18Listener infoRailType18Listener = (InfoRailType18View.InfoRailType18Listener) obj;
                // Here first is the listener itself and may be null, while second supplies the
                // rail's current data.
                if (infoRailType18Listener != null) {
                    infoRailType18Listener.onZInfoRailType18RightButtonClicked(((InfoRailType18View) obj2).getCurrentData());
                    return;
                }
                return;
            case 4:
                MultilineTextType2StickyContainer multilineTextType2StickyContainer = (MultilineTextType2StickyContainer) obj;
                ButtonData button3 = multilineTextType2StickyContainer.getButton();
                if (button3 != null) {
                    actionItemData = button3.getClickAction();
                }
                MultilineTextSnippetType2 multilineTextSnippetType2 = (MultilineTextSnippetType2) obj2;
                // A button that has a click action routes the click to the button callback;
                // otherwise the whole snippet click is reported with the snippet's current data,
                // so a container whose button has no click action ends in
                // onMultilineType2SnippetClick.
                if (actionItemData != null) {
                    MultilineTextSnippetType2.Interaction interaction = multilineTextSnippetType2.getInteraction();
                    if (interaction != null) {
                        interaction.onMultilineType2BottomContainerButtonClick(multilineTextType2StickyContainer.getButton());
                        return;
                    }
                    return;
                }
                MultilineTextSnippetType2.Interaction interaction2 = multilineTextSnippetType2.getInteraction();
                if (interaction2 != null) {
                    interaction2.onMultilineType2SnippetClick(multilineTextSnippetType2.getCurrentData());
                    return;
                }
                return;
            case 5:
                ActionFirer actionFirer = ((ViewSwitcherActionHolder) obj).getActionListener();
                if (actionFirer != null) {
                    // The container's click action is fired with a null second argument.
                    actionFirer.fireAction(((ResBottomContainer) obj2).getClickAction(), null);
                    return;
                }
                return;
            default:
                // Tracking here depends on AtomicContextHolder.logger being set, unlike case 1,
                // which checks h_2.b.
                if (AtomicContextHolder.logger == null) {
                    atomicInitConfig = null;
                }
                BGLayoutType4Data bgLayoutType4Data = (BGLayoutType4Data) obj;
                if (atomicInitConfig != null) {
                    // The layout data itself is tracked, and its click action then goes to the
                    // view holder's listener.
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, bgLayoutType4Data, null, 14);
                }
                HorizontalOverlayViewHolder.BGActionButtonListener bGActionButtonListener = ((HorizontalOverlayViewHolder) obj2).getActionListener();
                if (bGActionButtonListener != null) {
                    bGActionButtonListener.onBGActionButtonClicked(bgLayoutType4Data.getClickAction());
                    return;
                }
                return;
        }
    }
}
