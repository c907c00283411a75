package com.application.edition.commons.bottomsheet.remindme

/**
 * A callback that takes the observed value and forwards it to the screen that made it; the
 * dispatching observers hand each value on through this type.
 */
typealias ForwardingLambda = (Any?) -> Any?
