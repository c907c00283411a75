/*
 * Models a reply that carries an optional ApiCommonData under tag 1 and a repeated list of Country
 * under tag 2, plus any unrecognised bytes, as an immutable proto3 message. The companion ADAPTER
 * handles sizing, both encode paths, decoding and redaction, and both the superclass and CREATOR
 * are built on it. Values are changed only by calling copy, which builds a fresh instance through
 * the constructor.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * countries is a plain constructor parameter, not a property. Every member reads the annotated
 * property declared in the class body instead.
 */
public class GetCountriesResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 0,
  )
  val api_common_data: ApiCommonData? = null,
  countries: List<Country> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetCountriesResponse, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Country#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * This is declared in the body so the incoming list can be wrapped with immutableCopyOf. equals,
   * hashCode, the adapter and redact all read this property rather than the parameter.
   */
  val countries: List<Country> = immutableCopyOf("countries", countries)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, and the HIDDEN level keeps Kotlin callers from reaching it. Use copy to
   * change fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCountriesResponse) return false
    if (countries != other.countries) return false
    if (api_common_data != other.api_common_data) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode doubles as a cache in which 0 means not yet computed. If the combined result
    // itself comes out 0, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result * 37 + hash. For example, an unknown-bytes hash of 1 and
      // a null api_common_data give 37. An empty countries list (hash 1, as for any empty List)
      // then gives 37 * 37 + 1 = 1370.
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + countries.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field and an empty list are both left out, so a default instance prints as
    // GetCountriesResponse{}.
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (countries.isNotEmpty()) result += """countries=$countries"""
    return result.joinToString(prefix = "GetCountriesResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    api_common_data: ApiCommonData? = this.api_common_data,
    countries: List<Country> = this.countries,
    unknownFields: ByteString = this.unknownFields,
  ): GetCountriesResponse = GetCountriesResponse(api_common_data, countries, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCountriesResponse> = object : ProtoAdapter<GetCountriesResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetCountriesResponse::class,
      "type.googleapis.com/zomato.ed_snippets.GetCountriesResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: GetCountriesResponse): Int {
        var size = value.unknownFields.size
        // Only a present api_common_data is counted. countries goes through asRepeated, which adds
        // one tagged record per element and nothing for an empty list.
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(1, value.api_common_data)
        size += Country.ADAPTER.asRepeated().encodedSizeWithTag(2, value.countries)
        return size
      }

      // The checks here must match encodedSize line for line, or the declared length will disagree
      // with the bytes written.
      override fun encode(writer: ProtoWriter, `value`: GetCountriesResponse) {
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 1, value.api_common_data)
        Country.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.countries)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing unknownFields first and then
      // tags 2 and 1 yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetCountriesResponse) {
        writer.writeBytes(value.unknownFields)
        Country.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.countries)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 1, value.api_common_data)
      }

      override fun decode(reader: ProtoReader): GetCountriesResponse {
        var api_common_data: ApiCommonData? = null
        val countries = mutableListOf<Country>()
        // forEachTag visits each tag and returns the bytes collected by readUnknownField. A
        // repeated tag 1 keeps the last message read, while each tag 2 appends one Country in
        // arrival order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            2 -> countries.add(Country.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCountriesResponse(
          api_common_data = api_common_data,
          countries = countries,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message and into every Country through their own
      // adapters, and it drops all unknown bytes.
      override fun redact(`value`: GetCountriesResponse): GetCountriesResponse = value.copy(
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        countries = value.countries.redactElements(Country.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // This rebuilds instances from a Parcel through ADAPTER, so parcelling follows the same wire
    // format.
    @JvmField
    public val CREATOR: Parcelable.Creator<GetCountriesResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
