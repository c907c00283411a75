/*
 * Binds Dining360Adapter over two results in a plain AppCompatActivity and reads back the visible
 * text of each bound view. Each holder must show only its own item's title. The adapter's
 * selectedIndex must point at the item marked isSelected.
 */
package com.zomato.dining.dining360.view

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Dining360AdapterTest {

    @Test
    fun eachViewBindsItsTitleAndTheSelectedOneBecomesTheAdaptersSelection() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val items = listOf(
            Dining360ResultData(titleData = TextData("Main hall")),
            Dining360ResultData(titleData = TextData("Rooftop"), isSelected = true),
        )
        // The interaction callbacks do nothing; this test only looks at binding.
        val adapter = Dining360Adapter(items, object : Dining360Adapter.Interaction {
            override fun onItemSelected(position: Int) = Unit
            override fun onHotspotClick(resultData: Dining360ResultData) = Unit
        })
        val parent = FrameLayout(activity)

        val titles = items.indices.map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            AppHost.texts(holder.itemView)
        }

        assertEquals(listOf(listOf("Main hall"), listOf("Rooftop")), titles)
        // 1 is the index of Rooftop, the only item with isSelected = true.
        assertEquals(1, adapter.selectedIndex)
    }
}
