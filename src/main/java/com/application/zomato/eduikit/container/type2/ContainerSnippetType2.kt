/*
 * Binds a ContainerSnippetDataType2 to an inflated layout with three parts: a top strip, a middle
 * block and a toggle on the right. In the top strip, a ViewFlipper cycles through rows. Each row
 * is a horizontal LinearLayout holding the text for one index of textArray and, if present, the
 * rightArray item at the same index. The middle block holds a title, a rating, three subtitles and
 * an optional vertical separator. Flipping runs only while the view is attached and has more than
 * one row. The interaction reaches the toggle either from the constructor or from
 * setContainerInteraction.
 */
package com.application.zomato.eduikit.container.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.bind
import com.application.zomato.eduikit.shimmer.text.DTShimmerTextView
import com.application.zomato.eduikit.tooltip.TooltipHelper
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindTextViewWithDefaults
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingResOptional
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.lib.utils.gone
import ticketnew.android.ui.R

class ContainerSnippetType2 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: EdSnippetContract? = null
) : ConstraintLayout(mContext, attrs, defStyleAttr),
    DataBindable<ContainerSnippetDataType2> {

    private val topContainerBgView: View
    private val textFlipper: ViewFlipper
    private val titleView: StaticTextView
    private val ratingView: RatingItemView
    private val subtitle1View: StaticTextView
    private val subtitle2View: DTShimmerTextView
    private val verticalSeparator: View
    private val subtitle3View: ZTextView
    internal val rightToggleView: DTToggleImageView
    /** The middle container's root (title, rating and subtitles), the anchor of its tooltip. */
    val middleContainerView: View
    /**
     * Row containers keyed by row index, from 0 up to but not including the size of textArray.
     * They are cleared and rebuilt on each bind that shows the top strip.
     */
    private val columnLayouts: HashMap<Int, LinearLayout> = HashMap()

    /**
     * Holds the last data passed to setData, including null.
     */
    var snippetData: ContainerSnippetDataType2? = null

    /**
     * The setter passes the new value straight to the toggle view, so assigning it redraws the
     * toggle without calling setData.
     */
    var toggleData: DTToggleImageData? = null
    set(value) {
        field = value
        rightToggleView.setData(value)
    }


    init {
        LayoutInflater.from(mContext).inflate(R.layout.container_snippet_type_2, this, true)
        // Only the bottom padding is set here; the other sides keep their current values.
        setPaddingResOptional(bottom = R.dimen.sushi_spacing_base)
        topContainerBgView = findViewById(R.id.top_container_bg_view)
        textFlipper = findViewById(R.id.text_flipper)
        titleView = findViewById(R.id.title)
        ratingView = findViewById(R.id.rating_view)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2_shimmer)
        verticalSeparator = findViewById(R.id.vertical_separator)
        subtitle3View = findViewById(R.id.subtitle3)
        rightToggleView = findViewById(R.id.right_toggle_view)
        middleContainerView = findViewById(R.id.middle_container)

        // Sets the gap between subtitle3's compound drawables and its text.
        subtitle3View.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)

        // The lambdas read toggleData and the toggle's interaction at call time, so later
        // assignments take effect without binding again. A tap is handled by the toggle itself
        // (GalleryLazyAction kind 2), which reports its state's action to the interaction.
        rightToggleView?.bind(
            { toggleData },
            { rightToggleView.handleClick() }
        )
        // Passes only the constructor's interaction to the toggle. If it is null, the toggle gets
        // none until setContainerInteraction is called.
        interaction?.let { rightToggleView.setToggleImageInteraction(it) }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A single row has nothing to cycle to, so flipping starts only with at least two rows.
        // The isFlipping check avoids restarting a flipper that is already running.
        if (textFlipper.childCount > 1 && !textFlipper.isFlipping)
            textFlipper.startFlipping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the flipper while the view is off the window; onAttachedToWindow starts it again
        // on reattach.
        textFlipper.stopFlipping()
    }

    /** The tooltip on screen, shown through [TooltipHelper], which keeps one at a time. */
    val tooltipView: TooltipHelper
        get() = TooltipHelper

    /** Records a tooltip shown on this container: its content's impression is tracked. */
    fun onTooltipShown(data: DTTooltipData) {
        AtomicInitConfig.trackImpression(data.content)
    }

    /**
     * Stores the interaction and also hands it to the toggle, replacing any interaction set
     * earlier.
     */
    fun setContainerInteraction(interaction: EdSnippetContract) {
        this.interaction = interaction
        rightToggleView?.setToggleImageInteraction(interaction)
    }

    override fun setData(snippetData: ContainerSnippetDataType2?) {
        this.snippetData = snippetData

        // On null, only snippetData is cleared, and every view keeps whatever it showed from the
        // previous bind.
        if (snippetData == null) return

        /*top container*/
        val topContainerBgView = topContainerBgView
        val animationTextList = snippetData.topContainerData?.animationData?.textArray

        // The top strip is shown only when both topContainerData and its textArray exist. An empty
        // textArray still shows the background and an empty flipper.
        if (snippetData.topContainerData != null && animationTextList != null) {
            topContainerBgView.applyBackgroundWithDefaults(gradientColorData = snippetData.topContainerData.gradientColorData ?: null)
            topContainerBgView.showView()
            textFlipper.showView()
            // Removes the previous bind's rows so a rebind replaces them instead of adding more.
            textFlipper.removeAllViews()
            val flipperChildCount = snippetData.topContainerData.animationData?.textArray?.size ?: 0

            columnLayouts.clear()

            // One empty horizontal row is created per textArray item before any text is added, so
            // the two arrays below can fill rows by index.
            for (index in 0..<flipperChildCount) {
                val layout = LinearLayout(mContext).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.HORIZONTAL
                }
                columnLayouts[index] = layout
            }

            snippetData.topContainerData.animationData?.textArray?.forEachIndexed { rowIndex, item ->
                val textView = StaticTextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPaddingResOptional(top = R.dimen.sushi_spacing_mini, bottom = R.dimen.sushi_spacing_mini)
                }
                textView.bindStaticTextView(item)

                // Each textArray item becomes the first child of the row with its index.
                val flipperColumnLayout = columnLayouts[rowIndex] as ViewGroup?
                flipperColumnLayout?.addView(textView)
            }

            // rightArray items go into the existing row with the same index, after the left text.
            // For example, with 3 text items and 4 right items, the fourth right item finds no row
            // and is skipped. With only 2 right items, the third row shows only its left text.
            snippetData.topContainerData.animationData?.rightArray?.forEachIndexed { rowIndex, item ->
                val textView = StaticTextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPaddingResOptional(top = R.dimen.sushi_spacing_mini, bottom = R.dimen.sushi_spacing_mini)
                }
                textView.bindStaticTextView(item)

                val flipperColumnLayout = columnLayouts[rowIndex] as ViewGroup?
                flipperColumnLayout?.addView(textView)
            }


            // Each row becomes one child of the flipper, so the child count equals the size of
            // textArray.
            for ((index, flipperColumnLayout) in columnLayouts) {
                textFlipper.addView(flipperColumnLayout)
            }
            // Flipping starts here only if the view is already attached; otherwise
            // onAttachedToWindow starts it.
            if (isAttachedToWindow && textFlipper.childCount > 1 && !textFlipper.isFlipping)
                textFlipper.startFlipping()
            // The incoming row slides from one parent height below (1f) up to its place (0f) over
            // 500 ms.
            textFlipper.inAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
            ).apply {
                duration = 500
            }

            // The outgoing row slides from its place (0f) up by one parent height (-1f) over 500
            // ms, so both rows move upward together.
            textFlipper.outAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f
            ).apply {
                duration = 500
            }
        } else {
            // Without top data or textArray, the background and flipper are removed from layout,
            // and the old flipper rows stay inside it.
            topContainerBgView.gone()
            textFlipper.gone()
        }

        titleView.bindStaticTextView(snippetData.middleContainerData?.titleData)
        ratingView.setDataWithTextViewTypeBold100(snippetData.middleContainerData?.ratingData)
        subtitle1View.bindStaticTextView(snippetData.middleContainerData?.subtitle1Data)
        subtitle2View.setDTShimmerTextData(snippetData.middleContainerData?.subtitle2Data)

        val separatorData = snippetData.middleContainerData?.separatorData
        // The separator is shown only when separatorData exists; otherwise it is set to GONE.
        if (separatorData != null) {
            verticalSeparator.visibility = View.VISIBLE
            // Uses the data's bgColor when resolveColor returns a color for it, and falls back to
            // the COLOR_BORDER_SUBTLE token otherwise.
            val bgColor =
                resolveColor(context, snippetData.middleContainerData.separatorData?.bgColor)
                    ?: ColorTokenUtils
                        .getColor(
                            context = context,
                            token = ColorToken.COLOR_BORDER_SUBTLE
                        )
            verticalSeparator.setBackgroundColor(
                bgColor
            )
        } else
            verticalSeparator.visibility = View.GONE
        // Subtitle3 is bound through the helper that applies defaults, unlike the static binder
        // used for the title and subtitle1.
        subtitle3View.bindTextViewWithDefaults(snippetData.middleContainerData?.subtitle3Data)
    }
}
