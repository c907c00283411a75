package com.zomato.ui.atomiclib.data.zdatainterfaces

import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Data with a bindable title.
 */
interface ZTitleDataProvider {
    val zTitleData: ZTextData?
}
