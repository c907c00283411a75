/*
 * Checks that DTSearchBar reports typed text to its SearchBarListener trimmed, and only when the
 * trimmed value changes. The field keeps the untrimmed text, and the right clear icon shows only
 * while there is text. A bar switched to tap-only mode can still take focus.
 */
package com.application.zomato.eduikit.searchbar

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DTSearchBarTest {

    private val reported = mutableListOf<String>()
    /**
     * One bar and one record list per test, since JUnit makes a new instance for each test.
     */
    private val bar = DTSearchBar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply {
        setDtSearchBarListener(object : SearchBarListener {
            override fun onTextChanged(text: String) {
                reported += text
            }
            override fun onLeftIconClicked() = Unit
            override fun onRightIconClicked() = Unit
            override fun onFocusChanged(hasFocus: Boolean) = Unit
        })
    }

    @Test
    fun typedTextIsReportedTrimmedOnceAndShowsTheClearIcon() {
        bar.setEditText(" pizza ")
        // "pizza  " trims to the same "pizza", so nothing new is reported.
        bar.setEditText("pizza  ")
        assertEquals(listOf("pizza"), reported)
        // The field holds the last raw text, trailing spaces included.
        assertEquals("pizza  ", bar.getCurrentText())
        assertEquals(View.VISIBLE, bar.binding!!.rightIcon.visibility)

        // Clearing counts as a change, to "".
        bar.clearText()
        assertEquals(listOf("pizza", ""), reported)
        assertEquals(View.GONE, bar.binding!!.rightIcon.visibility)
    }

    // A bar once turned into a tap target takes focus again when asked to, so it can be typed in.
    @Test
    fun aFocusRequestAfterTapOnlyModeFocusesTheField() {
        // The click handler is empty; only the mode switch matters here.
        bar.setOnClickListenerWithEditDisabled {}
        bar.setInputFocused(true)
        assertTrue(bar.getEditText()!!.isFocused)
    }
}
