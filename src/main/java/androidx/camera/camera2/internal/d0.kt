/*
 * Applies window insets to a CrystalFragment, which is passed in untyped and cast on each call. It
 * forwards the insets to the toolbar container and pads the content's bottom by the system-bar
 * bottom inset plus a spacing dimension. It then stores that inset in the fragment and posts it to
 * the view model. The insets are returned unchanged, so child views still receive them.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.crystal.ui.CrystalFragment
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class d0(@JvmField val a: Any?) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 7 = status bars | navigation bars | caption bar
        val systemBars = insets.getInsets(7)
        val crystalFragment = a as CrystalFragment
        crystalFragment.headerBinding.toolbarContainer.onApplyWindowInsets(insets)
        ViewUtils2.setBottomPadding(
            7,
            crystalFragment.binding.content,
            null,
            systemBars.bottom + AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
        )
        // Only the raw bar inset is stored, without the extra spacing; postValue hands it to the
        // view model's observers on the main thread later.
        crystalFragment.scrollOffset = systemBars.bottom
        crystalFragment.viewModel.scrollOffsetLD.postValue(crystalFragment.scrollOffset)
        return insets
    }
}
