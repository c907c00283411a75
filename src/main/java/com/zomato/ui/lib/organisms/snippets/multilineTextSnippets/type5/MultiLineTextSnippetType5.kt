/*
 * Binds one type-5 data object to a layout inflated once in init. The title and subtitle go to
 * fixed views, and every entry of subtitles becomes a new ZTextView in a container that is rebuilt
 * on each bind. The background follows cardBgColor and is cleared when that colour is missing.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Type-5 multiline text snippet: a title, a subtitle and a list of subtitles under them, on the
 * card's own background colour.
 */
class MultiLineTextSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType5> {

    private val title: ZTextView
    private val subtitle: ZTextView
    private val subtitlesContainer: LinearLayout

    var currentData: MultilineTextSnippetDataType5? = null

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_multiline_text_snippet_type_5, this)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitlesContainer = findViewById(R.id.subtitles_container)
    }

    override fun setData(data: MultilineTextSnippetDataType5?) {
        currentData = data
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(23, data?.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(13, data?.subtitleData))
        // The container is emptied first so rows don't pile up across binds: data with three
        // subtitles, then data with two, would otherwise leave five rows.
        subtitlesContainer.removeAllViews()
        data?.subtitles?.forEach { textData ->
            val textView = ZTextView(context)
            ViewUtils2.setTextData(textView, ZTextData.createFromTextData(13, textData))
            subtitlesContainer.addView(textView)
        }
        // Visibility is decided by what was added, so null data, a null list or an empty list all
        // leave the container GONE.
        subtitlesContainer.visibility = if (subtitlesContainer.childCount > 0) VISIBLE else GONE
        // This uses cardBgColor, not bgColor. Without a colour the background is set to null, so a
        // colour from earlier data doesn't stay.
        val bgColor = ViewUtils2.getColorFromData(context, data?.cardBgColor)
        if (bgColor != null) setBackgroundColor(bgColor) else background = null
    }

    interface Interaction {
        fun onMultilineType4ButtonClicked(data: ButtonData?)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
