package com.application.edition.commons.genericForm

/**
 * Deferred action selected by [kind]; kind 2 runs the wrapped [callback], and a null callback
 * makes it do nothing.
 */
class GenericFormAction(val callback: (() -> Any?)?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> callback?.invoke()
        }
    }
}
