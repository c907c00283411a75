package com.zomato.ui.lib.organisms.snippets.inforail.type13

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.notification.NotificationBlockerDataSupplier
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-13 info rail: a list of the rail's snippets, shown with the renderers in [items]. The
 * adapter is built on first use (NotificationBlockerDataSupplier case 11); without renderers there
 * is none and the list stays hidden.
 */
class InfoRailSnippetType13 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val items: List<*>? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZInfoRailType13Data> {

    var currentData: ZInfoRailType13Data? = null

    @Suppress("UNCHECKED_CAST")
    private val adapter: UniversalAdapter? by lazy(NotificationBlockerDataSupplier(this, 11) as () -> UniversalAdapter?)

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        recyclerView.adapter = adapter
    }

    override fun setData(data: ZInfoRailType13Data?) {
        currentData = data
        val snippets = data?.snippets
        // Items are cleared otherwise, so a recycled rail never shows its previous snippets.
        if (snippets != null && adapter != null) {
            recyclerView.visibility = VISIBLE
            adapter?.setItems(snippets)
        } else {
            adapter?.clearItems()
            recyclerView.visibility = GONE
        }
    }
}
