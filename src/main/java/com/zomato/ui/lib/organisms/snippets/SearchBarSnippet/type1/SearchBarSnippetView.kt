/*
 * Shows a search bar that cannot be typed into but still reports taps. The tap handler is wired
 * once at construction and reads the data field at tap time. Each bind through setData therefore
 * changes which action the listener receives, without registering the handler again.
 */
package com.zomato.ui.lib.organisms.snippets.SearchBarSnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class SearchBarSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: SearchBarSnippetView.SearchBarSnippetListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SearchBarSnippetDataType1> {

    val searchBar: VSearchBar?

    @JvmField
    var data: SearchBarSnippetDataType1? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.search_bar_snippet_type_1, this, true)
        searchBar = findViewById(R.id.search_bar)
        searchBar?.setDisabledWithClickListener {
            // Before any bind, or after a bind with null data, the listener gets a null action.
            listener?.onSearchBarSnippetType1Tapped(data?.clickAction)
        }
    }

    override fun setData(data: SearchBarSnippetDataType1?) {
        this.data = data
        // A null placeholder leaves whatever hint the bar already shows.
        if (data?.placeHolder != null) {
            searchBar?.setHint(data.placeHolder)
        }
    }

    interface SearchBarSnippetListener {
        fun onSearchBarSnippetType1Tapped(actionData: ActionItemData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
