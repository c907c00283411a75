/*
 * A single tappable pill: a `FrameLayout` wrapping one `ZButton`, styled from `QuickPillsItemData`
 * and reporting taps to the `QuickPillsInteraction` given at construction. `init` adds the button,
 * sets its spacing and wires both click listeners once. `setData` stores the item that the click
 * handler reads at tap time, so a tap before any data is bound does nothing.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.res.ColorStateList
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.chatsdk.chatuikit.data.QuickPillsItemData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * A Pill view with  a Button and click listener attached to it
 */
class QuickPillView @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
    val interaction: QuickPillsInteraction
) : FrameLayout(ctx, set, defStyleAttr, defStyleRes), DataBindable<QuickPillsItemData> {

    private val button = ZButton(ctx)
    /**
     * The setter is renamed on the JVM because a plain property setter named `setData` would have
     * the same signature as the `DataBindable` override below.
     */
    @set:JvmName("setDataValue") var data: QuickPillsItemData? = null
    init{
        addView(button)
        val padding = ChatViewUtils.MICRO_SPACING
        ViewUtils.setPaddingResIds(
            button,
            R.dimen.sushi_spacing_micro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_micro,
            R.dimen.sushi_spacing_base
        )
        val size = R.dimen.sushi_spacing_macro
        ViewUtils.setMarginResIds(
            button,
            endMarginResId =  size,
            bottomMarginResId = size
        )
        // The lambda reads `data` when the tap happens, so it always reports the most recently
        // bound item.
        button.setOnClickListener { onClickPill(data) }
        // Long presses are handled by `QuickPillLongClickListener`, which receives this view.
        button.setOnLongClickListener(QuickPillLongClickListener(this))
    }

    override fun setData(data: QuickPillsItemData?) {
        // A null item is ignored, and the previous binding stays on screen.
        if (data == null) return
        this.data = data
        val buttonData = data.buttonData
        // This mutates the caller's `buttonData` in place, defaulting a missing type to
        // `"outline"` before the button reads it.
        buttonData.type = buttonData.type ?: "outline"

        button.setButtonData(buttonData)

        // The border radius comes in dp and is converted to pixels. Without one, the corner radius
        // dimension is used.
        button.setCornerRadius(
            data.buttonData.border?.radius?.let(ViewUtils::dpToPx)
                ?: ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.corner_radius)
        )

        button.setBackgroundColor(
            ChatUiKitInitializer.resolveColor(
                context,
                data.buttonData.bgColor
            ) ?: ChatUiKitInitializer.getColor(context, R.color.sushi_white)
        )

        // A shadow is shown only when `shouldShowElevation` is exactly true; false or null both
        // use the smaller femto spacing.
        button.setElevation(
            (if (data.buttonData.shouldShowElevation == true) {
                ViewUtils.getDimensionPixelSize(
                    R.dimen.sushi_spacing_pico,
                    context
                )
            } else {
                ViewUtils.getDimensionPixelSize(
                    R.dimen.sushi_spacing_femto,
                    context
                )
            }).toFloat()
        )
        // Text and stroke colours fall back to the accent colour. If resolution still yields null,
        // the button keeps its current colour.
        ChatUiKitInitializer.resolveColor(
            context,
            data.buttonData.color ?: ChatUiKitInitializer.getAccentColorData()
        )?.let { button.setButtonColor(it) }
        button.setCompoundDrawablePadding(ChatViewUtils.MICRO_SPACING)
        ChatUiKitInitializer.resolveColor(
            context,
            data.buttonData.borderColor ?: ChatUiKitInitializer.getAccentColorData()
        )?.let { button.setStrokeColor(ColorStateList.valueOf(it)) }
        button.setEllipsize(TextUtils.TruncateAt.END)
        // The width is capped at 90% of the screen, for example 972 px on a 1080 px screen, and
        // longer labels end with an ellipsis.
        button.setMaxWidth((ChatViewUtils.getScreenWidth(context) * 0.9f).toInt())
        // When `width` or `lines` is null, nothing is reset, so values from an earlier binding
        // stay.
        data.width?.let { button.setWidth(it) }
        // The font maps to a text type, and type 13 is used when no font is given.
        ChatViewUtils.setTextType(button, data.buttonData.font?.let { ViewUtils.getTextType(it) } ?: 13)
        data.lines?.let { button.setLines(it) }

    }

    /**
     * A null item, meaning nothing has been bound yet, is dropped instead of being reported.
     */
    private fun onClickPill(data: QuickPillsItemData?){
        if (data != null){
            interaction.onPillClick(data)
        }
    }

    interface QuickPillsInteraction {
        fun onPillClick(item: QuickPillsItemData)
        fun onPillLongClick(item: QuickPillsItemData)
    }
}
