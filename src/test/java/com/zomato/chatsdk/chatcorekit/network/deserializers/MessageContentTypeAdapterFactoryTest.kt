/*
 * Checks that Gson, reading a MessageBody, gives content.data the class that contentType names.
 * The type text gives a TextMessageData equal to TextMessageData("Hi"), and the type poll gives an
 * UnSupportedBubbleType.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.Gson
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.network.response.TextMessageData
import com.zomato.chatsdk.chatcorekit.network.response.UnSupportedBubbleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageContentTypeAdapterFactoryTest {

    /**
     * Parses one fixed body whose data is {"content":"Hi"} under the given content type and
     * returns content?.data.
     */
    private fun data(contentType: String): Any? =
        Gson().fromJson("""{"messageId":"m-1","contentType":"$contentType","content":{"data":{"content":"Hi"}}}""", MessageBody::class.java)
            .content?.data

    @Test
    fun contentIsReadAsTheClassItsContentTypeNames() {
        assertEquals(TextMessageData("Hi"), data("text"))
        assertTrue(data("poll") is UnSupportedBubbleType)
    }
}
