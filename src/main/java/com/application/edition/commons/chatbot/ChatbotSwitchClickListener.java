/*
 * A single click listener switches on a stored action type and casts its one stored target to the
 * view or fragment that case expects. Most cases read a click action out of the target's data,
 * falling back to null at each missing level, and pass it to the target's interaction when one is
 * set. Other cases act on the target directly: scrolling the chatbot list to its end, dismissing a
 * filter sheet, clearing dining filters or going back. No argument is stored, so each branch takes
 * everything it needs from the target.
 */
package com.application.edition.commons.chatbot;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.application.edition.commons.databinding.FragmentEdChatbotBinding;
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1;
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1;
import com.application.zomato.eduikit.timeline.type3.DTTimelineSnippetType3;
import com.application.zomato.eduikit.timeline.type3.DTimelineSnippetDataType3;
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet;
import com.zomato.android.zcommons.filters.data.FilterObject;
import com.zomato.android.zcommons.filters.interfaces.FilterController;
import com.zomato.android.zcommons.filters.utils.FiltersUtils;
import com.zomato.android.zcommons.popups.GenericPopup;
import com.zomato.android.zcommons.search.viewholders.SearchResultViewHolder;
import com.zomato.android.zcommons.zStories.ZStoryFragmentType7;
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleDataInterface;
import com.zomato.chatsdk.chatuikit.snippets.AttachmentBubbleSnippet;
import com.zomato.dining.search.filters.DiningFilterFragment;
import com.zomato.dining.search.tracking.DiningFilterTracker;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.utils.SpanUtils;
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType3;
import com.zomato.ui.lib.organisms.snippets.headers.HeaderType3Interaction;
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetType20;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextV2Type20Interaction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextV2Type20View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ImageTextInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ImageTextSnippetType74;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3ImageTextSnippetType1View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.V3ImageTextType60View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetDataType60;
import com.zomato.ui.lib.organisms.snippets.snackbar.BaseSnackbarData;
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3;
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6BottomContainer;
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6View;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment;

import java.util.List;

/**
 * Holds only the type and the target, both final and set once, so an instance can serve repeated
 * clicks.
 */
public final class ChatbotSwitchClickListener implements View.OnClickListener {

    // Selects which of the shared click handlers below runs.
    public final int actionType;

    // The view or fragment the selected handler acts on.
    public final Object target;

    /**
     * Parameter order is target first and type second, the opposite of ChatbotFooterClickListener.
     */
    public ChatbotSwitchClickListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    /**
     * The clicked view is ignored; a target whose runtime type does not match the case's cast
     * throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        // Shared null default: a case that finds no button, icon or snippet data forwards this
        // null as its action.
        ActionItemData actionItemData = null;
        switch (this.actionType) {
            // The empty snippet is removed first, so the item count used for scrolling reflects
            // the list after removal; for example, with 5 items left, the list scrolls to position
            // 4.
            case 0:
                EdChatbotFragment edChatbotFragment = (EdChatbotFragment) this.target;
                EdChatbotFragment.Companion companion = EdChatbotFragment.Companion;
                edChatbotFragment.removeEmptySnippet();
                FragmentEdChatbotBinding cardInputBinding = edChatbotFragment.getBinding();
                if (cardInputBinding != null) {
                    ZTouchInterceptRecyclerView recyclerView = cardInputBinding.recyclerView;
                    if (recyclerView != null) {
                        SpanUtils.scrollToPosition(recyclerView, edChatbotFragment.getAdapter().getItemCount() - 1);
                    }
                }
                return;
            // Forwards the container's bottom button action; missing data or a missing button
            // still calls onBottomButtonClick, with null.
            case 1:
                ContainerSnippetType1 containerSnippetType1 = (ContainerSnippetType1) this.target;
                ContainerSnippetType1.ContainerSnippetInteraction containerSnippetInteraction = containerSnippetType1.interaction;
                if (containerSnippetInteraction != null) {
                    ContainerSnippetDataType1 containerSnippetDataType1 = containerSnippetType1.data;
                    if (containerSnippetDataType1 != null) {
                        ButtonData buttonData = containerSnippetDataType1.getButtonData();
                        if (buttonData != null) {
                            actionItemData = buttonData.getClickAction();
                        }
                    }
                    containerSnippetInteraction.onBottomButtonClick(actionItemData);
                }
                return;
            // The timeline snippet follows the same pattern: the interaction is called even when
            // no button action exists.
            case 2:
                DTTimelineSnippetType3 dTTimelineSnippetType3 = (DTTimelineSnippetType3) this.target;
                DTTimelineSnippetType3.Interaction interaction = dTTimelineSnippetType3.interaction;
                if (interaction != null) {
                    DTimelineSnippetDataType3 dTimelineSnippetDataType3 = dTTimelineSnippetType3.data;
                    if (dTimelineSnippetDataType3 != null) {
                        ButtonData button2 = dTimelineSnippetDataType3.getButton();
                        if (button2 != null) {
                            actionItemData = button2.getClickAction();
                        }
                    }
                    interaction.onActionClicked(actionItemData);
                }
                return;
            // Dismisses the filter sheet without touching any filter state.
            case 3:
                FiltersBottomSheet filtersBottomSheet = (FiltersBottomSheet) this.target;
                FiltersBottomSheet.Companion companion2 = FiltersBottomSheet.Companion;
                filtersBottomSheet.dismiss();
                return;
            // Closing is left to the popup's listener; with no listener set, the click has no
            // effect.
            case 4:
                GenericPopup.Listener popupListener = ((GenericPopup) this.target).listener;
                if (popupListener != null) {
                    popupListener.onCloseClicked();
                }
                return;
            case 5:
                int i = SearchResultViewHolder.VIEW_TYPE;
                ((SearchResultViewHolder) this.target).getClass();
                return;
            // Routes the tap through the activity's back handling; requireActivity throws
            // IllegalStateException if the fragment is not attached.
            case 6:
                ZStoryFragmentType7 zStoryFragmentType7 = (ZStoryFragmentType7) this.target;
                int i2 = ZStoryFragmentType7.INITIAL_INDEX;
                zStoryFragmentType7.requireActivity().onBackPressed();
                return;
            // Reports the media list as shown; null attachment data reports a null list.
            case 7:
                AttachmentBubbleSnippet attachmentBubbleSnippet = (AttachmentBubbleSnippet) this.target;
                int i3 = AttachmentBubbleSnippet.VIEW_TYPE;
                AttachmentBubbleSnippet.AttachmentInteraction interaction3 = attachmentBubbleSnippet.getInteraction();
                if (interaction3 != null) {
                    AttachmentBubbleDataInterface attachmentBubbleDataInterface = attachmentBubbleSnippet.attachmentData;
                    interaction3.onAttachmentsShown(attachmentBubbleDataInterface != null ? attachmentBubbleDataInterface.getMediaList() : null);
                }
                return;
            // The clear-all action is tracked before anything is cleared, and the sheet is
            // dismissed last.
            case 8:
                DiningFilterFragment diningFilterFragment = (DiningFilterFragment) this.target;
                DiningFilterFragment.Companion companion3 = DiningFilterFragment.Companion;
                diningFilterFragment.trackFilterAction(DiningFilterTracker.FilterAction.ClearAll);
                // Stays null while the left pane is shown, so the clear-all call then receives a
                // null list.
                List list = null;
                // With the left pane hidden, the items of the selected model are looked up by
                // model id and passed to the clear-all call.
                if (diningFilterFragment.shouldHideLeftPane()) {
                    FilterController filterController = diningFilterFragment.getFilterController();
                    if (filterController != null) {
                        FilterObject.FilterContainer filterContainer = diningFilterFragment.getSelectedContainer();
                        String modelID = filterContainer != null ? filterContainer.getModelID() : null;
                        // Falls back to the stored selected model id when no container is selected
                        // or the container has no id.
                        if (modelID == null) {
                            modelID = diningFilterFragment.getSelectedModelId();
                        }
                        list = filterController.getItemsByModel().get(modelID);
                    }
                }
                FiltersUtils filtersUtils = diningFilterFragment.getViewModel();
                if (filtersUtils != null) {
                    filtersUtils.onFilterDialogClearAllClicked(list, null);
                }
                // Dismissal happens even when the view model is null and nothing was cleared.
                diningFilterFragment.dismissFilters();
                return;
            // Passes the header's whole data object, not a click action, to the interaction.
            case 9:
                HeaderSnippetType3 headerSnippetType3 = (HeaderSnippetType3) this.target;
                HeaderType3Interaction headerType3Interaction = headerSnippetType3.interaction;
                if (headerType3Interaction != null) {
                    headerType3Interaction.onHeaderType3Clicked(headerSnippetType3.data);
                }
                return;
            case 10:
                int i4 = ImageTextSnippetType20.VIEW_TYPE;
                ((ImageTextSnippetType20) this.target).getClass();
                return;
            // The interaction receives the view itself along with its data.
            case 11:
                ImageTextV2Type20View imageTextV2Type20View = (ImageTextV2Type20View) this.target;
                ImageTextV2Type20Interaction imageTextV2Type20Interaction = imageTextV2Type20View.interaction;
                if (imageTextV2Type20Interaction != null) {
                    imageTextV2Type20Interaction.onZV2ImageTextSnippetType20Clicked(imageTextV2Type20View, imageTextV2Type20View.data);
                }
                return;
            // A null snippet data gives a null action.
            case 12:
                ImageTextSnippetType74 imageTextSnippetType74 = (ImageTextSnippetType74) this.target;
                ImageTextInteraction imageTextInteraction = imageTextSnippetType74.getInteraction();
                if (imageTextInteraction != null) {
                    imageTextInteraction.onActionButtonClicked(imageTextSnippetType74.getSnippetData() != null ? imageTextSnippetType74.getSnippetData().getClickAction() : null);
                }
                return;
            case 13:
                int i5 = V3ImageTextSnippetType1View.DEFAULT_VALUE;
                ((V3ImageTextSnippetType1View) this.target).getClass();
                return;
            // When the snippet has no data, this falls back to actionItemData, which is still null
            // at this point.
            case 14:
                V3ImageTextType60View v3ImageTextType60View = (V3ImageTextType60View) this.target;
                V3ImageTextType60View.V3Type60Interaction v3Type60Interaction = v3ImageTextType60View.getInteraction();
                if (v3Type60Interaction != null) {
                    ZV3ImageTextSnippetDataType60 snippetData = v3ImageTextType60View.getSnippetData();
                    v3Type60Interaction.onV3Type60Clicked(snippetData != null ? snippetData.getClickAction() : actionItemData);
                }
                return;
            // Uses the current snackbar data's icon action; the interaction is still called, with
            // null, when the data or the icon is missing.
            case 15:
                SnackbarSnippetType3 snackbarSnippetType3 = (SnackbarSnippetType3) this.target;
                SnackbarSnippetType3.Interaction snackbarInteraction = snackbarSnippetType3.getInteraction();
                if (snackbarInteraction != null) {
                    BaseSnackbarData snackbarData = snackbarSnippetType3.getCurrentData();
                    if (snackbarData != null) {
                        IconData iconData = snackbarData.getIconData();
                        if (iconData != null) {
                            actionItemData = iconData.getClickAction();
                        }
                    }
                    snackbarInteraction.onAction(actionItemData);
                }
                return;
            // Passes the bottom container button's action together with the full pager data, which
            // may itself be null.
            case 16:
                ViewPagerSnippetType6View viewPagerSnippetType6View = (ViewPagerSnippetType6View) this.target;
                ViewPagerSnippetType6View.Interaction interaction4 = viewPagerSnippetType6View.getInteraction();
                if (interaction4 != null) {
                    ViewPagerSnippetType6Data viewPagerData = viewPagerSnippetType6View.data;
                    if (viewPagerData != null) {
                        ViewPagerSnippetType6BottomContainer bottomContainer = viewPagerData.getBottomContainer();
                        if (bottomContainer != null) {
                            ButtonData button = bottomContainer.getButton();
                            if (button != null) {
                                actionItemData = button.getClickAction();
                            }
                        }
                    }
                    interaction4.onViewPagerSnippetType6BottomContainerButtonClicked(actionItemData, viewPagerSnippetType6View.data);
                }
                return;
            // Any type not listed above is handled as the gift card page's back action; a null
            // activity leaves the click ignored.
            default:
                GiftCardLandingPageFragment giftCardLandingPageFragment = (GiftCardLandingPageFragment) this.target;
                GiftCardLandingPageFragment.Companion companion4 = GiftCardLandingPageFragment.Companion;
                ComponentActivity activity = giftCardLandingPageFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
        }
    }
}
