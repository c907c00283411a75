/*
 * A vertical card view that shows an image, a title, three subtitle lines, left and right icons, a
 * toggle vote button and an optional loader button, all taken from a V2ImageTextSnippetDataType39,
 * and that reports taps to an optional ImageTextType39Interaction. The init block inflates the
 * layout, finds the child views, wires the click listeners and resolves defaultBgColor once.
 * setData keeps the item, binds every child, chooses full or wrapped height from
 * shouldShowFullHeight and then calls bindBackground. bindBackground draws either a gradient or a
 * flat colour, with a border, on rootContainer.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type31

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithHLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.applySnippetConfig
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

/**
 * JvmOverloads adds constructors with fewer arguments, so the view can also be built with only a
 * context and attributes, in which case interaction is null.
 */
class V2ImageTextSnippetType39View @kotlin.jvm.JvmOverloads constructor(
    ctx: android.content.Context,
    attrSet: android.util.AttributeSet? = null,
    defStyle: Int = 0,
    interaction: ImageTextType39Interaction? = null
) : LinearLayout(ctx, attrSet, defStyle), DataBindable<V2ImageTextSnippetDataType39> {
    val imageView: ZRoundedImageView
    val locationText: ZTextView
    val nameText: ZTextView
    val leftIcon: ZIconFontTextView
    val rightIcon: ZIconFontTextView
    val voteButton: ZButton
    val buttonWithLoader: ZButtonWithHLoader
    val rootContainer: View
    val subtitle2Text: ZTextView
    val subtitle3Text: ZTextView
    /**
     * Holds the item from the last setData call; the root click listener reads it at tap time and
     * does nothing while it is null.
     */
    @JvmField
    var data: V2ImageTextSnippetDataType39? = null
    val interaction : ImageTextType39Interaction? = interaction
    private val handler = Handler()
    /**
     * Resolved once in init and used as the border colour whenever the data gives no border
     * colour, in both background branches.
     */
    private var defaultBgColor = 0

    init
    {
        // Inflates into this view itself, so the findViewById calls below can find the children;
        // it must run before them.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_39, this)
        leftIcon = findViewById(R.id.left_icon)
        imageView = findViewById(R.id.resImage)
        locationText = findViewById(R.id.resLocation)
        nameText = findViewById(R.id.resName)
        rightIcon = findViewById(R.id.right_icon)
        rootContainer = findViewById(R.id.root_container)
        subtitle2Text = findViewById(R.id.subtitle2)
        subtitle3Text = findViewById(R.id.subtitle3)
        voteButton = findViewById(R.id.voteButton)
        buttonWithLoader = findViewById(R.id.button_with_loader)

        orientation = LinearLayout.VERTICAL
        // Clips the children to the outline of rootContainer, which follows the rounded background
        // that bindBackground sets.
        rootContainer.clipToOutline = true
        voteButton?.setOnClickListener(
            V2ImageTextSnippetVoteClickListener(this)
        )

        buttonWithLoader.interaction = ButtonWithLoaderInteraction(this)
        setOnClickListener {
            // Reading this.data at tap time means the callback always gets the item from the most
            // recent bind.
            val data = this.data ?: return@setOnClickListener
            interaction?.onCtaCLicked(data.clickAction, data)
        }
        AccessibilityUtils.setImportance(this, 934890)
        // Uses the ColorData built from the grey-050 token, and falls back to the slate-800 token
        // colour when resolveColor returns null.
        defaultBgColor = ViewUtils2.resolveColor(
            context,
            ColorData(
                null,
                null,
                null,
                null,
                0.7,
                null,
                BucketData(ColorToken.COLOR_BASE_GREY_050)
            )
        )?.toInt() ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_SLATE_800)
    }

    override fun setData(data: V2ImageTextSnippetDataType39?) {
        this.data = data
        ViewUtils2.setImageData(imageView, data?.imageData)

        // Prefers the explicit accessibility text and falls back to the title text; this.data is
        // already the same object as data at this point.
        val titleContentDescription = data?.contentDescription?.accessibilityTextToRead
            ?: this.data?.titleData?.text
        AccessibilityUtils.setContentDescriptionWithState(this, titleContentDescription)

        ViewUtils2.setTextData(nameText, data?.titleData)
        ViewUtils2.setTextData(locationText, data?.subtitleData)
        ViewUtils2.setTextData(subtitle2Text, data?.subtitle2Data)
        ViewUtils2.setTextData(subtitle3Text, data?.subtitle3Data)
        ViewUtils2.setIconData(leftIcon, data?.leftIconData)
        ViewUtils2.setIconData(rightIcon, data?.rightIconData)
        SnippetHelper.setToggleButtonData(voteButton, data?.toggleButtonData)

        // The loader button is visible only when its data is present, so a recycled view hides it
        // again for items without that data.
        if (data?.buttonWithHLoaderData != null) {
            ViewUtils3.showView(buttonWithLoader)
            // Visibility keys off buttonWithHLoaderData, the same data the loader is bound with.
            buttonWithLoader.setData(this.data?.buttonWithHLoaderData)
        } else {
            ViewUtils3.hideView(buttonWithLoader)
        }
        ViewUtils2.applySnippetConfig(this, data)

        // Replaces this view's layout params on every bind: the width is always match-parent, and
        // the height is match-parent only when shouldShowFullHeight is true, so false or null
        // gives wrap-content.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (this.data?.shouldShowFullHeight == true)
                ViewGroup.LayoutParams.MATCH_PARENT
            else
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Despite its name, this reuses the shouldShowFullHeight flag. Each branch sets size,
        // gravity and elevation, so no value from an earlier bind carries over.
        val isFullWidthCase = this.data?.shouldShowFullHeight == true
        if (isFullWidthCase) {
            // If rootContainer has no layout params yet, apply is skipped and the assignment
            // writes back null.
            rootContainer.layoutParams = rootContainer.layoutParams?.apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.MATCH_PARENT
            }
            nameText.gravity = Gravity.CENTER_HORIZONTAL
            locationText.gravity = Gravity.CENTER_HORIZONTAL
            translationZ = resources.getDimension(R.dimen.sushi_spacing_base)
        } else {
            rootContainer.layoutParams = rootContainer.layoutParams?.apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            nameText.gravity = Gravity.NO_GRAVITY
            locationText.gravity = Gravity.NO_GRAVITY
            translationZ = resources.getDimension(R.dimen.sushi_spacing_femto)
        }

        bindBackground(data)
    }

    /**
     * The radius falls back to sushi_spacing_base and the border colour to the first entry of
     * border.colors or defaultBgColor. The border width is border.width converted from dp, or
     * dimen_point_five.
     */
    private fun bindBackground(data: V2ImageTextSnippetDataType39?) {
        val bgColor = data?.bgColor

        val bgGradientColorData = data?.let {
            val container = it.overlayContainerData
            container?.gradientColorData
        }

        // The gradient background is always drawn at full opacity.
        val bgAlpha = 1f
        // Because bgAlpha is fixed at 1, this reduces to whether overlayContainerData carries
        // gradient data; an item with both a gradient and bgColor gets the gradient, and bgColor
        // is ignored.
        if (bgAlpha > 0f && bgGradientColorData != null) {
            GradientUtils.setGradientBackgroundWithBorder(
                rootContainer,
                bgGradientColorData,
                data?.topRadius ?: context.resources.getDimension(R.dimen.sushi_spacing_base),
                GradientDrawable.Orientation.TOP_BOTTOM,
                ViewUtils2.resolveColor(context, data?.border?.colors?.getOrNull(0))?.toInt()
                    ?: defaultBgColor,
                data?.border?.width?.run { ViewUtils2.dpToPx(this) }
                    ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        } else {
            ViewUtils2.setBackgroundWithBorder(
                rootContainer,
                ViewUtils2.resolveColor(context, bgColor)?.toInt()
                    ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_SLATE_800),
                data?.topRadius ?: context.resources.getDimension(R.dimen.sushi_spacing_base),
                ViewUtils2.resolveColor(context, data?.border?.colors?.getOrNull(0))?.toInt()
                    ?: defaultBgColor,
                data?.border?.width?.run { ViewUtils2.dpToPx(this) }
                    ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        }
    }

    override fun onDetachedFromWindow() {
        // Clears every pending callback and message on the handler before detaching, so none of
        // them run after the view leaves the window.
        handler?.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    fun setBgGradientColorAlpha(alpha: Float) {

    }
}
