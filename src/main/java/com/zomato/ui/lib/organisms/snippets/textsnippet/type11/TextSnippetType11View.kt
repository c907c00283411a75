/*
 * Inflates a fixed layout into this vertical LinearLayout and binds a ZTextSnippetType11Data to
 * its title, subtitle, right button, rating and top-right icon. setData stores the data in
 * currentData, and the click listener registered in init reads that field when clicked. A tap on
 * the top-right icon therefore does nothing until non-null data has been bound and its top-right
 * button carries a click action. interaction is a public var, so it can be set or replaced after
 * construction.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type11

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setIconData

import ticketnew.android.ui.R

class TextSnippetType11View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: RatingInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZTextSnippetType11Data> {

    private val rating: RatingSnippetItem
    private val rightButton: ZButton
    private val subtitle1: ZTextView
    private val title: ZTextView
    private val topRightButton: ZIconFontTextView

    /**
     * Holds the most recently bound non-null data, so a click acts on whatever data is bound at
     * click time.
     */
    var currentData: ZTextSnippetType11Data? = null

    init {
        inflate(context, R.layout.layout_text_snippet_type_11, this)
        rating = findViewById(R.id.rating)
        rightButton = findViewById(R.id.rightButton)
        subtitle1 = findViewById(R.id.subtitle1)
        title = findViewById(R.id.title)
        topRightButton = findViewById(R.id.topRightButton)

        orientation = LinearLayout.VERTICAL

        // The listener is registered once and looks up currentData lazily, so rebinding never
        // needs to reattach it.
        topRightButton.setOnClickListener {
            currentData?.topRightButton?.clickAction?.let { action ->
                interaction?.onRatingInfoClicked(action)
            }
        }
    }

    override fun setData(data: ZTextSnippetType11Data?) {
        // Null input is ignored: the views keep their previous values and currentData is not
        // cleared.
        data ?: return
        currentData = data
        title.setData(data.titleData)
        subtitle1.setData(data.subtitle1Data)
        rightButton.setButtonData(data.rightButton)
        rating.setRatingSnippetItemWithVisibility(data.rating)
        // Only prefixIcon is displayed here; the same button's clickAction is what the listener
        // above forwards.
        topRightButton.setIconData(data.topRightButton?.prefixIcon)
    }

    interface RatingInteraction {
        fun onRatingInfoClicked(model: ActionItemData)
    }
}
