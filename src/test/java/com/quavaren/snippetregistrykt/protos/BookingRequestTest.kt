/*
 * Checks the generated protobuf adapter for BookingRequest. A filled request decodes back equal,
 * its computed size matches its encoding, and an all-default request encodes to nothing. A field
 * number this version lacks is kept in unknownFields and written back out.
 */
package com.quavaren.snippetregistrykt.protos

import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BookingRequestTest {

    @Test
    fun aRequestSurvivesEncodingAndDefaultsAreNotWritten() {
        val request = BookingRequest(
            tab_id = "t1",
            items = listOf(BookingItem(id = "seat", value_ = "2")),
            deeplink_params = mapOf("src" to "home"),
            request_type = RequestType.REQUEST_TYPE_FILTER,
            post_filters = listOf("veg"),
        )
        val bytes = BookingRequest.ADAPTER.encode(request)
        assertEquals(request, BookingRequest.ADAPTER.decode(bytes))
        // encodedSize is computed without encoding and must equal the number of bytes actually
        // written.
        assertEquals(bytes.size, BookingRequest.ADAPTER.encodedSize(request))
        // Default values are not written, so an empty request encodes to zero bytes.
        assertTrue(BookingRequest.ADAPTER.encode(BookingRequest()).isEmpty())
    }

    @Test
    fun fieldsOfANewerServerAreKeptThroughARoundTrip() {
        // tag 15, varint 1: a field this version doesn't know
        val unknown = "7801".decodeHex()
        val decoded = BookingRequest.ADAPTER.decode(unknown)
        // The unknown field is kept as raw bytes rather than dropped.
        assertEquals(unknown, decoded.unknownFields)
        // Re-encoding writes those bytes back unchanged.
        assertEquals(unknown, BookingRequest.ADAPTER.encodeByteString(decoded))
    }
}
