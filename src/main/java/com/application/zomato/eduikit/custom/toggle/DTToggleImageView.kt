/*
 * Renders a DTToggleImageData as a tappable image with a title, and can play a one-shot Lottie
 * animation in the image's place when the toggle becomes selected. setData binds the whole look
 * for the data's current state: the image at a fixed size, the title, the background, the corners
 * and the border. applyState later switches the state in place and rebinds the image and title,
 * and handleClick reports the current state's click action to the listener set through
 * setToggleImageInteraction. The animator listener registered at construction shows the static
 * image again when the animation ends. setData must run first, since the other methods act on the
 * data it stores.
 */
package com.application.zomato.eduikit.custom.toggle

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.quavaren.snippetregistrykt.protos.ToggleImage
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.applyFullCornerRadiusAndStroke
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.normalColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.toPx
import ticketnew.android.ui.R

class DTToggleImageView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
    interaction: ToggleImageInteraction? = null
) : ConstraintLayout(ctx, set, defStyle), DataBindable<DTToggleImageData> {

    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var lottieView: ZLottieAnimationView? = null
    /**
     * This is the last object passed to setData. applyState mutates it, and handleClick reads it.
     */
    private var data: DTToggleImageData? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.dt_toggle_view, this, true)
        lottieView = findViewById(R.id.lottie)
        imageView = findViewById(R.id.toggle_image)
        titleView = findViewById(R.id.title)
        // With clipToPadding off, the image and the animation may draw into the padding area
        // instead of being cut at its edge.
        clipToPadding = false
        // A repeat count of zero plays the animation once, so onAnimationEnd fires after a single
        // run and swaps the static image back in.
        lottieView?.repeatCount = 0
        lottieView?.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // Swap back to the static image once the animation has played
                imageView?.isVisible = true
                lottieView?.isVisible = false
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }

    private var toggleListener: ToggleImageInteraction? = null
    var interaction : ToggleImageInteraction? = interaction

    fun interface ToggleImageInteraction {
        fun onActionClick(actionData: ActionItemData?)
    }

    fun setToggleImageInteraction(listener: ToggleImageInteraction?) {
        toggleListener = listener
    }

    /**
     * The state is read as it stands, so a caller that flips the state must call this first to
     * report the action of the state that was tapped. ToggleImageBinder.bind follows that order.
     */
    fun handleClick() {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // Any other state, null included, reports the unselected config's action. With no data at
        // all the listener receives null.
        if (data?.currentState == ToggleImage.State.STATE_SELECTED) {
            toggleListener?.onActionClick(data?.selectedConfig?.clickAction)
        } else {
            toggleListener?.onActionClick(data?.unselectedConfig?.clickAction)
        }
    }

    /**
     * The new state is written into the shared data object. If no data is set, the state is
     * dropped and the else branch hides the image.
     */
    fun applyState(state: ToggleImage.State?) {
        data?.currentState = state
        lottieView?.clearAnimation() // Clear existing animation

        when (data?.currentState) {
            ToggleImage.State.STATE_UNSELECTED -> {
                // The animation is hidden here so a selection animation cannot stay over the
                // unselected image.
                lottieView?.isVisible = false

                imageView?.bindRoundedImageWithDefaults(data?.unselectedConfig?.imageData)
                titleView?.bindStaticTextView(data?.unselectedConfig?.titleData)
            }
            ToggleImage.State.STATE_SELECTED -> {
                imageView?.bindRoundedImageWithDefaults(data?.selectedConfig?.imageData)
                titleView?.bindStaticTextView(data?.selectedConfig?.titleData)
                // With animation data, the animation plays in the image's place and onAnimationEnd
                // brings the image back afterwards.
                if (data?.animationData != null) {
                    // Invisible rather than gone keeps the image's space, so the layout does not
                    // shift while the animation plays.
                    imageView?.isInvisible = true
                    lottieView?.applyAnimationData(data?.animationData)
                } else {
                    lottieView?.isVisible = false
                }
            }
            else -> {
                // An unknown or null state hides only the image and leaves the title as it was.
                imageView?.isVisible = false
            }
        }
    }


    override fun setData(data: DTToggleImageData?) {
        this.data = data
        if (data != null) {
            // This undoes an earlier hide from a null setData when the same view gets data again.
            isVisible = true
            // setData never starts an animation, so any earlier one is hidden here.
            lottieView?.isVisible = false
            when (data.currentState) {
                ToggleImage.State.STATE_SELECTED -> {
                    // Only setData fixes the image at size_32 by size_32. applyState rebinds
                    // without sizes.
                    imageView?.bindRoundedImageWithDefaults(
                        imageData = data.selectedConfig?.imageData,
                        width = AtomicContextHolder.getDimenOffset(R.dimen.size_32),
                        height = AtomicContextHolder.getDimenOffset(R.dimen.size_32)
                    )
                    titleView?.bindStaticTextView(data.selectedConfig?.titleData)
                }
                ToggleImage.State.STATE_UNSELECTED -> {
                    imageView?.bindRoundedImageWithDefaults(
                        imageData = data.unselectedConfig?.imageData,
                        width = AtomicContextHolder.getDimenOffset(R.dimen.size_32),
                        height = AtomicContextHolder.getDimenOffset(R.dimen.size_32)
                    )
                    titleView?.bindStaticTextView(data.unselectedConfig?.titleData)
                }
                else -> imageView?.hideView()
            }

            val bgColor = context.normalColor(data.bgColor)
            // When the colour is missing, normalColor's null falls back to the transparent token.
            val backgroundColor = bgColor ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)

            // Without a corner radius in the data, the sushi_spacing_macro offset is used as the
            // radius.
            val cornerRadius = data.cornerRadius ?: AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro).toFloat()

            // Only the first colour of the border's colour list is used.
            val borderColor = context.normalColor(data.borderData?.colors?.let { getSafely(0, it) })

            // The border width from the data is converted to pixels. When it is missing, the
            // sushi_spacing_femto offset is used, so some stroke is always applied even when its
            // colour falls back to transparent.
            this.applyFullCornerRadiusAndStroke(
                backgroundColor = backgroundColor,
                cornerRadius = cornerRadius,
                borderColor = borderColor ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT),
                borderSize = data.borderData?.width?.toPx()
                    ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                null,
            )

        } else {
            // Null data hides the whole view. The stored data becomes null too, so a later
            // handleClick reports a null action.
            isVisible = false
        }
    }
}
