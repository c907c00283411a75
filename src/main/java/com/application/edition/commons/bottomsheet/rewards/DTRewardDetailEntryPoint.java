/*
 * Empty marker interface; Hilt_DTRewardDetailBottomSheet casts its generated component to it on
 * attach.
 */
package com.application.edition.commons.bottomsheet.rewards;

public interface DTRewardDetailEntryPoint {
}
