package com.zomato.ui.atomiclib.utils

/** The pair of opposite sides of a ticket shape that carry the semicircle cutouts. */
enum class TicketCutoutPathConfig {
    LEFT_RIGHT,
    TOP_BOTTOM,
}
