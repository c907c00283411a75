/*
 * A toggle button that shows a static icon, a one-shot Lottie animation or a progress spinner, all
 * driven by EdToggleIconData. setData binds the data, picks an animation by icon type, styles the
 * background, and calls updateState as a rebind so nothing animates. onToggleClick can switch to
 * the spinner, gives haptic feedback, and sends the current state's click action to the handler
 * from setInteraction. updateState with isDataUpdate false plays the animation and clears loading.
 * currentState and isLoading are written back into the data object, so rebinding the same object
 * restores them.
 */
package com.application.zomato.eduikit.custom

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.quavaren.snippetregistrykt.protos.ToggleIconState
import com.quavaren.snippetregistrykt.protos.ToggleIconType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ToggleIconView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: EdSnippetContract? = null,
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<EdToggleIconData> {
    internal var data: EdToggleIconData? = null

    /**
     * All three children come from findViewById and are nullable, so every use here is null-safe.
     */
    private val iconView: StaticIconView?

    private val lottieView: ZLottieAnimationView?

    private val progressBar: ProgressBar?

    private var clickListener: ActionItemHandler? = null

    companion object {
        /**
         * Used as the Lottie repeat count, so the animation plays once per trigger.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.toggle_icon_view, this, true)

        iconView = findViewById(R.id.icon)
        lottieView = findViewById(R.id.lottie)
        progressBar = findViewById(R.id.progressBar)

        clipToPadding = false
        lottieView?.repeatCount = DEFAULT_VALUE
        lottieView?.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Hides the Lottie view once it finishes, so only the static icon stays visible.
            override fun onAnimationEnd(animation: Animator) {
                lottieView?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        val indeterminateDrawable: Drawable? = progressBar?.indeterminateDrawable
        // Tints the spinner with the theme's primary icon colour so it matches unselected icons.
        indeterminateDrawable?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ThemeColorUtils.getColorFromAttr(R.attr.color_icon_primary, context),
                BlendModeCompat.SRC_ATOP,
            )
    }

    /**
     * The like type is tinted red when selected; every other type uses the theme's primary icon
     * colour.
     */
    private fun getSelectedStateColor(): Int =
        if (data?.iconType == ToggleIconType.TOGGLE_ICON_TYPE_LIKE) {
            resources.getColor(R.color.sushi_red_500)
        } else {
            ThemeColorUtils.getColorFromAttr(R.attr.color_icon_primary, context)
        }

    fun showIcon() {
        data?.isLoading = false
        progressBar?.visibility = View.GONE
        iconView?.visibility = View.VISIBLE
    }

    fun onToggleClick() {
        lottieView?.visibility = View.GONE

        // With a loader, the icon is hidden and the spinner shown, with isLoading set to true.
        // This lasts until updateState or showIcon runs.
        if (data?.shouldShowLoader == true) {
            lottieView?.visibility = View.GONE
            iconView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            data?.isLoading = true
        } else {
            progressBar?.visibility = View.GONE
            data?.isLoading = false
        }

        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        // The action is chosen from the state before the click. This method never changes
        // currentState itself.
        if (data?.currentState == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) {
            data?.stateSelected?.clickAction?.let { clickListener?.handleAction(it) }
        } else {
            data?.stateUnselected?.clickAction?.let { clickListener?.handleAction(it) }
        }
    }

    /**
     * Pass isDataUpdate as true when rebinding from data and false for a visible state change.
     * Only false plays the selection animation and clears loading.
     */
    fun updateState(
        state: ToggleIconState?,
        isDataUpdate: Boolean,
    ) {
        data?.currentState = state

        when (state) {
            ToggleIconState.TOGGLE_ICON_STATE_SELECTED -> {
                // Skipping the animation on rebind keeps a recycled, already-selected item from
                // replaying it.
                if (!isDataUpdate) {
                    lottieView?.visibility = View.VISIBLE
                    lottieView?.playAnimationSafely()
                }
                iconView?.let {
                    StaticViewUtils.bindIcon(
                        it,
                        data?.stateSelected,
                        getSelectedStateColor(),
                        resources.getDimensionPixelSize(R.dimen.sushi_iconsize_300),
                    )
                }
            }

            else -> {
                // The unselected icon is bound with no tint colour.
                lottieView?.clearAnimation()
                iconView?.let {
                    StaticViewUtils.bindIcon(
                        it,
                        data?.stateUnselected,
                        null,
                        resources.getDimensionPixelSize(R.dimen.sushi_iconsize_300),
                    )
                }
            }
        }

        // A rebind respects the stored loading flag. For example, an item still loading when it
        // scrolled away shows the spinner again when rebound.
        if (isDataUpdate) {
            if (data?.isLoading == true) {
                progressBar?.visibility = View.VISIBLE
                iconView?.visibility = View.GONE
            } else {
                iconView?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
            }
        } else {
            showIcon()
        }
    }

    override fun setData(item: EdToggleIconData?) {
        data = item
        val type = item?.iconType

        // REMIND_ME gets the tick animation; all other types, including a null type, get the like
        // animation.
        if (type == ToggleIconType.TOGGLE_ICON_TYPE_REMIND_ME) {
            lottieView?.setAnimation(R.raw.remind_me_tick)
        } else {
            lottieView?.setAnimation(R.raw.like_lottie)
        }

        ViewUtils2.setRoundedBackgroundWithStroke(
            this,
            bgColor = ViewUtils2.resolveColor(context, data?.bgColor)
                ?: resources.getColor(R.color.color_transparent),
            radius = ResourceUtils.getDimensionFloat(R.dimen.size_8),
            strokeColor = ViewUtils2.resolveColor(context, data?.borderColor)
                ?: resources.getColor(R.color.color_transparent),
            strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.corner_stroke_one),
        )

        // A null item hides the whole view. A non-null item starts with the Lottie view hidden
        // before its state is applied.
        if (item != null) {
            visibility = View.VISIBLE
            lottieView?.visibility = View.GONE
            updateState(data?.currentState, isDataUpdate = true)
        } else {
            visibility = View.GONE
        }
    }

    /**
     * This handler receives click actions from onToggleClick. Without it, clicks change only the
     * visuals.
     */
    fun setInteraction(listener: ActionItemHandler?) {
        this.clickListener = listener
    }
}
