package com.zomato.ui.lib.organisms.snippets.filters.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.accordiansnippet.type3.EduSnippetClickHandler
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The chip of a type-2 filter. Its applied state is the view's selected state: a tap flips it, and
 * binding data starts it unapplied, since [FilterDataType2] carries no state of its own.
 */
class FiltersType2Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<FilterDataType2> {

    var currentData: FilterDataType2? = null

    init {
        setOnClickListener(EduSnippetClickHandler(this, 15))
    }

    override fun setData(data: FilterDataType2?) {
        currentData = data
        isSelected = false
    }

    companion object {
        /** Flips whether [chip]'s filter is applied. */
        @JvmStatic
        fun handleClick(chip: FiltersType2Chip) {
            chip.isSelected = !chip.isSelected
        }
    }
}
