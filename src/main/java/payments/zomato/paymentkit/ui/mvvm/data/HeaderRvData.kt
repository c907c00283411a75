package payments.zomato.paymentkit.ui.mvvm.data

import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData

/** A section header row: a title, an optional subtitle, and a divider shown when [showView] is set. */
class HeaderRvData(val title: String?, val subtitle: String?) : CustomRecyclerViewData() {
    var showView: Boolean = false
}
