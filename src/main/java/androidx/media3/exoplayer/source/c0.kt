/*
 * Maps a track group to its type for Guava transforms, and offers static helpers to inflate a
 * layout from a parent's context and to append a prefixed number to a string list.
 */
package androidx.media3.exoplayer.source

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.common.base.Function
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics

class c0 : Function<Any?, Any?> {
  override fun apply(input: Any?): Any? {
    return (input as androidx.media3.common.TrackGroup).type
  }

  companion object {
    @JvmStatic
    fun inflate(layoutId: Int, parent: ViewGroup?, root: ViewGroup?, paramName: String, attachToRoot: Boolean): View {
      Intrinsics.checkNotNullParameter(parent, paramName)
      return LayoutInflater.from(parent!!.context).inflate(layoutId, root, attachToRoot)
    }

    @JvmStatic
    fun appendValue(prefix: String, value: Double, list: ArrayList<String>) {
      // The double uses its default string form, so prefix "x=" with 1.5 adds "x=1.5".
      list.add(StringBuilder(prefix).append(value).toString())
    }
  }

}
