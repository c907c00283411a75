/*
 * Routes a tapped ActionItemData to its handler by the runtime class of its actionData: deeplinks,
 * generic and form bottom sheets, API calls, alerts, toasts and snippet dialogs. Anything else
 * falls through to the actionType strings, and unmatched actions are finally passed to
 * KermitLogger.actionHandler. send_back_result, dismiss_page and action_list call handleAction
 * again on the nested ActionItemData. dismiss_page relies on hasFinishedActivityFragment to close
 * the topmost bottom sheet, and finishes the activity only when no sheet was closed.
 */
package com.zomato.zfekit.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.touchlab.kermit.KermitLogger
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.init.atomic.GoOutTrackingProvider
import com.application.zomato.zfe.ZFEFormBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.android.zcommons.utils.EventKeyU
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.action.ToastDuration
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.zfekit.ZfeKitSheets
import java.lang.ref.WeakReference

object ZfeClickUtils {

    // Walks the fragments from the top down; returns true once a bottom sheet has been dismissed
    // (or the activity is already gone), false if nothing was closed.
    fun hasFinishedActivityFragment(context: Context?, manager: FragmentManager?): Boolean {
        // Only an AppCompatActivity context is searched; any other context returns false, and then
        // the finish call in dismiss_page does nothing either.
        val activity = context as? AppCompatActivity ?: return false

        // A null manager means the top-level fragments; recursive calls pass each fragment's child
        // manager instead.
        val fragmentManager = manager ?: activity.supportFragmentManager

        val fragments = fragmentManager.fragments
        // The list is walked from last to first, so the most recently added fragment is tried
        // first.
        for (i in fragments.indices.reversed()) {
            val frag = fragments[i]

            // This check sits inside the loop, so a finished activity with no fragments still
            // returns false.
            if (activity.isFinishing && activity.isDestroyed) {
                return true
            } else if (frag is BottomSheetDialogFragment) {
                // Depth first: a sheet nested inside this one gets the first chance to close, and
                // if one closes, this sheet stays open.
                val hasNested =
                    hasFinishedActivityFragment(context, frag.childFragmentManager)
                // handleBack is called before hasNested is checked, so it runs even when a nested
                // sheet was already dismissed.
                val handledByItself = ((frag as? BackPressHandler)?.handleBack() == true)
                if (!hasNested) {
                    // The sheet is dismissed only when the sheet did not consume the back press and has no
                    // child fragments; otherwise false lets dismiss_page finish the activity.
                    if (!handledByItself && frag.childFragmentManager.fragments.size == 0) {
                        frag.dismissAllowingStateLoss()
                    } else {
                        return false
                    }
                }

                // Only the first BottomSheetDialogFragment met from the top is considered;
                // fragments below it are never visited.
                return true
            } else if (hasFinishedActivityFragment(context, manager = frag.childFragmentManager)) return true
        }

        // Nothing was dismissed at any depth.
        return false
    }

    /**
     * Most branches return true, including when nothing visible happens. Example: a null data with
     * skipBarHandler false reaches the else branch, skips the handoff because data is null, and
     * still returns true.
     */
    fun handleAction(
        context: Context?,
        data: ActionItemData?,
        actionCallback: ActionCallback? = null,
        sendResult : ((Intent) -> Unit)? = null,
        skipBarHandler: Boolean = false,
        atomicInitType: String
    ): Boolean {

        // A null data or a null actionData selects the else branch.
        when (data?.actionData) {
            is DeeplinkActionData -> {
                val actionData = (data.actionData as? DeeplinkActionData)
                actionData?.let { ad ->
                    ad.url?.let {
                        if (context != null) {
                            // The deeplink opens only when ZfeKitSheets.communicator is set;
                            // otherwise nothing happens and the result is still true.
                            if (ZfeKitSheets.communicator != null) {
                                DeeplinkRouter.openDeeplink(context, it)
                            }
                        }
                    }
                }
            }
            is GenericBottomSheetData -> {
                // The activity is resolved through ViewUtils2.getActivity2, whereas the form-sheet
                // branch casts the context directly.
                val activity =
                    if (context != null) (ViewUtils2.getActivity2(context) as? FragmentActivity) else null
                // A finishing or destroyed activity is treated as absent, so no sheet is shown on
                // it.
                val finalActivity: FragmentActivity? =
                    if (activity != null && (activity.isFinishing || activity.isDestroyed)) null else activity
                finalActivity?.let { activity ->
                    (data.actionData as? GenericBottomSheetData)?.let { sheetData ->
                        val findPaymentSheetV2 =
                            BaseGenericBottomSheet.newInstance(sheetData, atomicInitType)
                        // Unlike the form branch, no existing sheet is looked up, so every call
                        // shows a new one under this tag.
                        findPaymentSheetV2.show(
                            activity.supportFragmentManager,
                            "GenericBottomSheetV2"
                        )
                    }
                }
            }
            is GenericFormBottomSheetData -> {
                // A context that is not itself an AppCompatActivity yields null, and no form sheet
                // is shown.
                val activity =
                    if (context != null) (context as? AppCompatActivity) else null
                val finalActivity: AppCompatActivity? =
                    if (activity != null && (activity.isFinishing || activity.isDestroyed)) null else activity
                finalActivity?.let { activity ->
                    (data.actionData as? GenericFormBottomSheetData)?.let { sheetData ->

                        val existingSheet = activity.supportFragmentManager.findFragmentByTag(
                            "ZFEFormBottomSheet"
                        )

                        // A new sheet opens when no sheet has the tag, when the tagged one is not
                        // added, or when shouldForceOpen is true. Example: a visible sheet with
                        // shouldForceOpen null means nothing is shown.
                        if (existingSheet == null ||
                            existingSheet.isAdded == false ||
                            sheetData.shouldForceOpen == true
                        ) {
                            val sheet =
                                ZFEFormBottomSheet.newInstance(sheetData, atomicInitType)
                            sheet.show(
                                activity.supportFragmentManager,
                                "ZFEFormBottomSheet"
                            )
                        }
                    }
                }
            }
            is ApiCallActionData -> {
                // The activity is passed as a WeakReference only when the context is an Activity.
                val actionData = (data.actionData as? ApiCallActionData)
                actionData?.let { ad ->
                    ApiCallUtils.callApi(
                        atomicInitType,
                        actionData = ad,
                        actionCallback = actionCallback,
                        activityReference = if (context is Activity) WeakReference(context) else null,
                        currentContext = context)
                }
                // Returns true as soon as the call is started, whatever its outcome.
                return true
            }
            is AlertData -> {
                var dialog: Dialog? = null
                // The same handler is given to showAlertDialog as onDismiss and is also attached
                // as the dialog's dismiss listener below.
                val alertDismissHandler = AlertDismissHandler(
                    data.actionData as? AlertData,
                    context,
                    actionCallback,
                    sendResult,
                    skipBarHandler,
                    atomicInitType
                )
                dialog = AlertDialogUtils.showAlertDialog(
                    data.actionData as? AlertData,
                    context,
                    HorizontalButtonListener(context, actionCallback, atomicInitType),
                    onDismiss = alertDismissHandler,
                    null
                )

                // This replaces any dismiss listener already on the dialog with one that forwards
                // to alertDismissHandler. A null dialog gets no listener.
                dialog?.setOnDismissListener {
                    alertDismissHandler.invoke(it)
                }
                return true
            }
            is ToastActionData -> {
                // message takes ad.message, falling back to the title text. A null or blank result
                // shows no toast and skips tracking, and the branch still ends with true.
                var message: String? = null
                val actionData = (data.actionData as? ToastActionData)
                actionData?.let { ad ->
                    message = ad.message ?: ad?.title?.text
                }
                if (!message.isNullOrBlank()) {
                    context?.apply {
                        val activity = ViewUtils2.getActivity(this)
                        // The toast is shown only when ViewUtils2.getActivity finds an activity
                        // that is neither finishing nor destroyed. A null durationType means
                        // LENGTH_SHORT.
                        if (activity != null && (activity.isFinishing || activity.isDestroyed).not()) {
                            Toast.makeText(
                                this,
                                message,
                                if (ToastDuration.LONG == (data.actionData as? ToastActionData)?.durationType) Toast.LENGTH_LONG
                                else Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // Tracking depends only on a non-blank message and on actionHandler being set,
                    // not on whether the toast was shown.
                    if (KermitLogger.actionHandler != null) {
                        GoOutTrackingProvider.trackView(actionData)
                    }
                }
            }
            is GenericDialogData -> {
                val activity =
                    if (context != null) (context as? FragmentActivity) else null
                if (activity != null) {
                    val fragMan = activity.supportFragmentManager
                    // The dialog is hosted in the child manager of the most recently added
                    // top-level fragment. With no fragments, nothing is shown.
                    val lastFragment = fragMan.fragments.lastOrNull()
                    if (lastFragment != null) {
                        val dialogFragment =
                            (data.actionData as? GenericDialogData)?.let { GenericSnippetDialogFragment.newInstance(it, atomicInitType) }
                        dialogFragment?.show(lastFragment.childFragmentManager, "GenericSnippetListFragment")
                    }
                }
                return true
            }
            else -> {
                // The actionType strings are checked only when actionData matched none of the type
                // branches above.
                if (data?.actionType != null) {
                    when (data.actionType) {
                        "send_back_result" -> {
                            // The nested action is handled with only context and atomicInitType,
                            // so actionCallback, sendResult and skipBarHandler take their
                            // defaults.
                            val actionData = (data.actionData as? ActionItemData)
                            actionData?.let { ad ->
                                handleAction(context, ad, atomicInitType = atomicInitType)
                            }
                            return true
                        }

                        "refresh_pages" -> {

                            (context as? RefreshActionListener) as? RefreshActionListener?

                            data?.actionData?.apply {
                                // This becomes true once any entry has type
                                // generic_form_bottom_sheet. The event is published even when
                                // refreshPageData is not GenericFormBottomSheetData, and then its
                                // payload is null.
                                var isRefreshed = false
                                (this as? List<Any>)?.apply {
                                    this.forEach {
                                        var refreshPagesData = it as? RefreshPagesData

                                        when (refreshPagesData?.refreshPageType) {
                                            "generic_form_bottom_sheet" -> {
                                                val refreshDataModel = refreshPagesData?.refreshPageData as?
                                                        GenericFormBottomSheetData

                                                EventBus.publish(
                                                    Event(EventKeyU, refreshDataModel)
                                                )
                                                isRefreshed = true
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                                // Returns from handleAction itself. Example: entries with types
                                // "x" and "generic_form_bottom_sheet" publish one event and return
                                // true. A non-List actionData returns false.
                                return isRefreshed
                            }
                            // Reached only when actionData is null.
                            return false
                        }
                        "dismiss_page" -> {

                            // The nested action runs first, before any sheet is closed or the
                            // activity is finished.
                            val actionData = (data.actionData as? ActionItemData)
                            var res : Boolean? = null
                            if(actionData != null)
                                res = handleAction(context, actionData, atomicInitType = atomicInitType)
                            // The topmost bottom sheet is dismissed if there is one; otherwise the
                            // activity is finished.
                            if(hasFinishedActivityFragment(context, null).not()){
                                ((context as? AppCompatActivity)?.finish())
                            }
                            // The nested action's result, or true when there was no nested action.
                            return res?:true
                        }

                        "action_list" -> {
                            // Entries that are null or not ActionItemData are skipped. Each of the
                            // others is handled in list order with actionCallback, and their
                            // results are ignored.
                            val actionData = (data.actionData as? List<Any?>)
                            actionData?.let { ad ->
                                ad.forEach {
                                    if (it != null) {
                                        (it as? ActionItemData)?.let { ad ->
                                            handleAction(context = context, ad, actionCallback = actionCallback, atomicInitType = atomicInitType)
                                        }
                                    }
                                }
                            }
                            return true
                        }
                        else -> {}
                    }
                }
                // Unknown or missing actionTypes are handed to KermitLogger.actionHandler unless
                // skipBarHandler is set.
                if(skipBarHandler.not()) {
                    if (ZfeKitSheets.communicator != null && context != null && data != null) {
                        KermitLogger.actionHandler?.handleAction(
                            data,
                            context
                        )
                    }
                    // true even when the handoff was skipped because communicator, context or data
                    // is null.
                    return true
                }
                // With skipBarHandler true, an unmatched action reports false.
                return false
            }
        }
        // Reached by the deeplink, bottom-sheet, form-sheet and toast branches, which have no
        // return of their own.
        return true
    }

}
