/*
 * Checks how Gson turns a bucket's "token" string into a ColorToken through BucketData's own
 * adapter. An exact lowercase name maps to its constant, while an unknown, differently cased,
 * absent or null token leaves colorToken null.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BucketDataDeserializerTest {

    // BucketData carries @JsonAdapter(BucketDataDeserializer::class), so plain Gson uses it.
    private fun parse(json: String): BucketData = Gson().fromJson(json, BucketData::class.java)

    @Test
    fun aThemeBucketTokenParsesToItsColorToken() {
        assertEquals(ColorToken.COLOR_BASE_BLACK, parse("""{"token":"color_base_black"}""").colorToken)
    }

    @Test
    fun anUnknownMissingOrNullTokenGivesNoColorToken() {
        assertNull(parse("""{"token":"color_not_shipped_yet"}""").colorToken)
        // Matching is case-sensitive, so the constant's own uppercase name is not accepted.
        assertNull(parse("""{"token":"COLOR_BASE_BLACK"}""").colorToken)
        assertNull(parse("""{}""").colorToken)
        assertNull(parse("""{"token":null}""").colorToken)
    }
}
