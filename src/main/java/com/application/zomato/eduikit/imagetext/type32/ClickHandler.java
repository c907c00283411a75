/*
 * Handles clicks for many unrelated widgets through one listener type. switching_field picks a
 * branch, and that branch casts target to the type it expects, so a mismatched pair fails with
 * ClassCastException only when a click arrives. Most branches read the target's listener or
 * interaction and forward its data or an action, doing nothing when that listener is null. A few
 * act on child views directly. Branch 0 decides which action to report for a snippet that carries
 * either a plain button or a two-state toggle button.
 */
package com.application.zomato.eduikit.imagetext.type32;

import android.view.MenuItem;
import android.view.View;

import com.application.zomato.eduikit.base.atoms.EdToggleButtonData;
import com.application.zomato.eduikit.utils.ViewUtilsKt;
import com.quavaren.snippetregistrykt.protos.ToggleButtonState;
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackPOSectionSnippetData;
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackPOSectionViewHolder;
import com.google.android.material.button.MaterialButton;
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet;
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData;
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetVM;
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel;
import com.zomato.android.zcommons.qrscan.network.QRScanViewModel;
import com.zomato.android.zcommons.qrscan.view.QRScanFragment;
import com.zomato.android.zmediakit.mediapicker.view.HorizontalButtonListener;
import com.zomato.android.zmediakit.mediapicker.view.AddNewMediaView;
import com.zomato.chatsdk.chatuikit.snippets.ChatInputAttachmentView;
import com.zomato.sushilib.atoms.views.SushiIconActionProvider;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.RadioButton3View;
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View;
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5;
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Listener;
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet;
import com.zomato.ui.lib.organisms.snippets.filters.type5.FiltersType5Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextType31Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.ZV2ImageTextSnippetType56;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ImageTextV3Type74Holder;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type30.V4ImageTextSnippetDataType30;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type30.V4ImageTextSnippetType30View;
import com.zomato.ui.lib.organisms.snippets.timer.type4.TimerSnippetType4View;
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextType31Listener;
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector fixed at construction. Values 0 to 17 each have a case, and any other value
     * is treated as the wallet cart view.
     */
    public final int switching_field;
    /**
     * Object the chosen branch acts on. Its required type depends on switching_field; for example,
     * 6 needs a MenuItem and 10 a FiltersType5Snippet.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then selector, which is the reverse of the field
     * order.
     */
    public ClickHandler(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        IconData prefixIcon;
        IconData suffixIcon;
        ActionItemData clickAction;
        ActionItemData clickAction2;
        switch (this.switching_field) {
            case 0:
                DTImageTextSnippetType32View snippetView = (DTImageTextSnippetType32View) this.target;
                ActionItemData actionItemData = null;
                DTImageTextSnippetDataType32 snippetData = snippetView.snippetData;
                // The presence of toggle data picks the path. Without it, the plain button's click
                // action is reported. With it, the loader may be shown and the action for the
                // current toggle state is reported.
                EdToggleButtonData edToggleButtonData = snippetData != null ? snippetData.getToggleButtonData() : null;
                DTImageTextSnippetType32View.Interaction interaction = snippetView.interaction;
                if (edToggleButtonData == null) {
                    if (interaction != null) {
                        DTImageTextSnippetDataType32 buttonSnippetData = snippetView.snippetData;
                        ButtonData buttonData = buttonSnippetData != null ? buttonSnippetData.getButtonData() : null;
                        if (buttonData != null) {
                            actionItemData = buttonData.getClickAction();
                        }
                        // Null is reported when there is no snippet data, no button data or no
                        // click action, so the interaction must accept null.
                        interaction.onActionClicked(actionItemData);
                        return;
                    }
                    return;
                }
                DTImageTextSnippetDataType32 loadingSnippetData = snippetView.snippetData;
                if (loadingSnippetData != null) {
                    EdToggleButtonData loadingToggleButtonData = loadingSnippetData.getToggleButtonData();
                    // The loader is shown only when hasToggleAction accepts the toggle data. It is
                    // set before the interaction is called, and nothing in this handler clears it.
                    if (loadingToggleButtonData != null && ViewUtilsKt.hasToggleAction(loadingToggleButtonData)) {
                        ZButtonWithLoader button = snippetView.button;
                        if (button != null) {
                            button.updateLoadingState(null, true);
                        }
                    }
                }
                if (interaction != null) {
                    DTImageTextSnippetDataType32 stateSnippetData = snippetView.snippetData;
                    EdToggleButtonData stateToggleButtonData = stateSnippetData != null ? stateSnippetData.getToggleButtonData() : null;
                    ToggleButtonState currentState = stateToggleButtonData != null ? stateToggleButtonData.getCurrentState() : null;
                    // Any state other than SELECTED, including a null state, takes the
                    // stateUnselected action. For example, a toggle currently selected reports the
                    // action configured on stateSelected.
                    if (currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                        DTImageTextSnippetDataType32 selectedSnippetData = snippetView.snippetData;
                        EdToggleButtonData toggleButtonData = selectedSnippetData != null ? selectedSnippetData.getToggleButtonData() : null;
                        if (toggleButtonData != null) {
                            ButtonData stateSelected = toggleButtonData.getStateSelected();
                            if (stateSelected != null) {
                                actionItemData = stateSelected.getClickAction();
                            }
                        }
                    } else {
                        DTImageTextSnippetDataType32 unselectedSnippetData = snippetView.snippetData;
                        EdToggleButtonData toggleButtonData2 = unselectedSnippetData != null ? unselectedSnippetData.getToggleButtonData() : null;
                        if (toggleButtonData2 != null) {
                            ButtonData stateUnselected = toggleButtonData2.getStateUnselected();
                            if (stateUnselected != null) {
                                actionItemData = stateUnselected.getClickAction();
                            }
                        }
                    }
                    // Null is sent when the chosen state has no button data or no click action.
                    interaction.onActionClicked(actionItemData);
                    return;
                }
                return;
            case 1:
                FeedbackPOSectionViewHolder viewHolder = (FeedbackPOSectionViewHolder) this.target;
                FeedbackPOSectionSnippetData feedbackPOSectionSnippetData = viewHolder.getPoData();
                // The click is dropped unless both the section data and the listener exist, so
                // onSectionClicked never receives null.
                if (feedbackPOSectionSnippetData == null || viewHolder.getListener() == null) {
                    return;
                }
                viewHolder.getListener().onSectionClicked(feedbackPOSectionSnippetData);
                return;
            case 2:
                GenericFormBottomSheet bottomSheet = (GenericFormBottomSheet) this.target;
                GenericFormBottomSheetVM genericFormBottomSheetVM = bottomSheet.getViewModel();
                // The sheet is reloaded with the parent data of the data it currently holds. If
                // there is no view model, no current data or no parent, the click is ignored.
                GenericFormBottomSheetData genericFormBottomSheetData = genericFormBottomSheetVM != null ? genericFormBottomSheetVM.getGetBottomSheetData() : null;
                GenericFormBottomSheetData parentData = genericFormBottomSheetData != null ? genericFormBottomSheetData.getParentData() : null;
                if (parentData != null) {
                    GenericFormBottomSheetVM currentViewModel = bottomSheet.getViewModel();
                    if (currentViewModel != null) {
                        // The second argument is passed as null on this path.
                        currentViewModel.loadBottomSheetContent(parentData, null);
                    }
                    return;
                }
                return;
            case 3:
                QRScanFragment scanFragment = (QRScanFragment) this.target;
                QRScanViewModel scanViewModel = scanFragment.getViewModel();
                if (scanViewModel != null) {
                    QRScanInitModel scanInitModel = scanFragment.getInitModel();
                    // The init model's map is forwarded, or null when no init model is set.
                    // Without a view model the click has no effect.
                    scanViewModel.onScanResult(scanInitModel != null ? scanInitModel.getMap() : null);
                    return;
                }
                return;
            case 4:
                // The click is forwarded as an add request only when the view has an interaction
                // set.
                HorizontalButtonListener addNewMediaInteraction = ((AddNewMediaView) this.target).getInteraction();
                if (addNewMediaInteraction != null) {
                    addNewMediaInteraction.onAddClicked();
                    return;
                }
                return;
            case 5:
                ChatInputAttachmentView attachmentView = (ChatInputAttachmentView) this.target;
                // Clicking the attachment view is reported as a send request to its listener, if
                // any.
                ChatInputAttachmentView.AttachmentListener listener = attachmentView.getListener();
                if (listener != null) {
                    listener.onSendClicked();
                    return;
                }
                return;
            case 6:
                // This is the only branch that passes the clicked view on. target must be a
                // MenuItem, which is handed over together with that view.
                SushiIconActionProvider.onActionViewClick((MenuItem) this.target, view);
                return;
            case 7:
                RadioButton3View radioButtonView = (RadioButton3View) this.target;
                // A click on the whole row is redirected through performClick, so the radio
                // button's own click handling runs as if it were tapped directly.
                radioButtonView.getRadioButton().performClick();
                return;
            case 8:
                CheckBoxSnippetType4View checkBoxView = (CheckBoxSnippetType4View) this.target;
                // This calls toggle rather than performClick, which flips the checked state
                // without going through the check box's click path.
                checkBoxView.getCheckBox().toggle();
                return;
            case 9:
                CrystalSnippetType5Snippet crystalSnippet = (CrystalSnippetType5Snippet) this.target;
                CrystalSnippetType5Listener crystalSnippetType5Listener = crystalSnippet.listener;
                if (crystalSnippetType5Listener != null) {
                    CrystalSnippetDataType5 crystalSnippetDataType5 = crystalSnippet.snippetData;
                    ActionItemData actionItemData2 = null;
                    TextData title = crystalSnippetDataType5 != null ? crystalSnippetDataType5.getTitle() : null;
                    // The prefix icon's action wins. The suffix icon's action is used only when
                    // there is no title, no prefix icon, or a prefix icon without a click action.
                    // For example, if both icons carry actions, the prefix one is reported.
                    if (title != null && (prefixIcon = title.getPrefixIcon()) != null && (clickAction2 = prefixIcon.getClickAction()) != null) {
                        actionItemData2 = clickAction2;
                    } else {
                        CrystalSnippetDataType5 suffixSnippetData = crystalSnippet.snippetData;
                        TextData title2 = suffixSnippetData != null ? suffixSnippetData.getTitle() : null;
                        if (title2 != null && (suffixIcon = title2.getSuffixIcon()) != null) {
                            actionItemData2 = suffixIcon.getClickAction();
                        }
                    }
                    // Called even when neither icon supplies an action, in which case the argument
                    // is null.
                    crystalSnippetType5Listener.onCrystalSnippetType5TitleClicked(actionItemData2);
                    return;
                }
                return;
            case 10:
                FiltersType5Snippet filtersSnippet = (FiltersType5Snippet) this.target;
                // No listener is consulted; the filters are refreshed directly on every click.
                filtersSnippet.refreshFilters();
                return;
            case 11:
                ImageTextType31Snippet type31Snippet = (ImageTextType31Snippet) this.target;
                ImageTextType31Listener imageTextType31Listener = type31Snippet.listener;
                if (imageTextType31Listener != null) {
                    // The snippet's data is passed as stored and is not checked for null here.
                    imageTextType31Listener.onImageTextType31Click(type31Snippet.data);
                    return;
                }
                return;
            case 12:
                ZV2ImageTextSnippetType56 type56Snippet = (ZV2ImageTextSnippetType56) this.target;
                ZV2ImageTextSnippetType56.Listener listener2 = type56Snippet.listener;
                if (listener2 != null) {
                    // Like the type 31 branch, only the listener is checked, so data may reach the
                    // callback as null.
                    listener2.v2ImageTextSnippetType56SnippetClick(type56Snippet.data);
                    return;
                }
                return;
            case 13:
                // Clicks on this view trigger no action.
                return;
            case 14:
                V3ImageTextSnippetView v3SnippetView = (V3ImageTextSnippetView) this.target;
                V3ImageTextSnippetDataType24 v3ImageTextSnippetDataType24 = v3SnippetView.getSnippetData();
                // Both the snippet data and the interaction must exist, so the left-button
                // callback never receives null data.
                if (v3ImageTextSnippetDataType24 == null || v3SnippetView.getInteraction() == null) {
                    return;
                }
                v3SnippetView.getInteraction().onV3ImageTextSnippetType24LeftButtonClick(v3ImageTextSnippetDataType24);
                return;
            case 15:
                ImageTextV3Type74Holder type74Holder = (ImageTextV3Type74Holder) this.target;
                ImageTextV3Type74Holder.ImageTextV3Type74Listener imageTextV3Type74Listener = type74Holder.listener;
                if (imageTextV3Type74Listener != null) {
                    // Only the listener is checked; the holder's data is forwarded whatever its
                    // value.
                    imageTextV3Type74Listener.onV3ImageTextSnippetType74Clicked(type74Holder.data);
                    return;
                }
                return;
            case 16:
                V4ImageTextSnippetType30View type30View = (V4ImageTextSnippetType30View) this.target;
                V4ImageTextSnippetType30View.V4ImageTextSnippetType30Interaction v4ImageTextSnippetType30Interaction = type30View.getInteraction();
                if (v4ImageTextSnippetType30Interaction != null) {
                    ActionItemData actionItemData3 = null;
                    V4ImageTextSnippetDataType30 v4ImageTextSnippetDataType30 = type30View.currentData;
                    // The snippet's own action is reported, and null is sent when there is no
                    // data or no action.
                    if (v4ImageTextSnippetDataType30 != null && (clickAction = v4ImageTextSnippetDataType30.getClickAction()) != null) {
                        actionItemData3 = clickAction;
                    }
                    v4ImageTextSnippetType30Interaction.onV4ImageTextSnippetType30Clicked(actionItemData3);
                    return;
                }
                return;
            case 17:
                TimerSnippetType4View timerView = (TimerSnippetType4View) this.target;
                // The tap is forwarded to the timer's own button so that its listener handles it.
                // A view without a button ignores the click.
                MaterialButton materialButton = timerView.getButton();
                if (materialButton != null) {
                    materialButton.performClick();
                    return;
                }
                return;
            // Every value not matched above, including negatives and values above 17, lands here
            // and casts target to ZWalletCartInputView to toggle its expanded state.
            default:
                ((ZWalletCartInputView) this.target).toggleExpanded(null, true);
                return;
        }
    }
}
