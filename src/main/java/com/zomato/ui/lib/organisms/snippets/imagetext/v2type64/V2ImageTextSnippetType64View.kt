/*
 * Draws a V2ImageTextSnippetType64Data as a row. The row has a sized left image with an optional
 * overlay and a hollow bottom tag, plus a title and subtitle inside a container with a custom
 * background. The constructor inflates the layout and caches child views. setData then stores the
 * item in currentData and pushes each field into its view. setData also sends an impression the
 * first time an item is bound and builds the container's rounded, bordered background. The click
 * listener reads currentData, so it reports whatever item was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type64

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import co.touchlab.kermit.h_2

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.colorData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setZData
import com.zomato.ui.lib.utils.ViewUtils

import ticketnew.android.ui.R

/**
 * The interaction is optional. A null interaction leaves taps unreported, but the click-tracking
 * path still runs.
 */
class V2ImageTextSnippetType64View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    val interaction: V2ImageTextSnippetType64Interaction? = null
) : ConstraintLayout(context, attributeSet, defStyle, defStyleRes), DataBindable<V2ImageTextSnippetType64Data> {
    private val imageContainer: FrameLayout
    private val leftContainerImage: ZRoundedImageView
    private val bottomTag: ZTag
    private val overlayImage: ZRoundedImageView
    private val subtitle: ZTextView
    private val title: ZTextView
    private val titleContainer: LinearLayout
    /**
     * Set on every bind and read by the click listener, so a click before the first setData passes
     * null.
     */
    var currentData: V2ImageTextSnippetType64Data? = null
    val defaultCornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
    /**
     * Both values are in pixels and feed the background border. strokeWidth sets the stroke
     * thickness, and strokeWidth plus the corner radius sets how far the background is pushed
     * left.
     */
    val strokeWidth =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    /**
     * Fallback image width and height, used when the image data gives no size.
     */
    val imageSize = context.resources.getDimensionPixelSize(R.dimen.size_100)

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_64, this)
        imageContainer = findViewById(R.id.imageContainer)
        leftContainerImage = findViewById(R.id.left_container_image)
        bottomTag = findViewById(R.id.image_bottom_tag)
        overlayImage = findViewById(R.id.left_overlay_image)
        subtitle = findViewById(R.id.subtitle)
        title = findViewById(R.id.title)
        titleContainer = findViewById(R.id.title_container)
        clipChildren = true
        clipToPadding = true
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Tap tracking runs only when h_2.b is non-null, independent of whether an interaction was
        // supplied.
        setOnClickListener {
            interaction?.onV2ImageTextSnippetType64Clicked(currentData)
            if (h_2.b != null) {
                AtomicInitConfig.trackImpressionAndSDK(currentData)
            }
        }
    }

    /**
     * A null item still clears each view, because every child receives a null field.
     */
    override fun setData(data: V2ImageTextSnippetType64Data?) {
        currentData = data

        // content
        val params = leftContainerImage?.layoutParams as? ConstraintLayout.LayoutParams
        // Layout params are reassigned only when the target size differs, since setting
        // layoutParams requests a new layout. For example, a width of 80 dp with no height gives a
        // width of 80 dp converted to pixels and a height of imageSize.
        if (params != null && params.width != currentData?.imageData?.width?.dpToPx() ?: imageSize || params?.height != currentData?.imageData?.height?.dpToPx() ?: imageSize) {
            params?.width = currentData?.imageData?.width?.dpToPx() ?: imageSize
            params?.height = currentData?.imageData?.height?.dpToPx() ?: imageSize
            leftContainerImage?.layoutParams = params
        }
        leftContainerImage?.setImageData(currentData?.imageData)
        // The first argument is the text style type, and the theme's default text colour is used
        // when the data sets none.
        title?.setZData(ZTextData.create(44, currentData?.titleData, textColorAttr = R.attr.color_text_default))
        subtitle?.setZData(ZTextData.create(23, currentData?.subtitleData, textColorAttr = R.attr.color_text_default))

        // bottomTag
        bottomTag?.setZTagTypeHollow(
            currentData?.bottomTagData,
            R.color.sushi_orange_050,
            textColorRes = R.color.sushi_orange_500,
            borderColorRes = R.color.sushi_orange_500
        )
        overlayImage?.setImageData(currentData?.overlayImageData)
        // The container, the overlay view and a 64-size dimension are passed here so the helper
        // can place or hide the overlay based on the overlay data.
        ViewUtils.setOverlayImage(
            imageContainer,
            overlayImage,
            currentData?.overlayImageData,
            context.resources.getDimensionPixelSize(R.dimen.size_64),
            false
        )

        //tracking
        currentData?.let { trackingData ->
            if (!trackingData.isTracked) {
                // The flag is set before the h_2.b check, so an item is counted once per data
                // instance. Rebinding a recycled item sends no second impression, even if tracking
                // was off the first time.
                trackingData.isTracked = true
                if (h_2.b != null) {
                    AtomicInitConfig.trackingProvider.trackImpression(currentData)
                }
            }
        }

        //styling
        val bgColor = colorData(context, currentData?.snippetBgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
        val borderColor = colorData(context, currentData?.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
        val shapeDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bgColor)
        }
        // The radius is applied only when positive. A zero value gives square corners.
        if (defaultCornerRadius > 0) {
            shapeDrawable.cornerRadius = defaultCornerRadius
        }
        shapeDrawable.setStroke(strokeWidth, borderColor)

        val layerDrawable = LayerDrawable(arrayOf(shapeDrawable))

        // Shift the layer left so its left border and rounded corners stay hidden
        val borderOffset = ((defaultCornerRadius.toInt()) + strokeWidth) * -1
        // The inset is negative. With a 16 px radius and a 1 px stroke, the offset is -17, so the
        // shape starts 17 px left of the container. The left stroke and both curved left corners
        // then fall outside the visible area, while the right side keeps its rounded border.
        layerDrawable.setLayerInset(
            0,
            borderOffset, 0, 0, 0
        )

        // A new drawable is built on every bind, so colours from a previous item never carry over.
        titleContainer?.background = layerDrawable
    }
}
