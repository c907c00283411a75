/*
 * Checks how AdapterUpdateDataProvider rewrites a UniversalAdapter's rows. When the anchor row is
 * found, the given number of rows right after it are removed and the new rows are inserted in
 * their place. Rows are a data class, so the anchor is found by an equal name rather than by the
 * same instance.
 */
package com.zomato.android.zcommons.utils

import android.app.Application
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdapterUpdateDataProviderTest {

    private data class Row(val name: String) : UniversalRvData

    private fun adapterOf(vararg names: String) = UniversalAdapter(emptyList<Any>()).apply {
        addItems(names.map { Row(it) })
    }

    private fun UniversalAdapter.names() = itemsList.map { (it as Row).name }

    @Test
    fun itemsAfterTheAnchorAreReplacedByTheNewOnes() {
        val adapter = adapterOf("header", "old1", "old2", "footer")
        // The count of 2 removes old1 and old2 after header. The three new rows take their place,
        // and footer ends up after them.
        AdapterUpdateDataProvider(listOf(Row("new1"), Row("new2"), Row("new3")), Row("header"), 2).updateAdapter(adapter)
        assertEquals(listOf("header", "new1", "new2", "new3", "footer"), adapter.names())
    }

    @Test
    fun aMissingAnchorChangesNothingAndNoNewItemsOnlyRemoves() {
        val adapter = adapterOf("header", "old1", "footer")
        // An anchor that is not in the list and a null anchor both leave every row untouched.
        AdapterUpdateDataProvider(listOf(Row("new")), Row("absent"), 1).updateAdapter(adapter)
        AdapterUpdateDataProvider(listOf(Row("new")), null, 1).updateAdapter(adapter)
        assertEquals(listOf("header", "old1", "footer"), adapter.names())
        // A null list with a found anchor still removes one row after it (old1) and inserts
        // nothing.
        AdapterUpdateDataProvider(null, Row("header"), 1).updateAdapter(adapter)
        assertEquals(listOf("header", "footer"), adapter.names())
    }
}
