package com.zomato.android.zmediakit.photos.photos.model

/** The grid cell that opens the camera; MediaRepository.buildGridItems puts it first when asked. */
class CameraItemData
