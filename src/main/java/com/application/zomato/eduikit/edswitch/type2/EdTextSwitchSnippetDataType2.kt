/*
 * Holds the display model for a row with a title, a button and several switches, built from a
 * TextSwitchSnippetType2 proto item. The factory converts each proto field with the shared
 * mappers.
 */
package com.application.zomato.eduikit.edswitch.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdSwitchData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The switch list keeps proto order and can hold any number of entries, and identity is the only
 * mutable field.
 */
class EdTextSwitchSnippetDataType2(
    val title: ZTextData? = null,
    val button: ButtonData? = null,
    val switch: List<EdSwitchData>? = null,
    val action: ActionItemData? = null,
    override var identity: EdIdentificationData? = null,
) : DTBaseSnippetData(), UniversalRvData {
    companion object Factory {
        /**
         * switch_data is mapped without a null check, so the factory never leaves switch null, and
         * an empty proto list gives an empty list. The other fields become null when they are
         * absent.
         */
        fun fromSnippetData(snippetData: TextSwitchSnippetType2.Item) = EdTextSwitchSnippetDataType2(
            title = snippetData.title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_3),
            button = snippetData.button?.toButtonData(),
            switch = snippetData.switch_data.map { it.toEdSwitchData() },
            action = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) },
            identity = snippetData.identity?.toEdIdentificationData(),
        )
    }
}
