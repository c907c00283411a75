package com.library.zomato.jumbo2.tables

/** The kinds that rows of the notification tracking table take. */
class NotificationTracking {
    enum class EventName {
        EVENT_NAME_NOTIFICATION_RECEIVED_IN_SERVICE,
        EVENT_NAME_OLD_NOTIFICATION_PAYLOAD_RECEIVED_IN_SERVICE,
        EVENT_NAME_NOTIFICATION_IMPRESSION,
        EVENT_NAME_NOTIFICATION_INVALID_PAYLOAD,
        EVENT_NAME_NOTIFICATION_INVALID_CHANNEL_ID,
        EVENT_NAME_NOTIFICATION_CHANNEL_UNASSIGNED_ID,
        EVENT_NAME_NOTIFICATION_TOKEN_REFRESH,
        EVENT_NAME_NOTIFICATION_ERROR,
        EVENT_NAME_PERMISSION_REQUEST,
        EVENT_NAME_PERMISSION_REQUEST_POP_UP_VISIBLE,
        EVENT_NAME_PERMISSION_REQUEST_POP_UP_DISMISS,
        EVENT_NAME_PERMISSION_REQUEST_POP_UP_POSITIVE_BUTTON_TAPPED,
        EVENT_NAME_PERMISSION_REQUEST_POP_UP_NEGATIVE_BUTTON_TAPPED,
        EVENT_NAME_PERMISSION_GRANTED,
        EVENT_NAME_PERMISSION_DENIED
    }

    enum class NotificationEventSourceType {
        TYPE_UNSPECIFIED
    }

    enum class EntityType {
        ENTITY_TYPE_UNSPECIFIED,
        ENTITY_TYPE_ADS
    }

    /** The flow a notification belongs to, as its payload's "flow_type" names it. */
    enum class FlowType {
        FLOW_TYPE_UNSPECIFIED;

        companion object {
            /** The type of that name, in any case; an unknown name is FLOW_TYPE_UNSPECIFIED. */
            @JvmStatic
            fun fromString(value: String): FlowType =
                entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: FLOW_TYPE_UNSPECIFIED
        }
    }
}
