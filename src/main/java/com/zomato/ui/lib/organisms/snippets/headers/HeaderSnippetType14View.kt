/*
 * Renders a vertically stacked header card: a top banner image, title, title info, two subtitles,
 * a bottom button and an optional tooltip under the title, all filled in from one
 * HeaderSnippetDataType14. The constructor inflates the layout and looks up every child once.
 * setData then rebinds every view from the supplied data and records an impression the first time
 * each data object is bound. The button click reads currentData at click time, so it always
 * reports the data from the most recent setData call.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.asDimen
import com.zomato.ui.atomiclib.utils.colorAsProperty
import com.zomato.ui.atomiclib.utils.fetchColorToken
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.onClickThrottled
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadii
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setViewBackground
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.atomiclib.utils.updateMargin
import ticketnew.android.ui.R

/**
 * The optional interaction is the only receiver of button clicks; when it is null, clicks still
 * register but nothing is reported.
 */
class HeaderSnippetType14View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: HeaderSnippetType14Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<HeaderSnippetDataType14> {

    /**
     * Holds the last value passed to setData, including null. The click handlers read it rather
     * than a captured copy.
     */
    var currentData: HeaderSnippetDataType14? = null

    private val topBannerImage: ZRoundedImageView
    private val title: StaticTextView
    private val titleInfo: StaticTextView
    private val subtitle: StaticTextView
    private val subtitle1: StaticTextView
    private val bottomButton: ZButton
    private val tooltipRoot: ConstraintLayout
    private val triangleAbove: View
    private val triangleBelow: View
    private val tooltipTextContainer: FrameLayout
    private val tooltipText: StaticTextView
    /**
     * Pixel fallback for each side of the tooltip text padding when the data gives no value for
     * that side.
     */
    private val defaultSpacing: Int =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // Inflating with this view as root attaches the layout's children directly, so the finds
        // below resolve inside this view.
        val view = View.inflate(context, R.layout.header_snippet_type_14, this)

        topBannerImage = view.findViewById(R.id.top_banner_image)
        title = view.findViewById(R.id.title)
        titleInfo = view.findViewById(R.id.title_info)
        subtitle = view.findViewById(R.id.subtitle)
        subtitle1 = view.findViewById(R.id.subtitle_1)
        bottomButton = view.findViewById(R.id.bottom_button)
        tooltipRoot = findViewById(R.id.tooltip_root)
        triangleAbove = findViewById(R.id.triangle_view_above)
        triangleBelow = findViewById(R.id.triangle_view_below)
        tooltipTextContainer = findViewById(R.id.tooltip_text_container)
        tooltipText = findViewById(R.id.tooltip_text)

        // Both lambdas read currentData when the click happens, so rebinding with new data needs
        // no new listener.
        bottomButton.onClickThrottled(
            { currentData?.bottomButton },
            { interaction?.onHeaderSnippetType14ButtonClicked(currentData) },
        )

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun setData(data: HeaderSnippetDataType14?) {
        // currentData is updated before the null check, so binding null makes later clicks pass
        // null even though the views keep their old content.
        currentData = data
        if (data == null) return

        // isTracked lives on the data object, so an impression is sent once per object, not once
        // per bind. The flag is set even when no tracking provider is available, so a skipped
        // impression is not retried on a later bind.
        if (!data.isTracked) {
            val trackingProvider = if (AtomicContextHolder.config != null) AtomicTrackingProvider else null
            trackingProvider?.trackImpression(currentData)
            data.isTracked = true
        }

        title.setStaticTextData(
            ZTextData.create(13, currentData?.titleData),
        )

        // With a tooltip the title gets the smaller femto bottom margin so the tooltip sits close
        // beneath it; otherwise it gets the macro margin.
        title.updateMargin(
            bottom =
            if (currentData?.titleTooltip != null) {
                R.dimen.sushi_spacing_femto
            } else {
                R.dimen.sushi_spacing_macro
            },
        )

        val titleTooltip = currentData?.titleTooltip
        if (titleTooltip != null) {
            titleTooltip.apply {
                // The two triangle views use the same border and fill colours, with the same green
                // fallbacks, as the tooltip box built below, so the pointer matches the box.
                triangleBelow.setBackgroundColor(
                    context.colorAsProperty(borderColorData) ?: resources.getColor(R.color.sushi_green_300),
                )
                triangleAbove.setBackgroundColor(
                    context.colorAsProperty(bgColorData) ?: resources.getColor(R.color.sushi_green_100),
                )

                tooltipText.setStaticTextData(
                    ZTextData.create(22, title, textColorRes = R.color.sushi_green_400),
                )

                val backgroundColor = context.colorAsProperty(bgColorData)
                    ?: resources.getColor(R.color.sushi_green_100)

                // A cornerRadius from the data is converted with asDimen; when it is null the mini
                // spacing dimension is used.
                val cornerRadius = cornerRadius
                    ?.run { asDimen().toFloat() }
                    ?: resources.getDimension(R.dimen.sushi_spacing_mini)

                val borderColor = context.colorAsProperty(borderColorData)
                    ?: resources.getColor(R.color.sushi_green_300)

                val borderSize = resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)

                tooltipTextContainer.setViewBackground(
                    backgroundColor,
                    cornerRadius,
                    borderColor,
                    borderSize,
                )

                // Each side falls back independently. For example, a config with only start set
                // uses that value for start and defaultSpacing for top, end and bottom.
                val spacing = spacingConfig
                if (spacing != null) {
                    spacing.apply {

                        val start = start
                            ?.run { asDimen() }
                            ?: defaultSpacing
                        val top = top
                            ?.run { asDimen() }
                            ?: defaultSpacing
                        val end = end
                            ?.run { asDimen() }
                            ?: defaultSpacing
                        val bottom = bottom
                            ?.run { asDimen() }
                            ?: defaultSpacing

                        tooltipText.setPadding(start, top, end, bottom)
                    }
                } else {
                    // Without a spacing config, all four sides get defaultSpacing.
                    tooltipText.setPadding(defaultSpacing, defaultSpacing, defaultSpacing, defaultSpacing)
                }

                tooltipRoot.showView()
            }
        } else {
            // Hiding the whole tooltip root removes both triangles and the text box together when
            // the data has no tooltip.
            tooltipRoot.hideView()
        }

        titleInfo.setStaticTextData(
            ZTextData.create(13, currentData?.titleInfoData),
        )

        subtitle.setStaticTextData(
            ZTextData.create(13, currentData?.subtitleData),
        )

        subtitle1.setStaticTextData(
            ZTextData.create(13, currentData?.subtitle1Data),
        )

        // The card background falls back to the primary surface colour token when the data gives
        // no usable bgColor.
        val backgroundColor = context.colorAsProperty(currentData?.bgColor)
            ?: context.fetchColorToken(ColorToken.COLOR_SURFACE_PRIMARY)

        // The eight values are x/y radius pairs in the standard corner order. The four leading
        // zeros keep the top corners square, and the last four round the bottom corners. For
        // example, bottomRadius 12f rounds only the bottom corners by 12, and a null bottomRadius
        // leaves all corners square.
        this@HeaderSnippetType14View.setBackgroundWithCornerRadii(
            backgroundColor,
            floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                currentData?.bottomRadius ?: 0f,
                currentData?.bottomRadius ?: 0f,
                currentData?.bottomRadius ?: 0f,
                currentData?.bottomRadius ?: 0f,
            ),
        )

        topBannerImage.setImageData(currentData?.imageData)

        // The button is rebound on every setData call, including when the data has no
        // bottomButton.
        bottomButton.setButtonData(currentData?.bottomButton, R.dimen.dimen_0)
    }

    /**
     * Callback for the bottom button, receiving whatever currentData held at click time.
     */
    interface HeaderSnippetType14Interaction {
        fun onHeaderSnippetType14ButtonClicked(data: HeaderSnippetDataType14?)
    }
}
