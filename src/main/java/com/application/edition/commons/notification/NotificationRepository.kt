/*
 * Wraps the blocker service, which the view model reaches through the service property.
 */
package com.application.edition.commons.notification

class NotificationRepository(val service: NotificationBlockerService)
