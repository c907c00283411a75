package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import com.zomato.ui.lib.utils.ActionItemCallback

/** The v3 type 1 view's name for the action-click callback: row and right-button taps arrive as onActionItemClicked. */
typealias V3ImageTextSnippetType1Interaction = ActionItemCallback
