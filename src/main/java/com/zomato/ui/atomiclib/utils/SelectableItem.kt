package com.zomato.ui.atomiclib.utils

/** The selectable-item contract of the data package, under this package's name. */
typealias SelectableItem = com.zomato.ui.atomiclib.data.interfaces.SelectableItem
