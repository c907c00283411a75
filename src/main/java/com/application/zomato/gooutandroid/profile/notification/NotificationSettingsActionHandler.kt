/*
 * Receives the notification settings screen's UI events and turns them into fragment and
 * view-model calls. A push-permission action asks the hosting activity for permission. The
 * "enable_all" switch copies its state to every enabled switch in the list, then updates every
 * stored preference key and reports whether changes are pending. Any other switch updates only its
 * own preference.
 */
package com.application.zomato.gooutandroid.profile.notification

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.commons.bottomsheet.collections.LazySupplier
import com.application.zomato.eduikit.accordiansnippet.type4.DispatchingCallback
import com.application.zomato.eduikit.accordiansnippet.type4.SwitchedFunction0
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.ActionDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference

class NotificationSettingsActionHandler(
    val fragment: NotificationSettingFragment,
    reference: WeakReference<FragmentActivity>
) : BaseActionHandler(reference) {

    /**
     * Only the enable_push_notification action is handled; every other action type is ignored.
     * This overrides the base handler's single funnel, so the snippets' actions all arrive here.
     */
    override fun performAction(actionItemData: ActionItemData?, view: View?) {
        if (actionItemData?.actionType == "enable_push_notification") {
            val fragment: Fragment = this.fragment
            // The safe cast lets the action do nothing when the fragment is detached or hosted by
            // a different activity type.
            val activity = fragment.activity as? BaseDActivity
            activity?.requestPushPermission(LazySupplier(fragment, 7), SwitchedFunction0(2))
        }
    }

    /**
     * There are two paths here: the "enable_all" master switch, and every other switch or null
     * data, which falls through to the single-preference update below.
     */
    override fun onTextSwitchChanged(edTextSwitchSnippetDataType1: EdTextSwitchSnippetDataType1?) {
        val fragment = this.fragment
        if (edTextSwitchSnippetDataType1 != null) {
            val id = edTextSwitchSnippetDataType1.identity?.id
            if (id != null && id == "enable_all") {
                val viewModel = fragment.viewModel
                // A missing switch counts as off, so the master toggle then clears every enabled
                // switch.
                val isSelected = edTextSwitchSnippetDataType1.switch?.isSelected ?: false
                val actionDispatcher = ActionDispatcher(fragment, 1)
                // Apply the "enable all" state to every switch that is not disabled
                val list = (viewModel.items.value as List<UniversalRvData>?)?.map { item ->
                    if (item is EdTextSwitchSnippetDataType1) {
                        val switchData = item.switch
                        if (switchData != null && !switchData.isDisabled) {
                            item.switch?.isSelected = isSelected
                        }
                    }
                    item
                }
                // The changed list goes to the dispatcher built from the fragment, so the view can
                // show the new switch states.
                actionDispatcher.invoke(list)
                val updatedViewModel = fragment.viewModel
                val isSelected2 = edTextSwitchSnippetDataType1.switch?.isSelected ?: false
                val notificationSettingsCallback = NotificationSettingsCallback(fragment, 0)
                // Every key in preferenceStates gets the master value, not only keys whose
                // switches appear in the list.
                for (key in updatedViewModel.preferenceStates.keys) {
                    updatedViewModel.updatePreference(key, isSelected2, notificationSettingsCallback)
                }
                // Called once after the loop. Kind 0 of NotificationSettingsCallback forwards this
                // flag to fragment.onPendingChangesUpdated, so the screen learns whether any
                // changed preferences remain.
                notificationSettingsCallback.invoke(!updatedViewModel.changedPreferences.isEmpty())
                return
            }
        }
        val viewModel = fragment.viewModel
        // When the data or its id is missing, the update goes out with an empty-string key.
        val id = edTextSwitchSnippetDataType1?.identity?.id ?: ""
        val isSelected3 = edTextSwitchSnippetDataType1?.switch?.isSelected ?: false
        viewModel.updatePreference(id, isSelected3, DispatchingCallback(fragment, 1))
    }
}
