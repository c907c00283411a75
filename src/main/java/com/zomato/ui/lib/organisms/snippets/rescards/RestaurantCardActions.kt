package com.zomato.ui.lib.organisms.snippets.rescards

/** A restaurant card whose actions send back the server's payload for that restaurant. */
interface RestaurantCardActions {
    var restaurantPayload: String?
}
