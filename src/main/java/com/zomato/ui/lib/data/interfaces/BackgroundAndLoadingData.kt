package com.zomato.ui.lib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/** Data with a background colour and a loading flag (null means not loading). */
interface BackgroundAndLoadingData : LoadingStateSnippet {
    var bgColor: ColorData?
    var isLoading: Boolean?
}
