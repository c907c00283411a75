/*
 * Checks that a click on V3ImageTextSnippetType43View's top-right image passes the current data's
 * topRightImage to the interaction's onTopRightImageClicked.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import android.app.Application
import android.view.ContextThemeWrapper
import com.zomato.ui.atomiclib.data.image.ImageData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class V3ImageTextSnippetType43ViewTest {

    @Test
    fun aTapOnTheTopRightImageGoesToTheInteraction() {
        val clicked = mutableListOf<Any?>()
        // A dynamic proxy implements every InteractionListener method without listing them, and
        // records only the first argument of onTopRightImageClicked.
        val interaction = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(V3ImageTextSnippetType43View.InteractionListener::class.java)) { _, method, args ->
            if (method.name == "onTopRightImageClicked") clicked += args[0]
            // Methods returning primitive boolean get false, because a proxy returning null for a
            // primitive return type throws; all other methods get null.
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as V3ImageTextSnippetType43View.InteractionListener
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = V3ImageTextSnippetType43View(context, interaction = interaction)
        val image = ImageData(url = "https://img.example/info.png")
        // Sets currentData directly instead of binding through setData, so the click reads
        // topRightImage from it.
        view.currentData = V3ImageTextSnippetDataType43(topRightImage = image)
        view.topRightImageView!!.performClick()
        assertEquals(listOf<Any?>(image), clicked)
    }
}
