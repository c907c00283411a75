/*
 * Turns a raw response into the shape chosen by filterType: 0 runs a SnippetResponseData through
 * SnippetConverter, 1 returns a String unchanged, and any other value returns a new empty list.
 */
package com.jalmevel.dining.tableBooking

import com.jalmevel.dining.utils.SnippetConverter
import com.zomato.ui.lib.snippets.SnippetResponseData

class TableBookingResponseMapper(val filterType: Int) : (Any) -> Any {
    override fun invoke(response : Any): Any {
        return when(filterType){
            0 -> {
                // A response whose type does not match the mode throws ClassCastException at the
                // cast.
                val model = response as SnippetResponseData
                (SnippetConverter.convertSnippets(listOf(model)))
            }
            1-> {
                val model = response as String
                model
            }
            else -> {
                val list3 = response as List<*>
                ArrayList<Any>()
            }

        }
    }
}
