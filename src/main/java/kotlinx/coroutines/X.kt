package kotlinx.coroutines

/** [GlobalScope] under the R8 name that callers use. */
@OptIn(DelicateCoroutinesApi::class)
object g0 {
    @JvmField
    val a: CoroutineScope = GlobalScope
}
