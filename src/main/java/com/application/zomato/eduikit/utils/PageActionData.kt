/*
 * Holds a page type and a click action that Gson reads and writes under the annotated names, and
 * builds one from a PageAction proto message.
 */
package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.PageAction
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class PageActionData(
    @SerializedName("page_type")
    @Expose
    val pageType: String? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : Serializable {
    companion object {
        /**
         * Declared inside the companion, so outside PageActionData it must be imported; a null
         * click_action stays null rather than going through ActionItemMapper.
         */
        fun PageAction.fromPageAction(): PageActionData =
            PageActionData(
                pageType = page_type,
                clickAction = click_action?.let { ActionItemMapper.toActionItemData(it) }
            )
    }
}
