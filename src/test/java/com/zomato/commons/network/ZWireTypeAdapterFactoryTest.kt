/*
 * Round-trips Wire proto messages through a Gson with ZWireTypeAdapterFactory. Field names come
 * from the proto, enums are written as numbers and 64-bit integers as strings. Types that are not
 * Wire messages are left to Gson.
 */
package com.zomato.commons.network

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.quavaren.snippetregistrykt.protos.BookingItem
import com.quavaren.snippetregistrykt.protos.BookingRequest
import com.quavaren.snippetregistrykt.protos.CircularTimerProgressData
import com.quavaren.snippetregistrykt.protos.RequestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ZWireTypeAdapterFactoryTest {

    // The network parser registers the factory on its Gson builder when a tag asks for Wire protos.
    private val gson = GsonBuilder().registerTypeAdapterFactory(ZWireTypeAdapterFactory()).create()

    @Test
    fun aRequestGoesToJsonUnderItsProtoNamesAndComesBack() {
        val request = BookingRequest(
            tab_id = "t1",
            items = listOf(BookingItem(id = "seat", value_ = "2")),
            deeplink_params = mapOf("src" to "home"),
            request_type = RequestType.REQUEST_TYPE_FILTER,
        )
        val json = gson.toJson(request)
        // The JSON is compared as an exact string, so key order matters. request_type comes right
        // after tab_id, not where the constructor lists it, and the Kotlin property value_ is
        // written under the proto name value.
        assertEquals(
            """{"tab_id":"t1","request_type":3,"items":[{"id":"seat","value":"2"}],"deeplink_params":{"src":"home"}}""",
            json
        )
        assertEquals(request, gson.fromJson(json, BookingRequest::class.java))
    }

    @Test
    fun proto3LongsTravelAsStringsWithoutLosingDigitsAndOtherTypesAreLeftToGson() {
        // 2^53 + 1: a JSON number read as a double would come back as 2^53
        val data = CircularTimerProgressData(end_time = 9007199254740993L)
        val json = gson.toJson(data)
        assertEquals("""{"end_time":"9007199254740993"}""", json)
        assertEquals(data, gson.fromJson(json, CircularTimerProgressData::class.java))
        // A null from create tells Gson to use its own adapter for String.
        assertNull(ZWireTypeAdapterFactory().create(gson, TypeToken.get(String::class.java)))
    }
}
