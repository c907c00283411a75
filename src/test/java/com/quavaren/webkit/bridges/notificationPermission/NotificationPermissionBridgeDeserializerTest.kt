/*
 * Reads NotificationPermissionBridgeParams through plain Gson, which picks up the class's
 * deserializer. Source and priority come through by constant name, a missing source becomes null,
 * and a priority that is not a constant name throws IllegalArgumentException.
 */
package com.quavaren.webkit.bridges.notificationPermission

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker.Priority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NotificationPermissionBridgeDeserializerTest {

    // The params class names the deserializer in @JsonAdapter, so the web bridge's Gson reads a page's call through it.
    private fun read(json: String) = Gson().fromJson(json, NotificationPermissionBridgeParams::class.java)

    @Test
    fun thePagesSourceAndPriorityAreRead() {
        assertEquals(
            NotificationPermissionBridgeParams("edp", Priority.PRIORITY_TYPE_LOW),
            read("""{"source":"edp","priority":"PRIORITY_TYPE_LOW"}""")
        )
        // No source key: source is null, while the priority is still read.
        assertEquals(
            NotificationPermissionBridgeParams(null, Priority.PRIORITY_TYPE_UNSPECIFIED),
            read("""{"priority":"PRIORITY_TYPE_UNSPECIFIED"}""")
        )
    }

    @Test
    fun aPriorityThatIsNotAConstantNameIsRefused() {
        // Lower-case low is not a constant's name, so it is refused rather than mapped.
        assertThrows(IllegalArgumentException::class.java) { read("""{"source":"edp","priority":"low"}""") }
    }
}
