package com.library.zomato.jumbo2.structure

/** The thread that Jumbo's tracking calls are handed to, so callers never wait on them. */
class Dispatcher(name: String) : WorkerThread(name) {
    fun dispatch(task: Runnable) = post(task)
}
