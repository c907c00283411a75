/*
 * A ConstraintLayout card that inflates a fixed layout, binds a ZV4ImageTextSnippetDataType6 item
 * onto its texts, images, tags, buttons, radio button and separator, and forwards taps to an
 * optional ImageTextInteraction. setData stores the item in snippetData, updates the corner radius
 * held in spacing, and then calls applyBackground, which reads that same shared state to pick a
 * selected, unselected or gradient background. The click handlers set up once in init read
 * snippetData at tap time, so they report the most recently bound item. applyBackground is public
 * so a caller can restyle the selection without rebinding everything.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.sushilib.molecules.inputfields.SushiRadioButton
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), DataBindable<ZV4ImageTextSnippetDataType6> {

    /**
     * Held so the click handlers and applyBackground can read the current item; the renderer also
     * changes its isSelected flag directly before calling applyBackground.
     */
    var snippetData: ZV4ImageTextSnippetDataType6? = null
    /**
     * Corner radius in pixels for the rounded or gradient background; it starts at the
     * sushi_spacing_extra dimension and is replaced in setData only when the item has a
     * cornerRadius.
     */
    private var spacing = resources.getDimension(R.dimen.sushi_spacing_extra)
    private val titleText: StaticTextView
    private val subtitleText: StaticTextView
    private val subtitle1Text: StaticTextView
    private val leftImage: ZRoundedImageView
    private val rightTag: ZTag
    private val topTag: ZTag
    private val topImage: ZRoundedImageView
    private val button: ZButton
    private val radioButton: SushiRadioButton
    private val separator: ZSeparator
    private val rightButton: ZButton

    init {
        // Inflating with attachToRoot set to true makes the layout's children children of this
        // view, which the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_6, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleText = findViewById(R.id.title)
        subtitleText = findViewById(R.id.subtitle)
        subtitle1Text = findViewById(R.id.subtitle1)
        leftImage = findViewById(R.id.left_image)
        rightTag = findViewById(R.id.right_tag)
        topTag = findViewById(R.id.top_tag)
        topImage = findViewById(R.id.top_image)
        button = findViewById(R.id.button)
        radioButton = findViewById(R.id.radio)
        separator = findViewById(R.id.separator)
        rightButton = findViewById(R.id.right_button)

        this.setOnClickListener {
            // The interaction is called even when there is no click action, and it then receives
            // null as the action.
            snippetData?.clickAction.let { actionData ->
                interaction?.onImageTextItemClicked(actionData, snippetData, this)
            }
        }

        radioButton.setOnClickListener {
            // Tapping the radio reports the same item-level click action as tapping the card, so
            // both lead to one handler.
            snippetData?.clickAction.let { actionData ->
                interaction?.onImageTextItemClicked(actionData, snippetData, this)
            }
        }

        // The main button reports its own click and long-press actions, not the card's, through
        // the same item callbacks.
        ViewUtils2.handleClickOrLongPress(
            button,
            clickListener = {
                snippetData?.button?.clickAction.let { actionData ->
                    interaction?.onImageTextItemClicked(actionData, snippetData, this)
                }
            },
            longPressListener = {
                snippetData?.button?.longPressAction.let { actionData ->
                    interaction?.onImageTextItemLongPress(actionData, snippetData, this)
                }
            },
        )

        // The right button reports the actions from rightButton's own data.
        ViewUtils2.handleClickOrLongPress(
            rightButton,
            clickListener = {
                interaction?.onRightButtonClicked(snippetData?.rightButton?.clickAction, snippetData, this)
            },
            longPressListener = {
                interaction?.onRightButtonLongPressed(snippetData?.rightButton?.longPressAction, snippetData, this)
            },
        )
    }

    /**
     * With the radio shown, the selected flag picks the selected or unselected fill and border
     * colors. Without it, a selectedBgGradient takes priority, otherwise the unselected colors
     * apply. A missing color falls back to the transparent token, and the border width is the
     * sushi_spacing_pico offset. Call this only after spacing is set, as setData does.
     */
    fun applyBackground() {
        val showRadioButton = snippetData?.shouldShowRadioButton == true
        if (showRadioButton) {
            radioButton.visibility = View.VISIBLE
            if (snippetData?.isSelected == true) {
                radioButton.isChecked = true
                ViewUtils2.setRoundedBackground(
                    this,
                    ViewUtils2.getColorFromData(context, snippetData?.selectedBgColor) ?: ViewUtils2.getColorFromToken(
                        context,
                        ColorToken.COLOR_BASE_TRANSPARENT,
                    ),
                    spacing,
                    ViewUtils2.getColorFromData(context, snippetData?.selectedBorderColor) ?: ViewUtils2.getColorFromToken(
                        context,
                        ColorToken.COLOR_BASE_TRANSPARENT,
                    ),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                )
            } else {
                radioButton.isChecked = false
                ViewUtils2.setRoundedBackground(
                    this,
                    ViewUtils2.getColorFromData(context, snippetData?.unselectedBgColor) ?: ViewUtils2.getColorFromToken(
                        context,
                        ColorToken.COLOR_BASE_TRANSPARENT,
                    ),
                    spacing,
                    ViewUtils2.getColorFromData(context, snippetData?.borderColor) ?: ViewUtils2.getColorFromToken(
                        context,
                        ColorToken.COLOR_BASE_TRANSPARENT,
                    ),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                )
            }
        } else {
            radioButton.visibility = View.GONE
            // The gradient is checked only when the radio is hidden, and the early return keeps
            // the solid background below from overwriting it.
            snippetData?.selectedBgGradient?.let { gradientColorData ->
                GradientUtils.setGradientBackground(this, gradientColorData, spacing)
                return
            }
            ViewUtils2.setRoundedBackground(
                this,
                ViewUtils2.getColorFromData(context, snippetData?.unselectedBgColor) ?: ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_BASE_TRANSPARENT,
                ),
                spacing,
                ViewUtils2.getColorFromData(context, snippetData?.borderColor) ?: ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_BASE_TRANSPARENT,
                ),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            )
        }
    }

    /**
     * A null item is stored in snippetData but returns before any view is touched, so the views
     * keep showing what they showed before.
     */
    override fun setData(data: ZV4ImageTextSnippetDataType6?) {
        snippetData = data
        data ?: return
        ViewUtils2.applyLayoutConfig(this, data.paddingConfigData)
        // This must run before applyBackground, which draws with spacing; for example, a
        // cornerRadius of 12 dp is converted to pixels for the current screen density.
        spacing = data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: spacing
        applyBackground()

        StaticViewUtils.bindText(
            titleText,
            ZTextData.Companion.createFromTextData(13, data.titleData),
        )

        StaticViewUtils.bindText(
            subtitleText,
            ZTextData.Companion.createFromTextData(13, data.subtitle),
        )

        StaticViewUtils.bindText(
            subtitle1Text,
            ZTextData.Companion.createFromTextData(13, data.subtitle1),
        )

        ZButton.setButtonData(button, snippetData?.button)

        ViewUtils2.setImageData(
            leftImage,
            snippetData?.leftImage,
        )

        // The height is fixed at size22, and the width scales by the image's aspect ratio,
        // truncated to an int. For example, if size22 resolves to 60 px and aspectRatio is 1.5,
        // the image loads at 90 by 60 px; a missing ratio gives a 60 by 60 square.
        GradientUtils.loadImageWithSize(
            topImage,
            snippetData?.topImage,
            (resources.getDimensionPixelOffset(R.dimen.size22) * (snippetData?.topImage?.aspectRatio ?: 1.0f)).toInt(),
            resources.getDimensionPixelOffset(R.dimen.size22),
        )

        val rightTagData = snippetData?.rightTag
        // The tag's spacing comes from a fixed config built from dimension resources and is
        // applied on every bind, after the tag's data and background are set.
        val rightTagLayoutConfig = LayoutConfigData(
            0,
            0,
            0,
            0,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            0,
            0,
        )
        ZTag.setTagData(rightTag, rightTagData)
        rightTag.setBackgroundColorOrGradient(rightTagData)
        ViewUtils2.applyLayoutConfig(rightTag, rightTagLayoutConfig)

        val topTagData = snippetData?.topTag
        val topTagLayoutConfig = LayoutConfigData(
            0,
            0,
            0,
            0,
            R.dimen.dimen_2,
            R.dimen.dimen_2,
            R.dimen.dimen_4,
            R.dimen.dimen_4,
            0,
            0,
        )
        ZTag.setTagData(topTag, topTagData)
        topTag.setBackgroundColorOrGradient(topTagData)
        ViewUtils2.applyLayoutConfig(topTag, topTagLayoutConfig)

        // The separator's visibility is settled first because the margin choice below reads it.
        if (snippetData?.shouldHideBottomSeparator == true) {
            separator.visibility = View.GONE
        } else {
            ViewUtils2.setSeparatorData(separator, snippetData?.bottomSeparator)
        }

        // The right button gets a bottom margin only while the separator is shown
        when (separator.visibility) {
            View.VISIBLE -> {
                ViewUtils2.setMarginDimens(rightButton, bottom = R.dimen.dimen_16)
            }
            else -> {
                ViewUtils2.setMarginDimens(rightButton, bottom = R.dimen.dimen_0)
            }
        }

        // The right button's data is bound last, after its margin has been chosen.
        ZButton.setButtonData(rightButton, snippetData?.rightButton)
    }
}
