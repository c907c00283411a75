package com.zomato.ui.atomiclib.data.text

/**
 * Source filter for ZTextData.selectText: allows only the text source numbered condition
 * (1 = TextData's text, 2 = the plain string, 3 = the char sequence).
 */
class ZTextCondition(private val condition: Int) : (Int) -> Boolean {
    override fun invoke(source: Int): Boolean = source == condition
}
