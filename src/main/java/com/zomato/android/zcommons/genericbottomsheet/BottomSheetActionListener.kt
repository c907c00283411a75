package com.zomato.android.zcommons.genericbottomsheet

import android.app.Activity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.util.LinkedHashMap

/**
 * The host (parent fragment or activity) of a generic bottom sheet. The sheet sends back the
 * filled form values and the action to run with them; a host that takes neither keeps the defaults.
 */
interface BottomSheetActionListener {
    fun onFormValues(values: Map<String, Any?>) {}

    fun handleActionItem(actionItemData: ActionItemData?) {}

    fun onHashMapUpdated(hashMap: LinkedHashMap<String, Any>)

    fun onActivityAttached(activity: Activity?)

    fun onDismissAction(actionItem: ActionItemData?)

    fun finishIfAlive()

    fun setActionItem(actionItem: ActionItemData?)
}
