/*
 * Holds the ButtonData that ButtonSnippetType2View binds and reads click actions from; it is null
 * when the source item has no button.
 */
package com.application.zomato.eduikit.button.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class DButtonSnippetDataType2(val button: ButtonData? = null) : DTBaseSnippetData(), UniversalRvData
