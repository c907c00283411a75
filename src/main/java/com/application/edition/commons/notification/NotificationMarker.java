/*
 * Empty marker type with no members, used only for type tagging.
 */
package com.application.edition.commons.notification;

public interface NotificationMarker {
}
