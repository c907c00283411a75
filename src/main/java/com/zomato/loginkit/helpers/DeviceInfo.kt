package com.zomato.loginkit.helpers

/** The device details sent with a login; its callers read no field of it yet. */
class DeviceInfo
