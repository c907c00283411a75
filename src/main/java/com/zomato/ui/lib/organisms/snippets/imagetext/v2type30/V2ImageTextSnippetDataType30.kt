/*
 * Holds the type 30 snippet fields exactly as Gson reads them from the server. Each field is a
 * nullable val that defaults to null, so a key missing from the JSON leaves that field null.
 * ZV2ImageTextSnippetDataType30.fromNetworkData copies these fields one by one into the list
 * model. A field added here therefore reaches the list only if it is also copied there.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type30

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData

/** Server data of the snippet; read by Gson and turned into [ZV2ImageTextSnippetDataType30] for the list. */
class V2ImageTextSnippetDataType30 : BaseSnippetData(), UniversalRvData {
    @SerializedName("pill_buttons") @Expose val pillButtons: List<ZTipPillViewData>? = null
    @SerializedName("image") @Expose val imageData: ImageData? = null
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null
    /**
     * The type 30 view shows its right button only when this value, copied into the list model, is
     * non-null; otherwise the button is GONE.
     */
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null
    @SerializedName("spacing_configuration") @Expose val spacingConfiguration: SpacingConfiguration? = null
    @SerializedName("title") @Expose val titleData: TextData? = null
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null
    @SerializedName("stepper") @Expose val stepper: StepperData? = null
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null
    /**
     * This is the card's own action, separate from any action carried inside rightButton.
     */
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
}
