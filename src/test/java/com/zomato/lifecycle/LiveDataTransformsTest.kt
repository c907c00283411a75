/*
 * Checks LiveDataTransforms.map: while the mapped LiveData is observed, each value set on the
 * source, null included, goes through the mapper, and the result is delivered to observers and
 * also held as the mapped value.
 */
package com.zomato.lifecycle

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataTransformsTest {

    @Test
    fun theMappedDataHoldsTheMapperResultOfEachSourceValueNullIncluded() {
        val remainingSeconds = MutableLiveData<Int?>()
        val label = LiveDataTransforms.map(remainingSeconds, Function<Int?, String> { "wait ${it}s" })
        val shown = mutableListOf<String?>()
        // observeForever keeps the mapped data active so source changes reach the mapper; the
        // source starts unset, so nothing is shown before 30.
        label.observeForever { shown += it }
        remainingSeconds.value = 30
        remainingSeconds.value = 29
        remainingSeconds.value = null
        // The null source value still reaches the mapper, and the string template renders it as
        // "null", which gives "wait nulls".
        assertEquals(listOf("wait 30s", "wait 29s", "wait nulls"), shown)
        assertEquals("wait nulls", label.value)
    }
}
