/*
 * Declares what story snippet list items must provide: they are universal list data with a
 * background colour, an identity and a click action.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface StorySnippet : UniversalRvData, BackgroundColorItem, Identifiable {

    override val clickAction: ActionItemData?

    override val id: String?

}
