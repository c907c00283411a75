/*
 * Runs one of many click behaviours, picked by the integer type given at construction, against a
 * target object that the chosen branch casts to a specific view, fragment, activity or function.
 * Most branches optionally record tracking, then hand the snippet's data or click action to the
 * target's interaction callback. Others change the target's own state: the form branch validates
 * fields and moves focus, and the story branch pauses playback. The caller must pair each type
 * with a target of the class its branch expects.
 */
package com.application.edition.commons.notification

import android.view.View
import com.application.edition.commons.base.BaseDActivity
import com.application.zomato.eduikit.interactive.type2.InteractiveSnippetType2View
import com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetType4
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.InteractiveSnippetType2
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.notifications.utils.NotificationTrackingHelper
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7View
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetType15Adapter
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextType40ItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetType23View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2ViewRenderer
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2View
import ticketnew.android.ui.R

/**
 * The casts on target are unchecked, so a target that doesn't match its type throws
 * ClassCastException on click; only type 5 also accepts a null target.
 */
public class ActionClickListener(val target: Any?, val type: kotlin.Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                // The event is tracked before the cast, so it is logged even when the activity is
                // not a BaseDActivity and no permission request is made.
                NotificationTrackingHelper.trackEvent(NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_POSITIVE_BUTTON_TAPPED)
                with(target as NotificationBlockerFragment) {
                    (activity as? BaseDActivity)?.requestNotificationPermission(
                        {
                            // The fragment is dismissed only when this callback receives false.
                            if (it.not()) {
                                dismiss()
                            }
                        },
                        {
                            // The loading flag is read each time this lambda is called, not when
                            // the listener is built.
                            viewModel.isLoading
                        }
                    )
                }
            }
            1 -> {
                with(target as InteractiveSnippetType2View) {
                    // Toggles the left image: IMAGE_LEFT becomes NONE, and any other value,
                    // including a null snippet type, becomes IMAGE_LEFT.
                    if (snippetData?.selectedImageType == InteractiveSnippetType2.Item.SelectedImage.IMAGE_LEFT) {
                        snippetData?.selectedImageType = InteractiveSnippetType2.Item.SelectedImage.NONE
                        bindLeftImage()
                        // Each side of the toggle sends the click action of the image state being
                        // left: selectedLeftImage when deselecting, unselectedLeftImage when
                        // selecting.
                        interaction?.onSecondaryAction(snippetData?.selectedLeftImage?.clickAction)
                        // Tracking runs only when this field is non-null; the same guard is used
                        // for types 6, 8 and 13.
                        if (co.touchlab.kermit.h_2.b != null) {
                            AtomicInitConfig.trackImpressionAndSDK(snippetData?.selectedLeftImage)
                        }
                    } else {
                        snippetData?.selectedImageType = InteractiveSnippetType2.Item.SelectedImage.IMAGE_LEFT
                        bindLeftImage()
                        // Selecting also rebinds the right image, while deselecting rebinds only
                        // the left one.
                        bindRightImage()
                        interaction?.onSecondaryAction(snippetData?.unselectedLeftImage?.clickAction)
                        if (co.touchlab.kermit.h_2.b != null) {
                            AtomicInitConfig.trackImpressionAndSDK(snippetData?.unselectedLeftImage)
                        }
                    }
                }
            }
            2 -> {
                with(target as DPillSnippetType4) {
                    // No pill callback is made when the data or its click action is null.
                    data?.clickAction?.let { interaction?.onPillClicked(it) }
                }
            }
            3 -> {
                with(target as YoutubeSnippetType3View) {
                    interaction?.handleClickAction(snippetData?.clickAction)
                }
            }
            5 -> {
                // run validator
                (target as BaseGenericFormActivity?)?.let {
                    // A finishing or destroyed activity is dropped, so the form is neither
                    // validated nor submitted.
                    val activity = if (it.isFinishing || it.isDestroyed) null else it
                    activity?.let { act ->
                        KeyboardHelper.hideKeyboard(act)
                        if (AtomicContextHolder.initConfig != null) {
                            AtomicInitConfig.trackImpressionAndSDK(it.getViewModel().getBottomButtonData())
                        }
                        // A missing adapter or item list gives size 0, so the loop is skipped and
                        // the bottom button action runs.
                        val size = it.adapter?.items?.size ?: 0
                        var firstInvalidIndex = -1
                        for (index in 0 until size) {
                            val item = it.adapter?.items?.let { items -> HelperUtils.getItemOrNull(index, items) }
                            // Only FormFieldDataType2 items whose isValid is exactly false count;
                            // a null isValid passes. With items [header, valid field, invalid
                            // field, invalid field], the loop stops at index 2.
                            if (item is FormFieldDataType2 && item.isValid == false) {
                                firstInvalidIndex = index
                                break
                            }
                        }
                        if (firstInvalidIndex != -1) {
                            // Sends a focus payload to the first invalid field only, then returns,
                            // so the bottom button action never runs while any field is invalid.
                            it.adapter?.notifyItemChanged(firstInvalidIndex, FormFieldType2ViewRenderer.PayloadEvent.FocusRequest(true))
                            return
                        }

                        it.getViewModel().formResponse.value?.response?.bottomButton?.buttonData?.clickAction?.let { action ->
                            it.handleActionItem(action)
                        }
                    }
                }
            }
            6 -> {
                with(target as ZStoryFragmentType2) {
                    // On the first card, the only effect is cancelling the pending start-timer
                    // runnable; other cards are fully paused.
                    if (isFirstCard) {
                        timerListener.removeCallbacks(startTimerRunnable)
                    } else {
                        isPaused = true
                        isPlaying = false
                        progressAnimator?.cancel()
                        if (co.touchlab.kermit.h_2.b != null) {
                            // The position falls back to 0 without a player helper; if
                            // videoViewModel is null, var7 becomes the string "null".
                            val position = videoViewModel?.playerHelper?.let { it.getLatestPlaybackInfo().position } ?: 0L
                            AtomicInitConfig.trackAction(
                                mModel,
                                "tap3",
                                hashMapOf(Pair("var3", position), Pair("var7", videoViewModel?.getVideoDuration().toString()))
                            )
                        }
                        // The observer is removed before onDestroy so that later lifecycle events
                        // no longer reach the destroyed video view model.
                        videoViewModel?.let { lifecycle.removeObserver(it) }
                        videoViewModel?.onDestroy()
                        progressAnimator?.pause()
                        mListener?.hideStoryControls()
                    }
                }
            }
            7 -> {
                ChatEventTracker.trackEvent("TICKET_PAGE_RIGHT_BUTTON_CLICKED")
                val activity = target as NewTicketActivity
                // The keyboard is hidden before the view model handles the right button.
                ChatViewUtils.hideKeyboardForActivity(activity, activity)
                activity.viewModel?.onRightButtonClicked()
            }
            8 -> {
                with(target as ZGalleryV2Fragment) {
                    // Navigates back first; page exit tracking is sent afterwards.
                    activity?.onBackPressed()
                    if (co.touchlab.kermit.h_2.b != null) {
                        AtomicInitConfig.trackImpressionAndSDK(viewModel?.trackingInfo?.value?.pageExitTrackingData)
                    }
                }
            }
            9 -> {
                with(target as CheckBoxSnippetType7View) {
                    interaction?.onZCheckBoxType7Clicked(data?.clickAction)
                }
            }
            10 -> {
                with(target as ImageTextSnippetType15Adapter.ViewHolder) {
                    interaction?.onSnippetClicked(currentData)
                }
            }
            11 -> {
                with(target as ImageTextType40ItemView) {
                    interaction?.onType40ItemClicked(itemData)
                }
            }
            12 -> {
                with(target as V2ImageTextSnippetType23View) {
                    if (AtomicContextHolder.initConfig != null) {
                        AtomicInitConfig.trackImpressionAndSDK(data?.button)
                    }
                    interaction?.onV2ImageTextSnippetType23ButtonClicked(data, true)
                }
            }
            13 -> {
                with(target as V2ImageTextSnippetType64View) {
                    // Unlike type 12, the callback runs before tracking.
                    interaction?.onV2ImageTextSnippetType64Clicked(currentData)
                    if (co.touchlab.kermit.h_2.b != null) {
                        AtomicInitConfig.trackImpressionAndSDK(currentData)
                    }
                }
            }
            14 -> {
                with(target as ImageTextSnippetView) {
                    interaction?.onImageTextItemClicked(snippetData?.clickAction, snippetData, this)
                }
            }
            15 -> {
                with(target as ZPlayerViewContainer) {
                    viewModelInteraction?.restartPlayback()
                }
            }
            // The target must be a no-argument function; whatever it returns is discarded.
            16 -> {
                (target as Function0<*>).invoke()
            }
            else  -> {
                // Every type not matched above, including 4, negatives and values above 16, lands
                // here.
                with(target as PaymentSnippetType2View) {
                    // Only an explicit false shows the error; a null validity goes on to the
                    // button path.
                    if (data?.expandedContainerData?.textFieldData?.isValid == false) {
                        val zTextData = ZTextData.create(
                            12,
                            data?.expandedContainerData?.textFieldData?.errorText,
                            textColorRes = R.color.sushi_red_500
                        )
                        errorText.setTextData(zTextData)
                        val errorColor = ResourceUtils.getThemeColor(R.attr.color_border_error)
                        // Marks the input box with the theme's error border colour, next to the
                        // red error text.
                        textInputField.setBoxStrokeColor(errorColor)
                    } else {
                        if (AtomicContextHolder.initConfig != null) {
                            AtomicInitConfig.trackImpressionAndSDK(data?.expandedContainerData?.buttonData)
                        }
                        interaction?.onPaymentSnippetType2ExpandedBottomButtonClicked(data)
                    }
                }
            }
        }
    }
}
