/*
 * Supplies the Glide DiskCacheStrategy an implementing class wants applied.
 */
package com.zomato.zimageloader

import com.bumptech.glide.load.engine.DiskCacheStrategy

interface DiskCacheStrategyProvider {
    val diskCacheStrategy: DiskCacheStrategy
}
