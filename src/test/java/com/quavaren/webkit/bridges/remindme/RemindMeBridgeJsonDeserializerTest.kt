package com.quavaren.webkit.bridges.remindme

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import org.junit.Assert.assertEquals
import org.junit.Test

class RemindMeBridgeJsonDeserializerTest {

    // The bridge's params class names the deserializer in @JsonAdapter, so plain Gson reads a page's call through it.
    private fun read(json: String) = Gson().fromJson(json, RemindMeBridgeParams::class.java)

    @Test
    fun theReminderIsReadFromTheKeyNamedByItsTypeElseFromData() {
        val byType = read(
            """{"type":"event","event":{"url":"u1","source":"edp","postback_params":"p","priority":"PRIORITY_TYPE_UNSPECIFIED"},
               "data":{"url":"ignored"}}"""
        )
        assertEquals("event", byType.type)
        assertEquals(
            RemindMeBridgeData("u1", "p", "edp", ShowNotificationBlocker.Priority.PRIORITY_TYPE_UNSPECIFIED),
            byType.data
        )

        // No payload under the type's name: "data" is read, and missing fields become "" with a low priority.
        val fallback = read("""{"type":"movie","data":{"url":"u2"}}""")
        assertEquals(RemindMeBridgeData("u2", "", "", ShowNotificationBlocker.Priority.PRIORITY_TYPE_LOW), fallback.data)
    }
}
