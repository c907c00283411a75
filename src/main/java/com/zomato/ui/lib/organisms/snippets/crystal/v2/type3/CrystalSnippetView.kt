/*
 * Renders a CrystalSnippetDataType3 into a constraint layout of text views, an image, a tag and a
 * button. Construction inflates the layout and caches each child view. setData then binds every
 * field, hiding the image and the tag when their data is null. It finishes by setting margins from
 * which of title and subtitle are present. Because the view is reused, each bind sets or clears
 * visibility, click listeners and spacing instead of relying on what an earlier bind left.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zomato.dining.resPageV2.ResPageClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class CrystalSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<CrystalSnippetDataType3> {

    /**
     * Holds the last non-null data bound, which the final margin checks in setData read back.
     */
    private var data: CrystalSnippetDataType3? = null
    val interaction: Interaction?
        get() = null

    private val leftTitleText: ZTextView
    private val imageView: ZRoundedImageView
    private val titleText: ZTextView
    private val subtitleText: ZTextView
    private val bottomButtonView: ZButton
    private val subtitleTagView: ZTag
    private val rightTitleText: ZTextView

    companion object {
        const val ZERO = 0
    }

    /**
     * The children must be inflated before the lookups run. While this view has no parent,
     * rootView is this view, so each lookup searches the newly inflated children.
     */
    init {
        View.inflate(context, R.layout.layout_crystal_snippet_v2_type_3, this)
        leftTitleText = rootView.findViewById(R.id.left_title)
        imageView = rootView.findViewById(R.id.image)
        titleText = rootView.findViewById(R.id.title)
        subtitleText = rootView.findViewById(R.id.subtitle)
        bottomButtonView = rootView.findViewById(R.id.bottom_button)
        subtitleTagView = rootView.findViewById(R.id.subtitle_tag)
        rightTitleText = rootView.findViewById(R.id.right_text)
    }

    interface Interaction {

    }

    override fun setData(data: CrystalSnippetDataType3?) {
        // A null bind returns before touching any child, so the views keep whatever the previous
        // bind set.
        data ?: return
        this.data = data

        ViewUtils2.setTextData(
            leftTitleText,
            ZTextData.createFromTextData(
                22,
                data.leftTitle,
                null,
                textColorAttr = R.attr.color_text_default
            )
        )

        // Visibility is set on both branches so a reused view never shows an image from an earlier
        // item.
        if (data.image != null) {
            imageView.visibility = View.VISIBLE
            ViewUtils2.setImageData(imageView, data.image)
        } else {
            imageView.visibility = View.GONE
        }

        ViewUtils2.setTextData(
            titleText,
            ZTextData.createFromTextData(
                22,
                data.title,
                null,
                textColorAttr = R.attr.color_text_default
            )
        )

        ViewUtils2.setTextData(
            subtitleText,
            ZTextData.createFromTextData(
                12,
                data.subtitle,
                null,
                data.subtitle?.prefixText,
                data.subtitle?.suffixText,
                30,
                textColorRes = R.color.sushi_grey_500
            )
        )

        // The button takes mini left spacing when a title exists and femto spacing otherwise.
        ViewUtils2.setMarginsRes(
            bottomButtonView,
            left = (if (data.title != null) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto)
        )

        // When a tag is present, its rounded background uses the base spacing as the corner
        // radius. Its colour comes from the tag's colour data and falls back to white when that
        // yields null. Padding is macro spacing horizontally and micro spacing vertically.
        data.subtitleTag?.let { tagData ->
            subtitleTagView.visibility = View.VISIBLE
            subtitleTagView.setZTagDataWithVisibility(ZTagData.createFromTagData(tagData))
            ViewUtils2.setRoundedBackground(
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_base).toFloat(),
                ViewUtils2.getColorFromData(context, tagData.tagColorData) ?: ContextCompat.getColor(context, R.color.sushi_white),
                subtitleTagView
            )
            subtitleTagView.setPadding(
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            )
        } ?: kotlin.run {
            subtitleTagView.visibility = View.GONE
        }

        ZButton.bindButtonData(bottomButtonView, data.bottomButton)
        bottomButtonView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        // A click listener is attached only when the button has a click action. Otherwise the
        // listener is cleared so a reused view does not keep an earlier item's handler.
        data.bottomButton?.clickAction?.let {
            bottomButtonView.setOnClickListener(ResPageClickListener(1, data, this))
        } ?: this.bottomButtonView.setOnClickListener(null)

        ViewUtils2.setTextData(
            rightTitleText,
            ZTextData.createFromTextData(
                22,
                data.rightTitle,
                null,
                textColorRes = R.color.sushi_grey_600
            )
        )

        // this.data was assigned at the start, so these checks see the same data as the rest of
        // the bind. For example, with a title but no subtitle, the title's bottom margin is femto
        // and the subtitle's top margin is mini.
        ViewUtils2.setMarginsRes(
            titleText,
            bottom = (if (this.data?.subtitle != null) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto)
        )
        ViewUtils2.setMarginsRes(
            subtitleText,
            top = (if (this.data?.title != null) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_nano)
        )
    }

}
