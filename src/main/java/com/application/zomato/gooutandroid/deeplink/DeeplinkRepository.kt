package com.application.zomato.gooutandroid.deeplink

/**
 * Holds the service that the resolve calls go through.
 */
class DeeplinkRepository(private val service: DeeplinkService)
