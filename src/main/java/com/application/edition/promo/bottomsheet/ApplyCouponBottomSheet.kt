package com.application.edition.promo.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.BlurBottomSheetDialogFragment
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.application.edition.commons.databinding.InputFormBinding
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.TypedPromoBottomSheetData
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * The sheet where a coupon code is typed in: its bottom button (or the keyboard's done key) runs
 * the sheet's apply action, with the button's loader on until the result comes back.
 */
class ApplyCouponBottomSheet : BlurBottomSheetDialogFragment() {

    companion object

    /** What the sheet shows, from its "init_model" argument. */
    @JvmField
    var sheetData: TypedPromoBottomSheetData? = null

    var binding: InputFormBinding? = null

    val actionHandler: BaseActionHandler by lazy {
        BaseActionHandler(WeakReference(activity as FragmentActivity?))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sheetData = arguments?.getSerializable("init_model") as? TypedPromoBottomSheetData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val formBinding = InputFormBinding.inflate(inflater, container, false)
        binding = formBinding
        return formBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formBinding = binding ?: return
        ZButtonWithLoader.applyButtonData(formBinding.submitButton, sheetData?.bottom_button?.toButtonData())
        formBinding.submitButton.setOnClickListener(RewardsClickListener(this, 1))
        formBinding.inputField.addTextChangedListener(CouponTextWatcher(this, formBinding))
        formBinding.inputField.setOnEditorActionListener(ApplyCouponEditorActionListener(this))
        // The button stays above the keyboard and the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(view, DelegatingCallback(this, 0))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The bottom button was tapped: runs its click action. */
    fun handleClick() {
        sheetData?.bottom_button?.click_action?.let { onActionItem(ActionItemMapper.toActionItemData(it)) }
    }

    fun onActionItem(actionItemData: ActionItemData?) {
        showLoader(true)
        actionHandler.performAction(actionItemData, binding?.submitButton)
    }

    fun showLoader(show: Boolean) {
        binding?.submitButton?.showLoader(show)
    }
}
