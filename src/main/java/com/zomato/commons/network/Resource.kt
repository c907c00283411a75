package com.zomato.commons.network

/**
 * The state of a network call: its [status], the [data] it carries (the body on success, or
 * whatever the caller keeps along with an error) and an error [message].
 */
data class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?
) {

    /** Callers switch on the ordinal: 0 success, 1 error, 2 loading. Keep this order. */
    enum class Status { SUCCESS, ERROR, LOADING }

    /** What kind of failure a call's error was, as the no-content view tells them apart. */
    enum class ErrorType { NETWORK_ERROR, SERVER_ERROR, VPN_ERROR, UNKNOWN }

    fun isLoading(): Boolean = status == Status.LOADING

    fun isSuccess(): Boolean = status == Status.SUCCESS

    fun isError(): Boolean = status == Status.ERROR

    /** The factory methods, reached as Resource.x, Resource.Companion.x, ResourceFactory.x or Factory.x. */
    abstract class Factories {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String? = null): Resource<T> = Resource(Status.ERROR, null, message)

        /** An error that still carries data, such as a cached response to show along with it. */
        fun <T> error(data: T?, message: String?): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> failure(message: String?): Resource<T> = this.error(message)

        fun <T> failure(data: T?, message: String?): Resource<T> = this.error(data, message)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }

    companion object : Factories()

    object ResourceFactory : Factories()

    object Factory : Factories()
}
