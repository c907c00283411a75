/*
 * Checks how BGLayoutDeserializer, registered for BGLayoutModel, reads width_factor: a number is
 * read as is, a missing field reads as 0, and a numeric string is parsed.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class BGLayoutDeserializerTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(BGLayoutModel::class.java, BGLayoutDeserializer("home"))
        .create()

    private fun widthFactor(json: String) = gson.fromJson(json, BGLayoutModel::class.java).widthFactor

    @Test
    fun theBackgroundCardWidthFactorIsRead() {
        assertEquals(0.45f, widthFactor("""{"type":"image","width_factor":0.45}""")!!, 0f)
    }

    @Test
    fun aMissingWidthFactorReadsAsZero() {
        assertEquals(0f, widthFactor("""{"type":"image"}""")!!, 0f)
        // A quoted "0.5" is accepted and parsed to 0.5, even with type absent.
        assertEquals(0.5f, widthFactor("""{"width_factor":"0.5"}""")!!, 0f)
    }
}
