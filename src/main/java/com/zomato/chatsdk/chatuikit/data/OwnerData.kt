package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Who wrote a message: side, ids, the name shown over the bubble, picture and designation. */
data class OwnerData(
    val ownerType: OwnerType,
    val ownerId: String? = null,
    val ownerClientId: Int? = null,
    val ownerGlobalId: Int? = null,
    val ownerLocalId: String? = null,
    var ownerName: TextData? = null,
    var ownerPicture: ImageData? = null,
    val ownerDesignation: TextData? = null
) : Serializable {
    /** The form built from a message's sender: name text and profile image. */
    constructor(
        ownerType: OwnerType,
        ownerClientId: Int?,
        ownerId: String?,
        nameData: TextData?,
        profileImage: ImageData? = null
    ) : this(
        ownerType = ownerType,
        ownerId = ownerId,
        ownerClientId = ownerClientId,
        ownerName = nameData,
        ownerPicture = profileImage
    )

    /**
     * The form of a freshly sent message's owner. Its parameters are declared in another order
     * only so that its JVM signature differs from the form above.
     */
    constructor(
        ownerType: OwnerType,
        ownerId: String?,
        ownerClientId: Int?,
        ownerNameText: TextData?,
        ownerImageData: ImageData?
    ) : this(
        ownerType = ownerType,
        ownerId = ownerId,
        ownerClientId = ownerClientId,
        ownerName = ownerNameText,
        ownerPicture = ownerImageData
    )
}
