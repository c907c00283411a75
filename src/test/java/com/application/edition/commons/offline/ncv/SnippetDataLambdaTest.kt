/*
 * Checks that the offline no-content view can build its snippet action handler as a
 * BaseActionHandler while the chat SDK communicator is null, with the full application class
 * installed through Config.
 */
package com.application.edition.commons.offline.ncv

import androidx.appcompat.view.ContextThemeWrapper
import com.application.edition.commons.base.BaseActionHandler
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = DistrictApp::class)
class SnippetDataLambdaTest {

    @Test
    fun theOfflineViewGetsAnActionHandlerWhileTheAppCommunicatorIsSetWithoutTheChatOne() {
        // Cleared first, so the handler is built with no chat communicator, which is the case
        // under test.
        ChatSdkManager.communicator = null
        val view = NoContentViewWithOfflineContent(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Only the type of the object that invoke returns is checked.
        assertTrue(SnippetDataLambda(view, 0).invoke() is BaseActionHandler)
    }
}
