/*
 * Holds one offline order row's view together with the icon codes and animation URL that
 * OfflineOrderItemVR reads while binding. It gives the row a stroked background once, when the
 * holder is created.
 */
package com.zomato.android.zcommons.aerobar.offline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class OfflineOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  val view : View = itemView
  /**
   * These icon code strings are wrapped in IconData for the order and support button variants.
   */
  val errorIcon : String = "e92f"
  val supportIcon : String = "e88c"
  val animationUrl : String = "https://assets.example/data/o2_assets/cooking2.json"

  companion object {
    const val VIEW_TYPE_DEFAULT = 0
  }

  /**
   * This runs once per holder rather than per bind, so the background is not reapplied when the
   * row is rebound.
   */
  init {
    ViewUtils.setStrokedBackground(
        itemView,
        ViewUtils.getColorFromToken(itemView.context, ColorToken.COLOR_SURFACE_PRIMARY),
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
        ResourceUtils.getColorFromContext(itemView.context, R.color.sushi_grey_300),
        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_point_five)
    )
  }
}
