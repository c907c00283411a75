/*
 * Describes the data for a snippet with a title, two subtitles, a tag, a right-hand container,
 * buttons, a stepper and a click action, read from JSON through the keys given in @SerializedName.
 * The main class implements several holder interfaces, so generic list and stepper code can read
 * its titles, background color, id and stepper state. RightContainerData nests an optional
 * RightBottomContainerData, and both are Serializable value types with their own toString.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.StepperDataHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

data class V4ImageTextSnippetDataType16(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("tag") @Expose val tagData: TagData? = null,
    @SerializedName("right_container") @Expose val rightContainerData: RightContainerData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("right_subtitle") @Expose val rightSubtitle: TextData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    @SerializedName("stepper")
    @Expose
    val stepperData: StepperData? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("right_button")
    @Expose
    val rightButtonData: ButtonData? = null
) : InteractiveBaseSnippetData(),
    TitleSubtitleDataHolder,
    UniversalRvData,
    RvDataHelper,
    BgColorHolder,
    StepperDataHolder,
    Identifiable {
    /**
     * Satisfies StepperDataHolder by returning the parsed stepper unchanged. It is null when the
     * JSON had no "stepper" key, so callers must handle a missing stepper.
     */
    override fun getSnippetStepperData(): StepperData? {
        return this.stepperData
    }

    /**
     * Replaces the generated data-class toString but lists the same fourteen properties in
     * constructor order. A property added to the constructor must also be appended here, or it
     * will not appear in this output.
     */
    override fun toString(): String {
        return "V4ImageTextSnippetDataType16(titleData=" + this.titleData + ", subtitleData=" + this.subtitleData + ", subtitle2Data=" + this.subtitle2Data + ", tagData=" + this.tagData + ", rightContainerData=" + this.rightContainerData + ", clickAction=" + this.clickAction + ", rightSubtitle=" + this.rightSubtitle + ", buttonData=" + this.buttonData + ", secondaryClickActions=" + this.secondaryClickActions + ", bgColor=" + this.bgColor + ", borderColor=" + this.borderColor + ", stepperData=" + this.stepperData + ", id=" + this.id + ", rightButtonData=" + this.rightButtonData + ")"
    }

    /**
     * Optional strip under the right container, read from the "bottom_container" key. Either field
     * may be null on its own.
     */
    data class RightBottomContainerData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColorData: ColorData? = null
    ) : Serializable {
        override fun toString(): String {
            return "RightBottomContainerData(titleData=" + titleData + ", bgColorData=" + bgColorData + ")"
        }
    }

    /**
     * Right-side block parsed from "right_container", holding a title, a background color and the
     * nested bottom strip.
     */
    data class RightContainerData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColorData: ColorData? = null,
        @SerializedName("bottom_container")
        @Expose
        val bottomContainerData: RightBottomContainerData? = null
    ) : Serializable {
        /**
         * The nested bottomContainerData is printed through its own toString, so the output
         * includes its title and color.
         */
        override fun toString(): String {
            return "RightContainerData(titleData=" + titleData + ", bgColorData=" + bgColorData + ", bottomContainerData=" + bottomContainerData + ")"
        }
    }
}
