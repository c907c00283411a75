/*
 * Lists the hosts that DeeplinkRouter.resolveHostIntent sends to SingleActivity with the uri as
 * data. That check runs after the router's specific host branches, so entries also handled there,
 * such as home, chat, r, restaurant, table_reservation and experience_booking, are routed by those
 * branches instead.
 */
package com.application.zomato.gooutandroid.deeplink

object SingleActivityHosts {
    val hosts = arrayOf(
        "crystal",
        "home",
        "offer_wall",
        "webview",
        "discovery",
        "chat",
        "generic_listings",
        "edit_profile",
        "cart",
        "side_menu",
        "table_reservation",
        "experience_booking",
        "r",
        "restaurant",
        "pay_cart",
        "movies",
        "events",
        "open_account_settings",
        "notification_settings",
        "support",
        "experience",
        "z_money_wallet",
        "rewards",
        "shopping_store",
        "search",
        "generic_gallery",
        "hubs",
        "chatbot",
        "tour_page",
        "artist_page",
        "membership",
        "event_group"
    )
}
