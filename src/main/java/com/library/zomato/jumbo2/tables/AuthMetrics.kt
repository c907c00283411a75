package com.library.zomato.jumbo2.tables

/** Kinds of auth metric rows. */
class AuthMetrics {
    enum class RenewTokenFlowType {
        TYPE_UNSPECIFIED
    }
}
