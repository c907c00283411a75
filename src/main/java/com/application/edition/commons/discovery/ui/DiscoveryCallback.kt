package com.application.edition.commons.discovery.ui

import android.widget.Toast
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.referralScratchCard.ScratchCardScrollListener
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import java.io.Serializable

/**
 * Shared observer body selected by [kind]; each case casts [target] and the value to its own
 * types, so a wrong pairing throws ClassCastException.
 */
class DiscoveryCallback(val target: Any?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val message = value as String?
                val fragment = target as DTFeedbackFragment
                // A null or empty validation message shows nothing.
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                value as Int?
                val fragment = target as ReferralScratchCardFragment
                // A new sticky position is applied to the current scroll at once, the same way
                // the list's scroll listener applies it on every scroll.
                ScratchCardScrollListener(fragment).onScrolled(fragment.contentRecyclerView, 0, 0)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Pair<ZiaBaseChatBubbleDataInterface?, Serializable?>?
                val fragment = target as ChatMainWindowFragment
                // The form's bubble and the data submitted from it go to the window's submit flow.
                result?.let { fragment.submitForm(it.first, it.second) }
            }
        }
    }
}
