/*
 * Inflates a fixed layout and binds a V4ImageTextSnippetDataType1 into it, sending taps back
 * through an optional V4ImageTextSnippetInteraction. The listeners are registered once and read
 * snippetData only when they fire, so they act on the item bound most recently. Before any
 * binding, a root tap does nothing and the other callbacks get nulls. setData picks the button's
 * source and the rating widget from whichever data is present, and hides those views when neither
 * applies.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setLayoutConfig
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import ticketnew.android.ui.R

class V4ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: V4ImageTextSnippetInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V4ImageTextSnippetDataType1> {

    // The layout has to be inflated before the views below are looked up.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_1, this, true)
    }

    /**
     * The nullable views are used only through null checks or safe calls. The views typed non-null
     * are assumed to exist, because assigning a missing one fails during construction.
     */
    private val titleView: StaticTextView? = findViewById(R.id.title_view)
    private val subtitleView: StaticTextView? = findViewById(R.id.subtitle_view)
    private val leftImageView: ZRoundedImageView? = findViewById(R.id.left_image_view)
    private val rightSubtitleView: StaticTextView? = findViewById(R.id.right_subtitle_view)
    private val rightIconView: StaticIconView? = findViewById(R.id.right_icon_view)
    private val ratingStarBar: FeedbackRatingBar = findViewById(R.id.rating_star_bar)
    private val ratingSnippetItem: RatingSnippetItem = findViewById(R.id.rating_snippet_item)
    internal val button: ZButton = findViewById(R.id.button)
    private val maxRatingLottieView: ZLottieAnimationView = findViewById(R.id.max_rating_lottie)

    /**
     * setData assigns this before its null check, so binding null clears it while the views keep
     * showing the previous item.
     */
    internal var snippetData: V4ImageTextSnippetDataType1? = null

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the view
     * properties it uses, or they would still be unset here.
     */
    init {
        setOnClickListener {
            snippetData?.let {
                interaction?.onZV4ImageTextSnippetType1Click(it.clickAction)
            }
        }
        rightIconView?.let {
            // Both lambdas read snippetData when they run, so rebinding needs no new listener.
            it.setTrackedClickListener({ snippetData?.rightIcon }, { interaction?.onRightIconClicked(snippetData?.rightIcon) })
        }
        button.setTrackedClickListener({ snippetData?.buttonData }, {
            // entityPosition is always null from this view. When the button shows the rating
            // container's bottomButton, buttonData here is null.
            interaction?.onZV4ImageTextSnippetType1ButtonClick(snippetData?.buttonData, null)
        })
        // The new rating is reported together with the snippet's main clickAction.
        ratingStarBar.setRatingChangeListener { rating ->
            interaction?.onZV4ImageTextSnippetType1RatingChanged(rating, snippetData?.clickAction)
        }
    }

    companion object

    /**
     * Every parameter is nullable because the listeners forward snippetData fields without
     * checking them.
     */
    interface V4ImageTextSnippetInteraction {
        fun onZV4ImageTextSnippetType1Click(actionItemData: ActionItemData?)
        fun onZV4ImageTextSnippetType1ButtonClick(buttonData: ButtonData?, entityPosition: Int?)
        fun onZV4ImageTextSnippetType1RatingChanged(rating: Int, actionItemData: ActionItemData?)
        fun onRightIconClicked(iconData: IconData?)
    }

    override fun setData(data: V4ImageTextSnippetDataType1?) {
        snippetData = data
        data ?: return
        setLayoutConfig(data.layoutConfigData)
        // The three texts share the same trailing arguments. The two subtitles also share the
        // first argument of createFromTextData.
        titleView.setTextData(ZTextData.Companion.createFromTextData(11, data.titleData), 0, 0, true, false, true)
        subtitleView.setTextData(ZTextData.Companion.createFromTextData(35, data.subtitleData), 0, 0, true, false, true)
        rightSubtitleView.setTextData(ZTextData.Companion.createFromTextData(35, data.rightSubtitle), 0, 0, true, false, true)
        rightIconView?.setIconData(data.rightIcon)
        // leftImageView is a private val, so this null check smart-casts it for loadImage.
        if (leftImageView != null) {
            leftImageView.loadImage(data.leftImageData)
        }
        // The snippet's own button takes precedence over the rating container's bottom button. The
        // button is hidden only when both are null, and it is shown again otherwise.
        val buttonData = data.buttonData
        if (buttonData != null) {
            button.setData(buttonData)
            button.show()
        } else {
            val bottomButton = data.ratingContainer?.bottomButton
            if (bottomButton != null) {
                button.setData(bottomButton)
                button.show()
            } else {
                button.hide()
            }
        }
        // cornerRadius is in dp and converted to pixels. Without image data or a radius, the
        // radius resets to 0f, so a rebound view drops the previous rounding.
        leftImageView?.setCornerRadius(data.leftImageData?.cornerRadius?.let {
            dpToPxFloat(it)
        } ?: 0f)
        val ratingContainer = data.ratingContainer
        val ratingSnippet = ratingContainer?.ratingSnippet
        // A ratingSnippet takes priority over the star bar. For example, a container with a
        // ratingSnippet and rating 4 shows the snippet item and hides the bar, and the 4 is
        // ignored.
        when {
            ratingSnippet != null -> {
                ratingSnippetItem.setRatingSnippetItem(ratingSnippet)
                ratingSnippetItem.show()
                ratingStarBar.hide()
            }
            ratingContainer != null -> {
                // The bar data is built but not handed on; only the rating reaches the bar.
                FeedbackRatingBarData(
                    ratingContainer.rating ?: 0,
                    R.dimen.dimen_18,
                    R.dimen.size_8,
                    R.color.sushi_grey_400
                )
                // A null rating becomes 0, so a container without a rating still shows the bar,
                // set to 0.
                ratingStarBar.notifyRatingChanged(ratingContainer.rating ?: 0)
                ratingStarBar.show()
                ratingSnippetItem.hide()
            }
            else -> {
                ratingSnippetItem.hide()
                ratingStarBar.hide()
            }
        }
    }
}
