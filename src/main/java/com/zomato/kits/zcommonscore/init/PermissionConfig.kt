package com.zomato.kits.zcommonscore.init

/** The texts shown when the app asks for a permission; any text left null shows as empty. */
data class PermissionConfig(
    val locationTitle: String? = null,
    val locationDescription: String? = null,
    val cameraTitle: String? = null,
    val cameraDescription: String? = null,
    val readContactsTitle: String? = null,
    val readContactsDescription: String? = null,
    val microphoneTitle: String? = null,
    val microphoneDescription: String? = null,
    val phoneTitle: String? = null,
    val phoneDescription: String? = null,
    val storageTitle: String? = null,
    val storageDescription: String? = null,
    val getAccountDescription: String? = null,
    /** The message of the dialog that sends the user to the app's settings. */
    @JvmField val settingsMessage: String? = null,
) {
    enum class PermissionType {
        LOCATION,
        CAMERA,
        READ_CONTACTS,
        MICROPHONE,
        PHONE,
        STORAGE,
        GET_ACCOUNT
    }
}
