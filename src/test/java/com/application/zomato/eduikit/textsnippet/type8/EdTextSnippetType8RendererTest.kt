/*
 * Checks that EdTextSnippetType8Renderer built with orientation 1 creates cells whose height is
 * MATCH_PARENT, while visibleCount keeps its default of 1.
 */
package com.application.zomato.eduikit.textsnippet.type8

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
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
class EdTextSnippetType8RendererTest {

    // Orientation 1 fills the list's height; the visible count keeps its own default.
    @Test
    fun anOrientationOfOneGivesAFullHeightCell() {
        // The interaction does nothing, because no click happens in this test.
        val interaction = object : EdTextSnippetType8View.EdTextSnippetType8Interaction {
            override fun onActionClick(actionItemData: ActionItemData?) = Unit
        }
        val renderer = EdTextSnippetType8Renderer(interaction, orientation = 1)
        // The parent is a bare FrameLayout on the themed application context; only the created
        // cell's layout params are read.
        val cell = renderer.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))).itemView
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, cell.layoutParams.height)
        // Only orientation is passed, so the 1 comes from the renderer's default.
        assertEquals(1, renderer.visibleCount)
    }
}
