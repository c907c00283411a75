/*
 * One click listener reused across many unrelated snippet views, view holders, a fragment, an
 * activity and a bottom sheet. The constructor stores a receiver object and a case id. On each
 * click, onClick casts the receiver to the type that id expects and runs that type's click
 * behaviour. Most cases read optional data from the receiver, pull out a click action or the
 * current data, and forward it to the receiver's listener only when a listener is set. Other cases
 * toggle state directly, dismiss or close a screen, record tracking events, or assemble an
 * item-selection submission. The id and receiver must be paired correctly, because a mismatched
 * receiver fails its cast with a ClassCastException at click time rather than at construction.
 */
package com.application.zomato.eduikit.accordiansnippet.type3;

import android.view.View;

import com.application.zomato.eduikit.billboardsnippets.hubs.DTHubsBillBoardSnippetData;
import com.application.zomato.eduikit.billboardsnippets.hubs.HubsBillBoardSnippetView;
import com.application.zomato.eduikit.custom.ToggleIconView;
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1;
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetType1View;
import com.application.zomato.eduikit.imagetext.type2.EdImageTextSnippetDataType2;
import com.application.zomato.eduikit.imagetext.type2.EdImageTextSnippetView;
import com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetType32View;
import com.application.zomato.eduikit.imagetext.type51.ImageTextType51Provider;
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider;
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackItemRateSnippetData;
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackItemRateViewHolder;
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet;
import com.zomato.android.zmediakit.feedbackMediaSnippet.PhotoViewHolder;
import com.zomato.android.zmediakit.photos.photos.model.Photo;
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus;
import com.zomato.chatsdk.activities.FeedbackActivity;
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment;
import com.zomato.chatsdk.chatcorekit.network.request.OptionsItemSelectionV2;
import com.zomato.chatsdk.chatcorekit.network.request.ZiaStepperRequestActionContent;
import com.zomato.chatsdk.chatcorekit.network.response.StepperV2Data;
import com.zomato.chatsdk.chatcorekit.network.response.ZiaOptionData;
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker;
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils;
import com.zomato.chatsdk.chatuikit.atoms.ChatFormButton;
import com.zomato.chatsdk.repositories.ItemSelectionV2Repo;
import com.zomato.chatsdk.utils.ChatMediaUtils;
import com.zomato.chatsdk.viewmodels.ItemSelectionV2ViewModel;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.dining.maps.snippet.MapSnippetType3Container;
import com.zomato.dining.maps.snippet.MapSnippetType3Listener;
import com.zomato.sushilib.molecules.inputfields.InputFieldContainer;
import com.zomato.ui.atomiclib.atom.ZCheckBox;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View;
import com.zomato.ui.lib.organisms.snippets.crystal.type11.CrystalSnippetType11View;
import com.zomato.ui.lib.organisms.snippets.filters.type2.FiltersType2Chip;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetType13View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetConfigType52;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.V4ImageTextSnippetDataType23;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.V4ImageTextSnippetType23View;
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data;
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioButtonType9Snippet;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View;
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Shared click listener; caseId selects which snippet's click is handled.
public final class EduSnippetClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value outside 0 to 23 falls to the wallet cart input
     * branch, so an unexpected id casts the receiver to ZWalletCartInputView.
     */
    public final int caseId;
    /**
     * Untyped click target whose runtime class must match what the chosen case casts it to; case 6
     * treats it as a plain callback.
     */
    public final Object receiver;

    /**
     * Arguments come receiver first, then case id, which is the reverse of the field order.
     */
    public EduSnippetClickHandler(Object obj, int i) {
        this.caseId = i;
        this.receiver = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These locals are shared defaults for every branch: isExpanded starts false, and action
        // and hasFocus start null. Branches that find no data therefore still call their listener,
        // passing null instead of skipping the call.
        boolean isExpanded = false;
        // Tracking provider used by cases 22 and 23. Case 22 replaces it with null when no logger
        // is registered.
        AtomicTrackingProvider trackingProvider = AtomicTrackingProvider.Companion;
        Boolean hasFocus = null;
        ActionItemData action = null;
        Object target = this.receiver;
        switch (this.caseId) {
            case 0: {
                AccordionSnippetView accordionView = (AccordionSnippetView) target;
                DTAccordionSnippetDataType3 snippetData = accordionView.snippetData;
                // A missing data object or a null expanded flag counts as collapsed, so such a
                // click expands the accordion. Otherwise the stored flag is inverted and applied.
                if (snippetData != null) {
                    Boolean expanded = snippetData.isExpanded();
                    if (expanded != null) {
                        isExpanded = expanded;
                    }
                }
                accordionView.setExpandedState(!isExpanded);
                return;
            }
            case 1: {
                HubsBillBoardSnippetView hubsView = (HubsBillBoardSnippetView) target;
                HubsBillBoardSnippetView.HubsBillBoardSnippetInteraction interaction = hubsView.interaction;
                // Only a missing interaction skips the call. A missing data object or subtitle
                // icon still notifies the listener, but with a null action.
                if (interaction != null) {
                    DTHubsBillBoardSnippetData snippetData = hubsView.data;
                    if (snippetData != null) {
                        IconData subtitleIconData = snippetData.getSubtitleIconData();
                        if (subtitleIconData != null) {
                            action = subtitleIconData.getClickAction();
                        }
                    }
                    interaction.onSecondaryAction(action);
                }
                return;
            }
            case 2: {
                EdHeaderSnippetType1View headerView = (EdHeaderSnippetType1View) target;
                EdHeaderSnippetType1View.Interaction interaction = headerView.interaction;
                // Follows the same pattern as case 1, reading the action from the header's right
                // icon. The listener is called with null when no icon action is available.
                if (interaction != null) {
                    EdHeaderSnippetDataType1 headerData = headerView.data;
                    if (headerData != null) {
                        IconData rightIcon = headerData.getRightIcon();
                        if (rightIcon != null) {
                            action = rightIcon.getClickAction();
                        }
                    }
                    interaction.onHeaderSnippetType1Click(action);
                }
                return;
            }
            case 3: {
                EdImageTextSnippetView imageTextView = (EdImageTextSnippetView) target;
                EdImageTextSnippetView.Interaction interaction = imageTextView.interaction;
                if (interaction != null) {
                    EdImageTextSnippetDataType2 imageTextData = imageTextView.data;
                    // Forwards the bound data's own click action, or the shared null default when
                    // no data is bound.
                    interaction.onImageTextSnippetClicked(imageTextData != null ? imageTextData.getClickAction() : action);
                }
                return;
            }
            case 4: {
                // Delegates entirely to the toggle icon view; the click does nothing when the view
                // has no toggle icon.
                ToggleIconView toggleIconView = ((DTImageTextSnippetType32View) target).toggleIcon;
                if (toggleIconView != null) {
                    toggleIconView.onToggleClick();
                }
                return;
            }
            case 5: {
                FeedbackItemRateViewHolder viewHolder = (FeedbackItemRateViewHolder) target;
                FeedbackItemRateSnippetData feedbackItemRateSnippetData = viewHolder.getItemRateData();
                // Unlike the icon cases, this one requires a non-null click action before
                // notifying anyone. A rate item with no data or no action ignores the click.
                if (feedbackItemRateSnippetData != null) {
                    ActionItemData clickAction = feedbackItemRateSnippetData.getClickAction();
                    if (clickAction != null) {
                        FeedbackItemRateViewHolder.ItemRateListener itemRateListener = viewHolder.getListener();
                        if (itemRateListener != null) {
                            itemRateListener.onActionClicked(clickAction);
                        }
                    }
                }
                return;
            }
            case 6: {
                ((Function0) target).invoke();
                return;
            }
            case 7: {
                GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
                ((GenericFormBottomSheet) target).dismissSheet();
                return;
            }
            case 8: {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) target;
                Photo photo = photoViewHolder.getPhoto();
                // Only a photo whose upload status is Failed reacts to the tap, asking the
                // listener to add media. Photos in any other status, and a holder with no photo,
                // ignore the click.
                if (photo != null && photo.getUploadStatus() instanceof UploadStatus.Failed) {
                    PhotoViewHolder.PhotoActionListener photoActionListener = photoViewHolder.getListener();
                    if (photoActionListener != null) {
                        photoActionListener.onAddMediaClicked();
                    }
                }
                return;
            }
            case 9: {
                FeedbackActivity.Companion companion = FeedbackActivity.Companion;
                ((FeedbackActivity) target).onBackPressed();
                return;
            }
            case 10: {
                ItemSelectionV2Fragment.Companion companion = ItemSelectionV2Fragment.Companion;
                // The submit event is tracked before any null check, so it is logged even when the
                // fragment has no view model and nothing is submitted.
                ChatEventTracker.trackEvent("CLICKED_ITEM_SELECTION_V2_SUBMIT");
                ItemSelectionV2Fragment fragment = (ItemSelectionV2Fragment) target;
                ItemSelectionV2ViewModel itemSelectionV2ViewModel = fragment.viewModel;
                if (itemSelectionV2ViewModel != null) {
                    ItemSelectionV2Repo repo = itemSelectionV2ViewModel.repo;
                    // Two outputs are built in one pass over the options. optionsList carries id,
                    // type and quantity for the request, and summaryList carries one readable line
                    // per chosen option.
                    ArrayList<String> summaryList = new ArrayList<>();
                    ArrayList<OptionsItemSelectionV2> optionsList = new ArrayList<>();
                    List<ZiaOptionData> options = repo.options;
                    if (options != null) {
                        for (ZiaOptionData ziaOptionData : options) {
                            int quantity = ItemSelectionV2Repo.getQuantity(ziaOptionData);
                            // Options with a quantity of zero are left out of both lists.
                            if (quantity != 0) {
                                ChatUtils chatCoreUtils = ChatUtils.INSTANCE;
                                String type = ziaOptionData.getType();
                                Number id = ziaOptionData.getId();
                                // An option with no type or no id is dropped from both lists, even
                                // when its quantity is non-zero.
                                if (type != null && id != null) {
                                    long longValue = id.longValue();
                                    ZiaStepperRequestActionContent content = new ZiaStepperRequestActionContent(quantity);
                                    optionsList.add(new OptionsItemSelectionV2(longValue, type, content));
                                    // Each summary line is the quantity, then " x ", then the
                                    // option's first stepper label. For example, quantity 2 with
                                    // label Paneer yields 2 x Paneer.
                                    StringBuilder sb = new StringBuilder().append(quantity).append(" x ");
                                    Object optionContent = ziaOptionData.getContent();
                                    StepperV2Data stepperV2Data;
                                    if (optionContent instanceof StepperV2Data) {
                                        stepperV2Data = (StepperV2Data) optionContent;
                                    } else {
                                        stepperV2Data = null;
                                    }
                                    List<TextData> labels;
                                    TextData labelData;
                                    String label;
                                    // If the content is not stepper data, or it has no labels
                                    // list, or the list is empty, or the first label has no text,
                                    // the label falls back to nothing. The line then ends right
                                    // after " x ", as in 3 x.
                                    if (stepperV2Data == null || (labels = stepperV2Data.getLabels()) == null
                                            || (labelData = (TextData) ListUtils.getOrNull(0, labels)) == null
                                            || (label = labelData.getText()) == null) {
                                        label = "";
                                    }
                                    summaryList.add(sb.append(label).toString());
                                }
                            }
                        }
                    }
                    // Lines are joined with a comma and space, with no prefix or suffix. A limit
                    // of -1 means no truncation, so two lines give 2 x Paneer, 1 x Naan.
                    ItemSelectionV2Repo.ItemSelectionV2SubmitData itemSelectionV2SubmitData = new ItemSelectionV2Repo.ItemSelectionV2SubmitData(CollectionsKt.joinToString(summaryList,
                            ", ", "", "", -1, "...", null), optionsList);
                    ItemSelectionV2Fragment.ItemSelectionListener itemSelectionListener = fragment.listener;
                    // The summary and option list reach the fragment only through its listener.
                    // When no listener is set, the built data is discarded.
                    if (itemSelectionListener != null) {
                        itemSelectionListener.onSubmit(itemSelectionV2SubmitData);
                    }
                }
                // Runs after the submit attempt whether or not a view model existed.
                ChatMediaUtils.resetActivityState(fragment);
                return;
            }
            case 11: {
                ChatFormButton chatFormButton = (ChatFormButton) target;
                ChatFormButton.ChatFormButtonInteraction chatFormButtonInteraction = chatFormButton.getInteraction();
                if (chatFormButtonInteraction != null) {
                    // Forwards the button's own action, which may be null, to the interaction's
                    // primary-click callback.
                    chatFormButtonInteraction.onPrimaryClick(chatFormButton.getAction());
                }
                return;
            }
            case 12: {
                MapSnippetType3Container container = (MapSnippetType3Container) target;
                MapSnippetType3Listener mapSnippetType3Listener = container.listener;
                // Uses the same icon-action pattern: missing map data or a missing icon still
                // notifies the listener, but with a null action.
                if (mapSnippetType3Listener != null) {
                    MapSnippetType3Data mapSnippetType3Data = container.snippetData;
                    if (mapSnippetType3Data != null) {
                        IconData icon = mapSnippetType3Data.getIcon();
                        if (icon != null) {
                            action = icon.getClickAction();
                        }
                    }
                    mapSnippetType3Listener.onMapSnippetType3IconClicked(action);
                }
                return;
            }
            case 13: {
                ZCheckBox checkBox = ((CheckBoxSnippetType4View) target).getCheckBox();
                // Inverts the checkbox's current state, so this click toggles it directly rather
                // than going through a listener.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            }
            case 14: {
                int defaultValue = CrystalSnippetType11View.DEFAULT_VALUE;
                CrystalSnippetType11View crystalView = (CrystalSnippetType11View) target;
                // Selection is set to null first, and then the interaction receives the view's
                // current data.
                crystalView.setSelection(null);
                CrystalSnippetType11View.CrystalSnippetType11Interaction crystalSnippetType11Interaction = crystalView.getCrystalSnippetType11Interaction();
                if (crystalSnippetType11Interaction != null) {
                    crystalSnippetType11Interaction.onCrystalSnippetType11Clicked(crystalView.getCurrentData());
                }
                return;
            }
            case 15:
                // Delegates to the chip type's static handler, passing the chip itself.
                FiltersType2Chip.handleClick((FiltersType2Chip) target);
                return;
            case 16: {
                V2ImageTextSnippetType13View type13View = (V2ImageTextSnippetType13View) target;
                V2ImageTextSnippetType13View.V2ImageTextSnippetType13Interaction v2ImageTextSnippetType13Interaction = type13View.getInteraction();
                if (v2ImageTextSnippetType13Interaction != null) {
                    // Passes the view's data field as it stands, which may be null.
                    v2ImageTextSnippetType13Interaction.onV2Type13ItemClicked(type13View.data);
                }
                return;
            }
            case 17: {
                V2ImageTextSnippetView type52View = (V2ImageTextSnippetView) target;
                V2ImageTextSnippetConfigType52 v2ImageTextSnippetConfigType52 = type52View.getCallback();
                if (v2ImageTextSnippetConfigType52 != null) {
                    V2ImageTextSnippetDataType52 v2ImageTextSnippetDataType52 = type52View.getCurrentData();
                    // The callback gets the current data even when it is null; only a missing
                    // callback skips the call.
                    v2ImageTextSnippetConfigType52.onV2ImageTextSnippetType52Clicked(v2ImageTextSnippetDataType52);
                }
                return;
            }
            case 18: {
                ZV2ImageTextSnippetType79 type79View = (ZV2ImageTextSnippetType79) target;
                ZV2ImageTextSnippetType79.V2ImageTextSnippetType79Listener v2ImageTextSnippetType79Listener = type79View.listener;
                if (v2ImageTextSnippetType79Listener != null) {
                    // Notifies the listener of a left-button click with the snippet data, and does
                    // nothing when no listener is set.
                    v2ImageTextSnippetType79Listener.onV2ImageTextSnippetType79LeftButtonClicked(type79View.getSnippetData());
                }
                return;
            }
            case 19: {
                int defaultValue = ZV3ImageTextSnippetType22.zero;
                ((ZV3ImageTextSnippetType22) target).toggleAccordion();
                return;
            }
            case 20: {
                V3ImageTextSnippetType43View v3ImageTextSnippetType43View = (V3ImageTextSnippetType43View) target;
                V3ImageTextSnippetType43View.InteractionListener interaction = v3ImageTextSnippetType43View.getInteraction();
                if (interaction != null) {
                    V3ImageTextSnippetDataType43 snippetData = v3ImageTextSnippetType43View.getCurrentData();
                    TextData titleData;
                    IconData suffixIcon;
                    ActionItemData clickAction;
                    // Prefers the click action on the title's suffix icon. If any link in that
                    // chain is null, it falls back to the snippet's own click action. It falls
                    // back to null when there is no current data at all.
                    if (snippetData != null && (titleData = snippetData.getTitleData()) != null
                            && (suffixIcon = titleData.getSuffixIcon()) != null
                            && (clickAction = suffixIcon.getClickAction()) != null) {
                        action = clickAction;
                    } else {
                        V3ImageTextSnippetDataType43 snippetData2 = v3ImageTextSnippetType43View.getCurrentData();
                        if (snippetData2 != null) {
                            action = snippetData2.getClickAction();
                        }
                    }
                    interaction.onZV3ImageTextSnippetType43TitleClicked(action);
                }
                return;
            }
            case 21: {
                V4ImageTextSnippetType23View type23View = (V4ImageTextSnippetType23View) target;
                V4ImageTextSnippetType23View.V4ImageTextSnippetType23Interaction v4ImageTextSnippetInteraction = type23View.getInteraction();
                // Right-icon pattern: the interaction is told about the click with the icon's
                // action, or with null when the data or icon is missing.
                if (v4ImageTextSnippetInteraction != null) {
                    V4ImageTextSnippetDataType23 v4ImageTextSnippetDataType23 = type23View.data;
                    if (v4ImageTextSnippetDataType23 != null) {
                        IconData rightIconData = v4ImageTextSnippetDataType23.getRightIconData();
                        if (rightIconData != null) {
                            action = rightIconData.getClickAction();
                        }
                    }
                    v4ImageTextSnippetInteraction.onV4ImageTextSnippetType23RightIconClicked(action);
                }
                return;
            }
            case 22: {
                int defaultValue = RadioButtonType9Snippet.EMPTY_INT;
                // Without a registered logger the provider is nulled, so the next check skips
                // tracking entirely.
                if (AtomicContextHolder.logger == null) {
                    trackingProvider = null;
                }
                if (trackingProvider != null) {
                    // The only effect of this click here is tracking an event built from the radio
                    // button's current data; no selection state changes.
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(trackingProvider,
                            ((RadioButtonType9Snippet) target).getCurrentData(), null, 14);
                }
                return;
            }
            case 23: {
                TextSnippetType15View textSnippetView = (TextSnippetType15View) target;
                TextSnippetType15View.TextSnippetType15Interaction textSnippetType15Interaction = textSnippetView.getInteraction();
                if (textSnippetType15Interaction != null) {
                    // The right-button callback runs first. Tracking then reads the current data
                    // again, independently of whether an interaction was set.
                    textSnippetType15Interaction.onTextSnippetType15RightButtonClicked(textSnippetView.getCurrentData());
                }
                TextSnippetType15Data textSnippetType15Data = textSnippetView.getCurrentData();
                if (textSnippetType15Data != null) {
                    BaseTrackingData rightButtonData = textSnippetType15Data.getRightButtonData();
                    // Tracking needs right button data that does not disable click tracking; any
                    // missing piece skips it.
                    if (rightButtonData != null && !rightButtonData.disableClickTracking()
                            && co.touchlab.kermit.h_2.b != null) {
                        TextSnippetType15Data textSnippetType15Data2 = textSnippetView.getCurrentData();
                        TrackingProvider.TrackingProviderDefaults.trackEventWithName(trackingProvider,
                                textSnippetType15Data2 != null ? textSnippetType15Data2.getRightButtonData() : null, null, 14);
                    }
                }
                return;
            }
            default: {
                ZWalletCartInputView inputView = (ZWalletCartInputView) target;
                // The expanded field is made editable before and regardless of any interaction, so
                // it becomes editable even with no listener.
                ZTextInputField zTextInputField = inputView.getExpandedTextField();
                if (zTextInputField != null) {
                    zTextInputField.setEditable(true);
                }
                ZWalletCartInputView.ZWalletCartInputViewInteraction zWalletCartInputViewInteraction = inputView.getInteraction();
                if (zWalletCartInputViewInteraction != null) {
                    InputFieldContainer inputFieldContainer = inputView.getExpandedTextField();
                    if (inputFieldContainer != null) {
                        View editText = inputFieldContainer.getEditTextView();
                        if (editText != null) {
                            // hasFocus stays null when there is no expanded field or edit text, so
                            // the interaction can receive null as well as true or false.
                            hasFocus = editText.hasFocus();
                        }
                    }
                    // A new provider wrapping this input view is created on each click and handed
                    // to the interaction along with the focus state.
                    zWalletCartInputViewInteraction.onEditTextClicked(hasFocus, new ImageTextType51Provider(inputView, 8));
                }
                return;
            }
        }
    }
}
