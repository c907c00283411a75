package androidx.lifecycle

/** The live data observer under its R8 name: [a] receives each change. */
fun interface y<T> : Observer<T> {
    fun a(value: T)

    override fun onChanged(value: T) = a(value)
}
