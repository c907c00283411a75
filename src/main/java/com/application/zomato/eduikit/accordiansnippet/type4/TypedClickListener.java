/*
 * Routes a click to one of twenty target types, using an integer kind fixed at construction to
 * pick the branch. Each instance pairs one target object with one kind. When a click arrives,
 * onClick casts target to the type that kind expects and reads the target's data, listener or
 * state fields at that moment, so changes made after the listener was attached are seen. Several
 * branches still call the interaction callback when the data is missing, passing null instead of
 * skipping the call. Kinds 0 to 18 each have their own branch, and every other value falls to the
 * default branch, which expects a TextSnippetType16View.
 */
package com.application.zomato.eduikit.accordiansnippet.type4;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import com.application.zomato.eduikit.base.atoms.EdIdentificationData;
import com.application.zomato.eduikit.base.atoms.EdTextFieldData;
import com.application.zomato.eduikit.billboardsnippets.ncv.EdNCVBillBoardSnippetData;
import com.application.zomato.eduikit.billboardsnippets.ncv.NcvBillBoardSnippetView;
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6;
import com.application.zomato.eduikit.imagetext.type6.ImageTextSnippetType62;
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData;
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2;
import com.application.zomato.eduikit.textfieldsnippet.type2.TextFieldSnippetView;
import com.application.zomato.eduikit.utils.AnimationUtilsKt;
import com.application.zomato.gooutandroid.init.atomic.GoOutTrackingProvider;
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackItemRateViewHolder;
import com.zomato.android.zcommons.qrscan.view.QRScanFragment;
import com.zomato.android.zcommons.tabbed.location.LocationSnippet;
import com.zomato.android.zcommons.zStories.ZStoriesActivity;
import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper;
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog;
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetType1Holder;
import com.zomato.ui.lib.organisms.snippets.filters.type3.FiltersType3Snippet;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ContainerData;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Listener;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Snippet;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.RightContainerData;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.TopContainerData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ImageTextV2Type14Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ImageTextV2Type14Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ImageTextV3Type74Holder;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.ImageTextV4Type3Holder;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.ImageTextV4Type3Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetDataType3Data;
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsDialogListener;
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ResCardCarouselType14View;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Interaction;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

/**
 * Click listener shared by several snippets; {@code kind} selects which target handles the click.
 */
public final class TypedClickListener implements View.OnClickListener {
    /**
     * The object that handles the click. Its runtime type must match what kind expects, or the
     * cast in onClick throws ClassCastException. For kind 6 it is a Kotlin Function0 rather than a
     * view.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. It never changes after construction, so a listener always
     * drives the same target the same way.
     */
    public final int kind;

    /**
     * The caller pairs target and kind here. No check is made that they fit together; a mismatch
     * only shows up as a cast failure on the first click.
     */
    public TypedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Branches ending in return and those ending in break behave the same, because nothing
        // runs after the switch.
        switch (kind) {
            case 0: {
                // Kind 0 toggles an accordion between expanded and collapsed, driven by the
                // expanded flag on its data.
                DTAccordionSnippetType4View view2 = (DTAccordionSnippetType4View)target;
                            DTAccordionSnippetDataType4 data = view2.data;
                            // Null data counts as collapsed, so the first click on an accordion
                            // with no data still expands the view. It shows the middle container
                            // and rotates the icon, but skips setExpanded because there is nothing
                            // to store it on.
                            if (data == null || !data.isExpanded()) {
                                View view3 = view2.middleContainer;
                                if (view3 != null) {
                                    // The middle container is made visible before the height
                                    // animation starts, so the animation has content to reveal.
                                    view3.setVisibility(View.VISIBLE);
                                }
                                DTAccordionSnippetDataType4 data1 = view2.data;
                                if (data1 != null) {
                                    // The flag is set before the animation runs, so a second click
                                    // during the 200 ms animation takes the collapse branch.
                                    data1.setExpanded(true);
                                }
                                View view1 = view2.rightIcon;
                                if (view1 != null) {
                                    ViewPropertyAnimator animate = view1.animate();
                                    if (animate != null) {
                                        // The icon turns to -180 degrees over 200 ms, the same
                                        // length as the animation that follows, so both finish
                                        // together.
                                        ViewPropertyAnimator rotation = animate.rotation(-180f);
                                        if (rotation != null) {
                                            rotation.setDuration(200);
                                        }
                                    }
                                }
                                // playAnimation runs for 200 ms with a decelerating curve and
                                // hands progress to ActionDispatcher, which is bound to this view.
                                AnimationUtilsKt.playAnimation(200L, (Function1) new ActionDispatcher(view2, 0), new DecelerateInterpolator());
                            } else {
                                // The collapse branch does not hide middleContainer itself. It
                                // only clears the flag, rotates the icon back, and starts the
                                // reverse animation through ActionDispatcher2.
                                DTAccordionSnippetDataType4 data2 = view2.data;
                                if (data2 != null) {
                                    data2.setExpanded(false);
                                }
                                View view4 = view2.rightIcon;
                                if (view4 != null) {
                                    ViewPropertyAnimator animate2 = view4.animate();
                                    if (animate2 != null) {
                                        // Rotation goes back to 0 as an absolute value, not
                                        // relative, so repeated toggles never drift past -180 or
                                        // 0.
                                        ViewPropertyAnimator rotation2 = animate2.rotation(0f);
                                        if (rotation2 != null) {
                                            rotation2.setDuration(200);
                                        }
                                    }
                                }
                                AnimationUtilsKt.playAnimation(200L, (Function1) new ActionDispatcher2(view2, 0), new DecelerateInterpolator());
                            }
                            break;
            }
            case 1: {
                // Kind 1 forwards the billboard button's click action. If data or its button is
                // missing, null is passed, but the interaction is still notified.
                NcvBillBoardSnippetView this$0 = (NcvBillBoardSnippetView)target;
                            NcvBillBoardSnippetView.NcvBillBoardSnippetInteraction interaction = this$0.interaction;
                            if (interaction != null) {
                                EdNCVBillBoardSnippetData data = this$0.data;
                                ButtonData buttonData;
                                // The combined condition assigns buttonData only when data is
                                // non-null, so getClickAction is reached only when both levels
                                // exist.
                                interaction.onButtonAction((data == null || (buttonData = data.getButtonData()) == null) ? null : buttonData.getClickAction());
                            }
                            break;
            }
            case 2: {
                // Kind 2 reports a secondary action click. Whenever an interaction is set it is
                // called, with null as the action if data is missing.
                ImageTextSnippetType62 imageTextSnippetType62 = (ImageTextSnippetType62)target;
                            ImageTextSnippetType62.Interaction interaction2 = imageTextSnippetType62.interaction;
                            if (interaction2 != null) {
                                EdImageTextSnippetDataType6 data2 = imageTextSnippetType62.data;
                                interaction2.onSecondaryActionClicked((data2 == null) ? null : data2.getClickAction());
                            }
                            break;
            }
            case 3: {
                // Kind 3 opens a selector bottom sheet for a text field. It sends both the sheet
                // configuration and the field's identity, so the receiver knows which field the
                // choice belongs to.
                TextFieldSnippetView textFieldSnippetView = (TextFieldSnippetView)target;
                            EdIdentificationData identity = null;
                            TextFieldSnippetView.TextFieldInteraction interaction3 = textFieldSnippetView.interaction;
                            if (interaction3 != null) {
                                EdTextFieldSnippetDataType2 data3 = textFieldSnippetView.data;
                                EdTextFieldData textFieldData2;
                                // If data, its text field data, or the sheet data is missing, null
                                // is passed as the sheet data. Identity is read separately below
                                // and can still be non-null.
                                DTSelectorBottomSheetData selectorBottomSheetData = (data3 == null || (textFieldData2 = data3.getTextFieldData()) == null) ? null : textFieldData2.getSelectorBottomSheetData();
                                EdTextFieldSnippetDataType2 data4 = textFieldSnippetView.data;
                                if (data4 != null) {
                                    identity = data4.getIdentity();
                                }
                                // Either argument may be null. Data with no text field data, for
                                // example, gives a null sheet but a real identity.
                                interaction3.onBottomSheetSelected(selectorBottomSheetData, identity);
                            }
                            break;
            }
            case 4: {
                int i = FeedbackItemRateViewHolder.initialValue;
                ((FeedbackItemRateViewHolder)target).onVoteClicked(false);
                view.performHapticFeedback(1);
                return;
            }
            case 5: {
                QRScanFragment.Companion companion = QRScanFragment.Companion;
                ((QRScanFragment)target).dismissBottomSheet();
                break;
            }
            case 6: {
                LocationSnippet.Companion companion2 = LocationSnippet.Companion;
                ((Function0)target).invoke();
                break;
            }
            case 7: {
                // Kind 7 is the retry button for a story screen. It swaps the error layout for the
                // loader, resets retry state, and fetches again.
                ZStoriesActivity this$0 = (ZStoriesActivity)target;
                            View errorView = this$0.noDataFoundLayout;
                            if (errorView != null) {
                                // The error layout is hidden and the loader shown before any
                                // fetch, so the user sees progress at once.
                                errorView.setVisibility(View.GONE);
                            }
                            View loaderView = this$0.storyLayoutLoader;
                            if (loaderView != null) {
                                loaderView.setVisibility(View.VISIBLE);
                            }
                            // prepareForRetry runs before the state check, so the fetch below
                            // starts from whatever state it leaves behind.
                            this$0.prepareForRetry();
                            ZStoriesPiggybackWrapper piggybackWrapper = this$0.piggybackWrapper;
                            // The fetch happens only when a piggyback wrapper exists. Without one,
                            // the loader stays visible and no request is made.
                            if (piggybackWrapper != null) {
                                piggybackWrapper.getCurrentIndex();
                                // A screen still in the INITIAL state repeats the first load. Any
                                // other state replays the last request with its saved params.
                                if (this$0.state == ZStoriesActivity.State.INITIAL) {
                                    this$0.fetchInitialStories();
                                } else {
                                    this$0.fetchStories(this$0.lastRequestParams);
                                }
                            }
                            break;
            }
            case 8: {
                ZomatoPayV3CartFragment.Companion companion3 = ZomatoPayV3CartFragment.Companion;
                ((ZomatoPayV3CartFragment)target).handleBackPress();
                return;
            }
            case 9: {
                // Kind 9 asks the accordion's interaction to expand, passing the holder's current
                // data.
                AccordionSnippetType1Holder accordionSnippetType1Holder = (AccordionSnippetType1Holder)target;
                            AccordionSnippetDataType1 accordionSnippetDataType1 = accordionSnippetType1Holder.data;
                            // With no data there is nothing to expand, so the click is ignored.
                            if (accordionSnippetDataType1 == null) {
                                return;
                            }
                            // interaction is used without a null check, so it must be set whenever
                            // data is set.
                            accordionSnippetType1Holder.interaction.onAccordionSnippetType1ExpandClicked(accordionSnippetDataType1);
                            break;
            }
            case 10: {
                int i3 = FiltersType3Snippet.INITIAL_STATE;
                ((FiltersType3Snippet)target).handleClick();
                return;
            }
            case 11: {
                // Kind 11 reports a click on a specific image inside the collection snippet's
                // right container.
                ImageCollectionType1Snippet imageCollectionType1Snippet = (ImageCollectionType1Snippet)target;
                            ImageCollectionType1Listener listener2 = imageCollectionType1Snippet.getInteraction();
                            if (listener2 != null) {
                                ActionItemData clickAction = null;
                                // The path is data, then right container, then bottom container,
                                // then first container, then image, then click action. If any link
                                // is null, clickAction stays null, yet the listener is still
                                // called.
                                ImageCollectionSnippetType1Data imageCollectionSnippetType1Data = imageCollectionType1Snippet.data;
                                if (imageCollectionSnippetType1Data != null) {
                                    RightContainerData rightContainerData = imageCollectionSnippetType1Data.getRightContainerData();
                                    if (rightContainerData != null) {
                                        // getBottomContainerData returns a TopContainerData, so
                                        // both the bottom and top containers share one type.
                                        TopContainerData bottomContainerData = rightContainerData.getBottomContainerData();
                                        if (bottomContainerData != null) {
                                            ContainerData container1Data = bottomContainerData.getContainer1Data();
                                            if (container1Data != null) {
                                                ImageData imageData = container1Data.getImageData();
                                                if (imageData != null) {
                                                    clickAction = imageData.getClickAction();
                                                }
                                            }
                                        }
                                    }
                                }
                                listener2.onZImageCollectionSnippetType1ContainerClicked(clickAction);
                            }
                            break;
            }
            case 12: {
                // Kind 12 passes both the snippet data and the snippet view, so the listener can
                // act on the view, such as its position or animation.
                ImageTextV2Type14Snippet imageTextV2Type14Snippet = (ImageTextV2Type14Snippet)target;
                            ImageTextV2Type14Listener listener3 = imageTextV2Type14Snippet.getInteraction();
                            if (listener3 != null) {
                                listener3.onImageTextType14V2Clicked(imageTextV2Type14Snippet.getSnippetData(), imageTextV2Type14Snippet);
                            }
                            break;
            }
            case 13: {
                // Kinds 13 to 15 share one pattern. Each reads its listener and passes the whole
                // data object, null or not, when a listener exists.
                ZV2ImageTextSnippetType53 this$02 = (ZV2ImageTextSnippetType53)target;
                ZV2ImageTextSnippetType53.SnippetClickListener listener = this$02.getInteraction();
                if (listener != null) {
                    listener.v2ImageTextSnippetType53SnippetClick(this$02.data);
                }
                break;
            }
            case 14: {
                ZV2ImageTextSnippetType79 this$03 = (ZV2ImageTextSnippetType79)target;
                ZV2ImageTextSnippetType79.V2ImageTextSnippetType79Listener listener4 = this$03.listener;
                if (listener4 != null) {
                    listener4.onV2ImageTextSnippetType79RightImageClicked(this$03.data);
                }
                break;
            }
            case 15: {
                ImageTextV3Type74Holder this$04 = (ImageTextV3Type74Holder)target;
                ImageTextV3Type74Holder.ImageTextV3Type74Listener listener = this$04.listener;
                if (listener != null) {
                    listener.onV3ImageTextSnippetType74Clicked(this$04.data);
                }
                break;
            }
            case 16: {
                // Kind 16 forwards the click action and then, separately, logs a click for
                // tracking.
                ImageTextV4Type3Holder this$05 = (ImageTextV4Type3Holder)target;
                ImageTextV4Type3Listener listener5 = this$05.listener;
                if (listener5 != null) {
                    V4ImageTextSnippetDataType3Data data5 = this$05.data;
                    // A missing data object sends a null action instead of skipping the listener.
                    listener5.onSnippetViewClicked(data5 != null ? data5.getClickAction() : null);
                }
                // Tracking depends only on co.touchlab.kermit.h_2.b being non-null. It runs
                // whether or not a listener exists, and it passes this holder's data.
                if (co.touchlab.kermit.h_2.b != null) {
                    TrackingProvider.Companion.trackClick(GoOutTrackingProvider.INSTANCE, this$05.data, null, 14);
                }
                break;
            }
            case 17: {
                // Kind 17 asks for confirmation before an audio delete. It builds a Yes/No dialog
                // from string resources and shows it right away.
                InstructionsV4Snippet instructionsV4Snippet = (InstructionsV4Snippet)target;
                ZCustomDialog.Builder builder = new ZCustomDialog.Builder(instructionsV4Snippet.getContext());
                builder.message = instructionsV4Snippet.getResources().getString(R.string.audio_delete_confirmation);
                builder.positiveButtonText = instructionsV4Snippet.getResources().getString(R.string.yes);
                builder.negativeButtonText = instructionsV4Snippet.getResources().getString(R.string.no);
                // The dialog listener is bound to the snippet, so the snippet handles the user's
                // answer. The click itself changes nothing until the dialog is answered.
                builder.listener = new InstructionsDialogListener(instructionsV4Snippet);
                builder.show();
                break;
            }
            case 18: {
                int i4 = ResCardCarouselType14View.DEFAULT_PAGE;
                ((ResCardCarouselType14View)target).dispatchRestaurantClick(false);
                return;
            }
            default: {
                // Any kind outside 0 to 18, including negative values, ends here. target must then
                // be a TextSnippetType16View, and the interaction receives the data's click
                // action, or null when data is missing.
                TextSnippetType16View textSnippetType16View = (TextSnippetType16View)target;
                            TextSnippetType16Interaction interaction4 = textSnippetType16View.getInteraction();
                            if (interaction4 != null) {
                                TextSnippetType16Data textSnippetType16Data = textSnippetType16View.getData();
                                interaction4.onTextSnippetType16Clicked((textSnippetType16Data == null) ? null : textSnippetType16Data.getClickAction());
                            }
            }
        }
    }

}
