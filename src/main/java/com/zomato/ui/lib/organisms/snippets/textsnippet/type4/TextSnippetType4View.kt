/*
 * Shows a text card with a title, two subtitles, a right button, an optional top-right button and
 * a shimmer block whose width follows the subtitle. The view inflates its layout once in init and
 * keeps the child views, then setData fills in text, background, padding, constraints and buttons
 * from one TextSnippetType4Data. The last bound item is stored in data. updateShimmer reads that
 * item's startShimmer flag at the end of setData and again whenever the view is attached to a
 * window, so the shimmer follows the latest bind across detach and reattach.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.application.edition.crystal.wallet.resolveDimensionPixelOffset
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyTextDataWithDefaults
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.runWhenAttached
import com.zomato.ui.atomiclib.utils.setPaddingFromConfig
import com.zomato.ui.atomiclib.utils.setStrokedBackground
import com.zomato.ui.atomiclib.utils.startShimmerOverlay
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.measureTextBounds
import ticketnew.android.ui.R

class TextSnippetType4View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, interaction: TextSnippetType4Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType4Data> {
    val rightButton: ZButton
    val topRightButton: ZButton
    val shimmerContainer: FrameLayout
    val subtitle2View: ZTextView
    val subtitleView: ZTextView
    val titleView: ZTextView

    /**
     * The last non-null item passed to setData. It is read by the click listeners and by
     * updateShimmer, and only setData writes it.
     */
    var data: TextSnippetType4Data? = null
        private set
    /**
     * The default padding, read once in init from spacing dimens. setData applies it only when the
     * bound data has no layoutConfigData.
     */
    val paddingVertical: Int
    val paddingHorizontal: Int

    init {
        // Inflating must come before the findViewById calls, because those non-null fields need
        // the inflated children to exist.
        inflate(context, R.layout.layout_text_snippet_type_4, this)
        rightButton = findViewById(R.id.btnRight)
        topRightButton = findViewById(R.id.btnTopRight)
        shimmerContainer = findViewById(R.id.rightShimmerContainer)
        subtitle2View = findViewById(R.id.subTitle2View)
        subtitleView = findViewById(R.id.subTitleView)
        titleView = findViewById(R.id.titleView)
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // The listeners read interaction and data when the click happens, not when they are set,
        // so each click uses whatever was bound most recently.
        setOnClickListener { this.interaction?.onTextSnippetType4Clicked(data) }
        rightButton.setOnClickListener { this.interaction?.onTextSnippetType4RightButtonClicked(data?.rightButtonData) }
        topRightButton.setOnClickListener { this.interaction?.onTextSnippetType4TopRightButtonClicked(data?.topRightButtonData) }
        paddingHorizontal = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        paddingVertical = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }

    // The view does not keep an interaction; reads always give null and writes are ignored.
    var interaction: TextSnippetType4Interaction?
        get() = null
        set(value) {}

    /**
     * The else branch also clears the overlay, so a recycled view bound to data without
     * startShimmer drops the shimmer left from an earlier bind.
     */
    private fun updateShimmer() {
        if (data?.startShimmer == true) {
            shimmerContainer.visibility = View.VISIBLE
            runWhenAttached(this) {
                startShimmerOverlay(shimmerContainer)
            }
        } else {
            shimmerContainer.visibility = View.GONE
            shimmerContainer.overlay.clear()
        }
    }

    /**
     * Re-running updateShimmer here restarts the shimmer after the view is detached and attached
     * again, for example while scrolling in a list.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateShimmer()
    }

    override fun setData(data: TextSnippetType4Data?) {
        // A null argument returns at once, so the previous data, texts and layout stay as they
        // were.
        data ?: return
        this.data = data
        var builder = ZTextData.Companion.createFromTextData(14, data.titleData, color = R.attr.color_text_default)
        builder.let {
            applyTextDataWithDefaults(titleView, it)
            titleView.compoundDrawablePadding = getDimenPixelOffset(R.dimen.sushi_spacing_micro, context)
        }

        builder = ZTextData.Companion.createFromTextData(14, data.subtitleData, color = R.attr.color_text_default)
        builder.let {
            applyTextDataWithDefaults(subtitleView, it)
        }
        // The subtitle's text data is saved here because builder is reassigned on the next step,
        // and the shimmer sizing below needs this text and its type.
        val subtitleTextData = builder

        builder = ZTextData.Companion.createFromTextData(23, data.subtitle2Data, colorRes = R.color.sushi_grey_700)
        builder.let {
            applyTextDataWithDefaults(subtitle2View, it)
        }

        // The shimmer is as wide as the subtitle text.
        val subtitleText = subtitleTextData.text.takeUnless { it.isBlank() }
        // A null or blank subtitle skips the sizing, so the shimmer keeps whatever width it
        // already had from the layout or an earlier bind.
        if (subtitleText != null) {
            // The width is measured with the subtitle's own type, falling back to the same 14 used
            // to build it, in the okra_medium font. A longer subtitle therefore gives a wider
            // shimmer.
            val textSize = resolveDimensionPixelOffset(ZTextView.Companion, subtitleTextData.type ?: 14, resources)
            val typeface = ResourcesCompat.getFont(context, R.font.okra_medium)
            val bounds = subtitleText.toString().measureTextBounds(textSize, typeface)
            shimmerContainer.layoutParams.width = bounds.width()
        }

        // If the data has no usable colour, the fill falls back to sushi_white.
        val bgColor = context.resolveColorData(data.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white)
        // Sizes in the data are in dp and are turned into pixels. For example, a radius of 8 dp
        // becomes 16 px on a density-2 screen. Without a value, the femto spacing dimen is used.
        val cornerRadius = data.cornerRadius?.dpToPxInt() ?: resources.getDimensionPixelSize(
            R.dimen.sushi_spacing_femto
        )

        // With no border colour, the stroke takes the fill colour, so the border blends into the
        // background instead of showing as a separate line.
        val borderColor = context.resolveColorData(data.borderColor) ?: bgColor
        val borderWidth = data.borderWidth?.dpToPxInt() ?: resources.getDimensionPixelSize(
            R.dimen.sushi_spacing_femto
        )

        setStrokedBackground(fillColor = bgColor, cornerRadius = cornerRadius.toFloat(), strokeColor = borderColor, strokeWidth = borderWidth)

        // Without layoutConfigData, the fixed base and extra spacings apply. Otherwise the config
        // sets the padding, and the title width is also decided inside that branch only.
        if (data.layoutConfigData == null) {
            setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        } else {
            setPaddingFromConfig(data.layoutConfigData)
            // When the gravity is CENTER, the title wraps its text so it can sit in the middle.
            // Any other gravity gives MATCH_CONSTRAINT, which stretches the title between its
            // constraints.
            titleView.layoutParams.width = if (data.layoutConfigData?.gravity == Gravity.CENTER) LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        }

        ZButton.bindData(rightButton, data.rightButtonData)

        val buttonData = data.topRightButtonData

        // With a top-right button, the title's bottom constraint is cleared so it is no longer
        // pinned to the parent's bottom. The else branch puts that link back, so a recycled view
        // switches cleanly either way.
        if (buttonData != null) {
            ConstraintSet().apply {
                clone(this@TextSnippetType4View)
                clear(R.id.titleView, ConstraintSet.BOTTOM)
                applyTo(this@TextSnippetType4View)
            }
            buttonData.prefixIcon?.apply {
                // This changes the icon data in place: a given size is converted from dp to
                // pixels, and a missing size takes the sushi_textsize_500 dimen.
                size = size?.let { dpToPx(it) } ?: resources.getDimensionPixelSize(R.dimen.sushi_textsize_500)
            }
            ZButton.bindData(topRightButton, buttonData)
            // The "underlined" type keeps font padding and uses a larger, micro-sized bottom
            // padding. Every other type gets femto padding on all four sides with no font padding.
            if (buttonData.type == "underlined") {
                topRightButton.includeFontPadding = true
                topRightButton.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                )
            } else {
                topRightButton.includeFontPadding = false
                topRightButton.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                )
            }
        } else {
            ConstraintSet().apply {
                clone(this@TextSnippetType4View)
                connect(R.id.titleView, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(this@TextSnippetType4View)
            }
            // The button is hidden only on this branch. Binding with a top-right button leaves its
            // visibility to ZButton.bindData.
            topRightButton.visibility = View.GONE
        }

        // This call runs last so the shimmer reads the data stored at the start of this method.
        updateShimmer()
    }

    companion object {
        const val defaultState = 0
    }
}
