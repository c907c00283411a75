package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import payments.zomato.paymentkit.common.ZUpiTypeToken

class ZUpiTest {

    // The "select_upi_option" action data is parsed with ZUpiTypeToken's type.
    private fun parse(json: String): ZUpi = Gson().fromJson(json, ZUpiTypeToken().type)

    @Test
    fun aUpiOptionIsReadFromItsActionData() {
        val upi = parse("""{"upi_id": 42, "display_name": "GPay", "status": 1, "description": "Pay by UPI",
            "subtitle_color": "grey", "image_url": "https://x/upi.png", "post_params": "vpa=a@b"}""")
        assertEquals(42, upi.upiId)
        assertEquals("GPay", upi.displayName)
        assertEquals(1, upi.status)
        assertEquals("Pay by UPI", upi.getDescription())
        assertEquals("grey", upi.getSubtitleColor())
        assertEquals("https://x/upi.png", upi.getImageUrl())
        assertEquals("vpa=a@b", upi.postParams)
    }

    @Test
    fun missingOrNullTextsReadAsEmptyAndANonNumericIdFails() {
        val upi = parse("""{"image_url": null, "subtitle": null}""")
        assertEquals("", upi.getImageUrl())
        assertEquals("", upi.getSubtitle())
        assertEquals("", upi.getDescription())
        assertEquals("", upi.getDescriptionColor())
        assertEquals(0, upi.upiId)
        assertEquals(0, upi.status)
        assertNull(upi.displayName)

        assertThrows(JsonSyntaxException::class.java) { parse("""{"upi_id": "abc@upi"}""") }
    }
}
