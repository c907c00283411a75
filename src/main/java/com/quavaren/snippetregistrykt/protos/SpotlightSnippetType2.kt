/*
 * Defines an immutable proto3 message for a spotlight snippet, its nested container messages and
 * one enum, each message paired with a Wire ProtoAdapter that sizes, encodes, decodes and redacts
 * it. Data comes in through ADAPTER.decode, which walks the tags of the input and hands each known
 * field to the adapter of that field's type, so nested containers are decoded recursively, while
 * unrecognised tags are kept as raw unknownFields bytes. Going out, encodedSize, the forward
 * encode and the reverse encode visit the same fields under the same tags. Any tag change must
 * therefore be made in all of them, in decode and in the WireField annotations together. CREATOR
 * lets Android parcel each message through its adapter, and copy derives changed instances because
 * newBuilder always throws.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * Top-level message with nine optional fields at tags 1 to 9, plus unknownFields. Message-typed
 * fields default to null and are written only when non-null. bottom_container_type is an enum that
 * defaults to SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED; because it is marked OMIT_IDENTITY, it is left
 * off the wire while it holds that default. Nothing here links bottom_container_type to which of
 * the three spotlight_container_type fields is set, so any combination, including all three, can
 * be built, encoded and decoded. All properties are vals, which the cached hash code relies on.
 */
public class SpotlightSnippetType2(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
    schemaIndex = 0,
  )
  val media: Media? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2${'$'}BottomContainerType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val bottom_container_type: SpotlightSnippetType2.BottomContainerType = SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 2,
  )
  val click_action: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 3,
  )
  val bottom_gradient: Gradient? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2${'$'}ContainerType1#ADAPTER",
    schemaIndex = 4,
  )
  val spotlight_container_type_1: SpotlightSnippetType2.ContainerType1? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2${'$'}ContainerType2#ADAPTER",
    schemaIndex = 5,
  )
  val spotlight_container_type_2: SpotlightSnippetType2.ContainerType2? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2${'$'}ContainerType3#ADAPTER",
    schemaIndex = 6,
  )
  val spotlight_container_type_3: SpotlightSnippetType2.ContainerType3? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 7,
  )
  val snippet_common_data: SnippetCommonData? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 8,
  )
  val identity: Identity? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpotlightSnippetType2, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers, so they cannot reach the builder path at all and must use copy
  // with named arguments to change fields.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError, because this message has no Builder type (its second type
  // parameter is Nothing). A Java call compiles but fails at run time.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Structural equality over every field and unknownFields. Two messages whose known fields match
  // but whose unrecognised bytes differ are unequal, for example when one was decoded from input
  // carrying an extra tag 10. Nested messages are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSnippetType2) return false
    if (media != other.media) return false
    if (bottom_container_type != other.bottom_container_type) return false
    if (click_action != other.click_action) return false
    if (bottom_gradient != other.bottom_gradient) return false
    if (spotlight_container_type_1 != other.spotlight_container_type_1) return false
    if (spotlight_container_type_2 != other.spotlight_container_type_2) return false
    if (spotlight_container_type_3 != other.spotlight_container_type_3) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (identity != other.identity) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  // Computes the hash lazily and caches it in the base class's hashCode slot, where 0 means "not
  // computed yet". The fold starts from the unknownFields hash. Then, for each field in tag order,
  // it multiplies by 37 and adds that field's hash, counting null as 0. With two fields a and b
  // the result is (u*37 + a)*37 + b. If the real hash works out to exactly 0, it is recomputed on
  // every call. The cache stays valid only because the properties are never reassigned.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // unknownFields seeds the hash so that it agrees with equals, which compares those bytes
      // too.
      result = unknownFields.hashCode()
      result = result * 37 + (media?.hashCode() ?: 0)
      result = result * 37 + bottom_container_type.hashCode()
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (bottom_gradient?.hashCode() ?: 0)
      result = result * 37 + (spotlight_container_type_1?.hashCode() ?: 0)
      result = result * 37 + (spotlight_container_type_2?.hashCode() ?: 0)
      result = result * 37 + (spotlight_container_type_3?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      // Storing the result lets later calls return at once, without walking nested messages again.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null message fields, but always shows bottom_container_type; unknownFields
  // never appear. A message built with no arguments prints as
  // SpotlightSnippetType2{bottom_container_type=SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (media != null) result += """media=$media"""
    // Not guarded by a null check because the enum property is non-nullable and always has a
    // value.
    result += """bottom_container_type=$bottom_container_type"""
    if (click_action != null) result += """click_action=$click_action"""
    if (bottom_gradient != null) result += """bottom_gradient=$bottom_gradient"""
    if (spotlight_container_type_1 != null) result += """spotlight_container_type_1=$spotlight_container_type_1"""
    if (spotlight_container_type_2 != null) result += """spotlight_container_type_2=$spotlight_container_type_2"""
    if (spotlight_container_type_3 != null) result += """spotlight_container_type_3=$spotlight_container_type_3"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (identity != null) result += """identity=$identity"""
    return result.joinToString(prefix = "SpotlightSnippetType2{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with the named fields replaced and every other field taken from this
  // one. The existing nested message references and the unknownFields ByteString are passed
  // straight to the constructor, not rebuilt.
  public fun copy(
    media: Media? = this.media,
    bottom_container_type: SpotlightSnippetType2.BottomContainerType = this.bottom_container_type,
    click_action: ClickAction? = this.click_action,
    bottom_gradient: Gradient? = this.bottom_gradient,
    spotlight_container_type_1: SpotlightSnippetType2.ContainerType1? = this.spotlight_container_type_1,
    spotlight_container_type_2: SpotlightSnippetType2.ContainerType2? = this.spotlight_container_type_2,
    spotlight_container_type_3: SpotlightSnippetType2.ContainerType3? = this.spotlight_container_type_3,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    identity: Identity? = this.identity,
    unknownFields: ByteString = this.unknownFields,
  ): SpotlightSnippetType2 = SpotlightSnippetType2(media, bottom_container_type, click_action, bottom_gradient, spotlight_container_type_1, spotlight_container_type_2, spotlight_container_type_3, snippet_common_data, identity, unknownFields)

  // Holds the single adapter shared by all instances and the Parcelable creator built on it.
  // CREATOR reads ADAPTER during initialisation, so ADAPTER must stay declared above it.
  public companion object {
    // @JvmField exposes ADAPTER as a static field. Java code can then read it directly, and the
    // "#ADAPTER" references in the WireField annotations can find it by name.
    @JvmField
    public val ADAPTER: ProtoAdapter<SpotlightSnippetType2> = object : ProtoAdapter<SpotlightSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      SpotlightSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Sums the wire size of every field that encode will write, plus the raw unknownFields
      // length, so the caller knows the exact byte count before writing. encodedSizeWithTag counts
      // the key varint, and for messages also the length varint and the body. For example, a media
      // whose own encoding is 10 bytes costs 1 key byte + 1 length byte + 10 = 12.
      // bottom_container_type set to SPOTLIGHT_CONTAINER_TYPE_2 costs 1 key byte + 1 value byte =
      // 2. The skip conditions must match encode exactly, or the length a parent writes will
      // disagree with the bytes that follow.
      override fun encodedSize(`value`: SpotlightSnippetType2): Int {
        var size = value.unknownFields.size
        if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
        // The default constant is skipped here just as in both encoders. An unset field and an
        // explicit UNSPECIFIED therefore give identical bytes and size.
        if (value.bottom_container_type != SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED) size += SpotlightSnippetType2.BottomContainerType.ADAPTER.encodedSizeWithTag(2, value.bottom_container_type)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
        if (value.bottom_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(4, value.bottom_gradient)
        if (value.spotlight_container_type_1 != null) size += SpotlightSnippetType2.ContainerType1.ADAPTER.encodedSizeWithTag(5, value.spotlight_container_type_1)
        if (value.spotlight_container_type_2 != null) size += SpotlightSnippetType2.ContainerType2.ADAPTER.encodedSizeWithTag(6, value.spotlight_container_type_2)
        if (value.spotlight_container_type_3 != null) size += SpotlightSnippetType2.ContainerType3.ADAPTER.encodedSizeWithTag(7, value.spotlight_container_type_3)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(9, value.identity)
        return size
      }

      // Writes fields in ascending tag order, skipping nulls and the default enum. It then appends
      // unknownFields unchanged, so tags this code does not recognise survive a decode-then-encode
      // round trip.
      override fun encode(writer: ProtoWriter, `value`: SpotlightSnippetType2) {
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        if (value.bottom_container_type != SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED) SpotlightSnippetType2.BottomContainerType.ADAPTER.encodeWithTag(writer, 2, value.bottom_container_type)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        if (value.bottom_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 4, value.bottom_gradient)
        if (value.spotlight_container_type_1 != null) SpotlightSnippetType2.ContainerType1.ADAPTER.encodeWithTag(writer, 5, value.spotlight_container_type_1)
        if (value.spotlight_container_type_2 != null) SpotlightSnippetType2.ContainerType2.ADAPTER.encodeWithTag(writer, 6, value.spotlight_container_type_2)
        if (value.spotlight_container_type_3 != null) SpotlightSnippetType2.ContainerType3.ADAPTER.encodeWithTag(writer, 7, value.spotlight_container_type_3)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
        // The unknown bytes already contain their own keys, so they are copied verbatim after the
        // known fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run
      // opposite to the forward encoder: unknownFields first, then tag 9 down to tag 1. The
      // finished bytes read tag 1 through tag 9 followed by unknownFields, the same layout the
      // forward encode produces. Reordering these lines would change that layout.
      override fun encode(writer: ReverseProtoWriter, `value`: SpotlightSnippetType2) {
        writer.writeBytes(value.unknownFields)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
        if (value.spotlight_container_type_3 != null) SpotlightSnippetType2.ContainerType3.ADAPTER.encodeWithTag(writer, 7, value.spotlight_container_type_3)
        if (value.spotlight_container_type_2 != null) SpotlightSnippetType2.ContainerType2.ADAPTER.encodeWithTag(writer, 6, value.spotlight_container_type_2)
        if (value.spotlight_container_type_1 != null) SpotlightSnippetType2.ContainerType1.ADAPTER.encodeWithTag(writer, 5, value.spotlight_container_type_1)
        if (value.bottom_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 4, value.bottom_gradient)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        if (value.bottom_container_type != SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED) SpotlightSnippetType2.BottomContainerType.ADAPTER.encodeWithTag(writer, 2, value.bottom_container_type)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
      }

      // Starts every field at its default, then forEachTag reads key after key until this
      // message's bytes end. Each recognised tag is assigned; every other tag is collected into
      // the unknownFields ByteString that forEachTag returns. Empty input yields all message
      // fields null and the enum at UNSPECIFIED. When a tag repeats, the later value simply
      // replaces the earlier one.
      override fun decode(reader: ProtoReader): SpotlightSnippetType2 {
        var media: Media? = null
        // Starting at UNSPECIFIED means an absent tag 2 decodes to the same value that encode
        // omits, so omitted and default round-trip identically.
        var bottom_container_type: SpotlightSnippetType2.BottomContainerType = SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED
        var click_action: ClickAction? = null
        var bottom_gradient: Gradient? = null
        var spotlight_container_type_1: SpotlightSnippetType2.ContainerType1? = null
        var spotlight_container_type_2: SpotlightSnippetType2.ContainerType2? = null
        var spotlight_container_type_3: SpotlightSnippetType2.ContainerType3? = null
        var snippet_common_data: SnippetCommonData? = null
        var identity: Identity? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each message field calls the nested type's adapter. That adapter consumes exactly
            // this field's length-delimited body before control returns to this loop for the next
            // tag.
            1 -> media = Media.ADAPTER.decode(reader)
            // An enum number with no matching constant makes the enum adapter throw
            // EnumConstantNotFoundException. Catching it keeps decoding going. For example, tag 2
            // carrying 7: fromValue(7) returns null, the exception carries 7, and field 2 = 7 is
            // recorded as an unknown varint. bottom_container_type keeps whatever it already held,
            // which is UNSPECIFIED if no earlier tag 2 was seen. Re-encoding then writes field 2 =
            // 7 again through unknownFields.
            2 -> try {
              bottom_container_type = SpotlightSnippetType2.BottomContainerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Recorded as VARINT because enums travel as varints. Without this catch the
              // exception would escape and the whole decode would fail.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> click_action = ClickAction.ADAPTER.decode(reader)
            4 -> bottom_gradient = Gradient.ADAPTER.decode(reader)
            5 -> spotlight_container_type_1 = SpotlightSnippetType2.ContainerType1.ADAPTER.decode(reader)
            6 -> spotlight_container_type_2 = SpotlightSnippetType2.ContainerType2.ADAPTER.decode(reader)
            7 -> spotlight_container_type_3 = SpotlightSnippetType2.ContainerType3.ADAPTER.decode(reader)
            8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            // Fields at tags 5, 6 and 7 each use their own nested adapter declared below. Tags 8
            // and 9 use types declared elsewhere.
            9 -> identity = Identity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknownFields passed here holds everything forEachTag could not map, including any
        // enum numbers rerouted by the catch above.
        return SpotlightSnippetType2(
          media = media,
          bottom_container_type = bottom_container_type,
          click_action = click_action,
          bottom_gradient = bottom_gradient,
          spotlight_container_type_1 = spotlight_container_type_1,
          spotlight_container_type_2 = spotlight_container_type_2,
          spotlight_container_type_3 = spotlight_container_type_3,
          snippet_common_data = snippet_common_data,
          identity = identity,
          unknownFields = unknownFields
        )
      }

      // Returns a copy for logging. Each non-null nested message passes through its own adapter's
      // redact, and unknownFields are emptied. bottom_container_type is left as is, since an enum
      // has nothing to redact. This message marks none of its own fields as redacted, so what is
      // actually removed depends entirely on the nested adapters.
      override fun redact(`value`: SpotlightSnippetType2): SpotlightSnippetType2 = value.copy(
        media = value.media?.let(Media.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        bottom_gradient = value.bottom_gradient?.let(Gradient.ADAPTER::redact),
        spotlight_container_type_1 = value.spotlight_container_type_1?.let(SpotlightSnippetType2.ContainerType1.ADAPTER::redact),
        spotlight_container_type_2 = value.spotlight_container_type_2?.let(SpotlightSnippetType2.ContainerType2.ADAPTER::redact),
        spotlight_container_type_3 = value.spotlight_container_type_3?.let(SpotlightSnippetType2.ContainerType3.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Builds the Parcelable.Creator from ADAPTER, so unparcelling decodes the same protobuf bytes
    // this adapter writes. Any change to the adapter therefore also changes the parcel contents.
    @JvmField
    public val CREATOR: Parcelable.Creator<SpotlightSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serial version for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }

  // Proto3 enum naming a bottom container variant. Each constant carries its wire number in value.
  // The constant numbered 0 is the proto3 default, which the outer message never writes.
  public enum class BottomContainerType(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Number 0 serves as both the decode default and the OMIT_IDENTITY value checked in
     * encodedSize and both encoders.
     */
    SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED(0),
    SPOTLIGHT_CONTAINER_TYPE_1(1),
    SPOTLIGHT_CONTAINER_TYPE_2(2),
    SPOTLIGHT_CONTAINER_TYPE_3(3);

    public companion object {
      /**
       * The EnumAdapter is built with UNSPECIFIED as its identity value and delegates number
       * lookup to fromValue. A number fromValue does not know raises the exception that the
       * message decoder catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainerType> = object : EnumAdapter<BottomContainerType>(
        BottomContainerType::class,
        PROTO_3,
        BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): BottomContainerType? = BottomContainerType.fromValue(`value`)
      }

      /**
       * Maps a wire number to its constant and returns null for anything outside 0 to 3. For
       * example, fromValue(2) gives SPOTLIGHT_CONTAINER_TYPE_2, while fromValue(4) and
       * fromValue(-1) give null. A new constant must also be added to this when, or decoding will
       * keep treating its number as unknown.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): BottomContainerType? = when (`value`) {
        0 -> SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED
        1 -> SPOTLIGHT_CONTAINER_TYPE_1
        2 -> SPOTLIGHT_CONTAINER_TYPE_2
        3 -> SPOTLIGHT_CONTAINER_TYPE_3
        else -> null
      }
    }
  }

  // Nested message carried at tag 5 of the outer message, with title and subtitle texts, a right
  // button and a toggle button at tags 1 to 4. All four are optional and null by default. It has
  // no enum field, so its encoders skip a field only when it is null.
  public class ContainerType1(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 2,
    )
    val right_button: Button? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      schemaIndex = 3,
    )
    val toggle_button: ToggleButton? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ContainerType1, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError; build variants with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares all four fields and unknownFields. An instance with only title set is unequal to
     * one that also has a non-null toggle_button, because null never equals a present message.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContainerType1) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_button != other.right_button) return false
      if (toggle_button != other.toggle_button) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Same cached fold as the outer message: seed with the unknownFields hash, then multiply by 37
     * and add each field's hash (null as 0) for tags 1 to 4 in order.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        result = result * 37 + (toggle_button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Omits null fields entirely, so an instance with nothing set prints as ContainerType1{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_button != null) result += """right_button=$right_button"""
      if (toggle_button != null) result += """toggle_button=$toggle_button"""
      return result.joinToString(prefix = "ContainerType1{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces only the named fields; unnamed ones, including unknownFields, carry over from this
     * instance.
     */
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_button: Button? = this.right_button,
      toggle_button: ToggleButton? = this.toggle_button,
      unknownFields: ByteString = this.unknownFields,
    ): ContainerType1 = ContainerType1(title, subtitle, right_button, toggle_button, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ContainerType1> = object : ProtoAdapter<ContainerType1>(
        FieldEncoding.LENGTH_DELIMITED,
        ContainerType1::class,
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType2.ContainerType1",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Returns the unknownFields length plus each present field's tagged size. For example, a
        // title whose Text encoding is 5 bytes adds 1 key byte + 1 length byte + 5 = 7.
        override fun encodedSize(`value`: ContainerType1): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(3, value.right_button)
          if (value.toggle_button != null) size += ToggleButton.ADAPTER.encodedSizeWithTag(4, value.toggle_button)
          return size
        }

        // Ascending tags 1 to 4, then the raw unknown bytes. The null checks must match
        // encodedSize.
        override fun encode(writer: ProtoWriter, `value`: ContainerType1) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.right_button)
          if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 4, value.toggle_button)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order: unknownFields first, then tag 4 down to tag 1, which leaves the final
        // bytes in ascending tag order.
        override fun encode(writer: ReverseProtoWriter, `value`: ContainerType1) {
          writer.writeBytes(value.unknownFields)
          if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 4, value.toggle_button)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.right_button)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Unrecognised tags, such as any a newer schema adds, go through readUnknownField into the
        // returned unknownFields. A repeated tag keeps only its last value.
        override fun decode(reader: ProtoReader): ContainerType1 {
          var title: Text? = null
          var subtitle: Text? = null
          var right_button: Button? = null
          var toggle_button: ToggleButton? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> right_button = Button.ADAPTER.decode(reader)
              4 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContainerType1(
            title = title,
            subtitle = subtitle,
            right_button = right_button,
            toggle_button = toggle_button,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is redacted by its own adapter, and unknownFields are
        // dropped.
        override fun redact(`value`: ContainerType1): ContainerType1 = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator that round-trips through this container's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<ContainerType1> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message carried at tag 6 of the outer message: title and subtitle texts plus
  // horizontal_items, a SnippetResponse. Because horizontal_items is another message type, sizing,
  // encoding, decoding, hashing and redacting this container all recurse into SnippetResponse's
  // adapter and methods.
  public class ContainerType2(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      schemaIndex = 2,
    )
    val horizontal_items: SnippetResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ContainerType2, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContainerType2) return false
      // horizontal_items is checked before the two texts. The order of the checks only decides
      // which mismatch is found first, not the result.
      if (horizontal_items != other.horizontal_items) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Folds title, subtitle and horizontal_items in tag order. equals checks in a different order,
     * but hash and equality stay consistent because both cover the same fields plus unknownFields.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (horizontal_items?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields appear; an empty instance prints as ContainerType2{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (horizontal_items != null) result += """horizontal_items=$horizontal_items"""
      return result.joinToString(prefix = "ContainerType2{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      horizontal_items: SnippetResponse? = this.horizontal_items,
      unknownFields: ByteString = this.unknownFields,
    ): ContainerType2 = ContainerType2(title, subtitle, horizontal_items, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ContainerType2> = object : ProtoAdapter<ContainerType2>(
        FieldEncoding.LENGTH_DELIMITED,
        ContainerType2::class,
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType2.ContainerType2",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A present horizontal_items adds its full nested encoding plus key and length prefix, so
        // this size can be large when the SnippetResponse is.
        override fun encodedSize(`value`: ContainerType2): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.horizontal_items != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(3, value.horizontal_items)
          return size
        }

        // Tags 1, 2, 3 in order, then unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: ContainerType2) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.horizontal_items != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.horizontal_items)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: unknownFields, then tags 3, 2, 1, giving ascending order in the finished
        // bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: ContainerType2) {
          writer.writeBytes(value.unknownFields)
          if (value.horizontal_items != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.horizontal_items)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each field's previous value is replaced if its tag appears again. Unknown tags go to
        // unknownFields.
        override fun decode(reader: ProtoReader): ContainerType2 {
          var title: Text? = null
          var subtitle: Text? = null
          var horizontal_items: SnippetResponse? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> horizontal_items = SnippetResponse.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContainerType2(
            title = title,
            subtitle = subtitle,
            horizontal_items = horizontal_items,
            unknownFields = unknownFields
          )
        }

        // Redaction of the nested SnippetResponse is left entirely to that type's adapter.
        override fun redact(`value`: ContainerType2): ContainerType2 = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          horizontal_items = value.horizontal_items?.let(SnippetResponse.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator backed by this container's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<ContainerType2> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message carried at tag 7 of the outer message, with four texts (top_title,
  // top_subtitle, title, subtitle), a LeftContainer and a right button at tags 1 to 6.
  // LeftContainer is declared in this file, so changing its tags also changes this container's
  // bytes.
  public class ContainerType3(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val top_title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val top_subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2${'$'}LeftContainer#ADAPTER",
      schemaIndex = 4,
    )
    val left_container: SpotlightSnippetType2.LeftContainer? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 5,
    )
    val right_button: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ContainerType3, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares all six fields and unknownFields. A LeftContainer field is compared through
     * LeftContainer.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContainerType3) return false
      if (top_title != other.top_title) return false
      if (top_subtitle != other.top_subtitle) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (left_container != other.left_container) return false
      if (right_button != other.right_button) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Cached 37-multiplier fold over tags 1 to 6. A present left_container adds LeftContainer's
     * own cached hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_title?.hashCode() ?: 0)
        result = result * 37 + (top_subtitle?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (left_container?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists non-null fields in tag order; an empty instance prints as ContainerType3{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_title != null) result += """top_title=$top_title"""
      if (top_subtitle != null) result += """top_subtitle=$top_subtitle"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (left_container != null) result += """left_container=$left_container"""
      if (right_button != null) result += """right_button=$right_button"""
      return result.joinToString(prefix = "ContainerType3{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with the named fields replaced; passing left_container = null removes
     * it.
     */
    public fun copy(
      top_title: Text? = this.top_title,
      top_subtitle: Text? = this.top_subtitle,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      left_container: SpotlightSnippetType2.LeftContainer? = this.left_container,
      right_button: Button? = this.right_button,
      unknownFields: ByteString = this.unknownFields,
    ): ContainerType3 = ContainerType3(top_title, top_subtitle, title, subtitle, left_container, right_button, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ContainerType3> = object : ProtoAdapter<ContainerType3>(
        FieldEncoding.LENGTH_DELIMITED,
        ContainerType3::class,
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType2.ContainerType3",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Four Text fields share Text.ADAPTER and differ only in tag number. Tags 1 to 15 all take
        // a single key byte, so every field here costs one key byte.
        override fun encodedSize(`value`: ContainerType3): Int {
          var size = value.unknownFields.size
          if (value.top_title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.top_title)
          if (value.top_subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.top_subtitle)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
          if (value.left_container != null) size += SpotlightSnippetType2.LeftContainer.ADAPTER.encodedSizeWithTag(5, value.left_container)
          if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(6, value.right_button)
          return size
        }

        // Tags 1 to 6 in order, then unknown bytes. The null checks mirror encodedSize.
        override fun encode(writer: ProtoWriter, `value`: ContainerType3) {
          if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.top_title)
          if (value.top_subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.top_subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.left_container != null) SpotlightSnippetType2.LeftContainer.ADAPTER.encodeWithTag(writer, 5, value.left_container)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: unknownFields, then tag 6 down to tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: ContainerType3) {
          writer.writeBytes(value.unknownFields)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
          if (value.left_container != null) SpotlightSnippetType2.LeftContainer.ADAPTER.encodeWithTag(writer, 5, value.left_container)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.top_subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.top_subtitle)
          if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.top_title)
        }

        // All fields start null. Tag 5 recurses into LeftContainer's adapter; unknown tags go to
        // unknownFields.
        override fun decode(reader: ProtoReader): ContainerType3 {
          var top_title: Text? = null
          var top_subtitle: Text? = null
          var title: Text? = null
          var subtitle: Text? = null
          var left_container: SpotlightSnippetType2.LeftContainer? = null
          var right_button: Button? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_title = Text.ADAPTER.decode(reader)
              2 -> top_subtitle = Text.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> left_container = SpotlightSnippetType2.LeftContainer.ADAPTER.decode(reader)
              6 -> right_button = Button.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContainerType3(
            top_title = top_title,
            top_subtitle = top_subtitle,
            title = title,
            subtitle = subtitle,
            left_container = left_container,
            right_button = right_button,
            unknownFields = unknownFields
          )
        }

        // Redacts every present nested message, including left_container through
        // LeftContainer.ADAPTER, and drops unknownFields.
        override fun redact(`value`: ContainerType3): ContainerType3 = value.copy(
          top_title = value.top_title?.let(Text.ADAPTER::redact),
          top_subtitle = value.top_subtitle?.let(Text.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          left_container = value.left_container?.let(SpotlightSnippetType2.LeftContainer.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator backed by this container's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<ContainerType3> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Smallest message here: title and subtitle texts at tags 1 and 2. Within this file only
  // ContainerType3 refers to it, at its tag 5.
  public class LeftContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError; use copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when both texts and unknownFields match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LeftContainer) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * With the unknownFields hash u and text hashes t and s, the result is (u*37 + t)*37 + s, with
     * null counting as 0, cached after the first call.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints LeftContainer{} when neither text is set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      unknownFields: ByteString = this.unknownFields,
    ): LeftContainer = LeftContainer(title, subtitle, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        LeftContainer::class,
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType2.LeftContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The result is the unknownFields length plus at most two tagged Text sizes.
        override fun encodedSize(`value`: LeftContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          return size
        }

        // Tag 1, tag 2, then unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: LeftContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: unknownFields, then tag 2, then tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: LeftContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // The last occurrence of each tag wins; other tags go to unknownFields.
        override fun decode(reader: ProtoReader): LeftContainer {
          var title: Text? = null
          var subtitle: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LeftContainer(
            title = title,
            subtitle = subtitle,
            unknownFields = unknownFields
          )
        }

        // Both texts are redacted by Text.ADAPTER and unknownFields are dropped.
        override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator backed by this message's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
