package androidx.camera.core.impl.utils

/** The camera main-thread check under its R8 name. */
object p {
    @JvmStatic
    fun a() = Threads.checkMainThread()
}
