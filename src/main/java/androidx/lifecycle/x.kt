/*
 * Declares a generic interface whose one suspend method takes values of type T.
 */
package androidx.lifecycle

interface x<T> {
    suspend fun emit(value: T)
}
