package com.application.zomato.gooutandroid.profile.support

/** Which part of the support ("fnf") screen to open; the deeplink's flow_type names one. */
enum class FnfFlowType {
    TICKET,
    SHARE_FEEDBACK,
    FAQ,
    CHAT,
    Z_MONEY_FAQ,
    FORM,
    ACTION
}
