/*
 * Acts as a single function value whose behavior is fixed by kind, and each call casts its
 * argument to the type that kind expects, so a wrong type throws ClassCastException. Kind 0 reads
 * a response status, 1 returns true for any Int, 2 sends a tracking event, and any other kind
 * gives a spacing for V2ImageTextSnippetView holders.
 */
package com.application.zomato.gooutandroid.editProfile

import androidx.recyclerview.widget.RecyclerView
import com.quavaren.snippetregistrykt.protos.UpdateProfileResponse
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetView
import ticketnew.android.ui.R
import java.util.HashMap

// Selects one of several mapping functions by kind.
class EditProfileMappingFunction(
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        when (kind) {
            // A null response gives null, not an error.
            0 -> return (data as UpdateProfileResponse?)?.status
            1 -> {
                data as Int
                return true
            }
            2 -> {
                val pair = data as Pair<*, *>
                // Both parts of the pair are cast to nullable types, so null entries reach the
                // tracker.
                ChatEventTracker.trackEventWithMetadata(pair.first as String?, pair.second as HashMap<String, String?>?)
                return Unit
            }
            else -> {
                val holder = data as RecyclerView.ViewHolder
                // Any other item view yields null.
                return if (holder.itemView is V2ImageTextSnippetView) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                } else {
                    null
                }
            }
        }
    }
}
