package com.zomato.walletkit.wallet.commons.utils

import android.content.res.Resources
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import java.util.concurrent.CancellationException
import ticketnew.android.ui.R

object ZWalletUtil {
    /**
     * Parses amount.
     *
     * @param amount the amount
     * @return the float
     */
    fun parseAmount(amount: String?): Float {
        // Null becomes empty here, but the null check below still returns 0.
        val trimmedAmount = amount.orEmpty().trim()
        val sb = StringBuilder()

        // First, we have to remove all the , signs before going to the parsing
        for (i in 0 until trimmedAmount.length) {
            val c = trimmedAmount[i]
            if (c != ',') {
                sb.append(c)
            }
        }

        // Drops currency signs and other non-digits; "₹1,250.50" becomes "1250.50".
        val modifiedAmount = sb.toString().replace(
            "[^0-9.]".toRegex(),
            ""
        )

        // Returns 0 when the input is null or the cleaned string fails the digits check, so
        // callers never get an exception.
        return if (amount == null || !ViewUtils3.isDigitsString(modifiedAmount)) {
            0f
        } else modifiedAmount.toFloat()
    }

    fun findBorderDataPosition(adapter: UniversalAdapter?): Pair<Int?, HorizontalListData?> {
        // Only the first HorizontalListData is located; -1 becomes null.
        val checkboxIndex = adapter?.dataList?.indexOfFirst {
            it is HorizontalListData
        }.takeIf { it != -1 }

        val data = checkboxIndex?.let { index ->
            adapter?.dataList?.let { list -> ViewUtils3.getListItemOrNull(index, list) } as? HorizontalListData
        }

        return Pair(checkboxIndex, data)
    }

    /**
     * Shows [message] in a snackbar on [root], drawn in [backgroundColor] with the dark text colour
     * of [resources], for as long as a short snackbar shows.
     */
    fun showActionSnackbar(message: String, root: View, resources: Resources, backgroundColor: Int) {
        val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_SHORT)
        snackbar.view.setBackgroundColor(backgroundColor)
        snackbar.setTextColor(ResourcesCompat.getColor(resources, R.color.sushi_grey_900, null))
        snackbar.show()
    }

    /**
     * Extends CancellationException, so coroutines treat it as cancellation rather than a crash.
     */
    class ZWalletPaymentsInteractionException(message: String) : CancellationException(message)
}
