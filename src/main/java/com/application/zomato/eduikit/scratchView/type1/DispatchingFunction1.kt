/*
 * Packs several single-argument callbacks into one class. caseId is fixed at construction and
 * picks the branch. Each branch casts its argument to the type it expects, so a wrong type throws
 * ClassCastException.
 */
package com.application.zomato.eduikit.scratchView.type1

import app.cash.sqldelight.db.SqlCursor
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import ticketnew.android.ui.R

// Shared function whose behaviour is selected by caseId.
class DispatchingFunction1(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val throwable: Throwable = p1 as Throwable
                // The exception is logged only when h_2.b is non-null; otherwise it is dropped.
                // Unit is returned either way.
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                if (goOutAtomicInitHandler != null) {
                    goOutAtomicInitHandler.logException(throwable)
                }
                Unit
            }

            1 -> {
                val position: Int = p1 as Int
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            2 -> {
                val cursor: SqlCursor = p1 as SqlCursor
                // Reads column 0 as a Long; a null value there throws NullPointerException.
                cursor.getLong(0)!!
            }

            else -> {
                val baseVideoData: BaseVideoData? = p1 as BaseVideoData?
                Unit
            }
        }
    }
}
