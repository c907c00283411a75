/*
 * Parses a stories collection with the app's Gson setup and checks that each page's data is read
 * into the class chosen by its type field. type_2 gives ZStoryType2Data with its duration. An
 * unrecognised type keeps its type string and leaves the page data null.
 */
package com.zomato.android.zcommons.zStories.data

import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZStoriesNetworkDataTest {

    @Test
    fun aPagesDataIsReadAsItsTypesClassAndAnUnknownTypeGivesNone() {
        // Uses the same parser factory as the app, so that the type-based adapters apply.
        val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk")
        val pages = gson.fromJson(
            """{"id":"c1","stories":[{"type":"type_2","data":{"duration":5000}},{"type":"type_9","data":{"duration":1}}]}""",
            ZStoriesCollectionData::class.java
        ).stories!!

        // The JSON number 5000 is read into a Long field.
        assertEquals(5000L, (pages[0].storyPageData as ZStoryType2Data).duration)
        assertEquals("type_9", pages[1].type)
        assertNull(pages[1].storyPageData)
    }
}
