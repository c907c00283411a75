/*
 * Checks which layout params SizedViewHolder gives its item view from its two size arguments. A
 * value of exactly 3 wraps that dimension, and any other value, or none, matches the parent.
 * Params the view already had are replaced. Cell is a bare data-bindable view whose setData does
 * nothing.
 */
package com.application.zomato.eduikit.base.vr

import android.app.Application
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SizedViewHolderTest {

    private class Cell : View(RuntimeEnvironment.getApplication()), DataBindable<String> {
        override fun setData(data: String?) {}
    }

    // width x height of the holder's view, as "w,h"
    private fun size(holder: SizedViewHolder<String>) = holder.itemView.layoutParams.let { "${it.width},${it.height}" }

    @Test
    fun kind3WrapsTheHeightAndTheWidthMatchesTheParent() {
        // With only the first argument at 3, the height wraps and the width matches the parent.
        assertEquals("$MATCH_PARENT,$WRAP_CONTENT", size(SizedViewHolder(Cell(), 3)))
    }

    @Test
    fun onlyExactly3WrapsAndTheViewsOwnParamsAreReplaced() {
        // Worked cases: 1 matches both. (0, 3) wraps only the width, and (3, 3) wraps both. (2, 4)
        // matches both, since only 3 wraps.
        assertEquals("$MATCH_PARENT,$MATCH_PARENT", size(SizedViewHolder(Cell(), 1)))
        assertEquals("$WRAP_CONTENT,$MATCH_PARENT", size(SizedViewHolder(Cell(), 0, 3)))
        assertEquals("$WRAP_CONTENT,$WRAP_CONTENT", size(SizedViewHolder(Cell(), 3, 3)))
        assertEquals("$MATCH_PARENT,$MATCH_PARENT", size(SizedViewHolder(Cell(), 2, 4)))
        val sized = Cell().apply { layoutParams = android.view.ViewGroup.LayoutParams(40, 50) }
        // The view's own 40 by 50 params are replaced, so (0, null) matches the parent in both
        // dimensions.
        assertEquals("$MATCH_PARENT,$MATCH_PARENT", size(SizedViewHolder(sized, 0, null)))
    }
}
