/*
 * Shows how a Gson with ZWireTypeAdapterFactory treats a Wire enum. It reads the exact constant
 * name, the number as a string or a bare number, and always writes the number.
 */
package com.zomato.commons.network

import com.google.gson.GsonBuilder
import com.quavaren.snippetregistrykt.protos.RequestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ZEnumJsonFormatterTest {

    // The network parser's Gson reads and writes Wire enums through this formatter.
    private val gson = GsonBuilder().registerTypeAdapterFactory(ZWireTypeAdapterFactory()).create()

    @Test
    fun anEnumIsReadByNameOrNumberAndAlwaysWrittenAsItsNumber() {
        assertEquals(RequestType.REQUEST_TYPE_SEARCH, gson.fromJson("\"REQUEST_TYPE_SEARCH\"", RequestType::class.java))
        assertEquals(RequestType.REQUEST_TYPE_SEARCH, gson.fromJson("\"8\"", RequestType::class.java))
        assertEquals(RequestType.REQUEST_TYPE_SEARCH, gson.fromJson("8", RequestType::class.java))
        assertEquals("8", gson.toJson(RequestType.REQUEST_TYPE_SEARCH))
        // Name matching is case-sensitive, and an unknown number such as 99 yields null instead of
        // an exception.
        assertNull(gson.fromJson("\"request_type_search\"", RequestType::class.java))
        assertNull(gson.fromJson("\"99\"", RequestType::class.java))
    }
}
