/*
 * A row bottom-padding function that returns null for every call and ignores all four arguments.
 */
package com.zomato.chatsdk.activities.helpers

class BottomSpacingFunction : Function4<Int, Int, Int, Function1<Int, Int>, Int?> {
    override operator fun invoke(
            position: Int,
            currentSnippetType: Int,
            nextItemIndex: Int,
            bottomSpacingLambda: Function1<Int, Int>
    ): Int? {
        return null
    }
}
