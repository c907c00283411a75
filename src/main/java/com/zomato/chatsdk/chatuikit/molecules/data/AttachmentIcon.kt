package com.zomato.chatsdk.chatuikit.molecules.data

/** An attachment option of the chat input: where the attached content comes from. */
enum class AttachmentIcon {
    CAMERA,
    LIBRARY,
    AUDIO,
    CONTACT,
    LOCATION,
    PDF,
    /** No attachment: the picker was dismissed by a tap outside its icons. */
    NONE
}
