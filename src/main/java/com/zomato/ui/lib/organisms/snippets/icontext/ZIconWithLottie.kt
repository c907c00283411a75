/*
 * Draws a circular toggle icon that switches between the ON and OFF states of a
 * SocialButtonConfig, with an optional Lottie animation on top. The init block inflates the layout
 * and caches the child views. setData must run before the other binders, because it stores the
 * config, sizes the circle and its container, and registers the animator listener. When an
 * animation starts, the listener shows the ON title and hides the icon. When it ends, it binds the
 * ON icon and hides the animation again through setAnimation.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import android.animation.Animator
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import co.touchlab.kermit.h_2
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class ZIconWithLottie @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val iconView: StaticIconView
    private val circleContainer: FrameLayout
    private val animationView: ZLottieAnimationView
    private val instructionView: StaticTextView
    private val itemTitleView: StaticTextView
    /**
     * Set only by setData. setAnimation and the animator listener read it and see null until
     * setData has run.
     */
    private var config: SocialButtonConfig? = null
    private val iconContainer: FrameLayout
    private val iconTitleContainer: LinearLayout

    /**
     * When on, shows the view and plays a bundled Lottie asset. When off, hides it, cancels
     * playback and rewinds to the first frame, so a later play starts from the beginning.
     */
    private fun setAnimation(isON: Boolean) {
        if (isON) {
            animationView.visibility = VISIBLE
            val animationData = config?.animationData
            animationData?.url
            animationView.setAnimation("collection_lottie_red_outline.json")
            animationView.playAnimationSafely()
        } else {
            animationView.visibility = GONE
            animationView.cancelAnimationSafely()
            animationView.progress = 0F
        }
    }

    /**
     * With no url the view is only hidden. Otherwise the instruction text is hidden and the view
     * is reset and loaded from the themed animation url, then given a start state by isON and
     * animate.
     */
    fun bindAnimation(data: AnimationData?, isON: Boolean, animate: Boolean) {
        if (data?.url == null || data.url.isNullOrEmpty()) {
            animationView.visibility = GONE
        } else {
            instructionView.visibility = View.GONE
            animationView.visibility = View.VISIBLE

            animationView.resetAnimation()
            val animationURL = data.themedAnimationData?.url
            animationView.setAnimationFromUrl(animationURL)
            // For example, isON true with animate false sets progress to 1, the finished ON frame
            // with no playback. isON false always rests on frame 0.
            if (isON && animate) {
                animationView.playAnimationSafely()
            } else if (isON) {
                animationView.progress = 1f
            } else {
                animationView.progress = 0f
            }
        }
    }

    /**
     * Always makes the icon visible first, which undoes the GONE set by setData or by the
     * animation start.
     */
    fun bindIcon(animate: Boolean, data: ZIconData?) {
        iconView.visibility = VISIBLE
        StaticViewUtils.bindZIcon(iconView, data)
        if (animate && h_2.b != null) {
        }
    }

    /**
     * Uses the icon of the config passed in, not the stored one, and passes animate through to
     * bindIcon unchanged.
     */
    fun bindIconState(data: SocialButtonConfig?, isOn: Boolean, animate: Boolean) {
        if (isOn) {
            bindIcon(animate, ZIconData.create(data?.buttonStateON?.icon))
        } else {
            bindIcon(animate, ZIconData.create(data?.buttonStateOFF?.icon))
        }
    }

    /**
     * Resets the view for a new config: clears the title container background, shows the circle
     * border and hides the item title.
     */
    fun setData(zIconButtonWithLottieData: SocialButtonConfig) {
        config = zIconButtonWithLottieData
        iconTitleContainer.background = null
        setIconBorderVisibility(true)
        itemTitleView.visibility = View.GONE
        circleContainer?.run {
            // The circle gets the square size_32 dimension and sits inside the larger square
            // size_40 container.
            ViewUtils2.setViewSize(
                circleContainer,
                ViewUtils2.dimenToPixels(R.dimen.size_32, context),
                ViewUtils2.dimenToPixels(R.dimen.size_32, context)
            )
        }
        iconContainer?.run {
            ViewUtils2.setViewSize(
                iconContainer,
                ViewUtils2.dimenToPixels(R.dimen.size_40, context),
                ViewUtils2.dimenToPixels(R.dimen.size_40, context)
            )
        }
        // The instruction view is shown whenever the ON title has text, whatever the current
        // state. Its text is only filled in once an animation starts.
        if (config?.buttonStateON?.title?.text.isNullOrEmpty().not()) {
            config?.buttonStateOFF?.title?.text
            instructionView.visibility = VISIBLE
        } else {
            instructionView.visibility = GONE
        }
        // The icon stays hidden unless both states carry an icon, until a later bindIcon call
        // forces it visible.
        if (config?.buttonStateON?.icon != null && config?.buttonStateOFF?.icon != null) {
            iconView.visibility = VISIBLE
        } else {
            iconView.visibility = GONE
        }

        // The listener reads config when each event fires, not when it is registered, so it
        // follows the config from the latest setData.
        animationView.setAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                instructionView.text = config?.buttonStateON?.title?.text
                iconView.visibility = GONE
            }

            override fun onAnimationEnd(animatio: Animator) {
                // Whatever state started the animation, its end always settles the button on the
                // ON icon, with the animation view hidden and rewound.
                bindIcon(false, ZIconData.create(config?.buttonStateON?.icon))
                setAnimation(false)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })

        // Default icon glyph size, which setIconSize can replace afterwards.
        iconView.setTextSize(AtomicContextHolder.getDimenOffset(R.dimen.dimen_17))
    }

    fun setElevationOnCircularBackground(elevation: Float) {
        // Elevation goes on the circle itself; the frame's own elevation is set in init.
        circleContainer.elevation = elevation
    }

    fun setIconBorderVisibility(isVisible: Boolean) {
        if (isVisible) {
            circleContainer.setBackgroundResource(R.drawable.bg_circle_favourite)
        } else {
            circleContainer.background = null
        }
    }

    fun setIconSize(size: Float) {
        // Converts size through StaticViewUtils.toPixels and truncates the result to an Int before
        // applying it as the icon text size.
        val dpValue = StaticViewUtils.toPixels(context, 0, size).toInt()
        iconView.setTextSize(dpValue)
    }

    fun setItemTitleText(text: TextData?) {
        // A null text leaves the current title as it is. This method never changes visibility, and
        // setData hides the view.
        if (text == null) return
        StaticViewUtils.bindText(itemTitleView, ZTextData.createFromTextData(
            zTextStyle = 13,
            textData = text,
            colorTokenColorAttr = R.attr.color_text_quaternary,
            colorTokenColorAttrSurface = R.color.sushi_grey_600
        ))
    }

    fun setUpAnimationLayoutParams(animationData: AnimationData?) {
        animationView?.run {
            val aspectRatio = animationData?.heightRatio
            // Height falls back to 24 dp when the data or its height is missing. For example,
            // height 30.7 becomes 30 through toInt, is converted to pixels and is passed with the
            // height ratio to GradientUtils.
            val dpValue = animationData?.height?.toInt() ?: 24
            GradientUtils.setAnimationViewSize(
                animationView,
                animationData,
                aspectRatio,
                ViewUtils2.dpToPx(dpValue)
            )
        }
    }

    init {
        ViewUtils2.dimenToPixels(R.dimen.sushi_spacing_base, context)
        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        ViewUtils2.dimenToPixels(R.dimen.dimen_point_five, context)
        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_INTENSE)

        // The view lookups below need this inflation to have run first, since each field is
        // non-null and assigned exactly once here.
        inflate(context, R.layout.icon_with_lottie, this)

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        elevation = resources.getDimensionPixelOffset(R.dimen.dimen_point_five).toFloat()

        iconView = (findViewById<StaticIconView>(R.id.static_icon_view))
        circleContainer = findViewById(R.id.circle)
        animationView = findViewById(R.id.animation)
        instructionView = findViewById(R.id.instruction)
        itemTitleView = findViewById(R.id.item_title)
        iconContainer = findViewById(R.id.icon_container)
        iconTitleContainer = findViewById(R.id.icon_title_container)
        // Animates additions, removals and visibility changes of this frame's direct children.
        layoutTransition = LayoutTransition()
    }

}
