/*
 * Holds a sheet and an index, and when invoked with a RecyclerView it ignores that argument and
 * posts a ScrollToPositionTask built from them on the sheet's recyclerView, to run 250 ms later.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.recyclerview.widget.RecyclerView

class DelayedScrollCallback(val sheet: GenericFormBottomSheet, val index: Int) :
    Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        sheet.recyclerView.postDelayed(ScrollToPositionTask(sheet, index), 250)
    }
}
