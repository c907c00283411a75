/*
 * Checks that AtomicViewBinder.bindStaticTextView shows a short text in full when its TextData
 * sets a truncation limit of two lines.
 */
package com.application.zomato.eduikit.utils

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AtomicViewBinderTest {

    // A text that already fits in its truncation line count is shown whole.
    @Test
    fun aTextThatFitsItsTruncationLinesIsNotCut() {
        // The themed context also becomes ResourceUtils.appContext, so resource lookups during
        // binding use the same context as the view.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme).also { ResourceUtils.appContext = it }
        val view = StaticTextView(context)
        val text = "Live music every Friday night"
        // The line limit is set on the TextData, and ZTextData.createFromTextData builds the bound
        // data from it.
        AtomicViewBinder.bindStaticTextView(view, ZTextData.createFromTextData(12, TextData(text).apply { maxTruncationLineLimit = 2 }))
        // The text is compared as a String, so spans or other CharSequence types do not affect
        // equality.
        assertEquals(text, view.text.toString())
    }
}
