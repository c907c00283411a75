package com.zomato.dining.trBookingFlowV2.view

/** The booking flow's cart spacing, under the name the shared spacing rules read it by. */
typealias BookingFlowSpacingProvider = CartSpacingConfigurationProvider
