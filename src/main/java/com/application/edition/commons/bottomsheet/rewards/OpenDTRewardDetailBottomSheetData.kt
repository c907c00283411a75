/*
 * Serializable bundle of an API call, prebuilt sheet data and an optional height factor for the
 * reward detail bottom sheet. The companion converts the proto open data, passing nested sheet
 * data through DTRewardDetailBottomSheetData.fromResponse.
 */
package com.application.edition.commons.bottomsheet.rewards

import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.OpenRewardInfoBottomSheetData
import java.io.Serializable

data class OpenDTRewardDetailBottomSheetData(
    val apiCallOnTapActionData: ApiCallOnTapActionData? = null,
    val rewardDetailBottomSheetData: DTRewardDetailBottomSheetData? = null,
    val heightFactor: Float? = null
): Serializable {
    companion object {
        fun fromOpenRewardInfoData(offerDetailsBottomSheet: OpenRewardInfoBottomSheetData) = OpenDTRewardDetailBottomSheetData(
            apiCallOnTapActionData = offerDetailsBottomSheet.api_data,
            rewardDetailBottomSheetData = offerDetailsBottomSheet.reward_info_bottom_sheet_data?.let { DTRewardDetailBottomSheetData.fromResponse(it) },
            heightFactor = offerDetailsBottomSheet.height_factor.takeIf { heightFactor -> heightFactor > 0f }
        )

    }
}
