/*
 * Holds the display model for a row with a title, a subtitle and one switch, and builds it from a
 * TextSwitchSnippetType1 proto item. The factory converts each optional proto field with shared
 * mappers, so a field missing in the proto stays null here.
 */
package com.application.zomato.eduikit.edswitch.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdSwitchData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType1
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * All fields default to null, and identity is the only mutable one, overriding the base snippet
 * property.
 */
class EdTextSwitchSnippetDataType1(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val switch: EdSwitchData? = null,
    val action: ActionItemData? = null,
    override var identity: EdIdentificationData? = null,
) : DTBaseSnippetData(), UniversalRvData {
    companion object Factory {
        /**
         * Title and subtitle are given different default font tokens, title-3 and body-3. Switch,
         * click action and identity are converted only when they are present.
         */
        fun fromSnippetData(snippetData: TextSwitchSnippetType1.Item) = EdTextSwitchSnippetDataType1(
            title = snippetData.title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_3),
            subtitle = snippetData.subtitle?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_3),
            switch = snippetData.switch_data?.toEdSwitchData(),
            action = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) },
            identity = snippetData.identity?.toEdIdentificationData(),
        )
    }
}
