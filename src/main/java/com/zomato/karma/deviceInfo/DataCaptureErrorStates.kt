package com.zomato.karma.deviceInfo

/** Which piece of device data could not be read. */
enum class DataCaptureErrorStates {
    CURRENT_BSSID_FAILED,
    GATEWAY_IP_FAILED,
    IMEI_FAILED,
    WIFI_FAILED,
    WIFI_MAC_FAILED,
    WIFI_STANDARD_FAILED,
    NETWORK_TYPE_FAILED,
    CARRIER_FAILED,
    VPN_FAILED,
    SIM_STATE_FAILED,
    LOCAL_IP_FAILED,
    NEARBY_WIFI_FAILED,
    CURRENT_SSID_FAILED,
    PROXY_FAILED,
    HOSTNAME_FAILED
}
