/*
 * Renders one text snippet card: the constructor inflates the layout, caches its four child views
 * and styles the card with padding, a rounded white background, elevation and a press animator.
 * setData then binds a ZTextSnippetType9Data, filling the three text views and either showing the
 * star rating bar or hiding it. When the user changes the rating, the view passes the currently
 * bound data to the optional interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type9

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import ticketnew.android.ui.R

class TextSnippetType9View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TextSnippetType9Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZTextSnippetType9Data> {

    /**
     * These lazies are first read inside init, so their resources resolve during construction;
     * getDimension returns Float pixels, which toInt truncates for use as padding.
     */
    private val spacingBase by lazy {
        context.resources.getDimension(R.dimen.size_4).toInt()
    }

    private val spacingVertical by lazy {
        context.resources.getDimension(R.dimen.size_8).toInt()
    }

    /**
     * Left as Float because it is assigned to elevation, which takes Float pixels.
     */
    private val spacingPico by lazy {
        context.resources.getDimension(R.dimen.sushi_spacing_pico)
    }

    /**
     * Set on each non-null bind and read again by the rating listener, so a callback reports
     * whatever data was bound last.
     */
    internal var snippetData: ZTextSnippetType9Data? = null

    private val ratingBar: ZStarRatingBar
    private val subtitle1View: ZTextView
    private val subtitle2View: ZTextView
    private val titleView: ZTextView

    init {
        // Inflation has to come before the findViewById calls, or they would find no child views.
        inflate(context, R.layout.layout_text_snippet_type_9, this)
        ratingBar = findViewById(R.id.ratingBar)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        titleView = findViewById(R.id.title)

        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.anim_elevation_scale
        )

        setPadding(spacingBase, spacingVertical, spacingBase, spacingVertical)

        val cardBg = resources.getColor(R.color.sushi_white)
        ViewUtils2.setRoundedBackground(spacingBase, cardBg, this)

        elevation = spacingPico
    }

    override fun setData(data: ZTextSnippetType9Data?) {
        // A null bind returns early and leaves the previously bound content on screen.
        data ?: return

        snippetData = data

        ViewUtils2.setTextData(titleView, data.titleData)
        ViewUtils2.setTextData(subtitle1View, data.subtitle1Data)
        ViewUtils2.setTextData(subtitle2View, data.subtitle2Data)

        (snippetData?.rating?.ratingData as? RatingData)?.let { starRatingData ->

            ratingBar.visibility = View.VISIBLE
            ratingBar.rating = starRatingData.value?.toInt() ?: 0
            // Falls back to black when resolveColor returns null for the star colour.
            ratingBar.filledColor = ViewUtils2.resolveColor(context, starRatingData.starColor) ?: resources.getColor(R.color.sushi_black)
            ratingBar.onRatingChangeListener = { selRating ->
                interaction?.onTextSnippetType9RatingChanged(
                    snippetData!!,
                    DEFAULT_INDEX
                )
            }

        } ?: run {
            // A rating that is missing or is not a RatingData hides the bar, so it takes no space
            // in the layout.
            ratingBar.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface TextSnippetType9Interaction {
        fun onTextSnippetType9RatingChanged(data: ZTextSnippetType9Data?, index: Int)
    }

}
