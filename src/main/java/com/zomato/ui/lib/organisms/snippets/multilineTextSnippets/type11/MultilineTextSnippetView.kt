/*
 * Shows a card that inflates its layout once, looks up its child views, and redraws everything
 * from MultilineTextSnippetDataType11 on each setData call. setData first draws the outer border
 * and background, then the header from topContainer, then the item area's background. Next it
 * rebuilds one tag row per item and applies the minimum height and the right header image. The
 * corner sizes are read from resources at construction and reused on every bind. The last bound
 * data stays in data, which only setData can change.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.application.edition.commons.offline.ncv.SnippetActionLambda
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class MultilineTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType11>
{
    interface Interaction {
        fun onMultiLineTextSnippetType11Clicked(data: MultilineTextSnippetDataType11)
    }

    var data: MultilineTextSnippetDataType11? = null
        private set
    val cornerRadius: Float = resources.getDimension(R.dimen.sushi_spacing_extra)
    val strokeWidth: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    /**
     * In the standard eight-value order of x/y pairs (top-left, top-right, bottom-right,
     * bottom-left), the four leading zeros keep the top corners square, so only the bottom two are
     * rounded.
     */
    val cornerRadii: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)

    private val headerImage: ZRoundedImageView?
    private val headerImageRight: ZRoundedImageView?
    private val title: StaticTextView?
    private val subtitle: StaticTextView?
    private val headerTextContainer: LinearLayout?
    private val icon: ZIconFontTextView?
    private val headerContainer: ConstraintLayout?
    private val itemContainer: LinearLayout?

    init {
        // The layout's children are attached directly to this view, so the findViewById lookups
        // below only work after this call.
        View.inflate(context, R.layout.layout_multiline_text_snippet_type_11, this)
        headerImage = findViewById(R.id.header_image)
        headerImageRight = findViewById(R.id.header_image_right)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        headerTextContainer = findViewById(R.id.header_text_container)
        icon = findViewById(R.id.icon)
        headerContainer = findViewById(R.id.header_container)
        itemContainer = findViewById(R.id.item_container)
        // The click handling is set once here and setData never replaces it.
        ViewUtils2.setSnippetClickListener(this, SnippetActionLambda(this, 6), DispatchingClickListener(this, 19))
        elevation = resources.getDimension(R.dimen.sushi_spacing_micro)
        ViewUtils2.setRippleBackground(
            this,
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        )
        title?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }

    override fun setData(data: MultilineTextSnippetDataType11?) {
        // The data is stored before any binding, so it stays current even when a later step
        // returns early on null views.
        this.data = data

        // This is null when data, its borderColor, or the color lookup is missing, and that choice
        // picks between a bordered background and no background below.
        val finalBorderColor = context?.let { ViewUtils2.getColorFromData(it, data?.borderColor) }

        // The outer card takes its fill from the header's bgColor, not from data.bgColor. When
        // that is absent it falls back to COLOR_SURFACE_PRIMARY, and the outer elvis covers a null
        // context too.
        val finalBgColor = context?.let {
            ViewUtils2.getColorFromData(it, data?.topContainer?.bgColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        } ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

        if (finalBorderColor != null) {
            ViewUtils2.setRoundedBorderBackground(
                view = this,
                bgColor = finalBgColor,
                cornerRadius = cornerRadius,
                borderColor = finalBorderColor,
                borderWidth = strokeWidth
            )
        } else {
            // Clearing the background replaces whatever was there before, including the ripple
            // applied in init.
            background = null
        }

        data?.topContainer?.let { topContainer ->
            headerImage?.let {
                ViewUtils2.setImageSize(it, topContainer.image,R.dimen.size_48,R.dimen.size_56)
                ViewUtils2.setImageData(it, topContainer.image)
            }
            headerTextContainer?.let {
                // This must run after setImageData, because the padding reads the image's current
                // visibility. A visible image gives a macro start padding and a hidden one gives
                // base padding.
                val paddingStart = if (headerImage?.visibility == VISIBLE) R.dimen.sushi_spacing_macro else R.dimen.sushi_spacing_base
                ViewUtils2.setPaddingRes(it, start = paddingStart)
            }
            title?.let {
                StaticViewUtils.setTextData(it, ZTextData.create(44, topContainer.title))
            }
            subtitle?.let {
                StaticViewUtils.setTextData(it, ZTextData.create(12, topContainer.subtitle))
            }
            icon?.apply {
                ViewUtils2.setIconData(this, topContainer.icon)
            }
        } ?: run {
            // No header content to bind: hide the header views
            headerImage?.visibility = GONE
            title?.visibility = GONE
            subtitle?.visibility = GONE
            icon?.visibility = GONE
            headerContainer?.background = null
        }

        // Clearing first means a rebind replaces the old rows instead of appending to them.
        itemContainer?.removeAllViews()
        val bgColor = context?.let { ViewUtils2.getColorFromData(it, data?.bgColor) }
        val borderColor = context?.let { ViewUtils2.getColorFromData(it, data?.borderColor) }
        val radii = cornerRadii
        // The item area has three cases. A border color gives a stroked shape filled with bgColor,
        // or surface primary if bgColor is missing. A bgColor alone gives a plain rounded fill.
        // With neither, the background is cleared. All three use the bottom-only radii so the area
        // lines up with the card's lower edge.
        if(borderColor != null) {
            itemContainer?.let {
                ViewUtils2.setRoundedCornersWithStroke(
                    view = it,
                    bgColor = bgColor ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                    cornerRadii = radii,
                    strokeColor = borderColor,
                    strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
            }
        } else if (bgColor != null) {
            itemContainer?.let {
                ViewUtils2.setRoundedCornersBackground(
                    view = it,
                    boxColor = bgColor,
                    radii = radii
                )
            }
        } else {
            itemContainer?.background = null
        }
        data?.items?.forEach { item ->
            val view = LayoutInflater.from(context).inflate(R.layout.view_image_text_tag, null)
            view.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            ViewUtils2.setMarginsRes(view, top = R.dimen.sushi_spacing_macro, bottom = R.dimen.sushi_spacing_femto)
            val tagImage = view.findViewById<ZRoundedImageView>(R.id.tag_image)
            val tagText = view.findViewById<ZTextView>(R.id.tag_text)
            tagImage?.let {
                // The tag image is sized to sushi_spacing_base in both dimensions and scaled to
                // fit inside that box.
                ViewUtils2.setImageSize(it, item?.imageData,R.dimen.sushi_spacing_base,R.dimen.sushi_spacing_base)
                it.scaleType = ImageView.ScaleType.FIT_CENTER
                ViewUtils2.loadImage(it, item?.imageData)
            }
            tagText?.let {
                ViewUtils2.setTextData(it, ZTextData.create(12, item?.titleData))
            }
            tagText?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            // The text gets a left margin only when there is an image, so rows without an image
            // start flush with the container.
            if (item?.imageData != null) {
                tagText?.let { ViewUtils2.setMarginsRes(it, left = R.dimen.sushi_spacing_macro) }
            }
            itemContainer?.addView(view)
        }
        // maxHeight is applied as a minimum height in pixels, and a null value gives 0, which
        // means no lower limit.
        itemContainer?.minimumHeight = data?.maxHeight ?:0
        // This runs outside the topContainer branch, so a missing topContainer passes null image
        // data here.
        headerImageRight?.let {
            ViewUtils2.setImageData(it, data?.topContainer?.rightImage)
        }
    }
}
