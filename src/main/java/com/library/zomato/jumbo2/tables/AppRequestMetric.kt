package com.library.zomato.jumbo2.tables

/** A row of the "app_request_metrics" table, about one network call. */
class AppRequestMetric {
    /** Whether the call's connection was made. */
    enum class ConnectionState {
        ESTABLISHED,
        FAILED
    }
}
