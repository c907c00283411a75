package payments.zomato.paymentkit.common

import android.util.Base64

/**
 * Splits a basic-auth credential ("Basic " and base64 of "user:password", as OkHttp's
 * Credentials.basic builds it) into the user name and the password.
 */
object BasicAuthParser {

    @JvmStatic
    fun parse(credential: String): Array<String> {
        val encoded = credential.trim().removePrefix("Basic").trim()
        val decoded = String(Base64.decode(encoded, Base64.NO_WRAP), Charsets.ISO_8859_1)
        val separator = decoded.indexOf(':')
        return if (separator < 0) {
            arrayOf(decoded, "")
        } else {
            arrayOf(decoded.substring(0, separator), decoded.substring(separator + 1))
        }
    }
}
