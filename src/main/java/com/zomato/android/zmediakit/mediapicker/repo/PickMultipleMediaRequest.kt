package com.zomato.android.zmediakit.mediapicker.repo

import androidx.activity.result.contract.ActivityResultContracts

/**
 * The system photo picker for several items, at most [maxItems] (more than 1: the picker screen passes its
 * selection limit, or 10 when that is 1 or less). Its result is the list of picked uris.
 */
class PickMultipleMediaRequest(maxItems: Int) : ActivityResultContracts.PickMultipleVisualMedia(maxItems)
