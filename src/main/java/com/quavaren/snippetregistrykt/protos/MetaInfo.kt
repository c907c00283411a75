/*
 * Holds a proto3 message with a frontend version string, Android and iOS app version numbers and a
 * list of experimentation flags, and converts it to and from protobuf bytes through the Wire
 * library. The companion ADAPTER does the size calculation, encoding, decoding and redaction, and
 * CREATOR reuses it so the AndroidMessage base can pass instances through Android Parcels. Fields
 * left at their proto3 default (empty string, zero, empty list) are skipped on the wire. Tags the
 * decoder does not recognise are kept in unknownFields and written back out on encode. Instances
 * are immutable, so copy is the way to derive changed ones.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * The scalar defaults are the proto3 identity values, so MetaInfo() with no flags and no unknown
 * fields encodes to zero bytes.
 */
class MetaInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val frontend_version: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val android_app_version: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val ios_app_version: Int = 0,
  experimentation_flags: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MetaInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * The REPEATED label means each list element goes on the wire as its own tag-4 entry rather than
   * as one packed block.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  /**
   * The list is passed through Internal.immutableCopyOf under the field name before it is stored.
   */
  public val experimentation_flags: List<String> =
      Internal.immutableCopyOf("experimentation_flags", experimentation_flags)

  /**
   * This always throws, so callers must use copy to get a modified instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared too, so two messages that differ only in unrecognised tags are not
   * equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MetaInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (frontend_version != other.frontend_version) return false
    if (android_app_version != other.android_app_version) return false
    if (ios_app_version != other.ios_app_version) return false
    if (experimentation_flags != other.experimentation_flags) return false
    return true
  }

  /**
   * The hash is cached in the base-class hashCode field with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. Each step multiplies the running
   * value by 37 and adds the next field's hash.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + frontend_version.hashCode()
      result = result * 37 + android_app_version
      result = result * 37 + ios_app_version
      result = result * 37 + experimentation_flags.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Scalars are always printed, even at their default, but flags appear only when the list is
   * non-empty. For example, MetaInfo(android_app_version = 5) gives entries for
   * android_app_version=5 and ios_app_version=0 but none for experimentation_flags.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """frontend_version=${Internal.sanitize(frontend_version)}"""
    result += """android_app_version=$android_app_version"""
    result += """ios_app_version=$ios_app_version"""
    if (experimentation_flags.isNotEmpty()) {
      result += """experimentation_flags=${Internal.sanitize(experimentation_flags)}"""
    }
    return result.joinToString(prefix = "MetaInfo{", separator = ", ", postfix = "}")
  }

  /**
   * By default unknownFields carries over to the new instance.
   */
  public fun copy(
    frontend_version: String = this.frontend_version,
    android_app_version: Int = this.android_app_version,
    ios_app_version: Int = this.ios_app_version,
    experimentation_flags: List<String> = this.experimentation_flags,
    unknownFields: ByteString = this.unknownFields
  ): MetaInfo = MetaInfo(frontend_version, android_app_version, ios_app_version,
      experimentation_flags, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MetaInfo> = object : ProtoAdapter<MetaInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      MetaInfo::class, 
      "type.googleapis.com/zomato.ed_snippets.MetaInfo", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size starts from the raw length of unknownFields and adds tag plus payload only for
      // non-default scalars. For example, android_app_version = 5 adds 2 bytes: one tag byte for
      // field 2 and one varint byte. The skip conditions must match both encode overloads exactly,
      // or length prefixes written around this message would be wrong.
      public override fun encodedSize(`value`: MetaInfo): Int {
        var size = value.unknownFields.size
        if (value.frontend_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.frontend_version)
        if (value.android_app_version != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.android_app_version)
        if (value.ios_app_version != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.ios_app_version)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4,
            value.experimentation_flags)
        return size
      }

      // The forward writer emits the fields in ascending tag order and appends the unknown bytes
      // last.
      public override fun encode(writer: ProtoWriter, `value`: MetaInfo): Unit {
        if (value.frontend_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.frontend_version)
        if (value.android_app_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.android_app_version)
        if (value.ios_app_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.ios_app_version)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.experimentation_flags)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in reverse
      // order to produce the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: MetaInfo): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.experimentation_flags)
        if (value.ios_app_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.ios_app_version)
        if (value.android_app_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.android_app_version)
        if (value.frontend_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.frontend_version)
      }

      // Decoding starts from the proto3 defaults. A repeated scalar tag overwrites the earlier
      // value, so the last occurrence wins, while each tag 4 appends to the list. Any other tag is
      // collected by readUnknownField into the ByteString that forEachTag returns.
      public override fun decode(reader: ProtoReader): MetaInfo {
        var frontend_version: String = ""
        var android_app_version: Int = 0
        var ios_app_version: Int = 0
        val experimentation_flags = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> frontend_version = ProtoAdapter.STRING.decode(reader)
            2 -> android_app_version = ProtoAdapter.INT32.decode(reader)
            3 -> ios_app_version = ProtoAdapter.INT32.decode(reader)
            4 -> experimentation_flags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MetaInfo(
          frontend_version = frontend_version,
          android_app_version = android_app_version,
          ios_app_version = ios_app_version,
          experimentation_flags = experimentation_flags,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields. The declared fields are kept as they are.
      public override fun redact(`value`: MetaInfo): MetaInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The Parcelable creator is built from ADAPTER, so parcelling goes through the same protobuf
    // encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<MetaInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}
