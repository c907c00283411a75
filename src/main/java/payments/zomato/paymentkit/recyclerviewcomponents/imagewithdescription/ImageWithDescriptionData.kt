package payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription

/** A tile of an image with a short text under it; [data] is what the tile stands for. */
data class ImageWithDescriptionData(
    val imageUrl: String?,
    val description: String?,
    val data: Any?,
)
