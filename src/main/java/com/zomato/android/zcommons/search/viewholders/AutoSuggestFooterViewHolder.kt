package com.zomato.android.zcommons.search.viewholders

import android.view.View
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The footer row under the auto-suggest results. It keeps the row it shows; the row's footer
 * carries the button whose tap is tracked.
 */
class AutoSuggestFooterViewHolder(itemView: View) : SearchViewHolder(itemView) {

    var footerData: Data? = null

    /** The footer row: the footer it shows. */
    class Data(val footerData: FooterData? = null) : UniversalRvData

    /** The footer of the results: its button. */
    class FooterData(
        @SerializedName("button") @Expose val button: ButtonData? = null
    ) : Serializable
}
