/*
 * Routes one click to behavior that depends on the snippet. The constructor pairs an untyped
 * target with an integer actionType. onClick switches on that integer, casts the target to the
 * matching view, holder or fragment class, and in most branches passes data already stored on that
 * target to its interaction callback. Two branches hold real logic. The audio branch drives the
 * single shared ExoPlayer kept in AudioPlaybackManager, hands state-listener ownership from one
 * snippet to another, and toggles play and pause. The fallback branch toggles masking of a gift
 * card fragment's input fields. The companion constants are the actionType values, and target must
 * be an instance of the class that the chosen branch casts to.
 */
package com.application.zomato.eduikit.audio.type1

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

import com.application.zomato.eduikit.button.type3.ButtonSnippetType3View
import com.application.zomato.eduikit.custom.audio.AudioPlaybackManager
import com.application.zomato.eduikit.custom.audio.AudioState
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View
import com.application.zomato.eduikit.imagetext.type25.ImageTextType25View
import com.application.zomato.eduikit.imagetext.type42.ImageTextType42ViewHolder
import com.application.zomato.eduikit.mediasnippet.type2.MediaSnippetType2View
import com.application.zomato.eduikit.textsnippet.type6.EdTextSnippetView
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageBubbleSnippet
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.molecules.ZStepperV4
import com.zomato.ui.atomiclib.molecules.ZStepperV4ListenerAdapter
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetType2View
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextType5View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.V3ImageTextSnippetType29View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.ImageTextType50View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.V4ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment

/**
 * Each instance binds one target and one actionType for its whole life. Each branch uses an
 * unchecked as cast, so a target whose class does not match the branch for actionType throws
 * ClassCastException on the first click, not at construction.
 */
class ClickDispatchListener(
    @JvmField val target: Any,
    @JvmField val actionType: Int
) : View.OnClickListener {
    /**
     * The clicked view v is never read; everything comes from target, so the result is the same
     * whichever view this listener is attached to.
     */
    override fun onClick(v: View) {
        when (actionType) {
            // A non-null clickAction on the snippet data wins: it is forwarded at the bottom of
            // this branch and nothing is played. The shared player is driven only when it is null.
            TYPE_AUDIO_SNIPPET -> {
                val snippetView = target as AudioSnippetView
                val actionData = snippetView.data?.clickAction
                if (actionData == null) {
                    // The secondary-action callback still fires here, with null, so the host hears
                    // about every tap even when the tap means play or pause.
                    snippetView.interaction?.onSecondaryActionClicked(null)
                    val audioUrl = snippetView?.data?.audioPlayData?.url
                    val stateListener = snippetView.stateListener
                    // Ownership handoff: when another snippet owned the shared player, the player
                    // is paused. The previous owner's listener is told PAUSED if it was on this
                    // same URL, or DEFAULT otherwise, so its UI stops showing playback before this
                    // snippet takes over.
                    if (stateListener != AudioPlaybackManager.stateListener) {
                        AudioPlaybackManager.player?.pause()
                        if (AudioPlaybackManager.currentMediaId == audioUrl) {
                            AudioPlaybackManager.stateListener?.onAudioStateChanged(AudioState.AUDIO_STATE_PAUSED)
                        } else {
                            AudioPlaybackManager.stateListener?.onAudioStateChanged(AudioState.AUDIO_STATE_DEFAULT)
                        }
                    }

                    // From here on the manager reports player events to this snippet's listener.
                    AudioPlaybackManager.stateListener = stateListener

                    val url = snippetView?.data?.audioPlayData?.url
                    // This is the resume point passed to seekTo later; a missing audioPlayData or
                    // position means starting from 0.
                    val currentPosition = snippetView?.data?.audioPlayData?.currentPosition ?: 0L
                    if (!TextUtils.isEmpty(url)) {
                        var player: ExoPlayer? = null
                        if (!TextUtils.isEmpty(url)) {
                            // The player is created lazily, and only while none exists yet, and
                            // only when both the application reference and the media source
                            // factory are present. Otherwise it stays null and the ?. calls below
                            // do nothing.
                            if (AudioPlaybackManager.player == null) {
                                val ctx: DistrictApp? = AudioPlaybackManager.app
                                if (ctx != null && AudioPlaybackManager.mediaSource != null) {
                                    val context: DistrictApp = ctx
                                    // build an ExoPlayer
                                    val newPlayer = ExoPlayer.Builder(context)
                                        .setMediaSourceFactory(AudioPlaybackManager.mediaSource!!)
                                        .build()

                                    // The new player is loaded with this URL, given the manager's
                                    // listener, prepared and set to start once ready. It is then
                                    // stored as the one shared instance that later taps reuse.
                                    val mediaItem = MediaItem.fromUri(url!!)
                                    newPlayer.setMediaItem(mediaItem)

                                    // add a listener to handle player events
                                    newPlayer.addListener(AudioPlaybackManager.playerListener)

                                    // prepare the player
                                    newPlayer.prepare()

                                    // play as soon as it is ready
                                    newPlayer.setPlayWhenReady(true)

                                    AudioPlaybackManager.player = newPlayer
                                }
                            }
                            player = AudioPlaybackManager.player
                        }
                        AudioPlaybackManager.player = player
                        // Same URL as the media last started, so the tap toggles. Example: if
                        // currentMediaId equals url and isPlaying is true, the player pauses and
                        // PAUSED is broadcast. If isPlaying is false, it seeks to currentPosition
                        // and resumes.
                        if (url == AudioPlaybackManager.currentMediaId) {
                            // pause if the same media is already playing
                            if (AudioPlaybackManager.player?.isPlaying == true) {
                                AudioPlaybackManager.player?.pause()
                                AudioPlaybackManager.notifyAudioState(AudioState.AUDIO_STATE_PAUSED)
                            } else {
                                // resume from the saved position
                                AudioPlaybackManager.player?.seekTo(currentPosition)
                                AudioPlaybackManager.player?.play()
                            }
                        } else {
                            // Different media: stop and clear first so the old item cannot keep
                            // playing. url is then recorded as the current id before loading, so
                            // the next tap on this snippet takes the toggle path above.
                            AudioPlaybackManager.player?.stop()
                            AudioPlaybackManager.player?.clearMediaItems()

                            // play new media
                            AudioPlaybackManager.currentMediaId = url

                            AudioPlaybackManager.player?.setMediaItem(MediaItem.fromUri(url ?: ""))
                            AudioPlaybackManager.player?.prepare()
                            AudioPlaybackManager.player?.setPlayWhenReady(true)
                            // The seek follows prepare and playWhenReady, so new media starts from
                            // the snippet's saved position; a position of 0 plays from the start.
                            AudioPlaybackManager.player?.seekTo(currentPosition)
                        }
                    }
                } else {
                    // A snippet-defined action replaces playback entirely; the shared player is
                    // not touched on this path.
                    snippetView.interaction?.onSecondaryActionClicked(actionData)
                }
            }

            // This branch and the similar ones below pass data already stored on the target to its
            // interaction callback. A null interaction makes the click do nothing, and a null data
            // field is passed on as null.
            TYPE_BUTTON_SNIPPET -> {
                val snippet = target as ButtonSnippetType3View
                snippet.interaction?.onActionClick(snippet.data?.buttonData?.clickAction)
            }

            TYPE_IMG_TEXT_SNIPPET_TYPE12 -> {
                val snippet = target as EdImageTextSnippetType12View
                snippet.interaction?.onTitleAction(snippet.data?.clickActionData)
            }

            TYPE_IMG_TEXT_SNIPPET_TYPE25 -> {
                val snippet = target as ImageTextType25View
                snippet.interaction?.onAction(snippet.data?.bottomButton?.clickAction)
            }

            TYPE_IMG_TEXT_SNIPPET_TYPE42 -> {
                val holder = target as ImageTextType42ViewHolder

                // True when either the left or the right container has an image or an icon.
                val clickCheckBox =
                    holder.data?.leftContainer?.imageData != null || holder.data?.rightContainer?.imageData != null ||
                            holder.data?.leftContainer?.iconData != null || holder.data?.rightContainer?.iconData != null

                // Resets the visual selection. Both containers are unmarked, both frames fade in,
                // the right layout fades out, and the background returns to the data's
                // bgColorData, with null passed as the first argument.
                if (clickCheckBox) {
                    holder.data?.rightContainer?.isSelected = false
                    holder.data?.leftContainer?.isSelected = false
                    holder.leftFrame?.let {
                        ImageTextType42ViewHolder.fadeIn(holder, it)
                    }
                    holder.rightFrame?.let {
                        ImageTextType42ViewHolder.fadeIn(holder, it)
                    }

                    holder.rightLayout?.let {
                        ImageTextType42ViewHolder.fadeOut(it)
                    }
                    holder.updateBackground(null, holder.data?.bgColorData)
                }

                // Runs whether or not the reset above happened. The right container is reported
                // before the left, each with its own clickAction, so a listener gets two calls per
                // tap.
                holder.interaction?.onCheckboxSelected(
                    holder.data?.rightContainer,
                    holder.data?.rightContainer?.clickAction
                )
                holder.interaction?.onCheckboxSelected(
                    holder.data?.leftContainer,
                    holder.data?.leftContainer?.clickAction
                )
            }

            TYPE_MEDIA_SNIPPET_TYPE2 -> {
                val snippet = target as MediaSnippetType2View
                snippet.interaction?.onActionClick(snippet.snippetData?.actionItemData)
            }
            TYPE_TEXT_SNIPPET -> {
                val snippet = target as EdTextSnippetView
                snippet.interaction?.onAction(snippet.data?.rightButtonData?.clickAction)
            }

            TYPE_ADDRESS_V2 -> {
                val holder = target as CartLocationViewHolder
                // The tap does nothing when the holder has no listener.
                if (holder.listener != null) {
                    holder.listener.onActionClick(holder.cartLocationData?.infoContainerV3?.clickAction)
                }
            }

            ClickDispatchListener.Companion.ZIA_CHAT_IMAGE_BUBBLE -> {
                val snippet = target as ZiaImageBubbleSnippet
                // With no bubble data the whole onClick returns, so no image-open request is made.
                val data = snippet.bubbleData3 ?: return
                snippet.interaction?.onImageOpen(snippet.chatImage, data, data.messageId)
            }

            TYPE_ZSTEPPERV4 -> {
                val view = target as ZStepperV4
                // At or above maxCount the tap only reports that the limit was hit and returns;
                // below it, an add is reported. Example: count 5 with maxCount 5 goes to
                // onMaxCountReached, and count 4 goes to onAddClicked. Both paths reach the
                // listener through stepperInterface cast to ZStepperV4ListenerAdapter, and both
                // skip the call when that interface is null.
                if (view.count >= view.maxCount) {
                    val interaction = view.stepperInterface
                    if (interaction != null) {
                        (interaction as ZStepperV4ListenerAdapter).stepper.stepperListener!!.onMaxCountReached()
                    }
                    return
                } else {
                    val interaction = view.stepperInterface
                    if (interaction != null) {
                        val mvi = interaction as ZStepperV4ListenerAdapter
                        mvi.stepper.stepperListener?.onAddClicked()
                    }
                }
            }
            TYPE_CRYSTAL_VIDEO_SNIPPET_TYPE1 -> {
                val viewClicked = target as CrystalVideoSnippetType1
                // Handling is delegated to the companion function of CrystalVideoSnippetType1,
                // which gets the clicked instance.
                CrystalVideoSnippetType1.onButtonClick(viewClicked)
            }
            TYPE_INTERACTIVE_SNIPPET_TYPE2 -> {
                val viewHolder = target as InteractiveSnippetType2View
                val snippetData: InteractiveSnippetDataType2? = viewHolder.data

                // With animation data present, the tap plays the animation in place of the static
                // right image. The data is applied, the image is hidden, repeatCount comes from
                // the data (or 0), the host is notified, and the data is flagged as animation
                // completed.
                if (snippetData?.rightImage?.animationData != null) {
                    viewHolder.animationView.applyAnimationData(
                        viewHolder.data?.rightImage?.animationData
                    )
                    viewHolder.rightImageView.visibility = View.GONE
                    viewHolder.animationView.repeatCount =
                        viewHolder.data?.rightImage?.animationData?.repeatCount ?: 0
                    viewHolder.interaction?.onInteractiveSnippetType2RightImageClicked(
                        viewHolder.data
                    )
                    viewHolder.data?.setAnimationCompleted(true)
                } else {
                    viewHolder.rightImageView.visibility = viewHolder.rightImageView.visibility
                    // With no animation data, the animation view is hidden, the completed flag is
                    // cleared and no interaction callback fires.
                    viewHolder.animationView.visibility = View.GONE
                    viewHolder.data?.setAnimationCompleted(false)
                }
            }

            TYPE_IMG_TEXT_SNIPPET_TYPE5 -> {
                (target as ImageTextType5View).apply {
                    // The whole snippetData object is passed, not a single click action.
                    interaction?.onImageTextType5Click(snippetData)
                }
            }

            TYPE_V3_IMG_TEXT_SNIPPET_TYPE29 -> {
                val snippet = target as V3ImageTextSnippetType29View
                snippet.interaction?.onV3ImageTextSnippetType29IconClicked(snippet.snippetData?.topContainer?.icon)
            }
            TYPE_V3_IMG_TEXT_SNIPPET_TYPE34 -> {
                val snippet = target as V3ImageTextSnippetType34View
                snippet.interaction?.onV3ImageTextSnippetType34Clicked(snippet.currentData)
            }
            TYPE_V3_IMG_TEXT_SNIPPET_TYPE50 -> {
                val snippet = target as ImageTextType50View
                snippet.interaction?.onV3Type50Clicked(snippet.data)
            }
            TYPE_V4_CLICK -> {
                val snippet = target as V4ImageTextSnippetView
                snippet.interaction?.onRightIconClicked(snippet.snippetData?.rightIcon)
            }
            TYPE_GENERIC_PILL_CART -> {
                val snippet = target as GenericPillView
                snippet.interaction?.onPillClicked(snippet.data)
            }

            TYPE_REST_CARD_10 -> {
                val snippet = target as ZV2RestaurantCardType10
                (snippet.interaction as? ZV2RestaurantCardType10.CardActionListener)?.onV2Res10HeaderContainerClicked(
                    snippet.currentData?.headerContainerData?.clickAction
                )
            }

            else -> {
                // Every actionType without its own branch lands here, including 7, which is
                // declared below but has no case above. target must then be a
                // GiftCardClaimFragment.
                val fragment = target as GiftCardClaimFragment
                // isLoading is true only while the toggle runs and is cleared at the end of this
                // same synchronous call.
                fragment.isLoading = true

                val isInitialState = fragment.isInitialState
                val fields = fragment.expandedInputFields

                // isInitialState true means the fields are currently masked. The tap shows them as
                // plain text with HideReturnsTransformationMethod, sets the flag to false and
                // swaps the mask icon. The next tap undoes all three with
                // PasswordTransformationMethod. All entries in expandedInputFields switch
                // together; an empty list only changes the flag and the icon.
                if (isInitialState) {
                    fields.forEach { field ->
                        field.editText.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                    }
                    fragment.isInitialState = false
                    // The icon code differs between the two states while the theme color stays the
                    // same, so the icon shows which state is now on screen.
                    ViewUtils2.setIconData(
                        fragment.maskIcon,
                        ZIconData.Companion.create(
                            IconData(
                                code = "e844",
                                color = ColorData("theme", "500")
                            )
                        )
                    )
                } else {
                    fields.forEach { field ->
                        field.editText.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    fragment.isInitialState = true
                    ViewUtils2.setIconData(
                        fragment.maskIcon,
                        ZIconData.Companion.create(
                            IconData(
                                code = "e843",
                                color = ColorData("theme", "500")
                            )
                        )
                    )
                }

                fragment.isLoading = false

            }
        }
    }

    /**
     * These integers are the actionType values that onClick switches on. Each value must be
     * distinct, and they are not declared in numeric order, so a branch is found by its number,
     * not by its position.
     */
    companion object {
        private const val TYPE_AUDIO_SNIPPET = 0
        private const val TYPE_IMG_TEXT_SNIPPET_TYPE12 = 2
        private const val TYPE_BUTTON_SNIPPET = 1
        private const val TYPE_IMG_TEXT_SNIPPET_TYPE25 = 3
        private const val TYPE_IMG_TEXT_SNIPPET_TYPE42 = 4
        private const val TYPE_MEDIA_SNIPPET_TYPE2 = 5
        private const val TYPE_TEXT_SNIPPET = 6
        private const val TYPE_ClEVER_TAP_INAPPNOTIFICATION = 7
        private const val TYPE_ADDRESS_V2 = 8
        private const val ZIA_CHAT_IMAGE_BUBBLE = 9
        private const val TYPE_ZSTEPPERV4 = 10
        private const val TYPE_CRYSTAL_VIDEO_SNIPPET_TYPE1 = 11
        private const val TYPE_INTERACTIVE_SNIPPET_TYPE2 = 12
        private const val TYPE_IMG_TEXT_SNIPPET_TYPE5 = 13
        private const val TYPE_V3_IMG_TEXT_SNIPPET_TYPE29 = 14
        private const val TYPE_V3_IMG_TEXT_SNIPPET_TYPE34 = 15
        private const val TYPE_V3_IMG_TEXT_SNIPPET_TYPE50 = 16
        private const val TYPE_V4_CLICK = 17
        private const val TYPE_GENERIC_PILL_CART = 18
        private const val TYPE_REST_CARD_10 = 19

    }
}
