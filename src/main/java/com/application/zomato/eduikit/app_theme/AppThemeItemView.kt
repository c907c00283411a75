/*
 * Draws one theme row as an asynchronously inflated cell that shows a title and a radio button.
 * After inflation, onViewInflated looks up both child views and puts a click dispatcher on the
 * whole row. setData then stores the item and binds the title and the checked state. If setData
 * runs before inflation, the view references are still null and the row stays blank.
 */
package com.application.zomato.eduikit.app_theme

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.bottomsheet.offers.ClickActionDispatcher
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.CheckboxActionListener
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import ticketnew.android.ui.R

class AppThemeItemView @JvmOverloads constructor(
        mContext: Context,
        set: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val interaction: Interaction? = null) : AsyncCell(mContext, set, defStyleAttr), DataBindable<AppThemeItemData> {

    var titleView: StaticTextView? = null
    var radioButton: ZRadioButton? = null
    var itemData: AppThemeItemData? = null

    override fun getLayoutId() = R.layout.layout_app_them_item

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        radioButton = view.findViewById(R.id.radio_button)
        // The click handler is set on the whole row, not only on the radio button.
        setOnClickListener(ClickActionDispatcher(this, 1))
    }

    override fun setData(item: AppThemeItemData?) {

        // The item is stored before the null check, so a null item clears the old reference but
        // leaves the views showing their previous content.
        this.itemData = item
        if (item == null) return


        AtomicViewBinder.bindStaticTextView(
            titleView,
            item.title
        )

        radioButton?.isChecked = item.isSelected == true
    }


    /**
     * Callers implement this to learn which theme was picked; the view only keeps the reference.
     */
    interface Interaction : CheckboxActionListener {
        fun onItemSelected(item: AppThemeItemData)
    }
}
