/*
 * Bundles four unrelated functions behind one Function1 picked by mode. Mode 0 casts the input to
 * Int and returns false. Mode 1 tests whether the holder is a ViewHolderMarker. Mode 2 tracks an
 * event and returns Unit. Other modes format UniqueHashData as "hash, package".
 */
package com.application.zomato.eduikit.filters

import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.karma.uniqueHash.UniqueHashData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import java.util.HashMap

// Shared function object; the mode selects which behaviour is applied to the input.
class FilterRailPredicate(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 as Int
                false
            }
            1 -> (p1 as RecyclerView.ViewHolder) is ViewHolderMarker
            2 -> {
                // The pair must hold a String event name and a HashMap of metadata. The map cast
                // is unchecked, so wrong entry types only fail later.
                val pair = p1 as Pair<*, *>
                ChatEventTracker.trackEventWithMetadata(pair.first as String, pair.second as HashMap<String, Any>)
                Unit
            }
            else -> {
                val data = p1 as UniqueHashData
                "${data.uniqueHash}, ${data.packageName}"
            }
        }
    }
}
