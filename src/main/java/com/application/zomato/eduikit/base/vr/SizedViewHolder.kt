package com.application.zomato.eduikit.base.vr

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * SizedViewHolder aims to set the width and the height of the view depending on the set mode
 * @param v : View to bind data
 * @param d: The bindable that receives the data
 * @param kind: When 3 the height wraps content, otherwise it matches the parent
 * @param mode (optional): When 3 the width wraps content, otherwise it matches the parent
 */
class SizedViewHolder<D>(v: View, d: DataBindable<D>, kind: Int, mode: Int?) :
    ViewRendererHolder<D>(v, d) {

  /**
   * The view itself must implement DataBindable, otherwise this cast fails when the holder is
   * created.
   */
  constructor(v: View, kind: Int, mode: Int? = null) : this(v, v as DataBindable<D>, kind, mode)

  init {

    // Layout params are replaced outright, so any params the view was inflated with are discarded;
    // only a mode or kind of exactly 3 gives wrap content, null included falls back to match
    // parent.
    itemView.layoutParams =
        ViewGroup.LayoutParams(
            if (mode == 3) ViewGroup.LayoutParams.WRAP_CONTENT
            else ViewGroup.LayoutParams.MATCH_PARENT, // The width
            if (kind == 3) ViewGroup.LayoutParams.WRAP_CONTENT
            else ViewGroup.LayoutParams.MATCH_PARENT,
        ) // The height
  }
}
