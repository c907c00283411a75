package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/**
 * Data whose background color can be read and replaced.
 */
interface BgColorHolder {
    var bgColor: ColorData?
}
