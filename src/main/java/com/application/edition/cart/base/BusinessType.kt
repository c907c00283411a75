package com.application.edition.cart.base

/** The kind of cart; its name is passed in the fragment arguments and picks the cart endpoints. */
enum class BusinessType {
    GENERIC,
    DINING_PAY,
}
