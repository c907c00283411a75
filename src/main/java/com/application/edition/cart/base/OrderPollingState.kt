package com.application.edition.cart.base

/**
 * The state of an order's status polling, as the cart view model holds it (null until polling
 * starts). No caller reads any member of it.
 */
class OrderPollingState
