package payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider

/** Height of a section divider in pixels. */
enum class DividerSize(val size: Int) {
    THIN(1),
    REGULAR(2),
    FAT(8),
}
