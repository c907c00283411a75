/*
 * Base for snippet data that responds to clicks; each subclass must provide a primary click action
 * and an optional list of secondary actions.
 */
package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider

abstract class InteractiveBaseSnippetData :
    BaseSnippetData(), BackgroundColorItem, SnippetDataType,
    ClickActionProvider {
    /**
     * Defaults to false; subclasses may override it.
     */
    override var shouldRemoveStateListAnimator: Boolean = false
    abstract override val clickAction: ActionItemData?
    abstract override val secondaryClickActions: List<ActionItemData?>?
}
