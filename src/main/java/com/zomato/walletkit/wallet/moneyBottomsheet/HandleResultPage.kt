/*
 * Applies a fetched page, which may be null, to the view-model: it stores the page, pushes each
 * section to its LiveData, hides the refresh spinner, runs the page-load action and tracks
 * impressions.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet

internal fun ZMoneyBottomSheetLandingVMImpl.handleResultPage(pageData: ZMoneyBottomSheetPageData?) {
    currentPageData = pageData
    getBottomSheetData()?.setValue(pageData)
    showRefreshProgress.setValue(false)
    overlayData.paddingBottom = 0
    overlayLD.setValue(overlayData)
    topContainerLD.setValue(pageData?.topContainer)
    bottomContainerLD.setValue(pageData?.bottomContainer)
    rvItemsLD.setValue(curatePageSnippetData(pageData))
    handleNativeAction(pageData?.pageLoadNativeActionData)
    initModel?.postBody = null
    trackImpression(pageData)
}
