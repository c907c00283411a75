/*
 * Holds a pill snippet's payload as parsed by Gson and turns it into the proto-backed
 * PillSnippetDataType2. The title, click action and selection flag pass straight through. Each
 * PillSnippetConfig state style is rebuilt as a PillStateConfig with proto colors and a proto
 * Border. Margins are not read from the payload; the converter always sets them.
 */
package com.application.zomato.eduikit.pillsnippet.type2

import com.application.zomato.eduikit.utils.toColorProto
import com.quavaren.snippetregistrykt.protos.PillStateConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class EdPillSnippetDataType2(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("is_selected")
    @Expose
    val isSelected: Boolean? = null,
    @SerializedName("selected_state_config")
    @Expose
    val selectedStateConfig: PillSnippetConfig? = null,
    @SerializedName("unselected_state_config")
    @Expose
    val unSelectedStateConfig: PillSnippetConfig? = null
) : BaseSnippetData(), UniversalRvData, EdSnippetInterface {
    /**
     * The converter is an extension on the nullable type inside the companion, so callers must
     * bring it into scope. A null receiver still yields a full object, with null title text,
     * action and colors, and both border widths set to 0f.
     */
    companion object {
        /** Maps this API model (possibly null) onto the proto-backed pill snippet data. */
        fun EdPillSnippetDataType2?.toPillSnippetData(): PillSnippetDataType2 {
            // Both state configs map the same way, and a PillStateConfig is always built even
            // without input; for example, a border with a color but no width becomes Border(color
            // = proto color, width = 0f). The proto Border is written fully qualified because this
            // package has its own Border class.
            return PillSnippetDataType2(
                title = ZTextData.createFromTextData(
                    type = 12,
                    textData = this?.title
                ),
                clickAction = this?.clickAction,
                selectedStateConfig = PillStateConfig(
                    bg_color = this?.selectedStateConfig?.bgColor?.toColorProto(),
                    border = com.quavaren.snippetregistrykt.protos.Border(
                        color = this?.selectedStateConfig?.border?.borderColor?.toColorProto(),
                        width = this?.selectedStateConfig?.border?.borderWidth ?: 0f
                    )
                ),
                unSelectedStateConfig = PillStateConfig(
                    bg_color = this?.unSelectedStateConfig?.bgColor?.toColorProto(),
                    border = com.quavaren.snippetregistrykt.protos.Border(
                        color = this?.unSelectedStateConfig?.border?.borderColor?.toColorProto(),
                        width = this?.unSelectedStateConfig?.border?.borderWidth ?: 0f
                    )
                ),
                isSelected = this?.isSelected,
                layoutConfigData = LayoutConfigData(
                    marginTop = R.dimen.sushi_spacing_extra,
                    marginEnd = R.dimen.sushi_spacing_base,
                    marginBottom = R.dimen.sushi_spacing_extra,
                    marginStart = R.dimen.sushi_spacing_base
                )
            )
        }
    }
}
