package androidx.activity

/** The back press callback under its R8 name: [e] handles the back press. */
abstract class A(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun e()

    override fun handleOnBackPressed() = e()
}
