package com.zomato.dining.trBookingFlowV2.view

import com.zomato.dining.zomatoPayV3.common.ZomatoPayDiffCallbackImpl

/** The table booking page diffs its rows as the pay pages do: by id, then by comparison hash. */
typealias TrBookingDiffCallbackImpl = ZomatoPayDiffCallbackImpl
