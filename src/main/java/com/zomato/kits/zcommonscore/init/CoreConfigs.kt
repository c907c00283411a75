package com.zomato.kits.zcommonscore.init

/** The settings an app hands to the commons kit; [CoreConfigsRegistry] keeps them by key. */
data class CoreConfigs(
    @JvmField val ncvConfig: NCVConfig? = null,
    @JvmField val permissionConfig: PermissionConfig? = null,
    @JvmField val vernacConfig: VernacConfig? = null,
)
