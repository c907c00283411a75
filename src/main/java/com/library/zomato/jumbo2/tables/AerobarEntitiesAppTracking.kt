package com.library.zomato.jumbo2.tables

/** Kinds an aerobar tracking row is described by. */
class AerobarEntitiesAppTracking {
    /** What the aerobar's checkout button leads to. */
    enum class CheckoutStatus {
        CHECKOUT_BTN,
        SINGLE_CHECKOUT,
        MULTI_CHECKOUT,
        MULTI_ATC
    }

    /** What the tap that refreshed the aerobar came from. */
    enum class TapSourceStatus {
        PRODUCT
    }
}
