package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.ClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A row of selectable items ([ViewPagerType2Snippet]); one of them is selected at a time. Choosing
 * an item selects it and reports it to [interaction] with the snippet's tab id; a tap on the snippet
 * itself reports the item selected now.
 */
class ViewPagerSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ViewPagerSnippetType2Data>,
    ViewPagerType2Snippet.Interaction {

    var currentData: ViewPagerSnippetType2Data? = null

    var selectedItemId: String? = null
        private set

    init {
        orientation = HORIZONTAL
        setOnClickListener(ClickDispatcher(this, 22))
    }

    override fun setData(data: ViewPagerSnippetType2Data?) {
        currentData = data
        removeAllViews()
        if (data?.items?.none { it.id == selectedItemId } != false) {
            selectedItemId = data?.items?.firstOrNull()?.id
        }
        data?.items?.forEach { item ->
            val itemView = ViewPagerType2Snippet(context, interaction = this)
            itemView.selectedItemId = selectedItemId
            itemView.setData(item)
            addView(itemView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    override fun onItemSelected(data: ViewPagerType2ItemData) {
        selectedItemId = data.id
        for (i in 0 until childCount) {
            (getChildAt(i) as? ViewPagerType2Snippet)?.let {
                it.selectedItemId = selectedItemId
                it.setData(it.currentData)
            }
        }
        reportSelection()
    }

    private fun reportSelection() {
        val tabId = currentData?.tabId ?: return
        interaction?.onZViewPagerSnippetType2ItemSelected(tabId, selectedItemId)
    }

    interface Interaction {
        fun onZViewPagerSnippetType2ItemSelected(tabId: String, value: String?)
    }

    companion object {
        /** A tap on [snippet]: reports its selected item. */
        @JvmStatic
        fun handleClick(snippet: ViewPagerSnippetType2) {
            snippet.reportSelection()
        }
    }
}
