package com.zomato.ui.lib.utils

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes

/**
 * Adapter of a dropdown's option names, one text row of [itemLayout] each. The list can be replaced
 * while the dropdown is shown. [callback] is the owner's hook, kept for it and not called here.
 */
class DropdownListAdapter(
    context: Context,
    @LayoutRes itemLayout: Int,
    items: List<String>,
    val callback: Any? = null
) : ArrayAdapter<String>(context, itemLayout, ArrayList(items)) {

    /** Replaces the shown options with [items]. */
    fun updateItemList(items: List<String>) {
        setNotifyOnChange(false)
        clear()
        addAll(items)
        notifyDataSetChanged()
    }
}
