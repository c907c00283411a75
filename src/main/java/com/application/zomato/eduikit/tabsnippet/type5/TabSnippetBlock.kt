/*
 * Runs one of three deferred actions, chosen by kind. Kind 0 selects the tab on a
 * TabSnippetType5View at the index held in an IntRef. Kind 1 starts an optional ObjectAnimator and
 * tracks DineActionProgressData. Any other kind reads one chunk from an InputStream. Each case
 * casts receiver and argument to the types it expects.
 */
package com.application.zomato.eduikit.tabsnippet.type5

import android.animation.ObjectAnimator
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.io.InputStream
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small deferred actions, picked by [kind].
 */
class TabSnippetBlock(
    @JvmField val receiver: Any?,
    @JvmField val argument: Serializable,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // The IntRef's element is read only when this runs, not when the block is built; -1
            // makes getTabAt return null, so no tab is selected.
            0 -> {
                (receiver as TabSnippetType5View).getTabAt((argument as Ref.IntRef).element)?.select()
                return Unit
            }
            1 -> {
                (receiver as ObjectAnimator?)?.start()
                // Tracking goes through AtomicInitConfig only while AtomicContextHolder.instance
                // is set.
                val provider = if (AtomicContextHolder.instance != null) AtomicInitConfig else null
                provider?.trackView(argument as DineActionProgressData)
                return Unit
            }
            else -> {
                // Reads the next chunk; returns null and closes the stream once it is exhausted
                val stream = receiver as InputStream
                val buffer = argument as ByteArray
                val read = stream.read(buffer)
                if (read >= 0) {
                    // copyOf trims the result to the bytes actually read: 3 bytes read into an
                    // 8-byte buffer give a 3-element array, and 0 bytes give an empty one.
                    return buffer.copyOf(read)
                }
                stream.close()
                return null
            }
        }
    }
}
