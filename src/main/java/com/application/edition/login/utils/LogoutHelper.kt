/*
 * Entry points for logging the user out from a FragmentActivity. logout and logoutWithCallback
 * start the logout work in the activity's lifecycleScope, so it is cancelled if the activity is
 * destroyed. showLogoutPopup only builds and shows a two-button popup, leaving the choice to
 * LogoutActionListener. redirectToLogin clears theme preferences and offline responses, then
 * restarts the app at LoginActivity in a fresh task.
 */
package com.application.edition.login.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.offline.OfflineContentHelper
import com.application.edition.login.ui.activity.LoginActivity
import com.application.zomato.eduikit.popup.PopupHelper
import com.application.zomato.eduikit.popup.type1.DTPopupDataType1
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorType
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import kotlinx.coroutines.launch

object LogoutHelper {

    /**
     * Fire-and-forget: the caller gets no result or error back.
     */
    fun logout(context: FragmentActivity) {
        context.lifecycleScope.launch {
            logoutTask(false, context)
        }
    }

    /**
     * onResult is handed to logoutWithCallbackCoroutine, which decides when it is called and with
     * what values.
     */
    fun logoutWithCallback(context: FragmentActivity, onResult: (Boolean, String?) -> Unit) {
        context.lifecycleScope.launch {
            logoutWithCallbackCoroutine(false, onResult, context)
        }
    }

    fun showLogoutPopup(context: FragmentActivity) {
        val headerTitle = ZTextData.Companion.createFromTextData(
            24,
            TextData("Log out from"),
            textAlignment = "center"
        )

        val topSeperatorData = SeparatorData(
            separator_type = SeparatorType.SEPARATOR_TYPE_STRAIGHT
        )

        val bottomSeperatorData = SeparatorData(
            separator_type = SeparatorType.SEPARATOR_TYPE_STRAIGHT
        )

        // Both buttons use the same red color token, so the popup styles neither choice as the
        // default.
        val positiveButtonData = ButtonData().apply {
            text = "This device"
            color = ColorData(bucketData = BucketData(ColorToken.COLOR_BASE_RED_500))
        }

        val negativeButtonData = ButtonData().apply {
            text = "All devices"
            color = ColorData(bucketData = BucketData(ColorToken.COLOR_BASE_RED_500))
        }

        val popupData = DTPopupDataType1(
            title = headerTitle,
            separatorData = topSeperatorData,
            separator2Data = bottomSeperatorData,
            buttonData = positiveButtonData,
            button2Data = negativeButtonData
        )

        // Create callback to handle popup actions
        val actionCallback = LogoutActionListener(context)
        
        // The popup data only describes the buttons; the actions for each choice live in the
        // listener bound to this activity.
        PopupHelper.showPopup(context, popupData, actionCallback)
    }

    suspend fun redirectToLogin(context: Context) {
        androidx.media3.datasource.e_2.a()

        // Clear app-specific theme preferences
        BasePreferencesManager.remove("app_appearance")
        BasePreferencesManager.remove("system_theme")

        // Clear all offline Crystal responses
        val offlineContentHelper = OfflineContentHelper(context)
        // Drops the cached offline responses so content from the ended session is not shown after
        // the next login.
        offlineContentHelper.clearAllOfflineCrystalResponses()

        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK lets a non-Activity Context start the activity, and CLEAR_TASK removes the
        // existing back stack so Back cannot return to signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

}
