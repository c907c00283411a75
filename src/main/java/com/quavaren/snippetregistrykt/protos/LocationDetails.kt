/*
 * Carries four location fields (two city strings, a 64-bit country id and a state code) as an
 * immutable, parcelable proto3 message. The companion ADAPTER encodes a field only when it differs
 * from its default, so an empty string or 0 is never written and decodes back as that same
 * default. Decode starts every local from those defaults and fills whichever tags arrive, while
 * unmatched tags become unknownFields. encodedSize, both encode methods and decode must share the
 * same tags and skip rules, or sizes and round-trips stop agreeing.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field is labelled OMIT_IDENTITY, and its Kotlin default matches the value the adapter
 * skips, so "absent" and "default" are indistinguishable after a round-trip.
 */
class LocationDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val city_key: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val city_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val country_id: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val state_code: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LocationDetails, Nothing>(ADAPTER, unknownFields) {

  /**
   * Two messages are equal only if their unknown bytes match too, so equal visible fields are not
   * enough.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocationDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (city_key != other.city_key) return false
    if (city_id != other.city_id) return false
    if (country_id != other.country_id) return false
    if (state_code != other.state_code) return false
    return true
  }

  /**
   * The order of the steps fixes the hash, so each step is result * 37 plus the next field. For
   * example, all defaults with no unknown bytes start from ByteString.EMPTY's hash and add the
   * empty-string and 0L hashes in turn.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + city_key.hashCode()
      result = result * 37 + city_id.hashCode()
      result = result * 37 + country_id.hashCode()
      result = result * 37 + state_code.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike ListOfString, all four fields print even when they hold defaults, and the three
    // strings pass through sanitize while country_id is printed raw.
    result += """city_key=${sanitize(city_key)}"""
    result += """city_id=${sanitize(city_id)}"""
    result += """country_id=$country_id"""
    result += """state_code=${sanitize(state_code)}"""
    return result.joinToString(prefix = "LocationDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    city_key: String = this.city_key,
    city_id: String = this.city_id,
    country_id: Long = this.country_id,
    state_code: String = this.state_code,
    unknownFields: ByteString = this.unknownFields,
  ):
      LocationDetails = LocationDetails(city_key, city_id, country_id, state_code, unknownFields)

  @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocationDetails> = object : ProtoAdapter<LocationDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocationDetails::class, 
      "type.googleapis.com/zomato.ed_snippets.LocationDetails", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // These skip conditions must stay identical to encode's. When the message is nested, this
      // size becomes its length prefix, and a mismatch would corrupt the enclosing bytes.
      override fun encodedSize(value: LocationDetails): Int {
        var size = value.unknownFields.size
        if (value.city_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.city_key)
        if (value.city_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.city_id)
        // INT64 is a varint, so a small positive id such as 42 takes one byte plus the tag, but
        // any negative id takes ten bytes.
        if (value.country_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.country_id)
        if (value.state_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.state_code)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocationDetails) {
        if (value.city_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.city_key)
        if (value.city_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city_id)
        if (value.country_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.country_id)
        if (value.state_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.state_code)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in descending tag order because the reverse writer prepends, which yields tags 1
      // to 4 followed by unknownFields in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: LocationDetails) {
        writer.writeBytes(value.unknownFields)
        if (value.state_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.state_code)
        if (value.country_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.country_id)
        if (value.city_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city_id)
        if (value.city_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.city_key)
      }

      // Starting from defaults means a missing tag leaves its field at "" or 0L.
      override fun decode(reader: ProtoReader): LocationDetails {
        var city_key: String = ""
        var city_id: String = ""
        var country_id: Long = 0L
        var state_code: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears twice, the later assignment wins, so two tag-1 values "a" then "b"
            // decode as city_key "b".
            1 -> city_key = ProtoAdapter.STRING.decode(reader)
            2 -> city_id = ProtoAdapter.STRING.decode(reader)
            3 -> country_id = ProtoAdapter.INT64.decode(reader)
            4 -> state_code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocationDetails(
          city_key = city_key,
          city_id = city_id,
          country_id = country_id,
          state_code = state_code,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared here, so city and state values stay visible in a redacted
      // copy.
      override fun redact(value: LocationDetails): LocationDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LocationDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
