/*
 * Supplies a view-holder callback that leaves the holder untouched and always returns null.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.recyclerview.widget.RecyclerView

class ViewHolderAction : (RecyclerView.ViewHolder) -> Unit? {
    override fun invoke(vh: RecyclerView.ViewHolder): Unit? {
        return null
    }
}
