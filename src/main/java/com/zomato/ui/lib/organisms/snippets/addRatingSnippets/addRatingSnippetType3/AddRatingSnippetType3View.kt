package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.edition.commons.bottomsheet.BottomSheetClickHandler
import com.application.edition.login.ui.fragment.FragmentClickHandler
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.RendererUtils

import ticketnew.android.ui.R

/**
 * Collapsible list of items to rate. The arrow toggles between no items and all items
 * (FragmentClickHandler case 13); while expanded, at most viewAllConfig.visibleCount items show
 * and [emptyView], the "view all" control, shows the rest (BottomSheetClickHandler case 9).
 */
class AddRatingSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: Any? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<AddRatingSnippetType3Data> {

    private val title: StaticTextView
    val arrowIcon: ZIconFontTextView
    private val itemsList: RecyclerView
    val emptyView: View
    private val adapter = UniversalAdapter(RendererUtils.getAllCoreSnippetsInfo(interaction))
    var currentData: AddRatingSnippetType3Data? = null

    /** The bound data, as the "view all" handler reads it. */
    val data: AddRatingSnippetType3Data?
        get() = currentData

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_add_rating_snippet_type_3, this, true)
        title = findViewById(R.id.title)
        arrowIcon = findViewById(R.id.arrow_icon)
        itemsList = findViewById(R.id.recycler_view)
        emptyView = findViewById(R.id.empty_view)
        itemsList.layoutManager = LinearLayoutManager(context)
        itemsList.adapter = adapter
        arrowIcon.setOnClickListener(FragmentClickHandler(this, 13))
        emptyView.setOnClickListener(BottomSheetClickHandler(this, 9))
    }

    override fun setData(data: AddRatingSnippetType3Data?) {
        currentData = data
        data ?: return
        StaticViewUtils.bindText(title, ZTextData.createFromTextData(34, data.title))
        val isExpanded = data.isExpanded == true
        ViewUtils2.setIconFontData(arrowIcon, if (isExpanded) data.expandIcon else data.collapsedIcon)
        val itemCount = data.items?.size ?: 0
        val visibleCount = if (isExpanded) minOf(data.viewAllConfig?.visibleCount ?: itemCount, itemCount) else 0
        updateVisibleItems(data, visibleCount)
    }

    /** Shows the first [count] items of [data]; the "view all" control shows while some stay hidden. */
    fun updateVisibleItems(data: AddRatingSnippetType3Data?, count: Int) {
        bindItems(data, count)
        val itemCount = data?.items?.size ?: 0
        emptyView.visibility = if (count in 1 until itemCount) View.VISIBLE else View.GONE
    }

    /** Puts the first [count] items of [data] in the list; the list hides when none show. */
    fun bindItems(data: AddRatingSnippetType3Data?, count: Int) {
        val items = data?.items.orEmpty().take(count)
        adapter.setData(items)
        itemsList.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }
}
