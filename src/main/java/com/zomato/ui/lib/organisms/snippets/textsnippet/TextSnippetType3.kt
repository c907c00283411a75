/*
 * Binds one TextSnippetType3Data to an inflated layout. Init inflates layout_text_snippet_type_3
 * into this vertical LinearLayout and looks up its two text views. Each setData call then records
 * the data in currentData and redraws both texts and the background from it.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * Text snippet type 3: a title and a subtitle on the data's background colour. Taps on its right
 * icon reach [interaction] through ChatbotFooterClickListener.
 */
class TextSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var interaction: TextSnippetType3Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType3Data> {

    companion object {
        const val VIEW_TYPE = 0
    }

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    /**
     * Public and settable from outside; holds the last bound data, and is null before the first
     * setData or after null is bound.
     */
    var currentData: TextSnippetType3Data? = null

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the layout's views are added under this view; the findViewById
        // calls below only find them because they run after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_text_snippet_type_3, this, true)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
    }

    override fun setData(data: TextSnippetType3Data?) {
        currentData = data
        // The title and subtitle each go through ZTextData.createFromTextData with a fixed first
        // argument (34 for the title, 12 for the subtitle). With null data, null TextData is
        // passed on.
        ViewUtils2.setTextData(titleView, ZTextData.createFromTextData(34, data?.titleData))
        ViewUtils2.setTextData(subtitleView, ZTextData.createFromTextData(12, data?.subtitleData))
        val bgColor = ViewUtils2.getColorFromData(context, data?.bgColor)
        // When getColorFromData gives null, the background is removed rather than left over from
        // an earlier bind, so a reused view does not keep an old colour.
        if (bgColor != null) setBackgroundColor(bgColor) else background = null
    }
}
