package com.zomato.ui.atomiclib.data.zdatainterfaces

import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Data that holds a bindable title and subtitle.
 */
interface ZTextDataHolder : ZTitleDataProvider {
    val zSubtitle: ZTextData?
}
