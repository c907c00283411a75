package com.zomato.ui.atomiclib.utils.rv.interfaces

/** The gradient holder contract of ui.lib.data, under this package's name. */
typealias GradientColorHolder = com.zomato.ui.lib.data.GradientColorHolder
