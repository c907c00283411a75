package com.zomato.android.zmediakit.photos.photos.model

/** An empty cell that pads the media grid's last rows (see MediaRepository.buildGridItems). */
class PlaceholderItem
