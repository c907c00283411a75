/*
 * Checks that ViewRendererManagerImpl.getRenderer finds a renderer in rendererByType by the item's
 * exact class. A registered class gets its own renderer. A subclass of a registered class, or an
 * unregistered class, throws IllegalStateException with the class name in its message.
 */
package com.application.zomato.eduikit.custom.snippetlayout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ViewRendererManagerImplTest {

    private open class Card : UniversalRvData
    /**
     * Extends Card, so it tests whether lookup follows inheritance; it does not.
     */
    private class WideCard : Card()
    private class Banner : UniversalRvData

    private class FakeRenderer<M : UniversalRvData>(type: Class<M>) :
        ViewRenderer<M, RecyclerView.ViewHolder>(type) {
        /**
         * Never reached, since the tests only look renderers up.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = error("not used")
    }

    private val card = FakeRenderer(Card::class.java)
    private val banner = FakeRenderer(Banner::class.java)

    // Registered under each renderer's type, as SingleSnippetLayout's set-up does.
    private val manager = ViewRendererManagerImpl().apply {
        // The key is the Class each FakeRenderer was built with.
        listOf(card, banner).forEach { rendererByType[it.type] = it }
    }

    @Test
    fun eachItemGetsTheRendererOfItsClass() {
        assertSame(card, manager.getRenderer(Card()))
        assertSame(banner, manager.getRenderer(Banner()))
    }

    @Test
    fun aSubclassOrAnUnregisteredTypeThrowsNamingTheType() {
        // The anonymous object has its own class, which is never registered.
        for (item in listOf(WideCard(), object : UniversalRvData {})) {
            try {
                manager.getRenderer(item)
                // fail throws AssertionError, which the IllegalStateException catch does not take,
                // so a successful lookup fails the test.
                fail("no renderer expected for ${item.javaClass}")
            } catch (e: IllegalStateException) {
                assertTrue(e.message!!.contains(item.javaClass.name))
            }
        }
    }
}
