/*
 * Checks which interaction callback the hubs billboard snippet view calls, and with which action.
 * A tap on the whole view sends the snippet's click action as primary. A tap on the subtitle sends
 * the subtitle's click action, also as primary, not the subtitle icon's. Each call is recorded as
 * a "kind type" string, so kind and action show in one list.
 */
package com.application.zomato.eduikit.billboardsnippets.hubs

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubsBillBoardSnippetViewTest {

    @Test
    fun aCellTapSendsTheSnippetsOwnClickAction() {
        val sent = mutableListOf<String>()
        val view = HubsBillBoardSnippetView(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
            interaction = object : HubsBillBoardSnippetView.HubsBillBoardSnippetInteraction {
                override fun onSecondaryAction(actionItemData: ActionItemData?) { sent += "secondary ${actionItemData?.actionType}" }
                override fun onPrimaryAction(actionItemData: ActionItemData?) { sent += "primary ${actionItemData?.actionType}" }
            }
        )
        // Inflated before setData and before the subtitle is looked up by id.
        view.inflate { }
        // Only the snippet's click action is set.
        view.setData(DTHubsBillBoardSnippetData(clickAction = ActionItemData("open_hub")))
        view.performClick()
        // Exactly one primary call and no secondary call.
        assertEquals(listOf("primary open_hub"), sent)
    }

    @Test
    fun aSubtitleTapSendsTheSubtitlesOwnClickAction() {
        val sent = mutableListOf<String>()
        val view = HubsBillBoardSnippetView(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
            interaction = object : HubsBillBoardSnippetView.HubsBillBoardSnippetInteraction {
                override fun onSecondaryAction(actionItemData: ActionItemData?) { sent += "secondary ${actionItemData?.actionType}" }
                override fun onPrimaryAction(actionItemData: ActionItemData?) { sent += "primary ${actionItemData?.actionType}" }
            }
        )
        view.inflate { }
        // The icon's action is set too, so the result shows that the subtitle tap uses
        // open_hub_info and not change_city.
        view.setData(DTHubsBillBoardSnippetData(
            subtitleIconData = IconData(clickAction = ActionItemData("change_city")),
            subtitleClickAction = ActionItemData("open_hub_info")))
        view.findViewById<View>(R.id.subtitle).performClick()
        // A single primary call with the subtitle's action, and no secondary call for the icon's
        // action.
        assertEquals(listOf("primary open_hub_info"), sent)
    }
}
