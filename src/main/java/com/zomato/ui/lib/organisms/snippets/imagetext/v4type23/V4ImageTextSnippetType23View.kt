/*
 * Binds a snippet data item into a layout with a title, a subtitle, two ratings, a title icon and
 * a right icon that can switch between a selected and an unselected look. setData stores the item,
 * settles its selection flag and binds every child view. toggleSelection then flips or sets that
 * flag and rebinds only the right icon. Clicks on the whole view and on the right icon read the
 * stored item at click time and pass it to the optional interaction, so before the first setData
 * both do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type23

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * With no interaction passed, clicks are still caught but go nowhere.
 */
class V4ImageTextSnippetType23View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT,
    val interaction: V4ImageTextSnippetType23Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType23> {

    /**
     * Last item given to setData; the click listeners, toggleSelection and updateRightIcon all
     * read it instead of keeping their own copy.
     */
    @JvmField internal var data: V4ImageTextSnippetDataType23? = null

    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val ratingView: RatingSnippetItem
    private val rightIconView: StaticIconView
    private val titleRightIconView: StaticIconView
    private val titleRatingView: RatingSnippetItem

    interface V4ImageTextSnippetType23Interaction {
        fun onV4ImageTextSnippetType23Clicked(dataType23: V4ImageTextSnippetDataType23)
        fun onV4ImageTextSnippetType23RightIconClicked(actionData: ActionItemData?)
    }

    init {
        View.inflate(context, R.layout.layout_v4_image_text_snippet_type_23, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle1)
        ratingView = findViewById(R.id.rating_view)
        rightIconView = findViewById(R.id.right_icon)
        titleRightIconView = findViewById(R.id.title_right_icon)
        titleRatingView = findViewById(R.id.title_rating_view)

        ViewUtils.setClickListenerWithTracking(
            rightIconView, {
                // Supplies the currently bound item each time the icon is tapped, not the item
                // present when the listener was set.
                data
            },
            {
                // Only forwards when the right icon carries a click action; a null action is
                // dropped here.
                data?.rightIconData?.clickAction?.let { actionData ->
                    interaction?.onV4ImageTextSnippetType23RightIconClicked(actionData)
                }
            }
        )

        setOnClickListener {
            data?.let {
                interaction?.onV4ImageTextSnippetType23Clicked(it)
            }
        }
    }

    /** Sets the selection state, or inverts the current one when [hasDataActiveSelection] is null. */
    fun toggleSelection(hasDataActiveSelection: Boolean?) {
        // Since setData never leaves the flag null, passing null here inverts it, so false becomes
        // true; passing a value sets it outright.
        data?.let { it.hasDataActiveSelection = hasDataActiveSelection ?: it.hasDataActiveSelection?.not() }
        updateRightIcon()
    }

    fun updateRightIcon() {
        // A config picks the selected or unselected icon from the flag; with no config the plain
        // rightIconData is bound, so the icon does not change on toggle.
        data?.rightIconConfig?.let { config ->
            val iconToBeSet = if (data?.hasDataActiveSelection == true) {
                config.selectedSnippetIconConfig
            } else {
                config.nonSelectedSnippetIconConfig
            }
            StaticViewUtils.bindIcon(rightIconView, iconToBeSet)
        } ?: StaticViewUtils.bindIcon(rightIconView, data?.rightIconData)
    }

    override fun setData(item: V4ImageTextSnippetDataType23?) {
        // A null item is ignored and the previous binding stays.
        item ?: return
        data = item

        // Keeps a flag already set by an earlier bind or toggle; only an unset flag is taken from
        // isSelected, which defaults to false.
        data?.hasDataActiveSelection = data?.hasDataActiveSelection ?: (data?.isSelected ?: false)

        StaticViewUtils.bindText(
            titleView,
            ZTextData.createFromTextData(
                type = 22,
                textData = item.titleData
            ),
            // An empty text hides the view (bindText's default); each bind sets the text afresh.
            hideIfEmpty = true
        )
        StaticViewUtils.bindText(
            subtitleView,
            ZTextData.createFromTextData(
                type = 11,
                textData = item.subtitleData,
                color = R.attr.color_text_default
            ),
            // An empty text hides the view (bindText's default); each bind sets the text afresh.
            hideIfEmpty = true
        )

        // Must run after the flag is settled above so the icon matches it.
        updateRightIcon()
        StaticViewUtils.bindIcon(titleRightIconView, item.titleRightIcon)
        ratingView.setRatingSnippetItemWithVisibility(item.rightRatingData)
        titleRatingView.setRatingSnippetItemWithVisibility(item.titleRatingData)
    }

    companion object {
        /**
         * Zero as defStyleAttr means no default style attribute is applied.
         */
        private const val DEFAULT_INT = 0
    }

}
