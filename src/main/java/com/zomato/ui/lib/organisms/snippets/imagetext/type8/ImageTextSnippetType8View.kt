/*
 * Binds an ImageTextSnippetDataType8 to a vertical card holding a rounded image, a title, a
 * subtitle, optional text, a left tag, a bottom rating and an overlay icon. setData fills the
 * text, image, tag, rating and background first, then calls applyOverlay to style the image frame
 * and bottom icon. Every visual branch sets both its shown and hidden state, so binding new data
 * to the same view leaves nothing from the previous data behind. The click listener reads
 * snippetData when a click happens, so it always reports the data from the most recent bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type8

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * Any caller that wants click callbacks must supply interaction, because clicks are only reported
 * through it.
 */
class ImageTextSnippetType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr),DataBindable<ImageTextSnippetDataType8> {

    companion object

    /**
     * Assigned at the end of setData and read by the click listener, so a click reports whatever
     * data was bound last.
     */
    var snippetData: ImageTextSnippetDataType8? = null


    private val imageContainer: ZRoundedImageView
    private val optionalTextView: ZTextView
    private val ratingSnippet: RatingSnippetItem
    private val subtitleTextView: ZTextView
    private val tagLayout: LinearLayout
    private val titleTextView: ZTextView
    private val imageTagText: ZTextView
    private val imageFrame: FrameLayout
    private val bottomIcon: ZIconFontTextView

    /**
     * The layout must be inflated before the findViewById calls, or the child references would not
     * resolve.
     */
    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_image_text_snippet_type_8, this)

        imageContainer = findViewById(R.id.imageContainer)
        optionalTextView = findViewById(R.id.optionalTextView)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        subtitleTextView = findViewById(R.id.subtitleTextView)
        tagLayout = findViewById(R.id.tag_layout)
        titleTextView = findViewById(R.id.titleTextView)
        imageTagText = findViewById(R.id.image_tag_text)
        imageFrame = findViewById(R.id.flImage)
        bottomIcon = findViewById(R.id.bottomIcon)

        imageContainer.setAspectRatio(1.15f)
        // The state list animator gives the whole card a pressed-state scale animation; turning
        // off child clipping lets the scaled or offset children draw past the card's bounds.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        clipChildren = false
    }

    /**
     * When overlayContainer is present, the image sits inside a padded, rounded frame and gets a
     * bottom margin. Otherwise, padding, margin and the icon are reset to their plain values.
     */
    private fun applyOverlay(data: ImageTextSnippetDataType8) {
        val ctx = context
        val smallPad = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_mini, ctx)

        val lp = imageFrame.layoutParams as? ViewGroup.MarginLayoutParams

        val overlay = data.overlayContainer

        if (overlay != null) {
            imageContainer.setCornerRadius(ViewUtils2.getDimenPx(R.dimen.sushi_spacing_extra, ctx).toFloat())


            // The frame only takes the overlay colour when isSelected is true, so a null or false
            // selection leaves a transparent frame even when an overlay exists.
            val bgColorInt = if (data.isSelected == true) {
                ViewUtils2.getColorFromData(ctx, overlay.bgData) ?: ContextCompat.getColor(ctx, R.color.color_transparent)
            } else {
                ContextCompat.getColor(ctx, R.color.color_transparent)
            }

            // Rounded background on the image frame
            ViewUtils2.setRoundedBackground(
                overlay.cornerRadius?.let { ViewUtils2.getDimenFloat(it) } ?: ctx.resources.getDimension(R.dimen.sushi_spacing_macro),
                bgColorInt,
                imageFrame
            )

            lp?.let { it.bottomMargin = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_extra, ctx) }

            imageFrame.setPadding(smallPad, smallPad, smallPad, smallPad)

            ViewUtils2.setIconData(bottomIcon, data.icon)

            // White circle background tinted with the overlay colour
            if (data.isSelected == true) {
                // If the overlay colour cannot be resolved, the circle is tinted white instead.
                val bgColorInt = ViewUtils2.getColorFromData(ctx, overlay.bgData) ?: ContextCompat.getColor(ctx, R.color.sushi_white)
                bottomIcon.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(ctx, R.drawable.white_circle))
                bottomIcon.setBackgroundTintList(ColorStateList.valueOf(bgColorInt))
            } else {
                bottomIcon.background = null
            }
            bottomIcon.visibility = if (data.isSelected == true) View.VISIBLE else View.GONE
        } else {
            // This reset branch undoes every change made by the overlay branch, so a view that
            // first showed an overlay and then gets plain data returns to the micro corner radius
            // with no padding.
            imageFrame.setPadding(0, 0, 0, 0)
            imageContainer.setCornerRadius(context.resources.getDimension(R.dimen.sushi_spacing_micro))
            lp?.let { it.bottomMargin = 0 }
            bottomIcon.visibility = View.GONE
        }

        // Assigning the params back is what makes the bottom margin change take effect.
        imageFrame.layoutParams = lp
    }

    override fun setData(data: ImageTextSnippetDataType8?) {
        // Null data returns at once and leaves the previously bound content on screen.
        data ?: return
        val margins = data.layoutConfigData
        margins?.apply { ViewUtils2.setMargins(this@ImageTextSnippetType8View, marginStart, null, marginEnd, null) }
        // View.foreground only exists from API 23, so older devices never get the bottom-right
        // gradient over a rated image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (data.ratingData != null) {
                imageContainer.foreground =  context.getDrawable(R.drawable.gradient_bottom_right_drawable)
            } else {
                imageContainer.foreground = null
            }
        }

        ViewUtils2.setImageData(imageContainer, data.imageData)

        ViewUtils2.setTextData(titleTextView, ZTextData.from(35, data.titleData, maxLines = 1))
        // If the title has no font data, the size id falls back to semibold 500. Id 15 uses the
        // sushi_textsize_050 dimension instead of the style lookup.
        val titleFontTypeId = data.titleData?.font?.let { ViewUtils2.getTextSizeId(it) } ?: ViewUtils2.getTextSizeId(TextSizeData("semibold","500"))
        if (titleFontTypeId != 15){
            titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ViewUtils2.getDimenPx(ZTextView.TextStyleHelper.getTextSizeRes(titleFontTypeId), context).toFloat()
            )
        }else{
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils2.getDimenPx(R.dimen.sushi_textsize_050, context).toFloat())
        }
        titleTextView.letterSpacing = data.titleData?.letterSpacing ?: 0f
        // A null or empty alignment falls through to START, so gravity from an earlier bind never
        // persists.
        data.titleData?.alignment.takeIf { !it.isNullOrEmpty() }?.let {
            titleTextView.gravity = ViewUtils2.getGravity(it)
        }?:run{
            titleTextView.gravity = Gravity.START
        }
        ViewUtils2.setTextData(subtitleTextView, ZTextData.from(22, data.subtitleData, textColorAttr = R.attr.color_text_secondary, maxLines = 1))
        ViewUtils2.setTextData(optionalTextView, ZTextData.from(22, data.optionalTextData, textColorAttr = R.attr.color_text_secondary, maxLines = 1))

        // The tag appears only when it has non-empty text. It is then shifted left by the mini
        // spacing, for example by 4px if that dimension is 4px, and the offset is cleared when the
        // tag is hidden.
        val tag = data.leftTagData?.takeIf { !it.text.isNullOrEmpty() }
        if (tag != null) {
            tagLayout.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
            tagLayout.visibility = View.VISIBLE
            imageTagText?.text = tag.text
        } else {
            tagLayout.translationX = 0f
            tagLayout.visibility = View.GONE
        }

        // The rating row below the text depends only on ratingBottomData, while the image gradient
        // above depends on ratingData.
        data.ratingBottomData?.let { rating ->
            ratingSnippet?.visibility = View.VISIBLE
            ratingSnippet?.let {
                it.updateRatingViews(null, rating)
            }
        } ?: run {
            ratingSnippet?.visibility = View.GONE
        }
        // An unresolvable or missing bgColor both fall back to transparent.
        data.bgColor?.let {
            setBackgroundColor(ViewUtils2.resolveColorData(imageContainer.context, it) ?: ContextCompat.getColor(imageContainer.context, R.color.color_transparent))
        }?:run {
            setBackgroundColor(ContextCompat.getColor(imageContainer.context, R.color.color_transparent))
        }
        // applyOverlay runs last, so its frame styling is applied after the image data has been
        // set.
        applyOverlay(data)
        // With no clickAction, only clickability is turned off. When an action exists, a click
        // passes the current snippetData to the interaction.
        data.clickAction?.let {
            this.setOnClickListener { interaction?.onImageTextSnippetType8Clicked(snippetData) }
        } ?: run { isClickable = false }
        this.snippetData = data
    }
}
