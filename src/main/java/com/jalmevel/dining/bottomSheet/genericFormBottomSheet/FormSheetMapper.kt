/*
 * Acts as one of three small lambdas chosen by caseId. Case 0 takes an Int and answers true. Case
 * 1 returns an extra spacing offset only for view holders whose item view is a
 * V2ImageTextSnippetView. Any other caseId returns a TextData's text as a non-null string.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.DataUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetView
import ticketnew.android.ui.R

// caseId selects which mapping this instance performs
class FormSheetMapper(private val caseId: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                p1 as Int
                true
            }

            1 -> {
                // The cast fails for anything that is not a ViewHolder, so callers must pass one.
                val vh = p1 as RecyclerView.ViewHolder
                if (vh.itemView is V2ImageTextSnippetView) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                } else {
                    null
                }
            }

            else -> DataUtils.nonNullString((p1 as TextData).text)
        }
    }
}
