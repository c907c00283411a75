package com.quavaren.webkit.bridges.remindme

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.OpenRemindMeBottomSheetActionData
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.google.gson.JsonObject
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RemindMeBridge(
  val activity: WeakReference<FragmentActivity>,
  private val notificationBlockerHelper: NotificationBlockerHelper
) {

  suspend fun call(payload: RemindMeBridgeParams?): JsonObject? {
    // Sheets and blockers must be shown on the main thread.
    val uiResult = withContext(Dispatchers.Main) {
      showUi(payload)
    }
    return uiResult
  }

  private suspend fun showUi(params: RemindMeBridgeParams?): JsonObject? {
    // The call stays suspended until a callback resumes it or the caller cancels.
    return suspendCancellableCoroutine { continuation ->
      val type = params?.type
      val data = params?.data
      when (type) {
        SET_REMINDER_TYPE -> {
          // A missing source becomes an empty string and a missing priority becomes low.
          val remindMeData = ShowNotificationBlocker(
            data?.source ?: "",
            data?.priority ?: ShowNotificationBlocker.Priority.PRIORITY_TYPE_LOW
          )
          notificationBlockerHelper.show(
            activity,
            remindMeData,
            RemindMeFailureCallback(params, this, continuation)
          )
        }
        UNSET_REMINDER_TYPE -> {
          // With no activity nothing is shown and the continuation is never resumed, leaving the
          // call suspended.
          activity.get()?.let {
            val apiCallOnTapActionData = ApiCallOnTapActionData(
              url = data?.url ?: "",
              postbackParams = data?.postbackParams ?: ""
            )
            val remindMeTapActionData =
              OpenRemindMeBottomSheetActionData(apiCallOnTapActionData = apiCallOnTapActionData)
            val remindMeBottomSheet = RemindMeBottomSheet().also {
              it.arguments = Bundle().apply { putSerializable(INIT_MODEL, remindMeTapActionData) }
              // Resumes the call when the sheet is dismissed.
              it.dismissListener = RemindMeSheetCallback(continuation)
            }
            remindMeBottomSheet.show(it.supportFragmentManager, "RemindMeBottomSheet")
          }
        }
        else -> continuation.resume(null)
      }
    }
  }

  companion object {
    private const val SET_REMINDER_TYPE = "set_reminder"
    private const val UNSET_REMINDER_TYPE = "unset_reminder"
    private const val INIT_MODEL = "init_model"
  }
}
