package kotlinx.coroutines

/** [Dispatchers.Default] under the R8 name that callers use. */
object X {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}

/** [GlobalScope] under the R8 name that callers use. */
@OptIn(DelicateCoroutinesApi::class)
object g0 {
    @JvmField
    val a: CoroutineScope = GlobalScope
}
