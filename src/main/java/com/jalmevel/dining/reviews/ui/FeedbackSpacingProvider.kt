/*
 * Supplies per-position RecyclerView spacing by reading the item at that position from the
 * fragment adapter's list and using its spacing configuration.
 */
package com.jalmevel.dining.reviews.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

class FeedbackSpacingProvider(private val fragment: DTFeedbackFragment) :
    ItemDecorationWrapper.SpacingProvider {
    /**
     * Yields null when getListItemOrNull finds nothing or the item is not a
     * SpacingConfigurationHolder, so such rows get no configuration from this provider.
     */
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView,
    ): SpacingConfiguration? =
        (getListItemOrNull(position, fragment.adapter.items) as? SpacingConfigurationHolder)?.spacingConfiguration
}
