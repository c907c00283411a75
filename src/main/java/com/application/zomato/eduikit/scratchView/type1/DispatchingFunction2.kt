/*
 * Uses the same caseId dispatch as the other DispatchingFunction classes: each instance acts as
 * one callback and casts its argument. Case 0 logs a throwable through the handler at h_2.b when
 * that handler is present.
 */
package com.application.zomato.eduikit.scratchView.type1

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.snippets.SnippetResponseData

// Shared function whose behaviour is selected by caseId.
class DispatchingFunction2(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val throwable: Throwable = p1 as Throwable
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                if (goOutAtomicInitHandler != null) {
                    goOutAtomicInitHandler.logException(throwable)
                }
                Unit
            }

            1 -> {
                val values: Map<*, *> = p1 as Map<*, *>
                Unit
            }

            2 -> {
                val response: SnippetResponseData = p1 as SnippetResponseData
                // Returns a new list holding snippetData only when it is EmptySnippetData. Any
                // other value, or null, gives an empty list, never null.
                response.let {
                    val list = ArrayList<Any>()
                    val snippetData: Any? = it.snippetData
                    if (snippetData is EmptySnippetData) {
                        list.add(snippetData)
                    }
                    list
                }
            }

            else -> {
                // This branch accepts null or a BaseVideoData and returns Unit; any other type
                // throws.
                val baseVideoData: BaseVideoData? = p1 as BaseVideoData?
                Unit
            }
        }
    }
}
