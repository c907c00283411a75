/*
 * Maps one input by variant. Variant 0 passes a SnippetResponseData to SnippetConverter as a
 * one-item list; any other variant casts the input to Int and returns 1.
 */
package com.jalmevel.dining.respage

import com.jalmevel.dining.utils.SnippetConverter
import com.zomato.ui.lib.snippets.SnippetResponseData

class SnippetResponseMapper(val variant: Int)  : (Any) -> Any{
    override fun invoke(input: Any): Any {
        when(variant){
            0 ->  {
        val data = input as SnippetResponseData
        return SnippetConverter.convertSnippets(listOf(data))
    }
    else -> {
            input as Int
        return 1
        }
        }
    }
}
