package com.zomato.notifications.services.track

/** What happened to a notification, under the name the tracking call sends. */
enum class TrackAction(val action: String) {
    ACTION_RECEIVED("received"),
    ACTION_CLICKED("clicked")
}
