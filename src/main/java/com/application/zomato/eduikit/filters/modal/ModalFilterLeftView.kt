/*
 * Shows one left-column filter entry with a title and a selection marker, and reports taps through
 * LeftViewInteraction with the entry's id. setData stores the item and then calls setupBgColor,
 * which records the selection in that item and shows or hides the marker.
 */
package com.application.zomato.eduikit.filters.modal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ModalFilterLeftView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val interaction: LeftViewInteraction? = null
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<ModalFilterLeftViewData> {

    @JvmField
    var data: ModalFilterLeftViewData? = null
    private var titleView: StaticTextView? = null
    private var selectedView: View? = null
    internal var root: View? = null

    override fun getLayoutId(): Int = R.layout.layout_modal_filter_left_view

    interface LeftViewInteraction {
        fun onLeftItemSelected(id: String)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        root = view.findViewById(R.id.root)
        titleView = view.findViewById(R.id.title)
        selectedView = view.findViewById(R.id.left_selected_view)
        setOnClickListener {
            // An item without an identity id is reported as an empty string.
            interaction?.onLeftItemSelected(data?.identity?.id ?: "")
        }
    }

    override fun setData(data: ModalFilterLeftViewData?) {
        // Data is stored first because setupBgColor writes isSelected into it.
        this.data = data
        data?.let {
            titleView?.apply {
                AtomicViewBinder.bindStaticTextView(this, it.title)
            }
            setupBgColor(it.isSelected)
        }
    }

    fun setupBgColor(isSelected : Boolean) {
        data?.isSelected = isSelected
        if(isSelected){
            selectedView?.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the marker's space, so the row's layout does not
            // shift when the selection changes; with no data bound, only the marker changes.
            selectedView?.visibility = View.INVISIBLE
        }
    }

}
