/*
 * Carries a required ZTagData as a UniversalRvData list item, plus optional extras.
 */
package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Only tagData must be passed; clickAction and imageTagData default to null.
 */
data class SingleTagSnippetData(val tagData: ZTagData,
                                val clickAction: ActionItemData? = null,
                                val imageTagData: TagData? = null): UniversalRvData
