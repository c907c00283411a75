package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with one corner radius for its background, in dp, that can be changed after parsing.
 */
interface NotificationSettingViewModel {
    var cornerRadius: Int?
}
