/*
 * Implements a Consumer and a FeatureManager callback, and adds static helpers for bit masks, flag
 * sums and string formatting. accept expects a T.b_2 and calls release() on its field b.
 * onCompleted sets f_2.o only when passed true. The helpers are pure functions of their arguments.
 */
package androidx.media3.exoplayer

import androidx.media3.common.util.Consumer
import com.quavaren.snippetregistrykt.protos.Tag
import com.facebook.internal.FeatureManager
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import java.util.ArrayList
import java.util.Arrays

class C0 : Consumer<Any>, FeatureManager.Callback {
    override fun onCompleted(z: Boolean) {
        if (z) {
            com.facebook.f_2.o = true
        } else {
            val sdk = com.facebook.FacebookSdk
        }
    }

    override fun accept(obj: Any) {
        (obj as androidx.media3.exoplayer.source.T.b_2).b.release()
    }

    companion object {
        @JvmStatic
        fun g(args: Array<out Any>, length: Int, message: String, name: String): String {
            // Only the first length arguments reach format. With args ["a", "b"] and length 1,
            // only "a" is available to the pattern. A length larger than args pads with nulls.
            val formatted = String.format(message, *Arrays.copyOf(args, length))
            return formatted
        }

        @JvmStatic
        fun b(i: Int): Int {
            // Keeps bits 0x80 and 0x100 only. For example 0x1C5 gives 0x180.
            return i and 0x180
        }

        @JvmStatic
        fun a(i: Int, i2: Int, i3: Int, i4: Int): Int {
            // ORs the four inputs and always sets 0x80, so a(0, 0, 0, 0) is 0x80.
            return i or i2 or i3 or 0x80 or i4
        }

        @JvmStatic
        fun h(str: String, tag: Tag, list: ArrayList<String>) {
            // The Tag is appended through its string form.
            list.add(str + tag)
        }

        @JvmStatic
        fun c(i: Int): Int {
            return i and 0x40
        }

        @JvmStatic
        fun d(flags: Int, includeThree: Boolean): Boolean {
            // The low three bits give a value from 0 to 7. It matches 4, or 3 only when
            // includeThree is true. For example 0x0B gives 3.
            val state = flags and 7
            return state == 4 || (includeThree && state == 3)
        }

        @JvmStatic
        fun e(i: Int, i2: Int, i3: Int, i4: Int): Int {
            // Adds i2, i3 and i4 to the value CodedOutputStream.x returns for i.
            return i2 + i3 + CodedOutputStream.x(i) + i4
        }
    }
}
