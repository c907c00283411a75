/*
 * Iterates the characters of b in order, with a holding the index of the next character.
 */
package kotlin.text

class f_2(@JvmField val b: CharSequence) : CharIterator() {
    @JvmField
    var a = 0

    override fun hasNext() = a < b.length

    override fun nextChar() = b[a++]
}
