package com.application.zomato.eduikit.imagetext.type32

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

/**
 * Checks that ClickHandler reports a tap on a DTImageTextSnippetType32View as onActionClicked with
 * the button's click action. The interaction writes each call as text, so both the kind of call
 * and the action type show in one list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickHandlerTest {

    @Test
    fun aButtonTapIsReportedAsAClick() {
        val sent = mutableListOf<String>()
        val view = DTImageTextSnippetType32View(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
            interaction = object : DTImageTextSnippetType32View.Interaction {
                // The toggle and plain onActionClick calls are not recorded, so the assertion
                // rules out only long presses and extra clicks.
                override fun onToggleIconAction(data: ActionItemData?, view: View?) {}
                override fun onActionClicked(data: ActionItemData?) { sent += "click ${data?.actionType}" }
                override fun onActionLongPressed(data: ActionItemData?) { sent += "long press ${data?.actionType}" }
                override fun onActionClick(actionData: ActionItemData?) {}
            }
        )
        // Only the button carries a click action, so "open" can come only from it.
        view.snippetData = DTImageTextSnippetDataType32(buttonData = ButtonData(clickAction = ActionItemData("open")))
        // ClickHandler is built with the view and 0, and the tap is passed the same view.
        ClickHandler(view, 0).onClick(view)
        // Exactly one entry: a single click and no long press.
        assertEquals(listOf("click open"), sent)
    }
}
