/*
 * Lets the grid layout manager read the item at a position from the activity's adapter, giving
 * null while no adapter is set.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GenericFormLayoutConfigProvider(val activity: BaseGenericFormActivity) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int) : UniversalRvData? {
        return activity.adapter?.getItemAt(position) as UniversalRvData?
    }

}
