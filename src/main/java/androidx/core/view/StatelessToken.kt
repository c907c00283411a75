package androidx.core.view

/**
 * A stateless token: a LoginAware activity registers one in UserLoginRegistry
 * while it lives and removes that same instance when destroyed, and the tooltip builder takes one
 * as its view-compat delegate. Nothing is read from it, so each instance stands only for itself.
 */
class StatelessToken
