package com.library.zomato.jumbo2.tables

/** The kinds an OTP login metric row (see OTPLoginMetricsBuilder) is described by. */
class OTPLoginMetrics {
    enum class EventName {
        EVENT_NAME_UNSPECIFIED
    }

    enum class PageType

    enum class ButtonFormat

    enum class ButtonState

    enum class Preference

    enum class PageSource
}
