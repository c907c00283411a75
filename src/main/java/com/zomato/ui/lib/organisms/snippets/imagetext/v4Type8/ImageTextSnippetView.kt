/*
 * Draws one card with a title, a left image and a top image over a rounded colored or gradient
 * background. The layout is inflated and its child views are looked up once, in init; setData then
 * fills them from a ZV4ImageTextSnippetDataType8 each time the view is bound. The last bound item
 * is kept in snippetData, so the single click listener set in init hands that item's click actions
 * to the interaction. The image sizes and the background radius are worked out again on every
 * non-null bind, so these values never come from an earlier item when the view is reused.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV4ImageTextSnippetDataType8> {

    /**
     * The click listener reads this at tap time. Because it is assigned before the null check in
     * setData, a null bind makes the next tap pass null to onCardSelected.
     */
    private var snippetData: ZV4ImageTextSnippetDataType8? = null

    private val titleView: StaticTextView
    private val leftImageView: ZRoundedImageView
    private val topImageView: ZRoundedImageView
    /**
     * Radius of the current bind; binds that carry no corner_radius reset it to the default,
     * since the view is recycled.
     */
    private var cornerRadiusPx = resources.getDimension(R.dimen.sushi_spacing_extra)

    companion object {
        private const val LEFT_IMAGE_ASPECT_RATIO = 1f
        // Used only when the top image carries no aspect ratio of its own. For example, a height
        // of 48px gives a width of 157px, because 157.68 is truncated.
        private const val TOP_IMAGE_ASPECT_RATIO = 3.285f
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_8, this, true)
        // These params replace any that were passed in, so the card always fills the parent's
        // width and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        titleView = findViewById(R.id.title)
        leftImageView = findViewById(R.id.left_image)
        topImageView = findViewById(R.id.top_image)

        val padding = resources.getDimensionPixelOffset(R.dimen.dimen_16)
        setPadding(padding, padding, padding, padding)

        // A single listener serves every bind, because it looks up snippetData when tapped rather
        // than capturing one item.
        setOnClickListener {
            interaction?.onCardSelected(snippetData?.getAllClickActionsData())
        }
    }

    // Height comes from the data or falls back to 48dp; width follows the aspect ratio.
    private fun bindImage(aspectRatio: Float, imageView: ZRoundedImageView, imageData: ImageData?) {
        // A height from the data goes through ViewUtils.toPixels. The fallback is read from
        // resources, which already gives pixels.
        val heightPx = imageData?.height?.let { ViewUtils.toPixels(it) } ?: resources.getDimensionPixelOffset(R.dimen.size_48)
        // The data's aspect ratio wins over the argument. For the left image with no data ratio, a
        // height of 48px gives 48 × 1 = 48px.
        val widthPx = (heightPx * (imageData?.aspectRatio ?: aspectRatio)).toInt()
        // This changes the params that came from inflation in place. It assumes the layout gave
        // the image view params.
        imageView.layoutParams.height = heightPx
        imageView.layoutParams.width = widthPx
        ViewUtils.setImage(imageView, imageData)
    }

    override fun setData(data: ZV4ImageTextSnippetDataType8?) {
        snippetData = data
        // On null, the title, images and background stay as the previous bind left them.
        data ?: return

        cornerRadiusPx = data.cornerRadius?.let { ViewUtils.toPixelFloat(it) } ?: resources.getDimension(R.dimen.sushi_spacing_extra)
        StaticViewUtils.bindText(
            titleView,
            ZTextData.createFromTextData(13, data.titleData, textColorAttr = R.attr.color_base_black)
        )
        bindImage(LEFT_IMAGE_ASPECT_RATIO, leftImageView, data.leftImage)
        bindImage(TOP_IMAGE_ASPECT_RATIO, topImageView, data.topImage)
        // A gradient takes precedence, and then bgColor is ignored. Without one, an unresolvable
        // or missing bgColor falls back to a transparent background.
        if (data.gradient != null) {
            GradientUtils.applyGradient(this, data.gradient!!, cornerRadiusPx)
        } else {
            ViewUtils.setBackgroundWithRadius(
                cornerRadiusPx,
                ViewUtils.resolveColor(context, data.bgColor)
                    ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT),
                this
            )
        }
    }
}
