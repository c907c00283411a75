/*
 * Renders one row from V3ImageTextSnippetDataType38: a Lottie animation or a static image, then a
 * title, a subtitle and a trailing icon. The constructor inflates the layout and wires the click
 * listeners once. setData stores the item in currentData, and both click handlers read currentData
 * at tap time, so they report the item bound most recently. Animation playback follows window
 * attachment through onAttachToWindow and onDetachFromWindow, and taps go to the optional
 * SnippetInteraction passed at construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type38

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class V3ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: SnippetInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetDataType38>, ViewRenderer {

    private val imageView: ZRoundedImageView
    /**
     * Declared nullable, so every use goes through a safe call and the animation steps are skipped
     * when this view is absent.
     */
    private val lottieView: ZLottieAnimationView?
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val iconView: ZIconFontTextView
    /**
     * Holds the last non-null item passed to setData and stays null until the first bind.
     */
    var currentData: V3ImageTextSnippetDataType38? = null
    val interaction: SnippetInteraction? = interaction

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_38, this, true)
        gravity = Gravity.CENTER
        imageView = findViewById(R.id.image)
        lottieView = findViewById(R.id.lottie)
        titleView = findViewById(R.id.title)
        titleView.compoundDrawablePadding = ViewUtils2.getDimenInPx(R.dimen.sushi_spacing_macro, context)
        subtitleView = findViewById(R.id.subtitle)
        iconView = findViewById(R.id.icon)

        // The lambda reads currentData when the row is tapped rather than at construction, so the
        // callback gets the item bound by the latest setData.
        ViewUtils2.setClickListenerWithData(
            { interaction?.onV3ImageTextSnippetType38Clicked(currentData) },
            this,
            currentData
        )

        // The icon has its own listener, so right-icon taps are reported apart from row taps, and
        // its data provider also reads currentData lazily.
        ViewUtils2.setDataProviderClickListener(
            iconView,
            { currentData },
            { interaction?.onV3ImageTextSnippetType38RightIconClicked(currentData) }
        )
    }

    /**
     * The animation plays only while the view is attached, and onDetachFromWindow cancels it so a
     * detached row does not keep animating.
     */
    override fun onAttachToWindow() {
        lottieView?.playAnimationSafely()
    }

    override fun onDetachFromWindow() {
        lottieView?.cancelAnimation()
    }

    /**
     * A null item returns at once and leaves the previous binding and currentData unchanged.
     */
    override fun setData(data: V3ImageTextSnippetDataType38?) {
        data ?: return
        currentData = data

        val animationUrl = data.imageData?.animationData?.url
        // A non-blank animation URL picks the Lottie path and hides the image. Otherwise the
        // Lottie view is hidden and the image is sized with the size_40 dimension and loaded, so
        // only one of the two shows.
        if (!animationUrl.isNullOrBlank()) {
            imageView.visibility = GONE
            lottieView?.run {
                visibility = VISIBLE
                // Sizes the Lottie view from the animation data, passing the size_40 dimension,
                // before the animation is applied.
                GradientUtils.setLottieDimensions(
                    this,
                    currentData?.imageData?.animationData,
                    1f,
                    resources.getDimensionPixelOffset(R.dimen.size_40)
                )
                applyConfiguredAnimation(currentData?.imageData?.animationData)
            }
        } else {
            lottieView?.visibility = GONE
            ViewUtils2.setImageDimensions(imageView, currentData?.imageData, R.dimen.size_40, R.dimen.size_40)
            ViewUtils2.loadImage(imageView, currentData?.imageData)
        }

        // The title is bound here in black at dimen_15. When selectionConfig is set, the block at
        // the end binds it again and that later binding wins.
        StaticViewUtils.bindText(
            titleView,
            ZTextData.Companion.createFromTextData(
                32,
                currentData?.titleData,
                textColorResId = R.color.color_black,
                textSize = resources.getDimensionPixelSize(R.dimen.dimen_15)
            )
        )
        StaticViewUtils.bindText(
            subtitleView,
            ZTextData.Companion.createFromTextData(
                12,
                currentData?.subtitleData,
                textColorResId = R.color.sushi_grey_600
            )
        )

        // A missing alignment falls back to "center", the same gravity the constructor sets.
        gravity = ViewUtils2.getGravityForAlignment(currentData?.alignment ?: "center")

        ViewUtils2.setIconData(
            iconView,
            ZIconData.Companion.create(
                currentData?.iconData,
                defaultColor = R.color.sushi_grey_300,
                size = ViewUtils2.getDimenInPx(R.dimen.dimen_18, context)
            )
        )

        // An icon with a background color gets a rounded background bordered in the icon color.
        val bgColorData = currentData?.iconData?.bgColor
        // With a background color, the icon gets a dimen_4 margin and dimen_2 padding. Without
        // one, it gets zero margin, dimen_4 padding and no background, so a reused view does not
        // keep the previous item's styling.
        if (bgColorData != null) {
            // When the data yields no color, the background falls back to dark grey and the border
            // falls back to transparent.
            val bgColor = ViewUtils2.getColorFromData(context, bgColorData)
                ?: ContextCompat.getColor(context, R.color.sushi_color_dark_grey)
            val cornerRadius = ViewUtils2.getDimenInPx(R.dimen.sushi_spacing_macro, context).toFloat()
            val borderColor = ViewUtils2.getColorFromData(context, currentData?.iconData?.color)
                ?: ContextCompat.getColor(context, R.color.color_transparent)
            ViewUtils2.setRoundedBackground(iconView, bgColor, cornerRadius, borderColor, 0, null)
            ViewUtils2.setMarginDimens(iconView, R.dimen.dimen_4)
            ViewUtils2.setPaddingDimens(iconView, R.dimen.dimen_2, R.dimen.dimen_2, R.dimen.dimen_2, R.dimen.dimen_2)
        } else {
            ViewUtils2.setMarginDimens(iconView, R.dimen.dimen_0)
            ViewUtils2.setPaddingDimens(iconView, R.dimen.dimen_4, R.dimen.dimen_4, R.dimen.dimen_4, R.dimen.dimen_4)
            iconView.background = null
        }

        // With a selection config, the title comes from the selected or unselected state.
        if (currentData?.selectionConfig != null) {
            // isSelected equal to true picks selectedState, while false or null picks
            // unSelectedState. A null state binds the title from null text data.
            val selectionConfigData = if (currentData?.selectionConfig?.isSelected == true) currentData?.selectionConfig?.selectedState else currentData?.selectionConfig?.unSelectedState
            StaticViewUtils.bindText(
                titleView,
                ZTextData.Companion.createFromTextData(
                    32,
                    selectionConfigData?.titleData,
                    textColorResId = R.color.color_black,
                    textSize = resources.getDimensionPixelSize(R.dimen.dimen_15)
                )
            )
        }
    }

    /**
     * Both callbacks get the bound item, which is null if a tap comes before any setData.
     */
    interface SnippetInteraction {
        fun onV3ImageTextSnippetType38Clicked(item: V3ImageTextSnippetDataType38?)
        fun onV3ImageTextSnippetType38RightIconClicked(item: V3ImageTextSnippetDataType38?)
    }
}
