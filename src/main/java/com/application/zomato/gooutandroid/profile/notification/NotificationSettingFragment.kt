/*
 * Shows the notification settings list from NotificationSettingViewModel and saves edits through a
 * bottom button. On view creation it records whether the host activity has notification
 * permission, asks the view model to load data and adds a hidden save button. Observers tied to
 * the view lifecycle pass the view model's items, no-content state, actions and dialogs to the
 * adapter and handlers.
 */
package com.application.zomato.gooutandroid.profile.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.crystal.ui.CrystalUiAction
import com.application.edition.crystal.ui.CrystalUiCallback
import com.application.edition.crystal.ui.CrystalUiHandler
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.gooutandroid.clickaction.GoOutClickActionHandler
import com.zomato.ui.atomiclib.data.button.ButtonData
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment() {

    companion object

    @Inject
    lateinit var edClickActionHandler: GoOutClickActionHandler

    val viewModel by viewModels<NotificationSettingViewModel>()

    /**
     * A new handler is built on each access; the weak reference does not keep the activity alive,
     * and it holds null if the fragment is detached.
     */
    override val actionHandler: BaseActionHandler get() {
        return NotificationSettingsActionHandler(this, WeakReference(activity))
    }

    // Shows the loader on the save button and sends the changed preferences.
    override fun onListingRefresh() {
        binding?.button?.showLoader(null, true)
        viewModel.updateUserNotificationPreference()
    }

    /** The save button shows only while a switch differs from its saved value. */
    fun onPendingChangesUpdated(hasPendingChanges: Boolean) {
        setBottomContainerVisible(hasPendingChanges)
    }

    override fun setObservers() {
        // viewLifecycleOwner stops delivery once the view is destroyed, so a recreated view does
        // not get duplicate observers.
        viewModel.actionLiveData.observe(viewLifecycleOwner, Observer { CrystalUiAction(this, 1).invoke(it) })
        viewModel.uiActionLiveData.observe(viewLifecycleOwner, Observer { CrystalUiCallback(this, 1).invoke(it) })
        collectWhenStarted(viewModel.ncvStateFlow, this::setNoContentState)
        collectWhenStarted(viewModel.itemsFlow) {
            // Null emissions are skipped, so the adapter keeps its current items.
            it?.let { adapter.setItems(it) }
        }
        viewLifecycleOwner.collectWithLifecycleStarted(viewModel.actionFlow) {
            edClickActionHandler.handleAction(WeakReference(activity), it)
        }
        viewModel.dialogLiveData.observe(viewLifecycleOwner, Observer { CrystalUiHandler(this, 1).invoke(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is false when the activity is not a BaseDActivity or is null, because the safe call
        // yields null and null == true is false.
        viewModel.hasPermission.value =
                (activity as? BaseDActivity)?.hasNotificationPermission() == true
        viewModel.refreshData()
        setButtonData (
               ButtonData().apply {
                   this.text = "Save Changes"
                   this.type = "solid"
                   this.size = "large"
               }
        )
        // The button starts hidden and appears only when onPendingChangesUpdated reports a change.
        setBottomContainerVisible (false)
    }
}
