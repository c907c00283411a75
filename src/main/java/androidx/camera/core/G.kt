/*
 * Holds a media3 listener event that reports the first rendered frame, plus static helpers that
 * build strings.
 */
package androidx.camera.core

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.zomato.ui.atomiclib.data.TagData
import java.util.Locale

class G : ListenerSet.Event<Any> {

    override fun invoke(listener: Any) {
        (listener as Player.Listener).onRenderedFirstFrame()
    }

    companion object {
        @JvmStatic
        fun appendTagData(
            builder: StringBuilder,
            data: TagData?,
            suffix: Char
        ): String {
            // Appends the data's string form, which is "null" for a null value, then the suffix.
            // It returns the builder's whole contents, not just the appended part.
            builder.append(data)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendList(
            builder: StringBuilder,
            list: List<*>?,
            suffix: Char
        ): String {
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        // Formats with the first count entries of args.
        @JvmStatic
        fun format(
            args: Array<Any?>,
            count: Int,
            locale: Locale?,
            format: String,
            @Suppress("UNUSED_PARAMETER") expression: String
        ): String {
            // copyOf(count) keeps the first count arguments, or pads with nulls when count is
            // larger than args. A null locale means no localization is applied.
            return String.format(locale, format, *args.copyOf(count))
        }
    }
}
