/*
 * Binds a RiderTipSnippetData into an inflated layout with a title, a subtitle, a left image, an
 * optional bottom button and an optional row of tip pills. setData does all the work. Each part is
 * shown or hidden depending on whether its data is present. Clicks on the button and pill
 * deselections are passed to the optional interaction with their click actions.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import ticketnew.android.ui.R

/**
 * When interaction is null, the button and pill callbacks still run but report nothing.
 */
class RiderTipSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: RiderTipInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<RiderTipSnippetData> {

    init {
        inflate(context, R.layout.layout_crystal_rider_tip_snippet, this)
        // Set after inflating so the snippet fills the parent's width and wraps its content's
        // height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
    /**
     * These properties are declared below the init block because Kotlin runs initializers in
     * declaration order. Declared above it, each lookup would run before the layout is inflated
     * and would come back null.
     */
    val titleView = findViewById<ZTextView>(R.id.tip_title)
    val subtitleView = findViewById<ZTextView>(R.id.subtitle)
    val giveTipButton = findViewById<ZButton>(R.id.give_rider_tip_button)
    val tipOptionView = findViewById<CartRiderTipOptionView>(R.id.tip_layout)
    val leftImageView = findViewById<ZRoundedImageView>(R.id.left_image)
    override fun setData(data: RiderTipSnippetData?) {
        // A null data leaves every view as it was from the previous bind.
        data?.let {
            if(it.title != null) {
                titleView.visibility = VISIBLE
                ViewUtils.setTextData(
                    titleView,
                    ZTextData.createFromTextData(
                        23,
                        it.title,
                        colorAttr = R.attr.color_text_default
                    )
                )
            } else {
                // Hiding a null title means no empty text row is left behind.
                titleView.visibility = GONE
            }

            if(it.subtitle != null) {
                subtitleView.visibility = VISIBLE
                ViewUtils.setTextData(
                    subtitleView,
                    ZTextData.createFromTextData(
                        12,
                        it.subtitle,
                        colorB = R.color.sushi_grey_700
                    )
                )
            } else {
                subtitleView.visibility = GONE
            }

            // Dimensions are applied before the image, with size_26 as the fallback for both width
            // and height.
            ViewUtils.setImageDimensions(leftImageView, it.leftImageData, R.dimen.size_26, R.dimen.size_26)
            ViewUtils.setImageData(leftImageView, it.leftImageData)

            it.bottomButton?.let { buttonData ->
                if (ViewUtils.getButtonType(buttonData.type) == 1){
                    val lp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    lp.topMargin = ViewUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context)
                    giveTipButton.layoutParams = lp
                    val isPrefixIcon = buttonData.prefixIcon != null
                    // A prefix icon wins when present. Otherwise the suffix icon's code is used,
                    // and an empty code is used when neither exists.
                    val iconCode = if (isPrefixIcon) buttonData.prefixIcon?.code ?: "" else buttonData.suffixIcon?.code ?: ""
                    var pricePrefixText = buttonData.text ?: ""
                    var sequence = java.lang.StringBuilder()
                    val bgColor: Int? =
                        ViewUtils.getColorFromData(context, buttonData.bgColor)
                    val bgColorInt = bgColor ?: ThemeUtils.getThemeColor(
                        R.attr.themeColor400,
                        context
                    )
                    val iconSpanIds = ArrayList<String>()
                    // "$" marks where the icon is placed, before or after the button text
                    if (isPrefixIcon) {
                        // For text "Add tip", a prefix icon gives "$ Add tip" and a suffix icon
                        // gives "Add tip $". The single code in iconSpanIds then fills that one
                        // "$".
                        sequence.append("$ ").append(pricePrefixText)
                    } else {
                        sequence.append(pricePrefixText).append(" $")
                    }
                    iconSpanIds.add(iconCode)
                    // The spanned result is stored on the data object itself, so it travels with
                    // buttonData.
                    buttonData.modifiedCharsequence = TextIconSupportUtils.applyIconSpansDefault(
                        giveTipButton.context,
                        sequence,
                        iconSpanIds.toTypedArray(),
                        null,
                        null,
                        ViewUtils.getDimensionPixelSize(R.dimen.sushi_textsize_300, context).toFloat(),
                        bgColorInt
                    )
                    giveTipButton.setButtonData(it.bottomButton)
                    // Called after setButtonData so the icon-spanned text replaces whatever text
                    // setButtonData applied.
                    giveTipButton.setText(buttonData.modifiedCharsequence)
                }else{
                    // Clears spanned text that the type-1 branch may have stored on this same data
                    // object during an earlier bind.
                    buttonData.modifiedCharsequence = null
                    val lp = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    lp.topMargin = ViewUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context)
                    giveTipButton.layoutParams = lp
                    giveTipButton.setButtonData(it.bottomButton)
                    ViewUtils.setViewPadding(giveTipButton, 0, ViewUtils.getDimensionPixelSize(R.dimen.size_6, context), 0, 0)
                }
                giveTipButton.visibility = VISIBLE
                // The listener is replaced on every bind, so only the latest clickAction is sent.
                giveTipButton.setOnClickListener {  interaction?.onRiderTipChipClicked(buttonData.clickAction) }
            } ?: giveTipButton.run { visibility = GONE }

            // The elvis operator binds tighter than ">", so this reads (size or 0) > 0. The pills
            // are visible only for a non-empty list.
            if (it.tipButtons?.size ?: 0>0) {
                tipOptionView.visibility = View.VISIBLE
            } else {
                tipOptionView.visibility = View.GONE
            }

            // When the list is empty, the earlier pills and listener are left in place but stay
            // hidden. The non-empty check means tipButtons is non-null at the "!!".
            if (!(it.tipButtons.isNullOrEmpty())) {
                tipOptionView.setUpWithData(
                    it.tipButtons!!
                )
                tipOptionView.setCartRiderTipOptionViewListener(object :
                    CartRiderTipOptionView.Listener {
                    // Selecting a pill reports nothing. Only deselection reaches the interaction.
                    override fun onPillViewSelected(radioPillView: FrameLayout) {
                    }

                    override fun onPillDeselected(zTipPillViewData: ZTipPillViewData?) {
                        // Both the click action and the pill data may be null here.
                        interaction?.onRiderTipAmountClicked(zTipPillViewData?.clickAction, zTipPillViewData)
                    }

                })
            }
        }
    }
}
