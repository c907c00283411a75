/*
 * A holder with no binding logic whose item view is the container of a
 * DiningLinearContainerBinding.
 */
package com.zomato.dining.zGalleryV2.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.databinding.DiningLinearContainerBinding

class LoadingViewHolder(binding: DiningLinearContainerBinding) :
    RecyclerView.ViewHolder(binding.container)
