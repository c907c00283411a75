package com.zomato.kits.zcommonscore.base.interfaces

/** A screen's view model as the commons kit sees it, through [BaseViewModelInterfaceProvider]. */
interface BaseViewModelInterface
