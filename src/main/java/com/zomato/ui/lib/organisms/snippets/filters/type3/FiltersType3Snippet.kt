package com.zomato.ui.lib.organisms.snippets.filters.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.app_theme.ClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-3 filter. Its applied state is the view's selected state: a tap flips it, and binding
 * data starts it unapplied ([INITIAL_STATE]), since [FilterDataType3] carries no state of its own.
 */
class FiltersType3Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<FilterDataType3> {

    var currentData: FilterDataType3? = null

    init {
        setOnClickListener(ClickDispatcher(this, 10))
    }

    override fun setData(data: FilterDataType3?) {
        currentData = data
        isSelected = INITIAL_STATE != 0
    }

    /** Flips whether the filter is applied. */
    fun onFilterClicked() {
        isSelected = !isSelected
    }

    /** A tap on the filter from the typed click listeners: the same flip as [onFilterClicked]. */
    fun handleClick() {
        onFilterClicked()
    }

    companion object {
        /** The applied state a freshly bound filter starts in: 0, not applied. */
        const val INITIAL_STATE = 0
    }
}
