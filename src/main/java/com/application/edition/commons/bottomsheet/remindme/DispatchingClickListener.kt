/*
 * Routes clicks from many unrelated screens, bottom sheets and snippet views through one
 * View.OnClickListener, picking the behaviour by an integer code. Each instance pairs a target
 * object with a type; onClick casts the target to the class bound to that code and runs that
 * class's click logic. Most branches hand a click action or data object to the target's
 * interaction or listener, while others change state directly, such as closing an activity,
 * starting or stopping recording, or toggling a view. Instances share nothing; every branch reads
 * and writes only its own target's fields.
 */
package com.application.edition.commons.bottomsheet.remindme

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.content.ContextCompat
import co.touchlab.kermit.h_2
import com.application.edition.commons.utils.ApiCallExecutor
import com.application.zomato.eduikit.imagetext.type10.EdImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type25.ImageTextType25View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.utils.ToastUtils
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleSnippet
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.ResourceUtils
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.V3ImageTextSnippetType48View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ImageTextSnippetView
import com.zomato.ui.lib.atom.TvSwitchSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextType18Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextType45Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type27.V3ImageTextType27Holder
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetHolder
import ticketnew.android.ui.R
import java.io.File

/**
 * The target must be an instance of the class that type selects in onClick, or the cast there
 * throws ClassCastException; both fields are fixed at construction and exposed as plain Java
 * fields.
 */
class DispatchingClickListener(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    constructor(view: V2ImageTextSnippetType66View, data: TextData?) : this(view, 15)

    /**
     * The clicked view argument is read only by code 20; every other branch works purely from the
     * target.
     */
    override fun onClick(view: View?) {

        // Codes 0 to 21 have their own branches, and any other value, including negatives, falls
        // to the last branch and is treated as a VideoSnippetHolder.
        when (type) {
            0 -> {
                (target as RemindMeBottomSheet).apply {

                    // Reads the current value of the primary button LiveData, so actionItem is
                    // null when no button data has been posted yet.
                    val actionItem = viewModel.primaryButton.value?.clickAction

                    // Only this action type goes through the API path; a null actionItem fails
                    // this check and takes the generic dispatch branch.
                    if (actionItem?.actionType == "api_call_on_tap") {
                        val actionData = actionItem.actionData as? ApiCallActionData
                        // The user's current selection is attached as the request payload; if
                        // actionData is not ApiCallActionData the cast yields null, no payload is
                        // set and null is passed to executeApiCall.
                        actionData?.additionalPayload = viewModel.selectionSnapshot

                        binding?.primaryButton?.runAfterLayout(null, true)

                        // The result handler wraps this sheet, so responses are routed back to the
                        // same sheet instance.
                        ApiCallExecutor.executeApiCall(
                            RemindMeActionHandler(this),
                            actionData
                        )
                    } else {
                        // The generic path runs only while the sheet still has a context and h_2.b
                        // is non-null; otherwise the click is silently dropped.
                        val ctx = context
                        if (ctx != null) {
                            h_2.b?.let { ClickActionDispatch.handleClickAction(it, actionItem, ctx) }
                        }
                    }
                }
            }

            1 -> {
                (target as EdImageTextSnippetView).apply {
                    interaction?.onActionClick(snippetData?.clickAction)
                }
            }

            2 -> {
                (target as ImageTextType25View).apply {
                    interaction?.onAction(data?.clickAction)
                }
            }

            3 -> {
                (target as GenericListingActivity)
                    .apply {
                        finish()
                    }
            }

            4 -> {
                (target as CartLocationViewHolder).apply {
                    // The box toggles only when it has a click action and is not disabled; an
                    // enabled box without a click action does nothing.
                    if (cartLocationData?.infoSelectionContainer?.checkBoxData?.clickActionData != null && cartLocationData?.infoSelectionContainer?.checkBoxData?.isDisabled != true) {
                        infoSelectionCheckBox.toggle()
                    } else if (cartLocationData?.infoSelectionContainer?.checkBoxData?.isDisabled == true && listener != null) {
                        // A disabled box is not toggled; its click action goes to the listener
                        listener?.onActionClick(cartLocationData?.infoSelectionContainer?.checkBoxData?.clickActionData)
                    }
                }
            }

            5 -> (target as DetailedScratchCardActivityV2).apply {
                ViewUtils.finishActivity(this)
                // Called right after finishing, so the fade pair replaces the default close
                // animation.
                target.overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
            }

            // Each tap either stops an active recording, refuses when the selection limit is
            // reached, or starts a new video recording.
            6 -> (target as CameraActivity).apply activity@{
                viewModel?.apply {
                    if (isRecording) {
                        this@activity.stopRecording()
                    } else if ((selectedPaths?.size ?: 0) >= (this@activity.viewModel?.limit
                            ?: 10)) {
                        ToastUtils.showToast(
                            this@activity,
                            ResourceUtils.getString(R.string.limit_exceeded, this@activity.viewModel?.maxNumberImages ?: 10),
                        )
                    } else {
                        try {
                            // The video file is created in the app's private files directory under
                            // a name built from the "Video" prefix.
                            val savedFile = File(
                                applicationContext.filesDir,
                                MediaUtils.buildMediaFileName("Video")
                            )
                            // If buttonTextData is null no recording is started, yet the UI below
                            // still switches to the recording state.
                            buttonTextData?.let { liveData ->
                                cameraManager?.startVideoRecording(
                                    savedFile,
                                    liveData
                                )
                            }
                            // These UI changes put the screen into recording mode: the stop button
                            // is shown, and back navigation, the action text, the media type
                            // picker and the media list are hidden or disabled while the timer is
                            // shown.
                            cameraButton?.background =
                                ResourceUtils.getDrawable(R.drawable.camera_button_stop)
                            mediaTypeLayout?.visibility = View.GONE
                            isRecording = true
                            backArrow?.isEnabled = false
                            actionText?.visibility = View.GONE
                            actionText?.isEnabled = false
                            videoTime?.visibility = View.VISIBLE
                            mediaRecyclerView?.visibility = View.GONE
                            // The elapsed count is reset before the timer runnable is first run
                            // directly, so the timer starts from a fresh count.
                            elapsedSeconds = -1
                            videoTimerRunnable.run()
                        } catch (e: Exception) {
                            // A failure while starting is wrapped in the activity's own exception
                            // type and logged; the UI changes after the failing line are not
                            // applied.
                            ResourceUtils.logException(
                                this@activity.CameraStartRecordingException(
                                    e.message,
                                    e.cause
                                )
                            )
                        }
                    }
                }
            }

            7 -> (target as AudioInputBottomSheetChatSDKFragment).apply {
                // A null view model or state counts as 0, the state in which a tap starts
                // recording.
                val recordingState = viewModel?.recordingState?.value ?: 0

                // Permission granted and state 0 starts recording and expands the record layout.
                if (ContextCompat.checkSelfPermission(ChatSdkGlobals.app, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && recordingState == 0) {
                    viewModel?.startRecording()
                    setRecordLayoutExpanded(true)

                } else if (ContextCompat.checkSelfPermission(ChatSdkGlobals.app, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    viewModel?.recorder?.stop()
                    setRecordLayoutExpanded(false)
                } else {
                    requestRecordAudioPermission()
                }
            }

            8 -> (target as AgentDetailsView).apply {
                clickListener?.onAgentDetailsClicked()

            }

            9 -> (target as WebViewBubbleSnippet).apply {
                // Nothing is sent when webViewData is null.
                webViewData?.let { interaction?.onWebViewTapped(it) }
            }

            10 -> (target as TvSwitchSnippetView).apply {
                switchData?.tabs?.let {

                    // The tab is taken at selectedPosition, or at 0 when that is null; if no tab
                    // comes back, or it has no end button or click action, no callback fires.
                    val tabRendererData =
                        ViewUtils.getListItemOrNull(switchData?.selectedPosition ?: 0, it)

                    tabRendererData?.endButton?.apply {
                        clickAction?.let { clickAction ->
                            listener?.onRightTextTapped(clickAction)
                        }
                    }
                }
            }

            11 -> (target as AccordionSnippetView).apply {
                toggleExpanded()
            }

            12 -> CrystalVideoSnippetType1.onPlayTap(target as CrystalVideoSnippetType1)

            13 -> (target as ImageTextType18Holder).apply {
                interaction?.onImageTextType18OverlayImageClick(overlayClickAction)
            }

            14 -> (target as ImageTextType45Holder).apply {
                listener?.onImageTextType45Click(data)
            }

            15 -> target as V2ImageTextSnippetType66View

            16 -> (target as V3ImageTextType27Holder).apply {
                snippetData?.let {
                    // The click is tracked only when ResourceUtils.logger is set; the progress
                    // animation below runs either way.
                    if (ResourceUtils.logger != null) {
                        TrackingProvider.Defaults.trackClick(AtomicInitConfig.trackingProvider, it.rightButton, null, 14)
                    }
                    val rightButtonProgressLottie = it.rightButtonProgressLottie
                    // The progress animation replaces the lottie container only when a non-blank
                    // URL is present; progressLottieCheck is set so the data records that the
                    // progress animation was started.
                    if (rightButtonProgressLottie != null &&
                        !rightButtonProgressLottie.url.isNullOrBlank()
                    ) {
                        lottieContainer.visibility = View.GONE
                        it.progressLottieCheck = true
                        lottieView.setAnimationFromUrl(it.rightButtonProgressLottie?.url)
                        lottieView.visibility = View.VISIBLE
                    }
                }
            }

            17 -> (target as V3ImageTextSnippetType48View).apply {
                // The callback is skipped when there is no click action.
                if (snippetData?.clickAction != null) {
                    interaction?.onV3ImageTextSnippetType48Click(snippetData?.clickAction)
                }
            }

            18 -> (target as ImageTextSnippetView).apply {
                interaction?.onRightButtonClicked(snippetData?.button?.clickAction, snippetData, this)
                // CONTEXT_CLICK haptic feedback exists only from API 23 (M), so older devices get
                // no vibration.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                }
            }

            19 -> (target as MultilineTextSnippetView).apply {
                data?.let { interaction?.onMultiLineTextSnippetType11Clicked(it) }
            }

            20 -> (target as ZV2RestaurantCardType10).apply {
                val listener = interaction
                // The callback fires only when the interaction implements CardActionListener; the
                // clicked view must be non-null here because of the !! operator.
                if (listener is ZV2RestaurantCardType10.CardActionListener) {
                    listener.onV2Res10TopRightCircularIconClicked(
                        currentData?.id,
                        view!!,
                        currentData?.topRightIcon
                    )
                }
            }

            21 -> (target as ResCardV2Type16Holder).apply {

                cardData?.let { cardData ->
                    interaction?.let {

                        val item = cardData.ratingContainerData?.buttonData

                        // The rating container's own click action is preferred, and the button's
                        // click action is used only when it is null.
                        it.onZV2ResType16RightButtonClicked(
                            cardData.ratingContainerData?.clickAction
                                ?: item?.clickAction
                        )
                    }
                }
            }

            else -> {
                (target as VideoSnippetHolder).playerViewModel?.setControlsVisible()
            }
        }
    }
}
