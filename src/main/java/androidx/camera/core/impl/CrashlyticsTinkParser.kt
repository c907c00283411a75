/*
 * Implements two unrelated parser callbacks plus a few static helpers. The JSON path reads one
 * binary-image object field by field into a builder, in any key order, skips keys it does not
 * know, and then builds the result. The key path accepts only a serialization whose type URL names
 * a ChaCha20Poly1305 key. It parses the protobuf value, rejects any version other than 0, and
 * wraps the raw key bytes together with the serialization's e and f values.
 */
package androidx.camera.core.impl

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.Base64
import android.util.JsonReader
import android.view.View
import com.google.crypto.tink.Key
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Intrinsics
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Parses a ChaCha20Poly1305 key serialization and a crash report binary image from JSON.
 */
class CrashlyticsTinkParser : com.google.crypto.tink.internal.c_2.a_2, CrashlyticsReportJsonTransform.a_2 {

    companion object {
        @JvmStatic
        fun getDimensionPixels(view: View, dimen: Int, message: String): Int {
            val context: Context = view.context
            Intrinsics.checkNotNullExpressionValue(context, message)
            return ViewUtils2.getDimenPixelSize(dimen, context)
        }

        @JvmStatic
        fun measureTextBounds(paint: Paint, text: String?, start: Int, end: Int, bounds: Rect): Rect {
            paint.getTextBounds(text, start, end, bounds)
            // Bounds are written into the caller's rect, which is also returned with the measured
            // bounds.
            return bounds
        }

        /**
         * Kotlin's nullable plus writes a null argument as the text "null" instead of dropping it,
         * so a null base with suffix "x" gives "nullx".
         */
        @JvmStatic
        fun concat(base: String?, suffix: String?): String {
            return base + suffix
        }
    }

    @Throws(IOException::class)
    override fun a(reader: JsonReader): Any {
        val builder = com.google.firebase.crashlytics.internal.model.N.a_2()
        // The object must be opened before names are read and closed after the loop, or the reader
        // throws on the next token.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> {
                    val name = reader.nextString() ?: throw NullPointerException("Null name")
                    builder.c = name
                }
                "size" -> {
                    builder.b = reader.nextLong()
                    // Each numeric field also sets a bit in e: size ORs in 2 and baseAddress ORs
                    // in 1. After both are read, in either order, e holds 3.
                    builder.e = (builder.e.toInt() or 2).toByte()
                }
                "uuid" -> {
                    // The uuid arrives Base64-encoded. It is decoded and then turned into text
                    // with the charset held in CrashlyticsReport.a before it is stored.
                    val bytes = Base64.decode(reader.nextString(), 2)
                    builder.d = String(bytes, CrashlyticsReport.a)
                }
                "baseAddress" -> {
                    builder.a = reader.nextLong()
                    builder.e = (builder.e.toInt() or 1).toByte()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Builds from whatever fields were seen; keys absent from the JSON leave their builder
        // fields and flag bits untouched.
        return builder.a()
    }

    @Throws(GeneralSecurityException::class)
    override fun b(serialization: com.google.crypto.tink.internal.r): Key {
        val access = com.google.crypto.tink.t.a
        // The type URL is checked before any parsing, so a wrong key type surfaces as
        // IllegalArgumentException rather than GeneralSecurityException.
        if (serialization.a != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
        }
        try {
            val value: ByteString = serialization.c
            val protoKey = com.google.crypto.tink.proto.r.I(
                com.google.crypto.tink.shaded.protobuf.k_2.a(),
                value,
            )
            // Any key version other than 0 is rejected before its bytes are used.
            if (protoKey.G() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            return com.google.crypto.tink.aead.u.a(
                com.google.crypto.tink.aead.y.a(serialization.e),
                com.google.crypto.tink.util.b_2.a(protoKey.F().toByteArray(), access),
                serialization.f,
            )
        } catch (e: InvalidProtocolBufferException) {
            // Malformed protobuf bytes are rethrown as GeneralSecurityException, so callers handle
            // one exception type for every bad-key case.
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }
}
