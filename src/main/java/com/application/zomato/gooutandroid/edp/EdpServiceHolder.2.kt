package com.application.zomato.gooutandroid.edp

/**
 * Holds one EdpService instance.
 */
class EdpServiceHolder(
    val service : EdpService
)
