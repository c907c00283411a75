/*
 * Bridges the shared action-handler callbacks to the fragment. Each of the five action entry
 * points forwards its ActionItemData, null included, to EDPFragment.performAction. All dispatch
 * decisions therefore live in the fragment's handleAction.
 */
package com.application.zomato.gooutandroid.edp

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

class ActionHandler(
    val fragment: EDPFragment,
    weakReference: WeakReference<FragmentActivity?>) :
    BaseActionHandler(weakReference) {

    override fun performAction(actionData: ActionItemData?, view: View?) {
        fragment.performAction(actionData)
    }

    override fun onActionReceived(data: ActionItemData?) {
        fragment.performAction(data)
    }

    override fun onActionTriggered(data: ActionItemData?) {
        fragment.performAction(data)
    }

    override fun onActionRequested(data: ActionItemData?) {
        fragment.performAction(data)
    }

    override fun onActionSelected(data: ActionItemData?) {
        fragment.performAction(data)
    }


    /**
     * Returns the fragment's binding root. This is null before onCreateView runs and after
     * onDestroyView clears the binding.
     */
    override fun getNullViewGroup(): ViewGroup? {
        return fragment.binding?.root
    }

}
