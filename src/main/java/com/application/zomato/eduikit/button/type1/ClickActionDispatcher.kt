/*
 * Routes one click listener class to many different widgets, picking the behaviour by an integer
 * set at construction. Each instance holds a target object and an actionType; onClick casts target
 * to the type that actionType implies, then forwards to that widget's interaction callback, view
 * model, animation or camera logic. The pairing has to match, because a wrong target type makes
 * the cast throw ClassCastException at click time. No state is kept between clicks; each branch
 * reads the widget's data when the tap happens, so the latest bound values are used. Some branches
 * report a tracking event through AtomicInitConfig, and branches 9, 15 and 17 do so only while
 * AtomicContextHolder has a logger.
 */
package com.application.zomato.eduikit.button.type1

import android.animation.ObjectAnimator
import android.view.View

import com.application.zomato.eduikit.imagetext.type42.ImageTextType42ViewHolder
import com.application.zomato.eduikit.star.type2.StarSnippetView
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetType4
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.utils.ViewUtils2
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleSnippet
import com.zomato.ui.atomiclib.atom.ZButtonWithHLoader
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.lib.atom.ZTvSwitch
import com.zomato.ui.lib.organisms.snippets.accordion.type15.AccordionSnippetType15View
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7View
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextType18View
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2ImageTextSnippetType65View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.V3ImageTextSnippetType47View
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetHolder

import java.io.File

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3View

import ticketnew.android.ui.R

/**
 * Both fields are fixed for the life of the listener, so one instance serves exactly one widget
 * kind; the clicked view passed to onClick is never read.
 */
class ClickActionDispatcher(@JvmField val target: Any, @JvmField val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Alias used by the tracking calls in branches 9, 15 and 17.
        val config = AtomicInitConfig
        when (actionType) {
            0 -> {
                // Branches 0 to 2 follow one pattern: nothing happens when interaction is null,
                // but a null data or clickAction still reaches onActionClick as null.
                val buttonSnippet = target as ButtonSnippetType1View
                buttonSnippet.interaction?.let {
                    val action = buttonSnippet.data?.buttonData?.clickAction
                    it.onActionClick(action)
                }
            }

            1 -> {
                val holder = target as ImageTextType42ViewHolder
                holder.interaction?.let {
                    val action = holder.data?.clickAction
                    it.onActionClick(action)
                }
            }

            2 -> {
                val starSnippetView = target as StarSnippetView
                starSnippetView.interaction?.let {
                    val action = starSnippetView.snippetData?.clickAction
                    it.onActionClick(action)
                }
            }

            3 -> {
                val edTextSnippetType4 = target as EdTextSnippetType4
                edTextSnippetType4.interaction?.let {
                    // Hands over the whole snippetData rather than a click action.
                    it.onTextSnippet4Changed(edTextSnippetType4.snippetData)
                }
            }

            4 -> {
                val viewModel = (target as DTFeedbackFragment).viewModel
                // Only clears refreshEvent's value; if viewModel or refreshEvent is null the safe
                // calls make this a no-op.
                viewModel?.refreshEvent?.value = null
            }

            5 -> {
                val cameraActivity = target as CameraActivity
                // Example: with 10 selected paths and a null limit, maxSelection is 10, so 10 >=
                // 10 shows the toast and no photo is taken; the toast's number comes from
                // maxNumberImages, not limit, and also falls back to 10.
                val noOfPhotosTaken = cameraActivity.viewModel?.selectedPaths?.size ?: 0
                val maxSelection = cameraActivity.viewModel?.limit ?: 10
                if (noOfPhotosTaken >= maxSelection) {
                    ViewUtils2.showToast(
                        cameraActivity,
                        AtomicContextHolder.getStringWithInt(
                            R.string.limit_exceeded,
                            cameraActivity.viewModel?.maxNumberImages
                                ?: 10,
                        ),
                    )
                } else {
                    // The button is disabled before the capture starts and nothing in this branch
                    // re-enables it, even when the capture is skipped or throws.
                    cameraActivity.cameraButton?.isEnabled = false
                    // Requires the communicator to be initialised
                    MediaKitCommunicatorHolder.mediaKitCommunicator
                    try {
                        // The photo goes into the app's private files directory, under a name that
                        // MediaUtils builds from the "Camera" argument.
                        val dir = cameraActivity.applicationContext.filesDir
                        val file = File(
                            dir,
                            MediaUtils.buildMediaFileName(
                                "Camera",
                            ),
                        )
                        // The capture runs only when both buttonTextData and cameraManager are
                        // non-null; otherwise the branch ends silently with the button still
                        // disabled.
                        cameraActivity.viewModel?.buttonTextData?.let { pictureResult ->
                            cameraActivity.cameraManager?.takePicture(file, pictureResult)
                        }
                    } catch (e: Exception) {
                        // Any exception from building the file or starting the capture is wrapped
                        // in the activity's CameraTakePictureException, keeping its message and
                        // cause, and logged instead of rethrown.
                        AtomicContextHolder.logException(
                            cameraActivity.CameraTakePictureException(
                                e.message,
                                e.cause,
                            ),
                        )
                    }
                }
            }

            6 -> {
                val audioInputFragment = target as AudioInputBottomSheetChatSDKFragment
                // The seek progress value becomes the audio duration and may be null.
                val recordingTime = audioInputFragment.interactionViewModel?.seekProgress?.value
                val metaData = MediaMetaData(
                    duration = recordingTime,
                )
                // The cast to String? lets a null value through, and submission below happens only
                // when a transcript exists.
                val transcript =
                    audioInputFragment.viewModel?.transcript?.value as String?
                if (transcript != null) {
                    // The pill id reads the "QUICK_REPLY_PILL_ID" argument with a default of -1
                    // and maps -1 to null; an absent key therefore gives null, and null arguments
                    // stay null.
                    audioInputFragment.submitListener?.submitAudio(
                        AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentSubmitData(
                            audioInputFragment.inputData?.parentMessageId,
                            transcript,
                            metaData,
                        ),
                        audioInputFragment.initialInputText,
                        audioInputFragment.replyData,
                        audioInputFragment.arguments?.getInt("QUICK_REPLY_PILL_ID", -1)
                            .let { pillId -> if (pillId == -1) null else pillId },
                    )
                }
                // This event is sent whether or not a transcript was submitted; with no recorder,
                // toString on the null yields the text "null".
                ChatEventTracker.trackEventWithMetadata(
                    "audio_recording_submit_clicked",
                    mapOf(
                        "recording_time_seconds" to
                            audioInputFragment.viewModel?.audioRecorder?.elapsedSeconds.toString(),
                    ),
                )
                audioInputFragment.currentAdapter
            }

            // Only forwards the tap, and does nothing when clickListener is null.
            7 -> {
                (target as AgentDetailsView).clickListener?.onAgentDetailsClicked()
            }

            // The safe call skips evaluating its argument when interaction is null, so the !! on
            // webViewData runs only when an interaction exists.
            8 -> {
                (target as WebViewBubbleSnippet).interaction?.onWebViewTapped((target as WebViewBubbleSnippet).webViewData!!)
            }

            9 -> {
                // Tracking depends on the logger being present, but the interaction below runs
                // either way.
                if (AtomicContextHolder.getLogger() != null) {
                    val zButtonWithHLoader = target as ZButtonWithHLoader
                    config.trackEventWithName(zButtonWithHLoader.data)
                }
                val zButtonWithHLoader = target as ZButtonWithHLoader
                zButtonWithHLoader.interaction?.onInteraction()
            }

            10 -> {
                val zTvSwitch = target as ZTvSwitch
                // Works one way only: it moves the selection to the second option and reports
                // index 1, while a tap with the second option already selected changes nothing and
                // notifies no one.
                if (!zTvSwitch.getSecondOption().isSelected()) {
                    zTvSwitch.getFirstOption().setSelected(false)
                    zTvSwitch.getSecondOption().setSelected(true)
                    zTvSwitch.getListener()?.onSwitchSelected(1)
                }
            }

            11 -> {
                val accordion = target as AccordionSnippetType15View
                accordion.snippetData?.let {
                    // Toggles before notifying, so the handler sees the new state; expanded must
                    // be non-null whenever snippetData is, or !! throws.
                    it.expanded = !it.expanded!!
                }
                accordion.interaction?.handleAccordionSnippetType15Tap(accordion.snippetData)

                // Example: if expanded is now true the icon turns from 0 to 180 degrees, otherwise
                // from 180 to 0, and a null snippetData counts as collapsed; the turn lasts 100
                // ms.
                val startRotation = if (accordion.snippetData?.expanded == true) 0f else 180f
                val endRotation = if (accordion.snippetData?.expanded == true) 180f else 0f

                accordion.titleIconView?.let {
                    val animator =
                        ObjectAnimator.ofFloat(it, View.ROTATION, startRotation, endRotation)
                    animator?.duration = 100
                    animator?.start()
                }

                // sets content-description

                val accessibilityText =
                    if (accordion.snippetData != null &&
                        accordion.snippetData?.contentDescription != null &&
                        accordion.snippetData?.contentDescription?.accessibilityTextToRead != null
                    ) {
                        accordion.snippetData?.contentDescription?.accessibilityTextToRead
                    } else {
                        accordion.snippetData?.headerData?.titleData?.text
                    }
                // The description uses accessibilityTextToRead when it is set and falls back to
                // the header title text, which may itself be null.
                accordion.let { AccessibilityUtils.setContentDescriptionWithState(it, accessibilityText) }
            }

            12 -> {
                val checkBoxSnippetType7View = target as CheckBoxSnippetType7View
                checkBoxSnippetType7View.interaction?.let {
                    val rightImageButton =
                        checkBoxSnippetType7View.data?.rightButton
                    // A missing right button still calls the handler, with a null action.
                    val action = rightImageButton?.clickAction
                    it.onZCheckBoxType7RightButtonClicked(action)
                }
            }

            13 -> {
                val crystalVideoSnippetType1 = target as CrystalVideoSnippetType1
                // Play and pause are handled by a helper on the class itself, which takes the view
                // as its argument.
                CrystalVideoSnippetType1.onPlayPauseToggle(crystalVideoSnippetType1)
            }

            14 -> {
                val imageTextType18View = target as ImageTextType18View
                imageTextType18View.interaction?.let {
                    it.onImageTextType18Click(imageTextType18View.data)
                }
            }

            15 -> {
                val imageTextSnippetView = target as ImageTextSnippetView
                val data = imageTextSnippetView.data
                val clickAction = data?.button?.clickAction
                // Example: a button whose clickAction is null counts as no button, so the tap
                // becomes a whole-snippet click with the snippet's own clickAction. The data
                // tracked also differs by path: the button on this path, the snippet data on the
                // other.
                if (clickAction != null) {
                    imageTextSnippetView.interaction?.onImageTextType43ButtonClick(
                        data?.button,
                        data,
                    )
                    if (AtomicContextHolder.getLogger() != null) {
                        config.trackEventWithName(imageTextSnippetView.data?.button)
                    }
                } else { // Can click main snippet
                    imageTextSnippetView.interaction?.onImageTextType43Click(
                        data?.clickAction,
                        data,
                    )
                    if (AtomicContextHolder.getLogger() != null) {
                        config.trackEventWithName(imageTextSnippetView.data)
                    }
                }
            }

            16 -> {
                val v2ImageTextSnippetType65View = target as V2ImageTextSnippetType65View
                v2ImageTextSnippetType65View.interaction?.let {
                    val v2ImageTextSnippetType65clickAction =
                        v2ImageTextSnippetType65View.currentData?.topContainer?.button?.clickAction
                    // postBody is always null from this path.
                    it.onV2ImageTextSnippetType65ButtonClicked(
                        actionData = v2ImageTextSnippetType65clickAction,
                        postBody = null,
                    )
                }
            }

            17 -> {
                if (AtomicContextHolder.getLogger() != null) {
                    // Tracking happens before the interaction check, so the tap is tracked even
                    // when no handler is set.
                    config.trackEventWithName((target as V3ImageTextSnippetView).snippetData)
                }
                val v3ImageTextSnippetView = target as V3ImageTextSnippetView
                v3ImageTextSnippetView.interaction?.let {
                    val snippetData = v3ImageTextSnippetView.snippetData
                    it.onV3ImageTextType26Click(snippetData)
                }
            }

            18 -> {
                val v3Type34BottomContainerItemView = target as V3Type34BottomContainerItemView
                v3Type34BottomContainerItemView.interaction?.let {
                    val data = v3Type34BottomContainerItemView.currentData
                    // The item's parentSnippetId is passed along so the handler can find the
                    // enclosing snippet.
                    it.onV3ImageTextSnippetType34BottomContainerRightIconClicked(
                        data = data,
                        data?.parentSnippetId,
                    )
                }
            }

            19 -> {
                val v3ImageTextSnippetType47View = target as V3ImageTextSnippetType47View
                v3ImageTextSnippetType47View.interaction?.let {
                    val data = v3ImageTextSnippetType47View.data
                    it.onV3Type47Clicked(data?.clickAction)
                }
            }

            20 -> {
                val infoRailType16View = target as InfoRailType16View
                // Only the exact filterType "dropdown" opens the radio dropdown; that path neither
                // resets the left filter nor notifies the interaction.
                if (infoRailType16View.rightFilterObjectCopy?.filterType == "dropdown") {
                    val radioDropdownObject =
                        infoRailType16View.rightFilterObjectCopy?.radioDropdownObject
                    infoRailType16View.showRadioDropdown(
                        radioDropdownObject,
                        infoRailType16View.rightFilterContainer,
                        "right",
                    )
                } else {
                    // Selection state changes before the callback, so the handler sees the left
                    // filter reset, the copy selected and the original deselected.
                    infoRailType16View.resetLeftFilter()
                    infoRailType16View.rightFilterObjectCopy?.isSelected = true
                    infoRailType16View.rightFilterObject?.isSelected = false

                    infoRailType16View.interaction?.let {
                        val rightFilterObjectCopy =
                            infoRailType16View.rightFilterObjectCopy?.clickAction
                        // The callback gets the copy's clickAction together with every additional
                        // snippet from the view's data.
                        val allAdditionalSnippets = infoRailType16View.data?.allAdditionalSnippets
                        it.onInfoRailType16FilterItemClicked(
                            clickAction = rightFilterObjectCopy,
                            allAdditionalSnippetData = allAdditionalSnippets,
                        )
                    }
                }
            }

            21 -> {
                val resCardV2Type16Holder = target as ResCardV2Type16Holder
                resCardV2Type16Holder.interaction?.let {
                    // Passes the rating container object itself, not a click action.
                    val action =
                        resCardV2Type16Holder.cardData?.topContainerData?.ratingInfoData?.container
                    it.onZV2ResType16FloatingContainerClicked(action)
                }
            }

            22 -> {
                val videoSnippetHolder = target as VideoSnippetHolder
                // Sound toggling is left to the player view model, and nothing happens when it is
                // null.
                videoSnippetHolder.playerViewModel?.onSoundToggled()
            }

            else -> {
                // Every actionType outside 0 to 22, negatives included, lands here and is treated
                // as a payment snippet.
                val paymentSnippetType3View = target as PaymentSnippetType3View
                paymentSnippetType3View.interaction?.let {
                    val data = paymentSnippetType3View.data?.expandedContainerData?.rightButtonData
                    it.onPaymentSnippetType3ExpandedRightButtonClicked(data = data)
                }
            }
        }
    }
}
