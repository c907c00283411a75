package com.zomato.dining.clickAction

/** The name some dining screens use for [DiningClickActions]. */
typealias DiningClickActionHandler = DiningClickActions
