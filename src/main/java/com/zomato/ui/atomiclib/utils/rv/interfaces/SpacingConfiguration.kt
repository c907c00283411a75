package com.zomato.ui.atomiclib.utils.rv.interfaces

/** The spacing contract of rv.data, under this package's name. */
typealias SpacingConfiguration = com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
