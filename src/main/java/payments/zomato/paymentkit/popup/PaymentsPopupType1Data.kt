/*
 * Popup model built on AlertData that adds a subtitle bound to the "subtitle" key, an optional
 * separator and a list of vertical subtitle rows.
 */
package payments.zomato.paymentkit.popup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

class PaymentsPopupType1Data : AlertData(), ActionData, HasBgColor {
    @SerializedName("subtitle")
    @Expose
    override var subtitleData: TextData?= null

    @SerializedName("separator")
    @Expose
    var separatorData: SnippetConfigSeparator? = null

    /**
     * Both the list and its entries may be null, so readers must skip null rows.
     */
    @SerializedName("vertical_subtitles")
    @Expose
    var verticalSubtitles: List<PaymentsPopupType1DataItem?>? = null
}
