/*
 * Defines the HomeRequest message type and its Wire ProtoAdapter, which turn a set of strings,
 * string lists, string-to-string maps, a boolean, an enum and one nested message into proto3
 * binary form and back. Scalar fields hold their proto3 default when absent, list and map fields
 * default to empty, and location_data is null when absent. The companion ADAPTER does all the
 * work: encodedSize, the two encode methods and decode must agree field for field, and equals,
 * hashCode, toString, copy and the Parcelable CREATOR rely on the same field set. Instances are
 * immutable, so a change goes through copy.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.immutableCopyOf
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters follow the schema's own order (location_data and session_id first, then
 * tags 1 through 9, then 12 and 13), not tag order, so positional calls such as the one in copy
 * must keep exactly this sequence. OMIT_IDENTITY marks proto3 scalars that are left off the wire
 * when they equal their default, which is why every encode path compares them against "", false or
 * REQUEST_TYPE_UNSPECIFIED.
 */
public class HomeRequest(
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.LocationData#ADAPTER",
    schemaIndex = 9,
  )
  val location_data: LocationData? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val session_id: String = "",
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val layout_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  page_configs: List<String> = emptyList(),
  ncv_states: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val postback_params: String = "",
  post_keys: List<String> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val is_filter_applied: Boolean = false,
  filters: Map<String, String> = emptyMap(),
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  val tab_meta: String = "",
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  val context_meta: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HomeRequest, Nothing>(ADAPTER, unknownFields) {

  // List and map parameters carry no annotation of their own; the stored property is whatever
  // immutableCopyOf returns for the argument, and the WireField annotation sits on that property
  // instead.
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  val post_keys: List<String> = immutableCopyOf("post_keys", post_keys)

  // Map fields take keyAdapter as well as adapter; each entry travels as its own tag-8 record with
  // a string key and a string value.
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
  )
  val filters: Map<String, String> = immutableCopyOf("filters", filters)

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8,
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  val page_configs: List<String> = immutableCopyOf("page_configs", page_configs)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  val ncv_states: Map<String, String> = immutableCopyOf("ncv_states", ncv_states)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, and it is hidden from Kotlin callers; build instances with the constructor or
  // with copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares all thirteen fields plus unknownFields, so two requests that differ only in fields
  // this class does not know still compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HomeRequest) return false
    if (tab_meta != other.tab_meta) return false
    if (context_meta != other.context_meta) return false
    if (post_keys != other.post_keys) return false
    if (is_filter_applied != other.is_filter_applied) return false
    if (filters != other.filters) return false
    if (post_body != other.post_body) return false
    if (location_data != other.location_data) return false
    if (session_id != other.session_id) return false
    if (page_configs != other.page_configs) return false
    if (ncv_states != other.ncv_states) return false
    if (postback_params != other.postback_params) return false
    if (unknownFields != other.unknownFields) return false
    if (layout_type != other.layout_type) return false
    if (request_type != other.request_type) return false
    return true
  }

  // The hash is cached in the base class's hashCode slot, where 0 means "not yet computed". It
  // starts from unknownFields and folds in each field as result * 37 + fieldHash; for example, a
  // running value of 5 followed by a field hash of 2 gives 187. If the final value is itself 0,
  // nothing is cached and it is recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.layout_type.hashCode()
      result = result * 37 + this.request_type.hashCode()
      result = result * 37 + page_configs.hashCode()
      result = result * 37 + ncv_states.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_keys.hashCode()
      result = result * 37 + is_filter_applied.hashCode()
      result = result * 37 + filters.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + (location_data?.hashCode() ?: 0)
      result = result * 37 + session_id.hashCode()
      result = result * 37 + tab_meta.hashCode()
      result = result * 37 + context_meta.hashCode()
      super.hashCode = result
    }
    return result
  }

  // String fields always appear, passed through sanitize, even when empty. Lists and maps appear
  // only when non-empty, location_data only when non-null, and the maps are printed without
  // sanitize.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """layout_type=${sanitize(this.layout_type)}"""
    result += """request_type=${this.request_type}"""
    if (page_configs.isNotEmpty()) result += """page_configs=${sanitize(page_configs)}"""
    if (ncv_states.isNotEmpty()) result += """ncv_states=$ncv_states"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (post_keys.isNotEmpty()) result += """post_keys=${sanitize(post_keys)}"""
    result += """is_filter_applied=$is_filter_applied"""
    if (filters.isNotEmpty()) result += """filters=$filters"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    if (location_data != null) result += """location_data=$location_data"""
    result += """session_id=${sanitize(session_id)}"""
    result += """tab_meta=${sanitize(tab_meta)}"""
    result += """context_meta=${sanitize(context_meta)}"""
    return result.joinToString(prefix = "HomeRequest{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, so copy(session_id = "x") changes only that
  // field. The arguments are forwarded positionally in constructor order, which differs from this
  // parameter list.
  public fun copy(
    layout_type: String = this.layout_type,
    request_type: RequestType = this.request_type,
    page_configs: List<String> = this.page_configs,
    ncv_states: Map<String, String> = this.ncv_states,
    postback_params: String = this.postback_params,
    post_keys: List<String> = this.post_keys,
    is_filter_applied: Boolean = this.is_filter_applied,
    filters: Map<String, String> = this.filters,
    post_body: Map<String, String> = this.post_body,
    location_data: LocationData? = this.location_data,
    session_id: String = this.session_id,
    tab_meta: String = this.tab_meta,
    context_meta: String = this.context_meta,
    unknownFields: ByteString = this.unknownFields,
  ): HomeRequest = HomeRequest(location_data, session_id, layout_type, request_type, page_configs, ncv_states, postback_params, post_keys, is_filter_applied, filters, post_body, tab_meta, context_meta, unknownFields)

  public companion object {
    // The adapter is built as LENGTH_DELIMITED under the type URL shown and the proto3 syntax,
    // with the schema path for reference.
    @JvmField
    public val ADAPTER: ProtoAdapter<HomeRequest> = object : ProtoAdapter<HomeRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      HomeRequest::class,
      "type.googleapis.com/zomato.ed_snippets.HomeRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each of the three map fields gets its own lazily created map adapter, built on first use,
      // so loading the class does not construct them.
      private val ncvStatesAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      private val filtersAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // The size must equal exactly what encode writes: default scalars and a null location_data
      // add nothing, and empty lists or maps add nothing because each element or entry is written
      // as its own tagged record. Bytes kept in unknownFields count in full.
      override fun encodedSize(`value`: HomeRequest): Int {
        var size = value.unknownFields.size
        if (value.layout_type != "") size += STRING.encodedSizeWithTag(1, value.layout_type)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size += RequestType.ADAPTER.encodedSizeWithTag(2, value.request_type)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.page_configs)
        size += ncvStatesAdapter.value.encodedSizeWithTag(4, value.ncv_states)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.postback_params)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.post_keys)
        if (value.is_filter_applied != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_filter_applied)
        size += filtersAdapter.value.encodedSizeWithTag(8, value.filters)
        size += postBodyAdapter.value.encodedSizeWithTag(9, value.post_body)
        if (value.location_data != null) size += LocationData.ADAPTER.encodedSizeWithTag(10, value.location_data)
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.session_id)
        if (value.tab_meta != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.tab_meta)
        if (value.context_meta != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.context_meta)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last, so tags this class
      // does not know are carried through a decode-encode round trip.
      override fun encode(writer: ProtoWriter, `value`: HomeRequest) {
        if (value.layout_type != "") STRING.encodeWithTag(writer, 1, value.layout_type)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.page_configs)
        ncvStatesAdapter.value.encodeWithTag(writer, 4, value.ncv_states)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postback_params)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.post_keys)
        if (value.is_filter_applied != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_filter_applied)
        filtersAdapter.value.encodeWithTag(writer, 8, value.filters)
        postBodyAdapter.value.encodeWithTag(writer, 9, value.post_body)
        if (value.location_data != null) LocationData.ADAPTER.encodeWithTag(writer, 10, value.location_data)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.session_id)
        if (value.tab_meta != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tab_meta)
        if (value.context_meta != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.context_meta)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so the calls run in exactly
      // the opposite order of the forward encoder. Reordering either method without the other
      // would make the two byte outputs differ.
      override fun encode(writer: ReverseProtoWriter, `value`: HomeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.context_meta != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.context_meta)
        if (value.tab_meta != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tab_meta)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.session_id)
        if (value.location_data != null) LocationData.ADAPTER.encodeWithTag(writer, 10, value.location_data)
        postBodyAdapter.value.encodeWithTag(writer, 9, value.post_body)
        filtersAdapter.value.encodeWithTag(writer, 8, value.filters)
        if (value.is_filter_applied != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_filter_applied)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.post_keys)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postback_params)
        ncvStatesAdapter.value.encodeWithTag(writer, 4, value.ncv_states)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.page_configs)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        if (value.layout_type != "") STRING.encodeWithTag(writer, 1, value.layout_type)
      }

      // Locals start at proto3 defaults, so a field missing from the input keeps its default. For
      // a scalar that appears more than once, the last occurrence wins; lists gain one element per
      // occurrence.
      override fun decode(reader: ProtoReader): HomeRequest {
        var layout_type: String = ""
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val page_configs = mutableListOf<String>()
        val ncv_states = mutableMapOf<String, String>()
        var postback_params: String = ""
        val post_keys = mutableListOf<String>()
        var is_filter_applied: Boolean = false
        val filters = mutableMapOf<String, String>()
        val post_body = mutableMapOf<String, String>()
        var location_data: LocationData? = null
        var session_id: String = ""
        var tab_meta: String = ""
        var context_meta: String = ""
        // forEachTag visits every tag up to the end of this message and returns the bytes of all
        // fields sent to readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> layout_type = STRING.decode(reader)
            // A number with no matching RequestType constant leaves request_type at
            // REQUEST_TYPE_UNSPECIFIED and is kept as an unknown varint field under tag 2. For
            // example, a raw value of 99 on tag 2 is written back unchanged on the next encode.
            2 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> page_configs.add(ProtoAdapter.STRING.decode(reader))
            // Each tag-4 record decodes to a single-entry map, and putAll merges it in, so a
            // repeated key keeps the later value. Tags 8 and 9 follow the same rule.
            4 -> ncv_states.putAll(ncvStatesAdapter.value.decode(reader))
            5 -> postback_params = ProtoAdapter.STRING.decode(reader)
            6 -> post_keys.add(ProtoAdapter.STRING.decode(reader))
            7 -> is_filter_applied = ProtoAdapter.BOOL.decode(reader)
            8 -> filters.putAll(filtersAdapter.value.decode(reader))
            9 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            10 -> location_data = LocationData.ADAPTER.decode(reader)
            11 -> session_id = ProtoAdapter.STRING.decode(reader)
            12 -> tab_meta = ProtoAdapter.STRING.decode(reader)
            13 -> context_meta = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists and maps are handed to the constructor, whose immutableCopyOf
        // properties hold what the message keeps.
        return HomeRequest(
          layout_type = layout_type,
          request_type = request_type,
          page_configs = page_configs,
          ncv_states = ncv_states,
          postback_params = postback_params,
          post_keys = post_keys,
          is_filter_applied = is_filter_applied,
          filters = filters,
          post_body = post_body,
          location_data = location_data,
          session_id = session_id,
          tab_meta = tab_meta,
          context_meta = context_meta,
          unknownFields = unknownFields
        )
      }

      // Only the nested location_data is redacted, through its own adapter, and unknownFields are
      // dropped. Every other field in this message passes through unchanged.
      override fun redact(`value`: HomeRequest): HomeRequest = value.copy(
        location_data = value.location_data?.let(LocationData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable support built from ADAPTER, so parcelling encodes and decodes through the same
    // wire format.
    @JvmField
    public val CREATOR: Parcelable.Creator<HomeRequest> = AndroidMessage.newCreator(ADAPTER)

    // A fixed serial version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
