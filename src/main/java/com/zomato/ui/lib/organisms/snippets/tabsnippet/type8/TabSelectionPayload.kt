package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import java.io.Serializable

/** Payload of a tab item change that only moves the selection: the tab is now [isSelected] or not. */
data class TabSelectionPayload(val isSelected: Boolean) : Serializable
