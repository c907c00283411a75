/*
 * Shows a card made from an inflated layout: a top image or Lottie animation, a background image,
 * a center image, a title, three subtitles, a separator and a bottom button inside a container.
 * setData stores the item, binds each part in a fixed order, then sets the title's top margin from
 * the top image's layout height and draws the container's rounded border. Taps on the whole view
 * and on the bottom button go to the optional interaction, passing whatever item was stored last.
 * The Lottie animation is resumed when the view attaches to the window and paused when it
 * detaches.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type48

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

/**
 * JvmOverloads produces the (Context), (Context, AttributeSet) and (Context, AttributeSet, Int)
 * constructors, so inflation from XML works and leaves interaction null, which turns both click
 * handlers into no-ops.
 */
class ImageTextSnippetType482 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ZV3ImageTextSnippetDataType48>, ViewRenderer {

    /**
     * Each view field stays nullable because findViewById returns null when the inflated layout
     * lacks that id, and every use goes through a null-safe call.
     */
    val container: LinearLayout?
    private val topImage: ZRoundedImageView?
    private val topLottie: ZLottieAnimationView?
    private val bgImage: ZRoundedImageView?
    private val centerImage: ZRoundedImageView?
    private val title: StaticTextView?
    private val subtitle1: StaticTextView?
    private val subtitle2: StaticTextView?
    private val subtitle3: StaticTextView?
    private val bottomSeparator: ZSeparator?
    private val bottomButton: ZButton?
    private var snippetData: ZV3ImageTextSnippetDataType48? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_48, this)

        container = findViewById<LinearLayout>(R.id.container).apply {
            val params = layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A bias of 0.5 centers the container horizontally, which only shows when setData
            // switches its width to WRAP_CONTENT.
            params.horizontalBias = 0.5f
            layoutParams = params
        }

        topImage = findViewById(R.id.top_circular_image)
        topLottie = findViewById(R.id.top_lottie)
        bgImage = findViewById(R.id.bg_image)
        centerImage = findViewById(R.id.center_image)
        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomButton = findViewById(R.id.bottom_button)

        // The lambda reads snippetData when the tap happens, not when it is set up, so it always
        // reports the item from the latest setData call.
        setOnClickListener {
            interaction?.onImageTextType48Click(snippetData)
        }
        bottomButton?.setOnClickListener {
            interaction?.handleButtonCTAType48Click(snippetData?.bottomButton)
        }
    }

    /**
     * Pausing on detach and resuming on attach keeps the animation from running while the view is
     * off screen, for example when a recycled row scrolls away.
     */
    override fun onAttachToWindow() {
        topLottie?.resumeAnimation()
    }

    override fun onDetachFromWindow() {
        topLottie?.pauseAnimation()
    }

    override fun setData(item: ZV3ImageTextSnippetDataType48?) {
        // The field is assigned before the null check, so a null item clears the click payload
        // while the views keep their earlier content.
        snippetData = item
        val type48Item = item ?: return

        bindTitle(type48Item.titleData)

        bindSubTitle1(type48Item.subtitleData)

        bindSubTitle2(type48Item.subtitle2Data)

        bindSubTitle3(type48Item.subtitle3Data)

        bindTopImageData(type48Item.topImage)

        // A border radius in dp is converted to pixels, for example 12 becomes 12 times the
        // density. Without one, the dimen_16 resource is used.
        val bgImageRadius = type48Item.border?.radius?.run {
            ViewUtils2.dpToPx(this).toFloat()
        } ?: run {
            context.resources.getDimension(R.dimen.dimen_16)
        }

        bindBgImageData(type48Item.bgImage)

        bgImage?.cornerRadius = bgImageRadius

        bindCenterImageData(type48Item.centerImage)

        bindSeparatorData(type48Item)

        bindBottomButtonData(type48Item.bottomButton)

        // Title is pushed down by half of the top image's height
        val topImageSize = (topImage?.layoutParams?.height ?: 0).takeIf { it > 0 }?.div(2) ?: 0
        // This must run after bindTopImageData, because ratioView there sets the top image's
        // layout height. A height of 164 px gives a 82 px margin. WRAP_CONTENT, MATCH_PARENT or 0
        // fail the positive check and give no margin.
        title.bindTopMargin(topImageSize)

        applyContainerStyle(type48Item)

        container?.run {
            // Only an explicit true wraps the width. A null or false value keeps MATCH_PARENT.
            layoutParams?.width = if (type48Item.isWidthWrapped == true) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun bindTitle(data: ZTextData?) {
        StaticViewUtils.setTextData(title, data)
    }

    private fun bindSubTitle1(data: ZTextData?) {
        StaticViewUtils.setTextData(subtitle1, data)
    }

    private fun bindSubTitle2(data: ZTextData?) {
        StaticViewUtils.setTextData(subtitle2, data)
    }

    private fun bindSubTitle3(data: ZTextData?) {
        StaticViewUtils.setTextData(subtitle3, data)
    }

    private fun bindTopImageData(snippetData: ImageData?) {
        if (snippetData?.animationData != null) {
            topImage?.visibility = GONE
            topLottie?.visibility = VISIBLE
            snippetData.animationData?.let { animationData ->
                topLottie?.applyAnimationData(animationData)
            }
            topLottie.bindAspectRatio(this@ImageTextSnippetType482.snippetData?.topImage)
            // The corner radius is reset so that a reused view does not keep a circular clip from
            // an earlier image bind.
            topImage?.cornerRadius = 0f
        } else {
            topLottie?.visibility = GONE
            ViewUtils2.setImageData(topImage, this@ImageTextSnippetType482.snippetData?.topImage)
            topImage.bindAspectRatio(this@ImageTextSnippetType482.snippetData?.topImage)
            topImage?.run {
                // Half the height rounds a square image into a circle, for example 164 px tall
                // gives 82f.
                cornerRadius = layoutParams?.height?.div(2f) ?: 0f
            }
        }
    }

    private fun ZLottieAnimationView?.bindAspectRatio(data: ImageData?) {
        // Kotlin picks this overload over the View? one for a ZLottieAnimationView? receiver
        // because it is the more specific type. Both use the same fallback sizes.
        GradientUtils.ratioView(this, data, R.dimen.size_82, R.dimen.size_82)
    }

    private fun View?.bindAspectRatio(data: ImageData?) {
        GradientUtils.ratioView(this, data, R.dimen.size_82, R.dimen.size_82)
    }

    private fun bindBgImageData(snippetData: ImageData?) {
        ViewUtils2.setImageData(bgImage, snippetData)
    }

    private fun bindCenterImageData(snippetData: ImageData?) {
        ViewUtils2.setImageData(centerImage, snippetData)
        centerImage.bindCenterImageAspectRatio(snippetData)
    }

    private fun View?.bindCenterImageAspectRatio(data: ImageData?) {
        // The center image uses its own fallback size resources, unlike the top image's size_82
        // pair.
        GradientUtils.ratioView(this, data, R.dimen.dimen_115, R.dimen.size_124)
    }

    private fun bindSeparatorData(item: ZV3ImageTextSnippetDataType48) {
        bottomSeparator?.let { ViewUtils2.setSeparator(it, item.separatorData) }
    }

    private fun bindBottomButtonData(buttonData: ButtonData?) {
        bottomButton?.setData(buttonData, R.dimen.dimen_0)
    }

    private fun StaticTextView?.bindTopMargin(topMarginPx: Int) {
        ViewUtils2.setMargins(
            this@bindTopMargin,
            top = topMarginPx,
        )
    }

    private fun applyContainerStyle(item: ZV3ImageTextSnippetDataType48) {
        val containerView = container
        if (containerView != null) {
            // Step 1: Determine corner radius in Px
            val radiusPx = item.border?.radius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: context.resources.getDimension(R.dimen.dimen_16)

            // Step 2: Get border color as Int from the first border color
            val borderColor = ViewUtils2.resolveColor(context, item.border?.colors?.firstOrNull()) ?: Color.TRANSPARENT

            // Step 3: Determine stroke width in Px
            val strokeWidthPx = item.border?.width?.let { ViewUtils2.dpToPx(it) } ?: context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one)

            // Step 4: Apply background
            ViewUtils2.setBackgroundWithBorder(
                view = containerView,
                bgColor = Color.TRANSPARENT,
                cornerRadius = radiusPx,
                borderColor = borderColor,
                borderWidth = strokeWidthPx
            )
        } else {
            // With no container there is nothing to style, so the snippet's own background is
            // cleared.
            background = null
        }
    }

}
