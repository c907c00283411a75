/*
 * Runs one of several unrelated UI callbacks as a single-argument function object, picking the
 * callback by the case index fixed at construction. Each case casts the stored target and the
 * incoming argument to the types it expects, so a mismatched target or argument throws. Cases 0 to
 * 4 update views or playback state and return Unit. Case 5 computes and returns a Long duration
 * from a keyboard height. Any other index applies window insets to the target.
 */
package com.application.zomato.gooutandroid.genericListing

import android.view.View
import android.widget.LinearLayout

import androidx.camera.video.internal.audio.x
import androidx.core.view.WindowInsetsCompat

import com.airbnb.lottie.LottieAnimationView
import com.application.edition.login.ui.fragment.DispatchLambda
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.genericlisting.view.FragmentEventObserver
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultilineTextSnippetType6
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioViewHolder

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi

import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity

import ticketnew.android.ui.R

/**
 * Implements the Kotlin function type (Any?) -> Any?, so an instance can be passed wherever a
 * one-argument lambda is expected; because caseIndex never changes, one instance always runs the
 * same branch.
 */
class HorizontalButtonListener(private val target: Any, private val caseIndex: Int) : (Any?) -> Any? {

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(args: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null header is passed on to bindHeader unchanged, since the cast is to a
                // nullable type.
                val data = args as GenericHeaderData?
                (target as GenericListingFragment).bindHeader(data)
            }
            1 -> {
                val data = args as ActionItemData?
                (target as DTFeedbackFragment).handleAction(data)
            }
            2 -> {
                // The 24 and the grey 900 color resource are passed to createFromTextData as they
                // stand, and the result is set on the activity binding's title view.
                val text = args as TextData?
                ViewUtils2.setTextData((target as DetailedScratchCardActivityV2).binding.title, ZTextData.Companion.createFromTextData(24, text, textColorRes = R.color.sushi_grey_900))
            }
            3 -> {
                val bottomStickySnippetData = args as BottomStickySnippetData?
                val genericCartFragment = target as GenericCartFragment
                // A non-null snippet makes the sticky layout visible and binds it; a null snippet
                // hides the layout instead.
                if (bottomStickySnippetData != null) {
                    val binding = genericCartFragment.binding
                    if (binding != null) {
                        binding.bottomStickyLayout.root.visibility = View.VISIBLE
                    }
                    // Copies the snippet's fields into CartLocationData, mostly one to one, with
                    // subtitle1 going to subTitle. The corner radius comes from a dimension
                    // resource, and tracking data is copied from the snippet in also, before bind
                    // runs.
                    genericCartFragment.cartLocationViewHolder?.bind(CartLocationData(title = bottomStickySnippetData.title, leftIcon = bottomStickySnippetData.leftIcon, subTitle = bottomStickySnippetData.subtitle1, subTitle2 = bottomStickySnippetData.subtitle2, rightButtonData = bottomStickySnippetData.rightButton, bgColor = bottomStickySnippetData.bgColor, image = bottomStickySnippetData.leftImage, id = bottomStickySnippetData.id, subTitle3 = bottomStickySnippetData.subtitle3, subTitle4 = bottomStickySnippetData.subtitle4, checkboxData = bottomStickySnippetData.checkBoxData, subtitle5TopSeparator = bottomStickySnippetData.subtitle5TopSeparator, bottomCheckboxContainer = bottomStickySnippetData.bottomCheckboxContainer, subtitle3LeftIcon = bottomStickySnippetData.subtitle3LeftIcon, cornerRadius = ResourceUtils.getDimension4(R.dimen.sushi_spacing_extra), accessibilityVoiceOver = bottomStickySnippetData.contentDescription?.accessibilityTextToRead).also { locationData -> locationData.extractAndSaveBaseTrackingData(bottomStickySnippetData)})
                    // View.post queues the Runnable to run later on the UI thread, after this call
                    // returns; the safe calls skip queuing when the binding is null.
                    genericCartFragment.binding?.bottomStickyLayout?.root?.post(x(genericCartFragment, 3))
                } else {
                    val binding = genericCartFragment.binding
                    if (binding != null) {
                        binding.bottomStickyLayout.root.visibility = View.GONE
                    }
                }
            }
            4 -> {
                // A null argument never equals 1, so it takes the else branch and leaves the
                // player reset as paused.
                val audioStateInt = args as Int?
                val audioViewHolder = target as AudioViewHolder
                // 1 marks the playing state
                if (audioStateInt == 1) {
                    // The play click is forwarded only when item data is present.
                    audioViewHolder.audioItemData?.let { itemData ->
                        audioViewHolder.listener?.onPlayClicked(itemData)
                    }
                    audioViewHolder.playButton?.text = ChatUiKitInitializer.getString2(R.string.icon_font_mer_pause)
                    val waveViewData = audioViewHolder.waveformView
                    if (waveViewData != null) {
                        // Lottie treats a repeat count of -1 as looping forever, so the waveform
                        // keeps animating until it is paused.
                        waveViewData.repeatCount = -1
                    }
                    if (waveViewData != null) {
                        waveViewData.playAnimationSafely()
                    }
                    val listener = audioViewHolder.interactionListener
                    if (listener != null) {
                        val timeText = listener.timeText
                        if (timeText != null) {
                            // The !! throws if lifecycleOwner is null at this point.
                            timeText.observeWithOwner(audioViewHolder.lifecycleOwner!!, FragmentEventObserver(DispatchLambda(audioViewHolder, 8), 2))
                        }
                    }
                } else {
                    // Resets the player: the play-icon text is shown, and the waveform is rewound
                    // to progress 0 and paused.
                    audioViewHolder.playButton?.text = ChatUiKitInitializer.getString2(R.string.icon_font_play)
                    val lottieAnimationView: LottieAnimationView? = audioViewHolder.waveformView
                    lottieAnimationView?.setProgress(0.0f)
                    lottieAnimationView?.pauseAnimation()
                }
            }
            5 -> {
                val keyboardHeight = args as Int
                // Converts pixels to dp, truncates, then scales. For example, 841 px at density
                // 2.625 gives about 320.38 dp, truncated to 320, then multiplied by
                // DURATION_PER_DP. The fraction is dropped before the multiplication.
                return (keyboardHeight.toFloat() / (target as LinearLayout).resources.displayMetrics.density).toLong() * MultilineTextSnippetType6.DURATION_PER_DP
            }
            else
            -> {
                (target as LinkWalletActivity).applyWindowInsets(args as WindowInsetsCompat)
            }
        }
        // Reached by every case except 5, which returns its computed Long.
        return Unit
    }

}
