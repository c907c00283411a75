package com.application.edition.commons.bottomsheet

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.ZV2ImageTextSnippetType2

/**
 * Click listener shared by several views; [kind] selects how the click on [target] is handled,
 * and target must be the type that case casts to.
 */
class ActionClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            13 -> {
                val snippet = target as ZV2ImageTextSnippetType2
                // The card reports the item bound at click time.
                snippet.interaction?.onImageTextType2V2Click(snippet.data)
            }
        }
    }
}
