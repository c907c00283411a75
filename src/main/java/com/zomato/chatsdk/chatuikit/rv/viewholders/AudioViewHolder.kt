/*
 * Shows one audio attachment as a fixed-size tile in a RecyclerView. It sizes the tile from the
 * screen width, styles the border and buttons, and wires the retry, cross and play taps. It also
 * subscribes once to the player view model's state. Every click handler and the state observer
 * read audioItemData when they run, not when they are set up. So the adapter only has to assign
 * that field to rebind the holder, and until it does, taps and state updates do nothing.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gooutandroid.genericListing.HorizontalButtonListener
import com.zomato.chatsdk.chatuikit.data.AudioItemData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerViewModel2
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R
import kotlin.math.ceil

class AudioViewHolder(
    view: View,
    val listener: AudioItemCallback? = null,
    val interactionListener: AudioPlayerViewModel2?,
    val lifecycleOwner: LifecycleOwner?
) : RecyclerView.ViewHolder(view) {
    /**
     * Set by the caller for each bind. Left null, all three click handlers and the player-state
     * observer skip their work.
     */
    var audioItemData: AudioItemData? = null

    val rootView: View = view
    /**
     * Each view lookup is nullable and every later use is null-safe, so a layout without one of
     * these ids still binds.
     */
    val imageBorder: View? = itemView.findViewById(R.id.image_border)
    val playButton: ZIconFontTextView? = itemView.findViewById(R.id.play_button)
    val waveformView: ZLottieAnimationView? = itemView.findViewById(R.id.lottie_animation_view)
    val durationText: ZTextView? = itemView.findViewById(R.id.audio_durations)
    val uploadOverlay: FrameLayout? = itemView.findViewById(R.id.upload_overlay)
    val uploadingText: ZTextView? = itemView.findViewById(R.id.uploading_text)
    val retryLayout: LinearLayout? = itemView.findViewById(R.id.retry_layout)



    interface AudioItemListener {
        fun onRetryClicked(audioItemData: AudioItemData)
        fun onPlayClicked(audioItemData: AudioItemData)
    }


    interface AudioItemCallback : AudioItemListener {
        fun onItemSelected(audioItemData: AudioItemData)
    }


    init {
        val crossButton: ZIconFontTextView? = itemView.findViewById(R.id.cross_button)
        val rootContainer: FrameLayout? = itemView.findViewById(R.id.root_container)

        // Draws a translucent black stroke around the upload overlay, but only when the layout has
        // one.
        uploadOverlay?.context?.let { context ->
            val borderColor = ChatUiKitInitializer.getColor(context, R.color.color_black_alpha_sixty)
            ViewUtils2.setStroke(
                ChatUiKitInitializer.getDimension3(R.dimen.sushi_spacing_macro),
                borderColor,
                uploadOverlay
            )
        }

        // Retry taps go to listener, not to the player view model.
        retryLayout?.setOnClickListener {
            audioItemData?.let {
                listener?.onRetryClicked(it)
            }
        }

        rootContainer?.let { container ->
            val screenWidth = ChatViewUtils.getScreenWidth(container.context)

            // Twice the size_3 dimension, in pixels. It serves both as the margin per gap and,
            // halved, as the trailing peek margin.
            val size2point2 = view.context.resources.getDimension(R.dimen.size_3) * 2

            val totalMargins = ceil(2.2f) * size2point2

            // Width of one item when 2.2 items fit across the screen
            val itemWidth =
                ((screenWidth - totalMargins - (size2point2 / 2)) / 2.2f).toInt()

            container.layoutParams.width = itemWidth


            // Height is 60% of the width and is truncated to whole pixels.
            container.layoutParams.height = (itemWidth * 0.60).toInt()
        }



        // The cross button reports onItemSelected on listener with the bound item.
        crossButton?.setOnClickListener {
            audioItemData?.let {
                listener?.onItemSelected(it)
            }
        }

        playButton?.let {
            ViewUtils2.setCircularBackground(
                ViewUtils2.getColorWithAlpha(
                    playButton.context,
                    ChatUiKitInitializer.resolveAccentColor(playButton.context),
                    0.1
                ),
                playButton,
                null,
                null
            )
        }

        playButton?.setTextColor(ChatUiKitInitializer.resolveAccentColor(view.context))

        // Play taps go to interactionListener, together with imageBorder, rather than to
        // listener.onPlayClicked.
        playButton?.setOnClickListener {
            audioItemData?.let {
                interactionListener?.handleAudioPlayButtonClick(it, imageBorder)
            }
        }

        // observe audio state
        if (lifecycleOwner != null && interactionListener != null) {
            // Registered once, in init, for the lifetime of lifecycleOwner. If the owner or the
            // view model is null at construction, the holder never observes player state.
            interactionListener.playerState?.observeWithOwner(lifecycleOwner) { playerState ->
                if (playerState != null) {
                    audioItemData?.let {
                        // Runs only for non-null states and only while an item is bound.
                        HorizontalButtonListener(this@AudioViewHolder, 4).invoke(playerState)
                    }
                }
            }
        }


        // Forces the border visible and gives it a white fill with a rounded grey stroke.
        imageBorder?.apply {
            visibility = View.VISIBLE
            ViewUtils2.setRoundedStroke(
                imageBorder,
                ChatUiKitInitializer.getColor(imageBorder.context, R.color.sushi_white),
                ChatUiKitInitializer.getDimension3(R.dimen.sushi_corner_radius),
                ContextCompat.getColor(imageBorder.context, R.color.sushi_grey_200),
                ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.border_stroke_width)
            )
        }

        // Accent-coloured glyph on a white rounded background with an accent-coloured stroke.
        crossButton?.apply {
            setTextColor(ChatUiKitInitializer.resolveAccentColor(crossButton.context))
            ViewUtils2.setRoundedStroke(
                this,
                ContextCompat.getColor(crossButton.context, R.color.sushi_white),
                crossButton.context.resources.getDimension(R.dimen.size_30),
                ChatUiKitInitializer.resolveAccentColor(crossButton.context),
                ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.sushi_spacing_nano)
            )
        }

        waveformView?.setAnimation("audio_waveform.lottie")
    }

    /**
     * Sets the duration text and always shows the view. A null duration is passed on as is and
     * still leaves the view visible.
     */
    fun showDuration(duration: String?) {
        durationText?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.createFromTextData(
                    textType = 12,
                    textColorAttr = R.attr.color_text_default,
                    text = duration
                )
            )
        }
        durationText?.visibility = View.VISIBLE
    }


    companion object {
        const val defaultValue = 0
    }
}
