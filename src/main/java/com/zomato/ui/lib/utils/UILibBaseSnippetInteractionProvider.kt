package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View

/**
 * The interaction a page hands to the UI library's snippet renderers; it answers the callbacks of
 * every core snippet it renders.
 */
interface UILibBaseSnippetInteractionProvider : InfoRailType4View.InfoRailType4Interaction
