package com.zomato.ui.lib.data.cell

/** State of a cell; each one picks the unselected, selected or disabled style of ZCellData. */
enum class CellState {
    Idle,
    Selected,
    Disabled
}
