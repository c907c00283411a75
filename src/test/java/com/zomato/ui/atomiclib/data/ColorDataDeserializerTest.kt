/*
 * Checks that Gson, through ColorData's own adapter, keeps a hex colour and stores
 * custom_color_path in path, and that such a colour counts as valid.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ColorDataDeserializerTest {

    @Test
    fun aColorGivenByItsHexKeepsTheHexAndPathAndIsValid() {
        // ColorData carries @JsonAdapter(ColorDataDeserializer::class), so plain Gson uses it.
        val color = Gson().fromJson("""{"hex":"#FF5A5F","custom_color_path":"brand/primary"}""", ColorData::class.java)
        assertEquals("#FF5A5F", color.hex)
        assertEquals("brand/primary", color.path)
        assertTrue(color.isValid())
    }
}
