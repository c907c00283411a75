/*
 * Binds a type-1 filter through the setup steps of FilterType1View and builds its radio rows.
 * setRadioContentData rebuilds one RadioButton per item inside the base class's container. Each
 * tap flips the item's applied flag, syncs the button to it, and reports the item with the
 * filter's id.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.filters.FilterType1View

/**
 * The type-1 filter: a titled row that expands to one radio row per item. Tapping a row flips
 * whether that item is applied and tells [interaction].
 */
class FilterSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override val interaction: FilterInteractionListener? = null,
) : FilterType1View(ctx, attrs, defStyleAttr, interaction), DataBindable<FilterDataType1> {

    /** Taps on the filter row and on its radio items. */
    interface FilterInteractionListener {
        fun onFilterType1Clicked(data: FilterDataType1?)

        fun onFilterType1RadioBoxClicked(data: FilterType1RadioItemData?, id: String?)

        fun onFilterType1RightButtonClicked(data: ActionItemData?)
    }

    override fun setData(data: FilterDataType1?) {
        // This is stored before the null check, so binding null also clears the data that radio
        // taps read their filter id from.
        currentData = data
        data ?: return
        setupTitle(data)
        setupBackground(data)
        setupRightIcon(data)
        setupRightButton(data)
        setupRadioItemData(data)
    }

    override fun setRadioContentData(contentData: List<FilterType1RadioItemData>?) {
        val rows = container ?: return
        // Rebinding replaces the old rows instead of adding to them.
        rows.removeAllViews()
        contentData?.forEach { item ->
            val radio = RadioButton(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                text = item.titleData?.text
                isChecked = item.isApplied == true
                setOnClickListener {
                    toggleApplied(item)
                    // A RadioButton checks itself on a click and never unchecks, so its state is
                    // set back from the item after the toggle.
                    isChecked = item.isApplied == true
                    trackRadioItem(item)
                    // currentData is read at tap time, so the id sent is that of the filter bound
                    // now, not the one bound when the row was built.
                    interaction?.onFilterType1RadioBoxClicked(item, currentData?.id)
                }
            }
            rows.addView(radio)
        }
    }
}
