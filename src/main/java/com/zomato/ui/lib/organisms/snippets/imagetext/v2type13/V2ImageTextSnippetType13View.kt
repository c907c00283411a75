/*
 * Renders a type 13 card with a title, an optional subtitle with an icon, an image, a tag, a right
 * button, a separator and a gradient background, and reports taps through
 * V2ImageTextSnippetType13Interaction. The click listeners are registered once at construction and
 * read the data field when tapped. Each setData call therefore only has to store the new item and
 * update the child views. Subtitle, tag, button and separator are shown or hidden on every bind,
 * so a recycled view does not keep them from an earlier item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type13

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.utils.ViewUtils2

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.getSize
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.onClickAndKeyboardListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setViewPaddings
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorTypeView

import ticketnew.android.ui.R

/**
 * The interaction is optional. When none is given, taps are received but nothing is reported.
 */
class V2ImageTextSnippetType13View @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V2ImageTextSnippetType13Interaction? = null
) : FrameLayout(ctx, attributeSet, defStyleAttr), DataBindable<V2ImageTextSnippetDataType13> {

    /**
     * Stays null until the first non-null setData call, so taps before that call report nothing.
     */
    @JvmField internal var data: V2ImageTextSnippetDataType13? = null

    /**
     * Kotlin runs this block before the findViewById properties below because it is declared
     * first. It must stay above them, since it inflates the layout those lookups search.
     */
    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_13, this)
        setStateListAnimator(
            AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            )
        )
        resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private val imageView = findViewById<ZRoundedImageView>(R.id.image)
    private val tagView = findViewById<ZTag>(R.id.tag)
    private val rootView = findViewById<ConstraintLayout>(R.id.pro_snippet_root_view)
    private val separatorView = findViewById<SnippetConfigSeparatorTypeView>(R.id.separator)
    private val rightActionView = findViewById<ZButton>(R.id.rightAction)
    private val titleView = findViewById<ZTextView>(R.id.title)
    private val subtitleView = findViewById<ZTextView>(R.id.subtitle)
    private val overlayView = findViewById<View>(R.id.snippet_overlay_view)

    interface V2ImageTextSnippetType13Interaction {
        fun onV2Type13ItemClicked(item: V2ImageTextSnippetDataType13?)
        fun onV2Type13RightButtonClicked(itemData: ButtonData?, id: String?)
    }

    init {
        // Forwards the tap only when the bound item has both an id and a right button. Otherwise
        // the tap is dropped.
        rightActionView.onClickAndKeyboardListener({ data?.rightButton }) {
            val id = data?.id
            if (id != null) {
                data?.rightButton?.let {
                    interaction?.onV2Type13RightButtonClicked(it, id)
                }
            }

        }
        setOnClickListener {
            data?.let {
                interaction?.onV2Type13ItemClicked(it)
            }
        }
        // On Android, setting a click listener, even a null one, makes the overlay clickable. Taps
        // landing on it are consumed there and do not reach the card's own listener.
        overlayView.setOnClickListener(null)
    }

    private val basePadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    private val femtoPadding =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

    override fun setData(p0: V2ImageTextSnippetDataType13?) {
        // Null input returns at once, leaving the previously bound item and views unchanged.
        p0 ?: return
        data = p0
        val titleData = ZTextData.createFromTextData(
            22,
            p0.titleData
        )
        titleView.setData(titleData)
        // setting visibility and data to Subtitle
        if (data?.subtitleData != null) {
            subtitleView.visibility = View.VISIBLE

            // The prefix icon code is used when it is non-blank, and the suffix code otherwise.
            // The text color falls back to sushi_black and the text size to sushi_textsize_300
            // when the subtitle gives none, and icons are sized by sushi_textsize_400.
            if (data?.subtitleData?.prefixIcon != null || data?.subtitleData?.suffixIcon != null) {
                val shouldSetPrefixTextView =
                    data?.subtitleData?.prefixIcon?.code.isNullOrBlank().not()

                val iconCode = if (shouldSetPrefixTextView)
                    data?.subtitleData?.prefixIcon?.code
                        ?: "" else data?.subtitleData?.suffixIcon?.code ?: ""
                // The icon goes before the text when it is the prefix icon, after it otherwise.
                ViewUtils2.setButtonContent(
                    view = subtitleView,
                    text = data?.subtitleData?.text ?: "",
                    textColor = getColor(context, data?.subtitleData?.color) ?: ContextCompat.getColor(
                        context,
                        R.color.sushi_black
                    ),
                    suffixIconCode = iconCode.takeUnless { shouldSetPrefixTextView },
                    prefixIconCode = iconCode.takeIf { shouldSetPrefixTextView },
                    textSize = data?.subtitleData?.font?.let { it.getSize().toFloat() }
                        ?: resources.getDimension(R.dimen.sushi_textsize_300),
                    iconSizes = floatArrayOf(resources.getDimension(R.dimen.sushi_textsize_400))
                )
            } else {
                // This local value shadows the subtitleView property, which is why the next line
                // needs this.subtitleView.
                val subtitleView = ZTextData.createFromTextData(
                    12,
                    data?.subtitleData,
                    configColorAttr = R.attr.color_text_default
                )
                this.subtitleView.setTextData(subtitleView)
            }
        } else {
            subtitleView.visibility = View.GONE
        }

        // When shouldUseDecoration is true the root background is left untouched, so it keeps
        // whatever an earlier bind set. When it is null or false, the gradient drawable is
        // applied, or the background is cleared if there is no gradient or no drawable.
        if (data?.shouldUseDecoration != true) {
            data?.gradientColorData?.let {
                val gradientDrawable = it.getLinearGradientColorDrawable(context)
                if (gradientDrawable != null) {
                    rootView.background = gradientDrawable
                } else {
                    rootView.background = null
                }
            } ?: run {
                rootView.background = null
            }
        }

        imageView.loadImage(
            data?.imageData,
            defaultAlpha = 1f
        )
        // The tag is shown and bound when present, and hidden otherwise.
        data?.tag?.let {
            tagView.visibility = View.VISIBLE
            tagView.setData(it)
        } ?: run {
            tagView.visibility = View.GONE
        }

        data?.run {
            rightButton?.let { btnData ->
                rightActionView.visibility = View.VISIBLE
                rightActionView.setData(btnData)
                // For example, a button whose text is empty and which has a prefix icon counts as
                // icon-only: it gets basePadding on start, top and bottom but femtoPadding on end.
                // A button with text gets femtoPadding on all four sides.
                val isIconOnly =
                    btnData.text.isNullOrEmpty() && (btnData.prefixIcon != null || btnData.suffixIcon != null)
                if (isIconOnly) {
                    rightActionView.setPadding(
                        basePadding,
                        basePadding,
                        femtoPadding,
                        basePadding
                    )
                } else {
                    rightActionView.setPadding(
                        femtoPadding,
                        femtoPadding,
                        femtoPadding,
                        femtoPadding
                    )
                }
            } ?: run {
                rightActionView.visibility = View.GONE
            }
        } ?: run {
            rightActionView.visibility = View.GONE
        }

        // With a separator type, the root's top padding drops to dimen_0 while the other sides
        // keep sushi_spacing_base. Without one, all four sides use sushi_spacing_base. Both
        // branches set every side, so a rebind fully replaces the earlier paddings.
        data?.separatorData?.snippetConfigSeparatorType?.let {
            separatorView.visibility = View.VISIBLE
            separatorView.setData(it)
            rootView.setViewPaddings(
                LayoutConfigData(
                    paddingStart = R.dimen.sushi_spacing_base,
                    paddingTop = R.dimen.dimen_0,
                    paddingEnd = R.dimen.sushi_spacing_base,
                    paddingBottom = R.dimen.sushi_spacing_base,
                )
            )
        } ?: run {
            separatorView.visibility = View.GONE
            rootView.setViewPaddings(
                LayoutConfigData(
                    paddingStart = R.dimen.sushi_spacing_base,
                    paddingTop = R.dimen.sushi_spacing_base,
                    paddingEnd = R.dimen.sushi_spacing_base,
                    paddingBottom = R.dimen.sushi_spacing_base,
                )
            )
        }
    }

    companion object
}
