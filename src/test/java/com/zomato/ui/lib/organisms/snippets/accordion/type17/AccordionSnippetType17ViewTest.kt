/*
 * Checks that a tap on AccordionSnippetType17View's right icon passes the icon's clickAction to
 * onAccordionSnippetType17RightIconClick. The view gets a themed context that is also a
 * ClickActionContainer, and data whose rightIcon carries the action. It is attached to a
 * Robolectric activity before the click.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ClickActionContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccordionSnippetType17ViewTest {

    @Test
    fun aTapOnTheRightIconGivesTheInteractionTheIconAction() {
        val clicked = mutableListOf<ActionItemData>()
        // The context doubles as a ClickActionContainer whose performAction does nothing, so the
        // test observes the tap only through the interaction.
        val context = object : ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), ClickActionContainer {
            override fun performAction(actionItemData: ActionItemData) {}
        }
        // Only the right-icon callback records anything; the button and container callbacks are
        // empty.
        val view = AccordionSnippetType17View(context, interaction = object : AccordionSnippetType17View.AccordionSnippetType17Interaction {
            override fun onAccordionSnippetType17ButtonClick(buttonData: ButtonData) {}
            override fun onAccordionSnippetType17RightIconClick(actionItemData: ActionItemData) { clicked += actionItemData }
            override fun onZAccordionSnippetType17ContainerClicked(data: AccordionSnippetDataType17) {}
        })
        val action = ActionItemData(actionType = "open_sheet")
        view.setData(AccordionSnippetDataType17(rightIcon = IconData(code = "e900", clickAction = action)))
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        // Idles the main looper so work posted while binding and attaching runs before the click.
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<View>(R.id.right_icon).performClick()
        // Exactly one call is expected, carrying an action equal to the one the icon data held.
        assertEquals(listOf(action), clicked)
    }
}
