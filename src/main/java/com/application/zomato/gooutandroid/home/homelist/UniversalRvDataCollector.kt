/*
 * Gives the received list data to the tab snippet. It then sets the refresh indicator's offsets
 * from the collapsing toolbar's stacked item height, either at once or after the next layout.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

class UniversalRvDataCollector(private val fragment: HomeListFragment) {
    suspend operator fun invoke(urd: UniversalRvData?) {
        fragment.binding?.tabSnippet?.setData(urd, null)

        fragment.binding?.let { binding ->
            val collapsingToolbar = binding.collapsingToolbar
            // The indicator spans from the stacked height down by the size_50 offset. For example,
            // 100 px plus 50 px gives offsets of 100 to 150.
            val initHeightFromEdition = {
                val minHeight = collapsingToolbar.stackedItemHeight
                fragment.binding?.refreshLayout?.apply {
                    val maxHeight =
                        minHeight + AtomicContextHolder.getDimenOffset(R.dimen.size_50)
                    setProgressViewOffset(false, minHeight, maxHeight)
                }
            }

            // Before layout the height may be stale. The listener stays registered and reruns on
            // every later layout change.
            if (collapsingToolbar.isLaidOut && !collapsingToolbar.isLayoutRequested) {
                initHeightFromEdition()
            } else {
                collapsingToolbar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    initHeightFromEdition()
                }
            }
        }
    }
}
