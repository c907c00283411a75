package com.zomato.ui.atomiclib.data.zdatainterfaces

/**
 * Data that holds a bindable title.
 */
interface ZTitleDataHolder : ZTitleDataProvider
