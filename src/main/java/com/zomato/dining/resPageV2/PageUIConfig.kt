package com.zomato.dining.resPageV2

/** The page's colours and top corner radius; the same page config the table booking flow reads. */
typealias PageUIConfig = com.zomato.dining.trBookingFlowV2.PageUIConfig
