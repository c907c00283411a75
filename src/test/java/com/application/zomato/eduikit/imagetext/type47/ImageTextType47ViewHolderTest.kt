/*
 * Checks the tap on ImageTextType47ViewHolder. The selected flag flips at once on the data object
 * the view holds, and the click action reaches the interaction after the data's delay. The flag
 * stays set afterwards. The test uses DistrictApp as its application and runs the androidx startup
 * provider first.
 */
package com.application.zomato.eduikit.imagetext.type47

import android.app.Activity
import android.os.Looper
import androidx.appcompat.view.ContextThemeWrapper
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ticketnew.android.ui.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = DistrictApp::class)
class ImageTextType47ViewHolderTest {

    @Test
    fun aTapTogglesTheCellAndSendsItsClickActionAfterTheDelay() {
        val sent = mutableListOf<String?>()
        // Runs the androidx.startup initializers registered under this authority before any view
        // is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ImageTextType47ViewHolder(
            ContextThemeWrapper(activity, R.style.AppTheme),
            interaction = object : ImageTextType47ViewHolder.ImageTextType47Interaction {
                override fun onActionClick(actionItem: ActionItemData?) { sent += actionItem?.actionType }
            }
        )
        // Inflates the view with an empty callback before it is attached and given data.
        view.inflate { }
        activity.setContentView(view)
        // The delay is 300 ms, and the selected flag starts false.
        val data = DTImageTextSnippetDataType47(isSelected = false, clickAction = ActionItemData("select"), delay = 300L)
        view.setData(data)
        view.performClick()
        // The flag is set on the same object passed to setData, before any looper time passes.
        assertEquals(true, data.isSelected)
        // Advancing the main looper by one second, past the 300 ms delay, runs the delayed send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("select"), sent)
        // Sending the action does not reset the selection.
        assertEquals(true, data.isSelected)
    }
}
