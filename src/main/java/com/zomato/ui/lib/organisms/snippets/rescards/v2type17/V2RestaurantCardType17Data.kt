package com.zomato.ui.lib.organisms.snippets.rescards.v2type17

/** The name the layout parser uses for the type-17 card; the list binds what it parses as is. */
typealias V2RestaurantCardType17Data = ZV2RestaurantCardType17Data
