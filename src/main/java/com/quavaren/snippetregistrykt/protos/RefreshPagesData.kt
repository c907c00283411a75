/*
 * Holds one refresh request as a proto3 message: a RefreshPageType plus at most one payload drawn
 * from the twenty-two fields of the "data" oneof. It moves that message to and from protobuf bytes
 * and Android parcels. Every instance passes through the constructor, whether built directly or
 * through copy, redact or decode, so the one-payload rule in init holds for all of them. The
 * companion ADAPTER does all byte work: encodedSize and both encode methods must write the same
 * fields under the same conditions, and decode rebuilds the message field by field before calling
 * the constructor. CREATOR reuses ADAPTER, so parcel contents follow the same protobuf encoding.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Immutable value whose properties map one to one to wire tags 1 through 23. unknownFields keeps
 * the raw bytes of tags this class does not recognize, so they are written back out on encode. The
 * type field uses OMIT_IDENTITY, so its default REFRESH_PAGE_TYPE_UNSPECIFIED is never written,
 * while a null payload field is simply absent from the bytes. Two fields, tag 14 and tag 16, share
 * the GenericRefreshData type, so which one is set is known only from the property name or tag.
 * Nothing checks type against the chosen payload.
 */
public class RefreshPagesData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RefreshPageType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: RefreshPageType = RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TabRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 1,
  )
  public val tab_refresh_data: TabRefreshData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.PageRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 2,
  )
  public val page_refresh_data: PageRefreshData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericListingRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 3,
  )
  public val generic_listing_refresh_data: GenericListingRefreshData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.DiscoveryRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 4,
  )
  public val discovery_refresh_data: DiscoveryRefreshData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.CrystalRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 5,
  )
  public val crystal_refresh_data: CrystalRefreshData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 6,
  )
  public val remind_me_bottom_sheet: RemindMeBottomSheetRefreshData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 7,
  )
  public val z_money_refresh_data: ZMoneyRefreshData? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 8,
  )
  public val generic_form_listing_refresh_data: GenericFormListingRefreshData? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 9,
  )
  public val reward_info_bottom_sheet: RewardInfoBottomSheetRefreshData? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 10,
  )
  public val generic_cart_refresh_data: GenericCartRefreshData? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.HubsRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 11,
  )
  public val hubs_refresh_data: HubsRefreshData? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.MDPRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 12,
  )
  public val mdp_refresh_data: MDPRefreshData? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 13,
  )
  public val generic_form_bottom_sheet_data: GenericRefreshData? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.SearchRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 14,
  )
  public val search_refresh_data: SearchRefreshData? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 15,
  )
  public val generic_bottom_sheet_refresh_data: GenericRefreshData? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.quavaren.snippetregistrykt.protos.EDPRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 16,
  )
  public val edp_refresh_data: EDPRefreshData? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.quavaren.snippetregistrykt.protos.DetailListingRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 17,
  )
  public val detail_listing_refresh_data: DetailListingRefreshData? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.quavaren.snippetregistrykt.protos.RewardListingsRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 18,
  )
  public val reward_listings_refresh_data: RewardListingsRefreshData? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.quavaren.snippetregistrykt.protos.ResPageRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 19,
  )
  public val res_page_refresh_data: ResPageRefreshData? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.quavaren.snippetregistrykt.protos.TrPageRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 20,
  )
  public val tr_page_refresh_data: TrPageRefreshData? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.quavaren.snippetregistrykt.protos.BookingRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 21,
  )
  public val booking_refresh_data: BookingRefreshData? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.quavaren.snippetregistrykt.protos.QueueRefreshData#ADAPTER",
    oneofName = "data",
    schemaIndex = 22,
  )
  public val queue_refresh_data: QueueRefreshData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RefreshPagesData, Nothing>(ADAPTER, unknownFields) {
  // Runs on every construction. countNonNull counts how many of the twenty-two payload arguments
  // are non-null, and require throws IllegalArgumentException with the message below when that
  // count exceeds one. Example: setting both tab_refresh_data and hubs_refresh_data gives a count
  // of 2 and construction fails, while setting no payload gives 0 and passes. Because decode ends
  // by calling this constructor, input bytes carrying two different payload tags also fail here
  // rather than keeping the last one.
  init {
    // The "data" oneof allows only one member to be set.
    require(countNonNull(tab_refresh_data, page_refresh_data, generic_listing_refresh_data,
        discovery_refresh_data, crystal_refresh_data, remind_me_bottom_sheet, z_money_refresh_data,
        generic_form_listing_refresh_data, reward_info_bottom_sheet, generic_cart_refresh_data,
        hubs_refresh_data, mdp_refresh_data, generic_form_bottom_sheet_data, search_refresh_data,
        generic_bottom_sheet_refresh_data, edp_refresh_data, detail_listing_refresh_data,
        reward_listings_refresh_data, res_page_refresh_data, tr_page_refresh_data, booking_refresh_data,
        queue_refresh_data) <= 1) {
      "At most one of tab_refresh_data, page_refresh_data, generic_listing_refresh_data, discovery_refresh_data, crystal_refresh_data, remind_me_bottom_sheet, z_money_refresh_data, generic_form_listing_refresh_data, reward_info_bottom_sheet, generic_cart_refresh_data, hubs_refresh_data, mdp_refresh_data, generic_form_bottom_sheet_data, search_refresh_data, generic_bottom_sheet_refresh_data, edp_refresh_data, detail_listing_refresh_data, reward_listings_refresh_data, res_page_refresh_data, tr_page_refresh_data, booking_refresh_data, queue_refresh_data may be non-null"
    }
  }

  // Always throws AssertionError, and the Nothing return type tells the compiler this call never
  // returns. Modified instances are made through copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Structural equality over unknownFields, type and all twenty-two payloads, returning false at
  // the first field that differs. Payloads are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    // A same-reference check returns before any field is read.
    if (other === this) return true
    if (other !is RefreshPagesData) return false
    // Two messages with identical known fields but different retained unknown bytes are unequal.
    // For example, one decoded from input that had an extra tag differs from one built directly
    // with the same known fields.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (tab_refresh_data != other.tab_refresh_data) return false
    if (page_refresh_data != other.page_refresh_data) return false
    if (generic_listing_refresh_data != other.generic_listing_refresh_data) return false
    if (discovery_refresh_data != other.discovery_refresh_data) return false
    if (crystal_refresh_data != other.crystal_refresh_data) return false
    if (remind_me_bottom_sheet != other.remind_me_bottom_sheet) return false
    if (z_money_refresh_data != other.z_money_refresh_data) return false
    if (generic_form_listing_refresh_data != other.generic_form_listing_refresh_data) return false
    if (reward_info_bottom_sheet != other.reward_info_bottom_sheet) return false
    if (generic_cart_refresh_data != other.generic_cart_refresh_data) return false
    if (hubs_refresh_data != other.hubs_refresh_data) return false
    if (mdp_refresh_data != other.mdp_refresh_data) return false
    if (generic_form_bottom_sheet_data != other.generic_form_bottom_sheet_data) return false
    if (search_refresh_data != other.search_refresh_data) return false
    if (generic_bottom_sheet_refresh_data != other.generic_bottom_sheet_refresh_data) return false
    if (edp_refresh_data != other.edp_refresh_data) return false
    if (detail_listing_refresh_data != other.detail_listing_refresh_data) return false
    if (reward_listings_refresh_data != other.reward_listings_refresh_data) return false
    if (res_page_refresh_data != other.res_page_refresh_data) return false
    if (tr_page_refresh_data != other.tr_page_refresh_data) return false
    if (booking_refresh_data != other.booking_refresh_data) return false
    if (queue_refresh_data != other.queue_refresh_data) return false
    return true
  }

  // Lazily computes the hash and caches it in the base class's hashCode slot, where 0 means not
  // yet computed. Every property of this class is a val, so the inputs to the hash do not change
  // after construction.
  override fun hashCode(): Int {
    var result = super.hashCode
    // If the combined value happens to be 0, nothing distinguishes it from the uncached state. In
    // that case it is recomputed on each call, and each call gives the same 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, using 0 for a null payload. Example:
      // with an unknownFields hash of h and a type hash of t, result is h*37 + t after this line,
      // and with no payload set each of the next twenty-two lines only multiplies by 37. Int
      // arithmetic wraps on overflow, and the result stays the same for the same field values.
      result = result * 37 + type.hashCode()
      result = result * 37 + (tab_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (page_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (generic_listing_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (discovery_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (crystal_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (remind_me_bottom_sheet?.hashCode() ?: 0)
      result = result * 37 + (z_money_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (generic_form_listing_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (reward_info_bottom_sheet?.hashCode() ?: 0)
      result = result * 37 + (generic_cart_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (hubs_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (mdp_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (generic_form_bottom_sheet_data?.hashCode() ?: 0)
      result = result * 37 + (search_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (generic_bottom_sheet_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (edp_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (detail_listing_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (reward_listings_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (res_page_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (tr_page_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (booking_refresh_data?.hashCode() ?: 0)
      result = result * 37 + (queue_refresh_data?.hashCode() ?: 0)
      // Stores the result so later calls return it without recomputing.
      super.hashCode = result
    }
    return result
  }

  // Builds a readable form. type always appears, even at its default, each payload appears only
  // when non-null, and unknownFields are never printed. Example: an instance with the default type
  // and only hubs_refresh_data set prints as RefreshPagesData{type=X, hubs_refresh_data=Y}, where
  // X and Y are the string forms of those values.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    if (tab_refresh_data != null) result += """tab_refresh_data=$tab_refresh_data"""
    if (page_refresh_data != null) result += """page_refresh_data=$page_refresh_data"""
    if (generic_listing_refresh_data != null) result += """generic_listing_refresh_data=$generic_listing_refresh_data"""
    if (discovery_refresh_data != null) result += """discovery_refresh_data=$discovery_refresh_data"""
    if (crystal_refresh_data != null) result += """crystal_refresh_data=$crystal_refresh_data"""
    if (remind_me_bottom_sheet != null) result += """remind_me_bottom_sheet=$remind_me_bottom_sheet"""
    if (z_money_refresh_data != null) result += """z_money_refresh_data=$z_money_refresh_data"""
    if (generic_form_listing_refresh_data != null) result += """generic_form_listing_refresh_data=$generic_form_listing_refresh_data"""
    if (reward_info_bottom_sheet != null) result += """reward_info_bottom_sheet=$reward_info_bottom_sheet"""
    if (generic_cart_refresh_data != null) result += """generic_cart_refresh_data=$generic_cart_refresh_data"""
    if (hubs_refresh_data != null) result += """hubs_refresh_data=$hubs_refresh_data"""
    if (mdp_refresh_data != null) result += """mdp_refresh_data=$mdp_refresh_data"""
    if (generic_form_bottom_sheet_data != null) result += """generic_form_bottom_sheet_data=$generic_form_bottom_sheet_data"""
    if (search_refresh_data != null) result += """search_refresh_data=$search_refresh_data"""
    if (generic_bottom_sheet_refresh_data != null) result += """generic_bottom_sheet_refresh_data=$generic_bottom_sheet_refresh_data"""
    if (edp_refresh_data != null) result += """edp_refresh_data=$edp_refresh_data"""
    if (detail_listing_refresh_data != null) result += """detail_listing_refresh_data=$detail_listing_refresh_data"""
    if (reward_listings_refresh_data != null) result += """reward_listings_refresh_data=$reward_listings_refresh_data"""
    if (res_page_refresh_data != null) result += """res_page_refresh_data=$res_page_refresh_data"""
    if (tr_page_refresh_data != null) result += """tr_page_refresh_data=$tr_page_refresh_data"""
    if (booking_refresh_data != null) result += """booking_refresh_data=$booking_refresh_data"""
    if (queue_refresh_data != null) result += """queue_refresh_data=$queue_refresh_data"""
    // joinToString wraps the parts in the class name and braces and separates them with a comma
    // and a space. Since type is always added, the list is never empty.
    return result.joinToString(prefix = "RefreshPagesData{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with any named arguments replaced and every other field, including
  // unknownFields, carried over. Because the defaults keep the current payload, switching the
  // oneof needs the old member cleared. Example: copy(hubs_refresh_data = h) on an instance that
  // already has tab_refresh_data set passes two non-null payloads, and the init check throws.
  // copy(tab_refresh_data = null, hubs_refresh_data = h) succeeds.
  public fun copy(
    type: RefreshPageType = this.type,
    tab_refresh_data: TabRefreshData? = this.tab_refresh_data,
    page_refresh_data: PageRefreshData? = this.page_refresh_data,
    generic_listing_refresh_data: GenericListingRefreshData? = this.generic_listing_refresh_data,
    discovery_refresh_data: DiscoveryRefreshData? = this.discovery_refresh_data,
    crystal_refresh_data: CrystalRefreshData? = this.crystal_refresh_data,
    remind_me_bottom_sheet: RemindMeBottomSheetRefreshData? = this.remind_me_bottom_sheet,
    z_money_refresh_data: ZMoneyRefreshData? = this.z_money_refresh_data,
    generic_form_listing_refresh_data: GenericFormListingRefreshData? = this.generic_form_listing_refresh_data,
    reward_info_bottom_sheet: RewardInfoBottomSheetRefreshData? = this.reward_info_bottom_sheet,
    generic_cart_refresh_data: GenericCartRefreshData? = this.generic_cart_refresh_data,
    hubs_refresh_data: HubsRefreshData? = this.hubs_refresh_data,
    mdp_refresh_data: MDPRefreshData? = this.mdp_refresh_data,
    generic_form_bottom_sheet_data: GenericRefreshData? = this.generic_form_bottom_sheet_data,
    search_refresh_data: SearchRefreshData? = this.search_refresh_data,
    generic_bottom_sheet_refresh_data: GenericRefreshData? = this.generic_bottom_sheet_refresh_data,
    edp_refresh_data: EDPRefreshData? = this.edp_refresh_data,
    detail_listing_refresh_data: DetailListingRefreshData? = this.detail_listing_refresh_data,
    reward_listings_refresh_data: RewardListingsRefreshData? = this.reward_listings_refresh_data,
    res_page_refresh_data: ResPageRefreshData? = this.res_page_refresh_data,
    tr_page_refresh_data: TrPageRefreshData? = this.tr_page_refresh_data,
    booking_refresh_data: BookingRefreshData? = this.booking_refresh_data,
    queue_refresh_data: QueueRefreshData? = this.queue_refresh_data,
    unknownFields: ByteString = this.unknownFields,
  ): RefreshPagesData = RefreshPagesData(type, tab_refresh_data, page_refresh_data,
      generic_listing_refresh_data, discovery_refresh_data, crystal_refresh_data, remind_me_bottom_sheet,
      z_money_refresh_data, generic_form_listing_refresh_data, reward_info_bottom_sheet,
      generic_cart_refresh_data, hubs_refresh_data, mdp_refresh_data, generic_form_bottom_sheet_data,
      search_refresh_data, generic_bottom_sheet_refresh_data, edp_refresh_data, detail_listing_refresh_data,
      reward_listings_refresh_data, res_page_refresh_data, tr_page_refresh_data, booking_refresh_data,
      queue_refresh_data, unknownFields)

  // Static members shared by all instances. ADAPTER is passed in the class's own superclass call,
  // so every instance uses this single adapter.
  public companion object {
    // Serializer for this message. LENGTH_DELIMITED is the wire type used when this message is
    // nested inside another, and the string is its type URL, used when packing it into
    // google.protobuf.Any. Syntax.PROTO_3 matches the rule applied below of omitting type when it
    // holds its default.
    @JvmField
    public val ADAPTER: ProtoAdapter<RefreshPagesData> = object : ProtoAdapter<RefreshPagesData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RefreshPagesData::class, 
      "type.googleapis.com/zomato.ed_snippets.RefreshPagesData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Predicts the exact byte count that encode will produce; ProtoWriter-based encoding relies
      // on it to write a length prefix before a nested body. It starts from the retained unknown
      // bytes and adds each field. encodedSizeWithTag counts the tag, length prefix and body of a
      // payload, and returns 0 when the payload is null. Example: a default instance with no
      // payload and no unknown fields has size 0 and encodes to no bytes at all.
      override fun encodedSize(`value`: RefreshPagesData): Int {
        var size = value.unknownFields.size
        // This condition must stay identical to the ones in both encode methods. If they
        // disagreed, a written length prefix would not match the bytes that follow it.
        if (value.type != RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED) size += RefreshPageType.ADAPTER.encodedSizeWithTag(1, value.type)
        // A null payload adds 0 here, so the sum counts at most the one payload that can be set.
        size += TabRefreshData.ADAPTER.encodedSizeWithTag(2, value.tab_refresh_data)
        size += PageRefreshData.ADAPTER.encodedSizeWithTag(3, value.page_refresh_data)
        size += GenericListingRefreshData.ADAPTER.encodedSizeWithTag(4, value.generic_listing_refresh_data)
        size += DiscoveryRefreshData.ADAPTER.encodedSizeWithTag(5, value.discovery_refresh_data)
        size += CrystalRefreshData.ADAPTER.encodedSizeWithTag(6, value.crystal_refresh_data)
        size += RemindMeBottomSheetRefreshData.ADAPTER.encodedSizeWithTag(7, value.remind_me_bottom_sheet)
        size += ZMoneyRefreshData.ADAPTER.encodedSizeWithTag(8, value.z_money_refresh_data)
        size += GenericFormListingRefreshData.ADAPTER.encodedSizeWithTag(9, value.generic_form_listing_refresh_data)
        size += RewardInfoBottomSheetRefreshData.ADAPTER.encodedSizeWithTag(10, value.reward_info_bottom_sheet)
        size += GenericCartRefreshData.ADAPTER.encodedSizeWithTag(11, value.generic_cart_refresh_data)
        size += HubsRefreshData.ADAPTER.encodedSizeWithTag(12, value.hubs_refresh_data)
        size += MDPRefreshData.ADAPTER.encodedSizeWithTag(13, value.mdp_refresh_data)
        size += GenericRefreshData.ADAPTER.encodedSizeWithTag(14, value.generic_form_bottom_sheet_data)
        size += SearchRefreshData.ADAPTER.encodedSizeWithTag(15, value.search_refresh_data)
        size += GenericRefreshData.ADAPTER.encodedSizeWithTag(16, value.generic_bottom_sheet_refresh_data)
        size += EDPRefreshData.ADAPTER.encodedSizeWithTag(17, value.edp_refresh_data)
        size += DetailListingRefreshData.ADAPTER.encodedSizeWithTag(18, value.detail_listing_refresh_data)
        size += RewardListingsRefreshData.ADAPTER.encodedSizeWithTag(19, value.reward_listings_refresh_data)
        size += ResPageRefreshData.ADAPTER.encodedSizeWithTag(20, value.res_page_refresh_data)
        size += TrPageRefreshData.ADAPTER.encodedSizeWithTag(21, value.tr_page_refresh_data)
        size += BookingRefreshData.ADAPTER.encodedSizeWithTag(22, value.booking_refresh_data)
        size += QueueRefreshData.ADAPTER.encodedSizeWithTag(23, value.queue_refresh_data)
        return size
      }

      // Forward encoding writes fields in ascending tag order and appends unknownFields last.
      // Re-encoding a decoded message therefore moves unrecognized fields after the known ones,
      // wherever they stood in the input. Each encodeWithTag call writes nothing for a null
      // payload, so at most one of tags 2 to 23 appears.
      override fun encode(writer: ProtoWriter, `value`: RefreshPagesData) {
        if (value.type != RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED) RefreshPageType.ADAPTER.encodeWithTag(writer, 1, value.type)
        TabRefreshData.ADAPTER.encodeWithTag(writer, 2, value.tab_refresh_data)
        PageRefreshData.ADAPTER.encodeWithTag(writer, 3, value.page_refresh_data)
        GenericListingRefreshData.ADAPTER.encodeWithTag(writer, 4, value.generic_listing_refresh_data)
        DiscoveryRefreshData.ADAPTER.encodeWithTag(writer, 5, value.discovery_refresh_data)
        CrystalRefreshData.ADAPTER.encodeWithTag(writer, 6, value.crystal_refresh_data)
        RemindMeBottomSheetRefreshData.ADAPTER.encodeWithTag(writer, 7, value.remind_me_bottom_sheet)
        ZMoneyRefreshData.ADAPTER.encodeWithTag(writer, 8, value.z_money_refresh_data)
        GenericFormListingRefreshData.ADAPTER.encodeWithTag(writer, 9, value.generic_form_listing_refresh_data)
        RewardInfoBottomSheetRefreshData.ADAPTER.encodeWithTag(writer, 10, value.reward_info_bottom_sheet)
        GenericCartRefreshData.ADAPTER.encodeWithTag(writer, 11, value.generic_cart_refresh_data)
        HubsRefreshData.ADAPTER.encodeWithTag(writer, 12, value.hubs_refresh_data)
        MDPRefreshData.ADAPTER.encodeWithTag(writer, 13, value.mdp_refresh_data)
        GenericRefreshData.ADAPTER.encodeWithTag(writer, 14, value.generic_form_bottom_sheet_data)
        SearchRefreshData.ADAPTER.encodeWithTag(writer, 15, value.search_refresh_data)
        GenericRefreshData.ADAPTER.encodeWithTag(writer, 16, value.generic_bottom_sheet_refresh_data)
        EDPRefreshData.ADAPTER.encodeWithTag(writer, 17, value.edp_refresh_data)
        DetailListingRefreshData.ADAPTER.encodeWithTag(writer, 18, value.detail_listing_refresh_data)
        RewardListingsRefreshData.ADAPTER.encodeWithTag(writer, 19, value.reward_listings_refresh_data)
        ResPageRefreshData.ADAPTER.encodeWithTag(writer, 20, value.res_page_refresh_data)
        TrPageRefreshData.ADAPTER.encodeWithTag(writer, 21, value.tr_page_refresh_data)
        BookingRefreshData.ADAPTER.encodeWithTag(writer, 22, value.booking_refresh_data)
        QueueRefreshData.ADAPTER.encodeWithTag(writer, 23, value.queue_refresh_data)
        writer.writeBytes(value.unknownFields)
      }

      // Produces the same output as the forward encode, but ReverseProtoWriter fills its buffer
      // from the end backwards. The steps therefore run in reverse: unknownFields first, then tags
      // 23 down to 2, then type. Any field added to the forward encode must be added here in the
      // mirrored position, or the two byte orders would differ.
      override fun encode(writer: ReverseProtoWriter, `value`: RefreshPagesData
          ) {
        // Written first so the retained unknown bytes end up after every known field, as in the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        QueueRefreshData.ADAPTER.encodeWithTag(writer, 23, value.queue_refresh_data)
        BookingRefreshData.ADAPTER.encodeWithTag(writer, 22, value.booking_refresh_data)
        TrPageRefreshData.ADAPTER.encodeWithTag(writer, 21, value.tr_page_refresh_data)
        ResPageRefreshData.ADAPTER.encodeWithTag(writer, 20, value.res_page_refresh_data)
        RewardListingsRefreshData.ADAPTER.encodeWithTag(writer, 19, value.reward_listings_refresh_data)
        DetailListingRefreshData.ADAPTER.encodeWithTag(writer, 18, value.detail_listing_refresh_data)
        EDPRefreshData.ADAPTER.encodeWithTag(writer, 17, value.edp_refresh_data)
        GenericRefreshData.ADAPTER.encodeWithTag(writer, 16, value.generic_bottom_sheet_refresh_data)
        SearchRefreshData.ADAPTER.encodeWithTag(writer, 15, value.search_refresh_data)
        GenericRefreshData.ADAPTER.encodeWithTag(writer, 14, value.generic_form_bottom_sheet_data)
        MDPRefreshData.ADAPTER.encodeWithTag(writer, 13, value.mdp_refresh_data)
        HubsRefreshData.ADAPTER.encodeWithTag(writer, 12, value.hubs_refresh_data)
        GenericCartRefreshData.ADAPTER.encodeWithTag(writer, 11, value.generic_cart_refresh_data)
        RewardInfoBottomSheetRefreshData.ADAPTER.encodeWithTag(writer, 10, value.reward_info_bottom_sheet)
        GenericFormListingRefreshData.ADAPTER.encodeWithTag(writer, 9, value.generic_form_listing_refresh_data)
        ZMoneyRefreshData.ADAPTER.encodeWithTag(writer, 8, value.z_money_refresh_data)
        RemindMeBottomSheetRefreshData.ADAPTER.encodeWithTag(writer, 7, value.remind_me_bottom_sheet)
        CrystalRefreshData.ADAPTER.encodeWithTag(writer, 6, value.crystal_refresh_data)
        DiscoveryRefreshData.ADAPTER.encodeWithTag(writer, 5, value.discovery_refresh_data)
        GenericListingRefreshData.ADAPTER.encodeWithTag(writer, 4, value.generic_listing_refresh_data)
        PageRefreshData.ADAPTER.encodeWithTag(writer, 3, value.page_refresh_data)
        TabRefreshData.ADAPTER.encodeWithTag(writer, 2, value.tab_refresh_data)
        // Written last so it ends up first in the output, before tag 2, matching the forward
        // encode.
        if (value.type != RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED) RefreshPageType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // Reads one message. Every field starts at its proto3 default, so tags absent from the input
      // leave type unspecified and the payloads null. If the same tag appears more than once, the
      // later value replaces the earlier one, because each branch is a plain assignment.
      override fun decode(reader: ProtoReader): RefreshPagesData {
        var type: RefreshPageType = RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED
        var tab_refresh_data: TabRefreshData? = null
        var page_refresh_data: PageRefreshData? = null
        var generic_listing_refresh_data: GenericListingRefreshData? = null
        var discovery_refresh_data: DiscoveryRefreshData? = null
        var crystal_refresh_data: CrystalRefreshData? = null
        var remind_me_bottom_sheet: RemindMeBottomSheetRefreshData? = null
        var z_money_refresh_data: ZMoneyRefreshData? = null
        var generic_form_listing_refresh_data: GenericFormListingRefreshData? = null
        var reward_info_bottom_sheet: RewardInfoBottomSheetRefreshData? = null
        var generic_cart_refresh_data: GenericCartRefreshData? = null
        var hubs_refresh_data: HubsRefreshData? = null
        var mdp_refresh_data: MDPRefreshData? = null
        var generic_form_bottom_sheet_data: GenericRefreshData? = null
        var search_refresh_data: SearchRefreshData? = null
        var generic_bottom_sheet_refresh_data: GenericRefreshData? = null
        var edp_refresh_data: EDPRefreshData? = null
        var detail_listing_refresh_data: DetailListingRefreshData? = null
        var reward_listings_refresh_data: RewardListingsRefreshData? = null
        var res_page_refresh_data: ResPageRefreshData? = null
        var tr_page_refresh_data: TrPageRefreshData? = null
        var booking_refresh_data: BookingRefreshData? = null
        var queue_refresh_data: QueueRefreshData? = null
        // forEachTag calls the block once for each field tag until the end of this message. It
        // then returns, as a ByteString, the bytes gathered by readUnknownField and
        // addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching RefreshPageType constant throws
            // EnumConstantNotFoundException. Its raw value is then kept as an unknown VARINT under
            // tag 1 instead of failing the whole decode. Example: input holding tag 1 with an
            // unrecognized value 99 leaves type at its previous value (unspecified if no earlier
            // tag 1 was read) and stores tag 1 = 99 in unknownFields. A later encode skips tag 1
            // for the unspecified type but re-emits 99 from unknownFields after the known fields.
            1 -> try {
              type = RefreshPageType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each payload tag decodes its nested message and assigns it. Nothing here stops two
            // different payload tags from both being set; that case is caught only by the
            // constructor at the end.
            2 -> tab_refresh_data = TabRefreshData.ADAPTER.decode(reader)
            3 -> page_refresh_data = PageRefreshData.ADAPTER.decode(reader)
            4 -> generic_listing_refresh_data = GenericListingRefreshData.ADAPTER.decode(reader)
            5 -> discovery_refresh_data = DiscoveryRefreshData.ADAPTER.decode(reader)
            6 -> crystal_refresh_data = CrystalRefreshData.ADAPTER.decode(reader)
            7 -> remind_me_bottom_sheet = RemindMeBottomSheetRefreshData.ADAPTER.decode(reader)
            8 -> z_money_refresh_data = ZMoneyRefreshData.ADAPTER.decode(reader)
            9 -> generic_form_listing_refresh_data = GenericFormListingRefreshData.ADAPTER.decode(reader)
            10 -> reward_info_bottom_sheet = RewardInfoBottomSheetRefreshData.ADAPTER.decode(reader)
            11 -> generic_cart_refresh_data = GenericCartRefreshData.ADAPTER.decode(reader)
            12 -> hubs_refresh_data = HubsRefreshData.ADAPTER.decode(reader)
            13 -> mdp_refresh_data = MDPRefreshData.ADAPTER.decode(reader)
            // Tags 14 and 16 use the same GenericRefreshData adapter. The tag alone decides
            // whether the value lands in generic_form_bottom_sheet_data or
            // generic_bottom_sheet_refresh_data.
            14 -> generic_form_bottom_sheet_data = GenericRefreshData.ADAPTER.decode(reader)
            15 -> search_refresh_data = SearchRefreshData.ADAPTER.decode(reader)
            16 -> generic_bottom_sheet_refresh_data = GenericRefreshData.ADAPTER.decode(reader)
            17 -> edp_refresh_data = EDPRefreshData.ADAPTER.decode(reader)
            18 -> detail_listing_refresh_data = DetailListingRefreshData.ADAPTER.decode(reader)
            19 -> reward_listings_refresh_data = RewardListingsRefreshData.ADAPTER.decode(reader)
            20 -> res_page_refresh_data = ResPageRefreshData.ADAPTER.decode(reader)
            21 -> tr_page_refresh_data = TrPageRefreshData.ADAPTER.decode(reader)
            22 -> booking_refresh_data = BookingRefreshData.ADAPTER.decode(reader)
            23 -> queue_refresh_data = QueueRefreshData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds through the public constructor, so the one-payload check also applies to decoded
        // data. Input with more than one distinct payload tag throws IllegalArgumentException from
        // here.
        return RefreshPagesData(
          type = type,
          tab_refresh_data = tab_refresh_data,
          page_refresh_data = page_refresh_data,
          generic_listing_refresh_data = generic_listing_refresh_data,
          discovery_refresh_data = discovery_refresh_data,
          crystal_refresh_data = crystal_refresh_data,
          remind_me_bottom_sheet = remind_me_bottom_sheet,
          z_money_refresh_data = z_money_refresh_data,
          generic_form_listing_refresh_data = generic_form_listing_refresh_data,
          reward_info_bottom_sheet = reward_info_bottom_sheet,
          generic_cart_refresh_data = generic_cart_refresh_data,
          hubs_refresh_data = hubs_refresh_data,
          mdp_refresh_data = mdp_refresh_data,
          generic_form_bottom_sheet_data = generic_form_bottom_sheet_data,
          search_refresh_data = search_refresh_data,
          generic_bottom_sheet_refresh_data = generic_bottom_sheet_refresh_data,
          edp_refresh_data = edp_refresh_data,
          detail_listing_refresh_data = detail_listing_refresh_data,
          reward_listings_refresh_data = reward_listings_refresh_data,
          res_page_refresh_data = res_page_refresh_data,
          tr_page_refresh_data = tr_page_refresh_data,
          booking_refresh_data = booking_refresh_data,
          queue_refresh_data = queue_refresh_data,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present payload is replaced by its own adapter's redacted
      // form, type is kept as is, and unknownFields are dropped. A non-null payload maps to a
      // non-null redacted one and a null stays null. The count of set payloads is therefore
      // unchanged, so this copy cannot trip the init check.
      override fun redact(`value`: RefreshPagesData): RefreshPagesData = value.copy(
        tab_refresh_data = value.tab_refresh_data?.let(TabRefreshData.ADAPTER::redact),
        page_refresh_data = value.page_refresh_data?.let(PageRefreshData.ADAPTER::redact),
        generic_listing_refresh_data = value.generic_listing_refresh_data?.let(GenericListingRefreshData.ADAPTER::redact),
        discovery_refresh_data = value.discovery_refresh_data?.let(DiscoveryRefreshData.ADAPTER::redact),
        crystal_refresh_data = value.crystal_refresh_data?.let(CrystalRefreshData.ADAPTER::redact),
        remind_me_bottom_sheet = value.remind_me_bottom_sheet?.let(RemindMeBottomSheetRefreshData.ADAPTER::redact),
        z_money_refresh_data = value.z_money_refresh_data?.let(ZMoneyRefreshData.ADAPTER::redact),
        generic_form_listing_refresh_data = value.generic_form_listing_refresh_data?.let(GenericFormListingRefreshData.ADAPTER::redact),
        reward_info_bottom_sheet = value.reward_info_bottom_sheet?.let(RewardInfoBottomSheetRefreshData.ADAPTER::redact),
        generic_cart_refresh_data = value.generic_cart_refresh_data?.let(GenericCartRefreshData.ADAPTER::redact),
        hubs_refresh_data = value.hubs_refresh_data?.let(HubsRefreshData.ADAPTER::redact),
        mdp_refresh_data = value.mdp_refresh_data?.let(MDPRefreshData.ADAPTER::redact),
        generic_form_bottom_sheet_data = value.generic_form_bottom_sheet_data?.let(GenericRefreshData.ADAPTER::redact),
        search_refresh_data = value.search_refresh_data?.let(SearchRefreshData.ADAPTER::redact),
        generic_bottom_sheet_refresh_data = value.generic_bottom_sheet_refresh_data?.let(GenericRefreshData.ADAPTER::redact),
        edp_refresh_data = value.edp_refresh_data?.let(EDPRefreshData.ADAPTER::redact),
        detail_listing_refresh_data = value.detail_listing_refresh_data?.let(DetailListingRefreshData.ADAPTER::redact),
        reward_listings_refresh_data = value.reward_listings_refresh_data?.let(RewardListingsRefreshData.ADAPTER::redact),
        res_page_refresh_data = value.res_page_refresh_data?.let(ResPageRefreshData.ADAPTER::redact),
        tr_page_refresh_data = value.tr_page_refresh_data?.let(TrPageRefreshData.ADAPTER::redact),
        booking_refresh_data = value.booking_refresh_data?.let(BookingRefreshData.ADAPTER::redact),
        queue_refresh_data = value.queue_refresh_data?.let(QueueRefreshData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable factory that reads and writes instances through ADAPTER. It is declared after
    // ADAPTER because companion properties initialize in declaration order; moving it above would
    // hand newCreator a null adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<RefreshPagesData> = AndroidMessage.newCreator(ADAPTER)

    // As a const inside the companion, it compiles to a private static field of RefreshPagesData,
    // which is where Java serialization looks for the version id. Pinning it to 0 keeps the id
    // from being derived from the class's shape.
    private const val serialVersionUID: Long = 0L
  }
}
