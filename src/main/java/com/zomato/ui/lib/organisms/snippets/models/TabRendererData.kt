package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A tab ready to show: its title, the button at the end of the switch, and its list items. */
class TabRendererData : Serializable {
    var titleData: TextData? = null
    var endButton: ButtonData? = null
    var rvItemList: List<UniversalRvData>? = null
}
