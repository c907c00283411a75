/*
 * Builds a horizontal row with one dropdown view for each filter of an EdFilterDataType2, placed
 * inside the inflated linear layout. The container is looked up in onViewInflated, so a setData
 * call made before inflation adds nothing. Each later setData call clears the row and rebuilds it,
 * and the rail's interaction is passed on to every dropdown.
 */
package com.application.zomato.eduikit.filters.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.init.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdFilterDataType2RailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: EdFilterDropdownView.Interaction? = null
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<EdFilterDataType2> {

    override fun getLayoutId(): Int = R.layout.layout_filters_type_2_rail
    private var container: LinearLayout? = null

    override fun onViewInflated(view: View) {
        container = view.findViewById(R.id.linearLayout)
        container?.orientation = LinearLayout.HORIZONTAL
    }

    override fun setData(data: EdFilterDataType2?) {
        // Null data keeps the previously built row on screen.
        if (data == null) return
        container?.removeAllViews()
        data.filters.forEachIndexed { index, item ->
            val itemToBind = item as EdFilterDataType2Item
            // Each side of a gap between two neighbours gets this spacing, so adjacent dropdowns
            // are twice this far apart.
            val right = ResourceUtils.getDimenOffset(R.dimen.size_6)

            val dropdownView = EdFilterDropdownView(context, interaction = interaction).apply {
                setData(itemToBind)
            }
            // The outer edges of the rail use the smaller spacing
            when (index) {
                0 -> {
                    ViewUtils2.setMargins(dropdownView, left = ResourceUtils.getDimenOffset(R.dimen.sushi_spacing_femto), right = right)
                    container?.addView(dropdownView)
                }

                // With a single filter, index 0 matches first, so that lone dropdown gets the
                // small left margin and the inner right margin.
                data.filters.size - 1 -> {
                    ViewUtils2.setMargins(dropdownView, left = right, right = ResourceUtils.getDimenOffset(R.dimen.sushi_spacing_femto))
                    container?.addView(dropdownView)
                }

                else -> {
                    ViewUtils2.setMargins(dropdownView, left = right, right = right)
                    container?.addView(dropdownView)
                }
            }

        }
    }
}
