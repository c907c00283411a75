/*
 * Checks two caching rules of TextLayoutBuilder and its params. setAlignment drops the built
 * layout only when the alignment actually changes. copyPaintIfShared replaces a paint flagged as
 * shared with a private copy once and clears the flag, so later calls keep that copy.
 */
package com.zomato.ui.atomiclib.atom.staticviews.textlayoutbuilder

import android.app.Application
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextLayoutBuilderTest {

    /**
     * Places a built StaticLayout on the builder directly, so the tests can see whether it is
     * dropped or kept; it uses the params' own paint.
     */
    private fun builderWithLayout() = TextLayoutBuilder().apply {
        // Lays out the four characters of "Menu", indexes 0 to 4, at a width of 100 px.
        layout = StaticLayout.Builder.obtain("Menu", 0, 4, params.textPaint, 100).build()
    }

    @Test
    fun changingTheAlignmentDropsTheBuiltLayout() {
        val builder = builderWithLayout()
        builder.setAlignment(Layout.Alignment.ALIGN_CENTER)
        assertEquals(Layout.Alignment.ALIGN_CENTER, builder.params.alignment)
        assertNull(builder.layout)
    }

    @Test
    fun theSameAlignmentKeepsTheLayoutAndASharedPaintIsCopiedOnce() {
        val builder = builderWithLayout()
        val layout = builder.layout
        // Setting ALIGN_NORMAL keeps the same layout object, which the test treats as no change
        // from the params' current alignment.
        builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
        assertSame(layout, builder.layout)

        val params = builder.params
        val shared = TextPaint().apply { color = 0xff112233.toInt() }
        params.textPaint = shared
        params.paintShared = true
        params.copyPaintIfShared()
        val copy = params.textPaint
        // The copy is a new object with the shared paint's colour, so changing it leaves the
        // shared paint as it was.
        assertNotSame(shared, copy)
        assertEquals(0xff112233.toInt(), copy.color)
        // The cleared flag is why the next call leaves the copy in place.
        assertFalse(params.paintShared)
        // The private copy is kept on later calls.
        params.copyPaintIfShared()
        assertSame(copy, params.textPaint)
    }
}
