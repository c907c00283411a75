package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.checkbox.type1.ClickRouter
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.snippets.GenericSeparatorView
import ticketnew.android.ui.R

/**
 * Holder of [PlanWidgetSnippetType4VR]: the views of layout_pro_plan_widget_type_4, the bound
 * data and the running title shimmer.
 */
class PlanWidgetSnippetViewHolder(
    itemView: View,
    val interaction: PlanWidgetSnippetInteraction?
) : RecyclerView.ViewHolder(itemView) {

    /** Callbacks of the plan widget to its screen. */
    interface PlanWidgetSnippetInteraction {
        /** The footer's right button was shown, with the tooltip that may point at it. */
        fun onPlanWidgetSnippetType4BottomButtonImpression(v: View?, data: ZTooltipDataContainer?)

        /** The footer's right button was tapped. */
        fun onBottomRightButtonClicked(clickAction: ActionItemData?)
    }

    var data: PlanWidgetSnippetDataType4? = null
    var shimmerAnimator: ObjectAnimator? = null

    val rootLayout: ViewGroup? = itemView.findViewById(R.id.root_layout)
    val borderFrame: FrameLayout? = itemView.findViewById(R.id.border_frame)
    val bgImage: ZRoundedImageView = itemView.findViewById<ZRoundedImageView>(R.id.bg_image)!!
    val titleText: ZTextView? = itemView.findViewById(R.id.title)
    val titleImage: ZRoundedImageView = itemView.findViewById<ZRoundedImageView>(R.id.title_image)!!
    val shimmerView: View? = itemView.findViewById(R.id.shimmer_view)
    val subtitleText: ZTextView? = itemView.findViewById(R.id.subtitle)
    val rightTitleText: ZTextView? = itemView.findViewById(R.id.right_title)
    val topSeparator: GenericSeparatorView? = itemView.findViewById(R.id.top_separator)
    val itemsContainer: LinearLayout? = itemView.findViewById(R.id.items_container)
    val bottomSeparator: GenericSeparatorView? = itemView.findViewById(R.id.bottom_separator)
    val bottomContainerLayout: LinearLayout? = itemView.findViewById(R.id.bottom_container)
    val leftLottieView: ZLottieAnimationView? = itemView.findViewById(R.id.left_lottie)
    val leftImageView: ZRoundedImageView? = itemView.findViewById(R.id.left_image)
    val bottomContainerTitle: ZTextView? = itemView.findViewById(R.id.bottom_container_title)
    val bottomButton: ZButton? = itemView.findViewById(R.id.bottom_button)
    val bottomStripBackground: View? = itemView.findViewById(R.id.bottom_strip_background)
    val bottomStripText: ZTextView? = itemView.findViewById(R.id.bottom_strip_text)

    init {
        bottomButton?.setOnClickListener(ClickRouter(this, 15))
    }

    /** Fill of the border frame and of the strip when the data gives no color. */
    val defaultBorderColor: Int = ContextCompat.getColor(itemView.context, R.color.sushi_white)

    /** The last accordion item of the list, or null when it holds none. */
    val itemsContainerLastAccordionView: View?
        get() = itemsContainer?.children?.lastOrNull { it is AccordionSnippetType8View }

    /**
     * Sizes the strip background to the strip text (shown with it, hidden with it), then runs
     * onLaidOut once the new size is measured.
     */
    fun layoutBottomStrip(background: View?, text: View?, onLaidOut: () -> Unit) {
        if (background == null) {
            onLaidOut()
            return
        }
        val shown = text != null && text.visibility == View.VISIBLE
        background.visibility = if (shown) View.VISIBLE else View.GONE
        if (shown) {
            val lp = text?.layoutParams as? ViewGroup.MarginLayoutParams
            val textHeight = (text?.measuredHeight ?: 0) + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
            background.updateLayoutParams<ViewGroup.LayoutParams> { height = textHeight }
        }
        background.post { onLaidOut() }
    }

    companion object {
        /** The separator line of a configured edge separator. */
        @JvmStatic
        fun toSeparatorData(separator: SnippetConfigSeparator): SnippetConfigSeparatorType? =
            separator.snippetConfigSeparatorType
    }
}
