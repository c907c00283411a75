package payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription

/**
 * The name BankOptionsActivity's tile listener uses for [ImageWithDescriptionData], the tile type
 * that Java click listeners cast to.
 */
typealias ImageOnlyData = ImageWithDescriptionData
