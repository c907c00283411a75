/*
 * Binds a BlockRatingItemData into a star icon, a title and a subtitle, and hides the whole view
 * when the data is null. The star colour can be overridden by starBgColor, and the star is set to
 * a fixed size on screens up to 400 dpi. When an interaction is supplied and the subtitle carries
 * a click action, the entire view becomes clickable, a separator is shown and the subtitle gets
 * extra top padding. Otherwise those changes are undone, so binding again with different data
 * leaves no leftover state.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.genericListing.GenericClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.setPaddingFromResources
import com.zomato.ui.atomiclib.utils.setTextHiddenIfNull
import ticketnew.android.ui.R

class BlockRatingView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0, val defStyleRes: Int = 0, val interaction: BlockRatingViewInteraction? = null) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Callback handed to GenericClickListener together with the subtitle's click action; it adds
     * onSubtitleClick to the members of RatingSnippetItem.Interaction.
     */
    interface BlockRatingViewInteraction: RatingSnippetItem.Interaction {

        fun onSubtitleClick()
    }

    /**
     * Inflating with this as the parent attaches the layout and returns this view itself, so the
     * visibility and click listener set on rootView apply to the whole BlockRatingView.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.block_rating_view, this)
    private val starIconView: ZIconFontTextView = rootView.findViewById(R.id.ratingStarItemFont)
    private val titleView: ZTextView = rootView.findViewById(R.id.ratingStarItemTitle)
    private val subtitleView: ZTextView = rootView.findViewById(R.id.ratingSubtitle)
    private val subtitleSeparator: ZSeparator = rootView.findViewById(R.id.ratingSubtitleSeparator)
    /**
     * Top padding from the layout, captured once so the non-clickable branch can restore it after
     * a clickable bind has raised it.
     */
    private val initialSubtitlePaddingTop = subtitleView.paddingTop

    fun setRatingSnippetData(data: BlockRatingItemData?) {
        if (data != null) {
            rootView.visibility = View.VISIBLE
            // apply changes the caller's iconData in place, so a non-null starBgColor stays
            // written into that object after binding; a null starBgColor keeps the existing
            // colour.
            val iconData = data.iconData?.apply {
                color = data.starBgColor ?: color
            }
            starIconView.bindIconData(iconData)

            // Fixed star size on screens up to 400 dpi
            if (resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_400) {
                starIconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_14))
            }

            val titleTextData = ZTextData.getZTextData(33, data.titleData, defaultTextColor = R.color.sushi_grey_900)

            titleView.setTextHiddenIfNull(titleTextData)

            val clickAction = data.subtitleData?.clickAction
            // Both parts are required: an interaction without a click action, or a click action
            // without an interaction, takes the non-clickable branch.
            if (interaction != null && clickAction != null) {
                subtitleSeparator.visibility = View.VISIBLE
                rootView.setOnClickListener(GenericClickListener(interaction, clickAction))
                subtitleView.setPaddingFromResources(null, R.dimen.size_3_and_half, null, null)
            } else {
                subtitleSeparator.visibility = View.GONE
                // setOnClickListener makes a view clickable even when given a null listener, so
                // clickable is cleared explicitly right after.
                rootView.setOnClickListener(null)
                rootView.isClickable = false
                subtitleView.setPadding(subtitleView.paddingLeft, initialSubtitlePaddingTop, subtitleView.paddingRight, subtitleView.paddingBottom)
            }
            // Only the text, colour and font of the subtitle are copied; its click action was
            // already handled above.
            val data = TextData(data.subtitleData?.text, data.subtitleData?.color, data.subtitleData?.font)
            val subtitleTextData = ZTextData.getZTextData(23, data, defaultTextColor = R.color.sushi_grey_500)
            subtitleView.setTextHiddenIfNull(subtitleTextData)
        } else {
            rootView.visibility = View.GONE
        }
    }

    companion object {
        const val ZERO_VALUE = 0;
    }


}
