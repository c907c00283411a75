/*
 * Wraps every Retrofit method that returns Call<T> in an ExecutorCall that decides which thread
 * runs its callbacks. get turns down other return types and picks the executor: none when the
 * method carries @SkipCallbackExecutor, the factory's own otherwise. ResponseCallAdapter reports
 * the Call's type argument as the body type and wraps each call that Retrofit makes. ExecutorCall
 * hands each member to the wrapped call, except enqueue, which sends results through the executor
 * and then reads the request's NetworkEventTag id.
 */
package com.zomato.commons.network.metrics.adapters

import com.zomato.commons.network.metrics.models.NetworkEventTag
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor

class NetworkEventCallAdapterFactory constructor(private val executor: Executor? = null): CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*,*>? {
        // getRawType drops type arguments, so Call<User> gives Call; any other return type returns
        // null, and Retrofit then asks the next factory.
        if (Call::class.java != getRawType(returnType)) {
            return null
        }
        // A raw Call with no type argument fails here with IllegalArgumentException.
        require(returnType is ParameterizedType) { "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>" }

        // Calls marked to skip the callback executor get their callbacks on the calling thread.
        annotations.forEach {
            // The first matching annotation returns at once, so the rest are never checked.
            if(SkipCallbackExecutor::class.java.isInstance(it)) {
                return ResponseCallAdapter(returnType,null)
            }
        }

        return ResponseCallAdapter(returnType,executor)
    }

    class ResponseCallAdapter constructor(
        private val type: Type,
        private val executor: Executor?
    ) : CallAdapter<Any, Call<*>> {
        override fun responseType(): Type {
            // For Call<User> this gives User, and for Call<? extends User> the upper bound User;
            // Retrofit picks the body converter from it.
            return getParameterUpperBound(0,type as ParameterizedType)
        }

        override fun adapt(call: Call<Any>): Call<Any> {
            return ExecutorCall(call, executor)
        }
    }

    class ExecutorCall constructor(
        private val delegate: Call<Any>,
        private val callbackExecutor: Executor? = null
    ): Call<Any> {


        override fun enqueue(callback: Callback<Any>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Callbacks get the wrapper, not the inner call, so callers who cancel or
                    // clone the call they were handed act on the ExecutorCall.
                    val runCallback = { callback.onResponse(this@ExecutorCall, response) }
                    if (callbackExecutor == null) {
                        runCallback.invoke()
                    } else {
                        // With an executor, the callback runs later on its thread, while the tag
                        // read below stays on the thread that delivered the delegate's result.
                        callbackExecutor.execute(runCallback)
                    }


                    // Request.tag returns null when the request carries no NetworkEventTag, as
                    // with requests not made through NetworkEventInterceptor.
                    val eventId = call.request().tag(NetworkEventTag::class.java)?.id
                    if (eventId.isNullOrEmpty()) {
                        return
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    val runCallback = { callback.onFailure(this@ExecutorCall, t) }
                    if (callbackExecutor == null) {
                        runCallback.invoke()
                    } else {
                        callbackExecutor.execute(runCallback)
                    }

                    val eventId = call.request().tag(NetworkEventTag::class.java)?.id
                    if (eventId.isNullOrEmpty()) {
                        return
                    }
                }
            })
        }

        @Throws(IOException::class)
        override fun execute(): Response<Any> {
            // The synchronous path skips the executor and passes IOException on to the caller.
            return delegate.execute()
        }

        override fun cancel() {
            delegate.cancel()
        }

        override fun isCanceled(): Boolean {
            return delegate.isCanceled()
        }

        override fun isExecuted(): Boolean = delegate.isExecuted()

        override fun timeout(): Timeout = delegate.timeout()

        override fun clone(): Call<Any> {
            // The copy keeps the same executor, so its callbacks take the same route as the
            // original's.
            return ExecutorCall(delegate.clone(), callbackExecutor)
        }

        override fun request(): Request {
            return delegate.request()
        }
    }

}
