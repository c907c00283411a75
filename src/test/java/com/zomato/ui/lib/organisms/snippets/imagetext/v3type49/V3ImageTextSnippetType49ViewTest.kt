/*
 * Checks that V3ImageTextSnippetType49View sizes its image from the aspect ratio in its data.
 * Parsed by Gson from JSON with aspect_ratio 2, the image's layout height must equal the size_112
 * dimension divided by 2.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class V3ImageTextSnippetType49ViewTest {

    @Test
    fun anImageWithAnAspectRatioIsAsTallAsItsWidthOverTheRatio() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = V3ImageTextSnippetType49View(context)
        view.setData(Gson().fromJson("""{"image":{"url":"https://img.example/a.png","aspect_ratio":2}}""",
            V3ImageTextSnippetDataType49::class.java))
        // The width is the size_112 dimension in pixels, so the expected height is width / 2 with
        // integer division.
        val width = context.resources.getDimensionPixelSize(R.dimen.size_112)
        assertEquals(width / 2, view.findViewById<View>(R.id.image).layoutParams.height)
    }
}
