package com.zomato.kits.zcommonscore.base.interfaces

/** A screen that hands out its view model; null while the view model has not been created. */
interface BaseViewModelInterfaceProvider {
    fun getViewModelInterface(): BaseViewModelInterface?
}
