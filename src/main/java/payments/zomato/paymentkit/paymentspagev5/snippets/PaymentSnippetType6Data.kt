/*
 * Models the JSON for a type-6 payment snippet as PaymentSnippetType1Data plus one optional bottom
 * container. Gson fills each field from its @SerializedName key. @Expose keeps the fields included
 * when Gson is set to skip unannotated fields.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * Read from key "bottom_container2". It stays null when that key is absent, because the default is
 * null.
 */
data class PaymentSnippetType6Data(
    @SerializedName("bottom_container2") @Expose val bottomContainer2Data: PaymentSnippetType6BottomContainerData? = null
) : PaymentSnippetType1Data() {

    /**
     * Title and image override the TitledItem and ImageBackgroundData members, so this container
     * can be used wherever those interfaces are expected.
     */
    data class PaymentSnippetType6BottomContainerData(
        @SerializedName("title") @Expose override val titleData: TextData? = null,
        @SerializedName("image") @Expose override val imageData: ImageData? = null,
        @SerializedName("icon") @Expose val iconData: IconData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
    ) : BaseSnippetData(), TitledItem, ImageBackgroundData
}
