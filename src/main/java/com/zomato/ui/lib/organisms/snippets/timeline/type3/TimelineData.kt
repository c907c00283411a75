package com.zomato.ui.lib.organisms.snippets.timeline.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import java.io.Serializable

/**
 * One step of a type 3 timeline: an anchor (a dot or a small label) joined to the next step by a
 * connector, rows of subtitles, an optional right icon, instruction buttons, a checkbox and a
 * separator below. Paddings and spacings are in dp.
 */
data class TimelineData(
    @Expose @SerializedName("anchor_config") val anchorConfig: AnchorConfig? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<SubtitleRow>? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("instructions") val instructionsData: InstructionsData? = null,
    @Expose @SerializedName("checkbox") val checkBox: CheckBoxData? = null,
    @Expose @SerializedName("checkbox_bg_color") val checkBoxBgColor: ColorData? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparatorType? = null
) : Serializable {

    /**
     * The anchor of a step; a title makes it a label, no title a plain dot.
     */
    data class AnchorConfig(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("connector") val connector: SnippetConfigSeparatorType? = null,
        @Expose @SerializedName("vertical_padding") val verticalPadding: Int? = null,
        @Expose @SerializedName("horizontal_padding") val horizontalPadding: Int? = null
    ) : Serializable

    /**
     * One row of texts laid side by side; a text aligned right sits at the row's end.
     */
    data class SubtitleRow(
        @Expose @SerializedName("horizontal_subtitles") val horizontalSubtitles: List<TextData>? = null,
        @Expose @SerializedName("between_spacing") val betweenSpacing: Int? = null
    ) : Serializable

    /**
     * The add and edit buttons for a step's instructions.
     */
    data class InstructionsData(
        @Expose @SerializedName("add_button") val addButton: AlignedButton? = null,
        @Expose @SerializedName("instruction_button") val instructionButton: AlignedButton? = null
    ) : Serializable

    class AlignedButton(
        @Expose @SerializedName("button_alignment") val buttonAlignment: ButtonAlignment? = null
    ) : ButtonData()
}
