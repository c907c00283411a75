/*
 * Lazily splits a CharSequence into ranges between matches found by d, which returns a match's
 * index and length. Splitting starts at b, and a positive c limits how many ranges are produced.
 * The iterator computes one range ahead and caches it until next() consumes it.
 */
package kotlin.text

class a_2(
    input: CharSequence,
    @JvmField val b: Int,
    @JvmField val c: Int,
    getNextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    @JvmField
    val a: CharSequence = input

    @JvmField
    val d: CharSequence.(currentIndex: Int) -> Pair<Int, Int>? = getNextMatch

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // Holds the state, where -1 means unknown, 0 means done and 1 means continue; a() is only
        // called when the state is -1.
        var a: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        // Holds the start of the range being built, clamped into 0..length.
        var b: Int = this@a_2.b.coerceIn(0, this@a_2.a.length)
        var c: Int = b
        var d: IntRange? = null
        // Counts the ranges computed, but only while the limit c is positive.
        var e: Int = 0

        fun a() {
            if (c < 0) {
                a = 0
                d = null
            } else {
                // Once the limit is reached, the rest of the input becomes the last range. With c
                // = 2, the second computation gives ++e = 2, so the rest of "a,b,c" after the
                // first comma becomes the final range.
                if (this@a_2.c > 0 && ++e >= this@a_2.c || c > this@a_2.a.length) {
                    d = b..this@a_2.a.lastIndex
                    c = -1
                } else {
                    val match = this@a_2.d(this@a_2.a, c)
                    if (match == null) {
                        // With no more matches, the range runs from b to the end. For "a,b", after
                        // 0..0 the next range is 2..2.
                        d = b..this@a_2.a.lastIndex
                        c = -1
                    } else {
                        val (index, length) = match
                        d = b until index
                        b = index + length
                        // An empty match moves the search on by one so it cannot match at the same
                        // spot forever. After an empty match at the end, the search position goes
                        // past length, and the check above then ends the sequence.
                        c = b + (if (length == 0) 1 else 0)
                    }
                }
                a = 1
            }
        }

        override fun next(): IntRange {
            if (a == -1)
                a()

            if (a == 0)
                throw NoSuchElementException()
            val result = d as IntRange
            d = null
            a = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (a == -1)
                a()
            return a == 1
        }
    }
}
