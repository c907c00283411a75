package com.application.zomato.gooutandroid.init.payments

/**
 * Carries no members here.
 */
class PaymentSdkCommunicatorImpl
