/*
 * Describes a generic payment bottom sheet as read from JSON by Gson, with each JSON key mapped to
 * a field by its serialized name. The outer class holds the page background, the snippet results,
 * the page-load and dismiss actions, the dismiss-icon flag and a refresh delay. Three nested
 * classes hold the header, the bottom button container, and the auto-dismiss action with its time.
 * Every field is nullable and has a default, so any key may be missing from the payload.
 */
package payments.zomato.paymentkit.genericsheet.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import payments.zomato.paymentkit.deserializer.PaymentsSnippetResponseData

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor that Gson
 * can use. With it, shouldShowDismissIcon stays true when its key is absent, while an explicit
 * JSON null still gives null.
 */
data class PaymentGenericBottomSheetData(
    @SerializedName("page_bg_color")
    @Expose
    val pageBgColor: ColorData? = null,

    @SerializedName("results")
    @Expose
    val results: List<PaymentsSnippetResponseData>? = null,

    @SerializedName("page_load_action")
    @Expose
    val pageLoadAction: ActionItemData? = null,

    @SerializedName("header_data")
    @Expose
    val headerData: HeaderData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainerData? = null,

    @SerializedName("dismiss_action")
    @Expose
    val dismissAction: ActionItemData? = null,

    @SerializedName("should_show_dismiss_icon")
    @Expose
    val shouldShowDismissIcon: Boolean? = true,

    @SerializedName("refresh_delay")
    @Expose
    val refreshDelay: Long? = null,

    @SerializedName("auto_dismiss_data")
    @Expose
    val autoDismissData: AutoDismissData? = null

) : BaseTrackingData() {

    /**
     * Its titleData and subtitleData override TitledItem properties and are filled from the title
     * and subtitle keys.
     */
    data class HeaderData(
        @SerializedName("bg_color")
        @Expose
        val bgColorData: ColorData? = null,

        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,

        @SerializedName("subtitle")
        @Expose
        override val subtitleData: TextData? = null,

        @SerializedName("bottom_separator")
        @Expose
        val bottomSeparator: SnippetConfigSeparatorType? = null,

        @SerializedName("icon")
        @Expose
        val iconData: IconData? = null

    ) : TitledItem, HasBgColor, Serializable

    data class BottomContainerData(
        @SerializedName("button")
        @Expose
        val button: ButtonData? = null,

        @SerializedName("bg_color")
        @Expose
        val bgColorData: ColorData? = null

    ) : Serializable

    /**
     * Both the action and the time are nullable, so code reading them must handle either being
     * missing.
     */
    data class AutoDismissData(
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,

        @SerializedName("time")
        @Expose
        val time: Long? = null,

    ) : Serializable
}
