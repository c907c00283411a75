/*
 * Describes a cart request: three strings, a list of cart items, optional payment info, a list of
 * applied promos and two string-to-string maps. The constructor takes plain collections and stores
 * read-only copies made with immutableCopyOf. The companion ADAPTER handles size, forward and
 * reverse encoding, decoding and redaction, and uses two lazily built map adapters for tags 7 and
 * 8. CREATOR uses the same adapter for Parcelable support. equals, hashCode and copy cover all
 * eight fields plus unknownFields.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * items, applied_promos, extra_params and metadata are plain constructor parameters, not
 * properties. The properties with the same names are declared in the body and initialised from
 * these parameters.
 */
public class GenericCartRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val cart_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val primary_entity_id: String = "",
  items: List<GenericCartItem> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val postback_params: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentInfo#ADAPTER",
    schemaIndex = 4,
  )
  val payment_info: PaymentInfo? = null,
  applied_promos: List<PromoData> = emptyList(),
  extra_params: Map<String, String> = emptyMap(),
  metadata: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericCartRequest, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * immutableCopyOf is given the field name so that any error it reports names the field. The
   * message then holds its own read-only list instead of the caller's list.
   */
  val applied_promos: List<PromoData> = immutableCopyOf("applied_promos", applied_promos)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  val extra_params: Map<String, String> = immutableCopyOf("extra_params", extra_params)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
  )
  val metadata: Map<String, String> = immutableCopyOf("metadata", metadata)
  /**
   * This property is declared after the others even though its tag is 3. The wire format follows
   * the tag numbers and the adapter's order, not the order of declaration.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val items: List<GenericCartItem> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every field and unknownFields must match. Lists compare element by element in order, and maps
   * compare by entries.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericCartRequest) return false
    if (payment_info != other.payment_info) return false
    if (applied_promos != other.applied_promos) return false
    if (extra_params != other.extra_params) return false
    if (metadata != other.metadata) return false
    if (unknownFields != other.unknownFields) return false
    if (cart_type != other.cart_type) return false
    if (primary_entity_id != other.primary_entity_id) return false
    if (items != other.items) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not computed". Any field added to equals
   * must also be mixed in here, or equal messages could hash differently.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.cart_type.hashCode()
      result = result * 37 + this.primary_entity_id.hashCode()
      result = result * 37 + this.items.hashCode()
      result = result * 37 + this.postback_params.hashCode()
      result = result * 37 + (payment_info?.hashCode() ?: 0)
      result = result * 37 + applied_promos.hashCode()
      result = result * 37 + extra_params.hashCode()
      result = result * 37 + metadata.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The three strings are always printed, even when empty, and pass through sanitize. Collections
   * and payment_info appear only when they are non-empty or non-null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """cart_type=${sanitize(this.cart_type)}"""
    result += """primary_entity_id=${sanitize(this.primary_entity_id)}"""
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    result += """postback_params=${sanitize(this.postback_params)}"""
    if (payment_info != null) result += """payment_info=$payment_info"""
    if (applied_promos.isNotEmpty()) result += """applied_promos=$applied_promos"""
    if (extra_params.isNotEmpty()) result += """extra_params=$extra_params"""
    if (metadata.isNotEmpty()) result += """metadata=$metadata"""
    return result.joinToString(prefix = "GenericCartRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    cart_type: String = this.cart_type,
    primary_entity_id: String = this.primary_entity_id,
    items: List<GenericCartItem> = this.items,
    postback_params: String = this.postback_params,
    payment_info: PaymentInfo? = this.payment_info,
    applied_promos: List<PromoData> = this.applied_promos,
    extra_params: Map<String, String> = this.extra_params,
    metadata: Map<String, String> = this.metadata,
    unknownFields: ByteString = this.unknownFields,
  ): GenericCartRequest = GenericCartRequest(cart_type, primary_entity_id, items, postback_params, payment_info, applied_promos, extra_params, metadata, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericCartRequest> = object : ProtoAdapter<GenericCartRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GenericCartRequest::class,
      "type.googleapis.com/zomato.ed_snippets.GenericCartRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Built on first use only. Both maps encode each entry as its own length-delimited entry
      // under the field's tag, with a string key and a string value.
      private val metadataAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      private val extraParamsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // This must match encode exactly. An empty string or a null payment_info adds nothing, and
      // an empty list or map adds 0 through its adapter. For example, cart_type "ab" costs 1 tag
      // byte plus 1 length byte plus 2 bytes, which is 4.
      override fun encodedSize(`value`: GenericCartRequest): Int {
        var size = value.unknownFields.size
        if (value.cart_type != "") size += STRING.encodedSizeWithTag(1, value.cart_type)
        if (value.primary_entity_id != "") size += STRING.encodedSizeWithTag(2, value.primary_entity_id)
        size += GenericCartItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(4, value.postback_params)
        if (value.payment_info != null) size += PaymentInfo.ADAPTER.encodedSizeWithTag(5, value.payment_info)
        size += PromoData.ADAPTER.asRepeated().encodedSizeWithTag(6, value.applied_promos)
        size += extraParamsAdapter.value.encodedSizeWithTag(7, value.extra_params)
        size += metadataAdapter.value.encodedSizeWithTag(8, value.metadata)
        return size
      }

      // Fields are written in ascending tag order, with unknown bytes last; this is the same
      // layout that encodedSize measured.
      override fun encode(writer: ProtoWriter, `value`: GenericCartRequest) {
        if (value.cart_type != "") STRING.encodeWithTag(writer, 1, value.cart_type)
        if (value.primary_entity_id != "") STRING.encodeWithTag(writer, 2, value.primary_entity_id)
        GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 4, value.postback_params)
        if (value.payment_info != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 5, value.payment_info)
        PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.applied_promos)
        extraParamsAdapter.value.encodeWithTag(writer, 7, value.extra_params)
        metadataAdapter.value.encodeWithTag(writer, 8, value.metadata)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so the steps run in exact mirror order
      // of the forward encode: unknown bytes first, then tags 8 down to 1.
      override fun encode(writer: ReverseProtoWriter, `value`: GenericCartRequest) {
        writer.writeBytes(value.unknownFields)
        metadataAdapter.value.encodeWithTag(writer, 8, value.metadata)
        extraParamsAdapter.value.encodeWithTag(writer, 7, value.extra_params)
        PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.applied_promos)
        if (value.payment_info != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 5, value.payment_info)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 4, value.postback_params)
        GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
        if (value.primary_entity_id != "") STRING.encodeWithTag(writer, 2, value.primary_entity_id)
        if (value.cart_type != "") STRING.encodeWithTag(writer, 1, value.cart_type)
      }

      // Singular fields keep the last value seen, repeated fields grow by one element per
      // occurrence, and map fields merge entries. Anything that is not tag 1–8 is kept in
      // unknownFields.
      override fun decode(reader: ProtoReader): GenericCartRequest {
        var cart_type: String = ""
        var primary_entity_id: String = ""
        val items = mutableListOf<GenericCartItem>()
        var postback_params: String = ""
        var payment_info: PaymentInfo? = null
        val applied_promos = mutableListOf<PromoData>()
        val extra_params = mutableMapOf<String, String>()
        val metadata = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cart_type = STRING.decode(reader)
            2 -> primary_entity_id = STRING.decode(reader)
            3 -> items.add(GenericCartItem.ADAPTER.decode(reader))
            4 -> postback_params = STRING.decode(reader)
            5 -> payment_info = PaymentInfo.ADAPTER.decode(reader)
            6 -> applied_promos.add(PromoData.ADAPTER.decode(reader))
            // Each occurrence of tag 7 or 8 decodes a single map entry. putAll merges it, so a
            // repeated key keeps the value read last.
            7 -> extra_params.putAll(extraParamsAdapter.value.decode(reader))
            8 -> metadata.putAll(metadataAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericCartRequest(
          cart_type = cart_type,
          primary_entity_id = primary_entity_id,
          items = items,
          postback_params = postback_params,
          payment_info = payment_info,
          applied_promos = applied_promos,
          extra_params = extra_params,
          metadata = metadata,
          unknownFields = unknownFields
        )
      }

      // Strings and both maps are kept as they are. Nested items, payment info and promos go
      // through their own adapters' redact, and unknown bytes are dropped.
      override fun redact(`value`: GenericCartRequest): GenericCartRequest = value.copy(
        items = value.items.redactElements(GenericCartItem.ADAPTER),
        payment_info = value.payment_info?.let(PaymentInfo.ADAPTER::redact),
        applied_promos = value.applied_promos.redactElements(PromoData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support is built from ADAPTER, so the parcelled form is the same proto3 bytes that
    // encode produces.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericCartRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

}
