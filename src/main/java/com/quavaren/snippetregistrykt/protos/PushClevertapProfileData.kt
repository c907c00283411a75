/*
 * Holds a protobuf message made of four string-keyed maps, whose values are strings, booleans,
 * 32-bit ints and doubles, and moves it through Wire encoding and Android parcels. Each map is
 * snapshotted when an instance is built, and the class gives value equality, a cached hash and a
 * toString that skips empty maps. The companion ADAPTER writes fields 1 to 4 as map entries
 * followed by the unknown fields, reads them back by tag, and backs CREATOR, so parceling goes
 * through protobuf bytes. Changed instances come only from copy.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString
import kotlin.Lazy

class PushClevertapProfileData(
  string_dict: Map<String, String> = emptyMap(),
  bool_dict: Map<String, Boolean> = emptyMap(),
  int_dict: Map<String, Int> = emptyMap(),
  double_dict: Map<String, Double> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PushClevertapProfileData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  /**
   * immutableCopyOf keeps a read-only copy, so later changes to the map the caller passed in do
   * not reach this message; the other three maps follow the same rule.
   */
  val string_dict: Map<String, String> = immutableCopyOf("string_dict", string_dict)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val bool_dict: Map<String, Boolean> = immutableCopyOf("bool_dict", bool_dict)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val int_dict: Map<String, Int> = immutableCopyOf("int_dict", int_dict)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  val double_dict: Map<String, Double> = immutableCopyOf("double_dict", double_dict)

  /**
   * Always throws, so copy is the way to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PushClevertapProfileData) return false
    // Retained unknown bytes count toward equality, so two messages with identical maps but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (string_dict != other.string_dict) return false
    if (bool_dict != other.bool_dict) return false
    if (int_dict != other.int_dict) return false
    if (double_dict != other.double_dict) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // happens to come out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + string_dict.hashCode()
      result = result * 37 + bool_dict.hashCode()
      result = result * 37 + int_dict.hashCode()
      result = result * 37 + double_dict.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty maps are left out, so a message whose four maps are all empty prints as
    // PushClevertapProfileData{}.
    if (string_dict.isNotEmpty()) result += """string_dict=$string_dict"""
    if (bool_dict.isNotEmpty()) result += """bool_dict=$bool_dict"""
    if (int_dict.isNotEmpty()) result += """int_dict=$int_dict"""
    if (double_dict.isNotEmpty()) result += """double_dict=$double_dict"""
    return result.joinToString(
        prefix = "PushClevertapProfileData{",
        separator = ", ",
        postfix = "}"
    )
  }

  fun copy(
    string_dict: Map<String, String> = this.string_dict,
    bool_dict: Map<String, Boolean> = this.bool_dict,
    int_dict: Map<String, Int> = this.int_dict,
    double_dict: Map<String, Double> = this.double_dict,
    unknownFields: ByteString = this.unknownFields
  ): PushClevertapProfileData = PushClevertapProfileData(string_dict, bool_dict, int_dict,
      double_dict, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PushClevertapProfileData> = object :
        ProtoAdapter<PushClevertapProfileData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PushClevertapProfileData::class, 
      "type.googleapis.com/zomato.ed_snippets.PushClevertapProfileData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each map adapter is built on first use and reused afterwards, so the cost is paid once per
      // adapter.
      private val string_dictAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }
      private val bool_dictAdapter: Lazy<ProtoAdapter<Map<String, Boolean>>> =
          lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL) }
      private val int_dictAdapter: Lazy<ProtoAdapter<Map<String, Int>>> = lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32) }
      private val double_dictAdapter: Lazy<ProtoAdapter<Map<String, Double>>>
          = lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.DOUBLE) }

      override fun encodedSize(`value`: PushClevertapProfileData): Int {
        // The size starts with the retained unknown bytes, and each encodedSizeWithTag call adds
        // one tagged, length-delimited entry for each key in that map.
        var size = value.unknownFields.size
        size += string_dictAdapter.value.encodedSizeWithTag(1, value.string_dict)
        size += bool_dictAdapter.value.encodedSizeWithTag(2, value.bool_dict)
        size += int_dictAdapter.value.encodedSizeWithTag(3, value.int_dict)
        size += double_dictAdapter.value.encodedSizeWithTag(4, value.double_dict)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PushClevertapProfileData) {
        // The forward writer emits fields in tag order 1 to 4 and then appends the unknown bytes.
        string_dictAdapter.value.encodeWithTag(writer, 1, value.string_dict)
        bool_dictAdapter.value.encodeWithTag(writer, 2, value.bool_dict)
        int_dictAdapter.value.encodeWithTag(writer, 3, value.int_dict)
        double_dictAdapter.value.encodeWithTag(writer, 4, value.double_dict)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PushClevertapProfileData) {
        // ReverseProtoWriter fills its buffer from the end, so the steps run in the reverse order
        // of the forward encode to give the same byte layout.
        writer.writeBytes(value.unknownFields)
        double_dictAdapter.value.encodeWithTag(writer, 4, value.double_dict)
        int_dictAdapter.value.encodeWithTag(writer, 3, value.int_dict)
        bool_dictAdapter.value.encodeWithTag(writer, 2, value.bool_dict)
        string_dictAdapter.value.encodeWithTag(writer, 1, value.string_dict)
      }

      override fun decode(reader: ProtoReader): PushClevertapProfileData {
        val string_dict = mutableMapOf<String, String>()
        val bool_dict = mutableMapOf<String, Boolean>()
        val int_dict = mutableMapOf<String, Int>()
        val double_dict = mutableMapOf<String, Double>()
        // forEachTag visits every field and returns the bytes gathered by readUnknownField; each
        // occurrence of tags 1 to 4 holds one map entry, and putAll merges it, so a key seen again
        // replaces its earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> string_dict.putAll(string_dictAdapter.value.decode(reader))
            2 -> bool_dict.putAll(bool_dictAdapter.value.decode(reader))
            3 -> int_dict.putAll(int_dictAdapter.value.decode(reader))
            4 -> double_dict.putAll(double_dictAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies these mutable maps into read-only ones, so the message does not
        // share them with the decoder.
        return PushClevertapProfileData(
          string_dict = string_dict,
          bool_dict = bool_dict,
          int_dict = int_dict,
          double_dict = double_dict,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all four maps unchanged and drops only the unknown fields.
      override fun redact(`value`: PushClevertapProfileData): PushClevertapProfileData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PushClevertapProfileData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
