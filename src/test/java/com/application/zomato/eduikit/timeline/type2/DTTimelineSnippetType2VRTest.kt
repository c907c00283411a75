/*
 * Checks that DTTimelineSnippetType2VR creates TimelineRecyclerView rows whose tap sends the row
 * data's clickAction to the listener's onItemClick.
 */
package com.application.zomato.eduikit.timeline.type2

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.application.edition.commons.base.BaseActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DTTimelineSnippetType2VRTest {

    @Test
    fun aTapOnATimelineRowSendsItsActionToTheListener() {
        val sent = mutableListOf<ActionItemData?>()
        // The BaseActionHandler wraps an empty WeakReference; only onItemClick is overridden, to
        // record what arrives.
        val listener = object : BaseActionHandler(WeakReference(null)) {
            override fun onItemClick(item: ActionItemData?) { sent += item }
        }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // No nested renderers are given, since the row's content is not needed for the tap.
        val row = DTTimelineSnippetType2VR(viewRenderers = emptyList(), interactionListener = listener)
            .onCreateViewHolder(FrameLayout(context)).itemView as TimelineRecyclerView
        val action = ActionItemData(actionType = "deeplink")
        row.setData(DTTimelineSnippetDataType2(clickAction = action))
        row.performClick()
        // Exactly one call, with an action equal to the one set on the row.
        assertEquals(listOf<ActionItemData?>(action), sent)
    }
}
