/*
 * Builds a YoutubeSnippetType3View under the app theme, binds it with YoutubeSnippetDataType3
 * values and inspects its binding and background. A stub interaction records only the actions
 * passed to handleClickAction, so a thumbnail tap can be traced to the exact ActionItemData given
 * in the data. The tests check that data without a title keeps the play icon but hides the top
 * bar, and that a corner radius gives the snippet itself a background while its parent stays bare.
 */
package com.application.zomato.eduikit.youtubesnippet.type3

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.application.edition.commons.ExitFullscreenCallback
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YoutubeSnippetType3ViewTest {

    /**
     * Every action the view hands to handleClickAction, in order, including nulls.
     */
    private val clicked = mutableListOf<ActionItemData?>()
    /**
     * Only handleClickAction is recorded; fullscreen and button callbacks are ignored because
     * these tests never reach them.
     */
    private val interaction = object : YoutubeSnippetType3View.YoutubeSnippetType3Interaction {
        override fun onFullscreenExit(mediaView: LifecycleAware?) = Unit
        override fun onFullscreenEnter(fullscreenView: View, mediaView: LifecycleAware?, exitFullscreen: ExitFullscreenCallback) = Unit
        override fun handleClickAction(actionItemData: ActionItemData?) {
            clicked += actionItemData
        }
        override fun handleButtonClickAction(actionItemData: ActionItemData?) = Unit
        override fun onActionClick(actionData: ActionItemData?) = Unit
    }

    @Test
    fun aTapOnTheThumbnailSendsTheSnippetsActionAndNoTitleHidesTheTopBar() {
        // The view is built inside a ContextThemeWrapper with R.style.AppTheme so its layout
        // resolves the app's theme attributes.
        val view = YoutubeSnippetType3View(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), interaction = interaction)
        val action = ActionItemData("deeplink", "district://events")
        // Only clickAction is set; the title and other fields keep their defaults.
        view.setData(YoutubeSnippetDataType3(clickAction = action))

        // binding is non-null once the view has been constructed and given data; the !! makes the
        // test fail fast otherwise.
        view.binding!!.image.performClick()
        assertEquals(1, clicked.size)
        // assertSame checks the very instance set on the data is passed on, not a copy or rebuilt
        // action.
        assertSame(action, clicked[0])
        assertEquals(View.VISIBLE, view.binding!!.playIcon.visibility)
        // With no title in the data, the bar behind the top row is GONE rather than merely
        // invisible.
        assertEquals(View.GONE, view.binding!!.topContainerBgView.visibility)
    }

    @Test
    fun theCardLookIsDrawnOnTheSnippetNotOnTheListHoldingIt() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // A plain FrameLayout stands for the list that holds the snippet, so its background can be
        // checked separately.
        val list = FrameLayout(context)
        val view = YoutubeSnippetType3View(context, interaction = interaction)
        list.addView(view)
        // A 12f corner radius is what asks for the card look.
        view.setData(YoutubeSnippetDataType3(cornerRadius = 12f))

        assertNotNull(view.background)
        assertNull(list.background)
    }
}
