package com.zomato.ui.lib.organisms.snippets.filters.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.accordiansnippet.type4.AccordionSnippetType4ClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-5 filter. Its applied state is the view's selected state: a tap flips it, and binding
 * (or refreshing) the data starts it unapplied, since [FilterDataType5] carries no state of its own.
 */
class FiltersType5Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<FilterDataType5> {

    var currentData: FilterDataType5? = null

    init {
        setOnClickListener(AccordionSnippetType4ClickListener(this, 6))
    }

    override fun setData(data: FilterDataType5?) {
        currentData = data
        isSelected = false
    }

    /** Flips whether the filter is applied. */
    fun onFilterClicked() {
        isSelected = !isSelected
    }

    /** Binds the current data again. */
    fun refreshFilters() {
        setData(currentData)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
