package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * Invoked with a [RecyclerView]; posts an [AutoScrollRunnable] on the sheet's own recycler view
 * after a 100 ms delay.
 */
class AutoScrollAction(
    private val sheet: BaseGenericBottomSheet,
    private val data: UniversalRvData,
    private val config: GenericBottomSheetData.AutoScrollConfig,
    private val scrollPosition: Int?
) : Function1<RecyclerView, Unit> {

    override fun invoke(recyclerView: RecyclerView) {
        // The scroll is posted on the sheet's own recycler view, not the one passed in, so a
        // differing argument is ignored apart from its type.
        sheet.recyclerView.postDelayed(
            AutoScrollRunnable(sheet, data, config, scrollPosition),
            100L
        )
    }
}
