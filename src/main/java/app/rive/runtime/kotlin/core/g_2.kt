/*
 * Chooses a one-argument function by a: 0 is true for stack frames whose class is not
 * NativeObject, 1 is always false, 2 gives Unit, and any other value casts p to String.
 */
package app.rive.runtime.kotlin.core

import kotlin.Unit
import kotlin.jvm.functions.Function1

public class g_2(
  @JvmField public val a: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? = when (a) {
    0 -> (p as StackTraceElement).className != NativeObject::class.java.name
    1 -> false
    2 -> Unit
    else -> p as String
  }
}
