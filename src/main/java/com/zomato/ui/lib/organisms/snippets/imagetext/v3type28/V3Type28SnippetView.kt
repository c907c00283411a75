/*
 * Renders a snippet with a background image, three stacked white texts, a progress circle with its
 * own subtitle, and a tinted bottom strip holding a title and an icon. The constructor inflates
 * the layout, looks up each child view once and attaches a click listener. setData then stores the
 * data and hands its parts to three private binders in turn. Clicks read the stored data when they
 * happen and forward its action to the Interaction given at construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.customProgressCircle.CustomProgressCircle
import ticketnew.android.ui.R

class V3Type28SnippetView : ConstraintLayout, DataBindable<V3ImageTextSnippetDataType28> {

    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val subtitle2View: StaticTextView
    private val imageView: ZRoundedImageView
    private val bottomContainer: LinearLayout
    private val bottomTitleView: StaticTextView
    private val bottomIconView: StaticIconView
    private val progressCircle: CustomProgressCircle
    private val bottomSubtitleView: StaticTextView
    /**
     * Holds the last value passed to setData, including null. The click listener reads it on each
     * click, so clicks follow whatever was bound most recently.
     */
    internal var snippetData: V3ImageTextSnippetDataType28? = null
    /**
     * Set once in the constructor; when it is null, clicks are dropped.
     */
    val interaction: Interaction?

    interface Interaction {
        // Called only with a non-null click action taken from the bound data.
        fun onV3ImageTextSnippetType28Click(actionData: ActionItemData?)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        interaction: Interaction? = null
    ) : super(context, attrs, defStyleAttr) {
        this.interaction = interaction
        // Inflation must come before the findViewById calls below, which look the children up
        // inside this view.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_28, this)

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        imageView = findViewById(R.id.image)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomTitleView = findViewById(R.id.bottom_title)
        bottomIconView = findViewById(R.id.bottom_icon)
        progressCircle = findViewById(R.id.progress_circle)
        bottomSubtitleView = findViewById(R.id.bottom_subtitle)

        ViewUtils.setVerticalSpacing(
            ViewUtils.getDimenPixels(R.dimen.dimen_16, context),
            0,
            this
        )
        // No call is made when no data is bound, when the bound data has no click action, or when
        // no interaction was given.
        setOnClickListener { v: View? -> snippetData?.clickAction?.let { action -> interaction?.onV3ImageTextSnippetType28Click(action) } }
    }

    private fun setBottomContainer(bottomContainerData: V3Type28BottomContainer?) {
        val bgColor = ViewUtils.resolveColor(context, bottomContainerData?.bgColor)
        // A missing or unresolvable color leaves bgColor null. The else branch then removes the
        // background, so one set by an earlier bind does not stay on a reused view.
        if (bgColor != null) {
            ViewUtils.setBackgroundWithRadius(
                ViewUtils.getDimenPixels(
                    R.dimen.size_8,
                    context
                ), bgColor, bottomContainer
            )
        } else {
            bottomContainer.background = null
        }

        StaticViewUtils.bindText(
            bottomTitleView, ZTextData.createFromTextData(
                type = 31,
                data = bottomContainerData?.titleData,
                textColorResId = R.color.sushi_white
            )
        )
        StaticViewUtils.bindZIcon(
            bottomIconView, ZIconData.create(
                iconColorData = bottomContainerData?.suffixIcon
            )
        )
    }

    private fun setRightContainer(rightContainer: V3Type28RightContainer?) {
        if (rightContainer != null) {
            progressCircle.visibility = View.VISIBLE
            // Colors fall back to fixed red and grey resources when the data gives none or the
            // given one cannot be resolved.
            progressCircle.setProgressBarColour(
                ViewUtils.resolveColor(context, rightContainer.progress?.progressColor) ?: ContextCompat.getColor(context, R.color.sushi_red_500)
            )
            progressCircle.setProgressBGColour(
                ViewUtils.resolveColor(context, rightContainer.progress?.progressBGColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_200)
            )
            rightContainer.titleData?.let { titleData -> progressCircle.setCircleTextData(titleData) }

            // The maximum is converted with toInt, so any fractional part is dropped.
            rightContainer.progress?.maxValue?.let { maxValue -> progressCircle.setMaxValue(maxValue.toInt()) }
            val progressValue = rightContainer.progress?.value
            // The circle stays visible only when both the right container and its progress value
            // exist. Colors and title are still applied before it may be hidden.
            if (progressValue != null) {
                progressCircle.setProgress(progressValue.toFloat())
            } else {
                progressCircle.visibility = View.GONE
            }
        } else {
            progressCircle.visibility = View.GONE
        }
        // The bottom subtitle is bound even when the right container is null, in which case it is
        // passed null text data.
        StaticViewUtils.bindText(
            bottomSubtitleView, ZTextData.createFromTextData(
                type = 21,
                data = rightContainer?.subtitleData,
                textColorResId = R.color.sushi_white
            )
        )
    }

    private fun setTitleAndSubtitle(data: V3ImageTextSnippetDataType28) {
        StaticViewUtils.bindText(
            titleView, ZTextData.createFromTextData(
                type = 36,
                data = data.titleData,
                textColorResId = R.color.sushi_white
            )
        )
        // The title reads from the passed data, while both subtitles read from the stored
        // snippetData. setData assigns that field first, so both refer to the same object.
        StaticViewUtils.bindText(
            subtitleView, ZTextData.createFromTextData(
                type = 22,
                data = snippetData?.subtitleData,
                textColorResId = R.color.sushi_white
            )
        )
        StaticViewUtils.bindText(
            subtitle2View, ZTextData.createFromTextData(
                type = 22,
                data = snippetData?.subtitle2Data,
                textColorResId = R.color.sushi_white
            )
        )
    }

    override fun setData(data: V3ImageTextSnippetDataType28?) {
        // The field is updated before the null check, so binding null stops clicks from firing but
        // leaves the views showing the previous content.
        snippetData = data
        data ?: return
        // The image, texts, progress circle and bottom strip are bound in that order on every
        // non-null call.
        ViewUtils.loadImage(imageView, data.bgImageData)
        setTitleAndSubtitle(data)
        setRightContainer(data.rightContainer)
        setBottomContainer(data.bottomContainer)
    }
}
