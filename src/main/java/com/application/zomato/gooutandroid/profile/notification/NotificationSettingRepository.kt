package com.application.zomato.gooutandroid.profile.notification

/**
 * The settings screen's repository is the preference fetcher: it holds the service that both the
 * read and the update calls go through.
 */
typealias NotificationSettingRepository = NotificationPreferenceFetcher
