package androidx.media3.exoplayer.mediacodec

import android.os.Bundle
import com.squareup.wire.ProtoReader
import kotlin.jvm.internal.Intrinsics

class TextUtils2 : LoudnessCodecController.LoudnessParameterUpdateListener {

    // The library's default listener: the codec gets the parameters unchanged.
    override fun onLoudnessParameterUpdate(bundle: Bundle): Bundle = bundle

    companion object {
        @JvmStatic
        fun concatChars(c: Char, str: String, str2: String): String {
            // Output order is str, str2, then c, e.g. ('!', "ab", "cd") gives "abcd!".
            return StringBuilder(str).append(str2).append(c).toString()
        }

        @JvmStatic
        fun appendFloat(sb: StringBuilder, f: Float?, c: Char): String {
            sb.append(f)
            sb.append(c)
            return sb.toString()
        }

        // Rejects a null reader, reporting it under the given parameter name.
        @JvmStatic
        fun createLinkedMap(protoReader: ProtoReader?, str: String): LinkedHashMap<Any?, Any?> {
            Intrinsics.checkNotNullParameter(protoReader, str)
            return LinkedHashMap()
        }
    }
}
