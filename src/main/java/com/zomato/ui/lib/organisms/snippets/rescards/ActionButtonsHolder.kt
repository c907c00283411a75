package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.button.ButtonData

/** An item that carries a row of action buttons. */
interface ActionButtonsHolder {
    val actionButtons: List<ButtonData>?
}
