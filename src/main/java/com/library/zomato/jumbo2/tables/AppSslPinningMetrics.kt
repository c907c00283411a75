package com.library.zomato.jumbo2.tables

/** A row of the "app_ssl_pinning_metrics" table. */
class AppSslPinningMetrics(fields: Map<String, String?>) :
    StringEventRecord("app_ssl_pinning_metrics", fields) {

    /**
     * A pinning event for [host] at step [eventName]; the network code sets what it knows and
     * sends the row that [build] gives.
     */
    class Builder(private val host: String, private val eventName: EventName) {
        var isPinningDisabled: Boolean = false
        var errorMessage: String? = null
        private var engineVariant: NetworkEngineVariant? = null
        private var pinningMechanism: PinningMechanism? = null

        fun setEngineVariant(variant: NetworkEngineVariant) {
            engineVariant = variant
        }

        fun setPinningMechanism(mechanism: PinningMechanism) {
            pinningMechanism = mechanism
        }

        fun build(): AppSslPinningMetrics = AppSslPinningMetrics(
            linkedMapOf(
                "host" to host,
                "event_name" to eventName.name,
                "is_pinning_disabled" to isPinningDisabled.toString(),
                "error_message" to errorMessage,
                "engine_variant" to engineVariant?.name,
                "pinning_mechanism" to pinningMechanism?.name
            )
        )
    }
}
