package com.application.edition.commons.hubs

/**
 * A callback that takes an observed value and applies it to the screen that made it; the
 * result observers hand each value on through this type.
 */
typealias HubsCallbackDispatcher = (Any?) -> Any?
