/*
 * A shared singleton list of cards and a cursor to the next card to hand out.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

object CardPool {
    val cards = ArrayList<ResCardV2Type16Holder>()
    var poolIndex = 0
}
