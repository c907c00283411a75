package com.library.zomato.jumbo2.tables

/** The network engine a pinning event row was recorded for. */
enum class NetworkEngineVariant {
    CRONET_ENGINE_WITHOUT_PINNING
}
