/*
 * Holds a proto3 message made of repeated required item configs, a string-to-string map of initial
 * item values, repeated validations and an optional primary button state, and converts it to and
 * from the protobuf wire format. The companion's ADAPTER does all of the work: it sizes, encodes
 * (forward and reverse), decodes and redacts messages. CREATOR reuses ADAPTER so that instances
 * can be passed as Android Parcelables. Tags the decoder does not recognise are kept as
 * unknownFields bytes and written back unchanged when the message is encoded.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Only primary_button_state is stored directly from the constructor; the three collection
 * parameters are plain arguments that the class body passes through immutableCopyOf into the
 * properties below.
 */
class FormConfig(
  required_item_config: List<RequiredItemConfig> = emptyList(),
  initial_item_config: Map<String, String> = emptyMap(),
  validations: List<GenericFormListingsResponse.Validation> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}PrimaryButtonState#ADAPTER",
    schemaIndex = 3,
  )
  val primary_button_state: GenericFormListingsResponse.PrimaryButtonState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FormConfig, Nothing>(ADAPTER, unknownFields) {

  /**
   * Declared before required_item_config, but the wire order comes from the tags: encode writes
   * tag 3 after tags 1 and 2.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}Validation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  val validations: List<GenericFormListingsResponse.Validation> = immutableCopyOf("validations", validations)
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RequiredItemConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val required_item_config: List<RequiredItemConfig> =
      immutableCopyOf("required_item_config", required_item_config)

  /**
   * Map fields carry no repeated label; each entry goes on the wire as its own key/value record
   * under tag 2, using the STRING adapter for both the key and the value.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val initial_item_config: Map<String, String> =
      immutableCopyOf("initial_item_config", initial_item_config)

  /**
   * Always throws, so any change to a message has to go through copy.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see" +
          " https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Each argument defaults to the current value, so copy(primary_button_state = null) keeps every
   * other field. The result goes back through the constructor, so the collections pass through
   * immutableCopyOf again.
   */
  public fun copy(
    required_item_config: List<RequiredItemConfig> = this.required_item_config,
    initial_item_config: Map<String, String> = this.initial_item_config,
    validations: List<GenericFormListingsResponse.Validation> = this.validations,
    primary_button_state: GenericFormListingsResponse.PrimaryButtonState? = this.primary_button_state,
    unknownFields: ByteString = this.unknownFields,
  ): FormConfig = FormConfig(required_item_config, initial_item_config, validations, primary_button_state, unknownFields)

  /**
   * Compares all five fields, including unknownFields, so two messages that differ only in
   * unrecognised bytes are not equal; the lists must match element by element in order.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormConfig) return false
    if (primary_button_state != other.primary_button_state) return false
    if (validations != other.validations) return false
    if (unknownFields != other.unknownFields) return false
    if (required_item_config != other.required_item_config) return false
    if (initial_item_config != other.initial_item_config) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field and uses 0 to mean not yet computed, so a
   * combined value of exactly 0 is recomputed on every call. Fields are mixed with a multiplier of
   * 37: for example, an unknownFields hash of 1 and a required_item_config hash of 2 give 1*37+2 =
   * 39 before the map is folded in.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + required_item_config.hashCode()
      result = result * 37 + initial_item_config.hashCode()
      result = result * 37 + validations.hashCode()
      result = result * 37 + (primary_button_state?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out empty collections and a null button, so an empty message prints as FormConfig{};
   * unknownFields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (required_item_config.isNotEmpty())
      result += """required_item_config=$required_item_config"""
    if (initial_item_config.isNotEmpty())
      result += """initial_item_config=$initial_item_config"""
    if (validations.isNotEmpty()) result += """validations=$validations"""
    if (primary_button_state != null) result += """primary_button_state=$primary_button_state"""
    return result.joinToString(prefix = "FormConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FormConfig> = object : ProtoAdapter<FormConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      FormConfig::class, 
      "type.googleapis.com/zomato.ed_snippets.FormConfig", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created on first use and then shared by encodedSize, both encode methods and decode.
      private val initial_item_configAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }
      // Must equal the number of bytes that encode writes, because writers size length-delimited
      // parents from this value. Empty lists and maps add nothing, and a null button is skipped
      // exactly as encode skips it.
      public override fun encodedSize(`value`: FormConfig): Int {
        var size = value.unknownFields.size
        size += RequiredItemConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.required_item_config)
        size += initial_item_configAdapter.encodedSizeWithTag(2, value.initial_item_config)
        size += GenericFormListingsResponse.Validation.ADAPTER.asRepeated().encodedSizeWithTag(3, value.validations)
        if (value.primary_button_state != null) size += GenericFormListingsResponse.PrimaryButtonState.ADAPTER.encodedSizeWithTag(4, value.primary_button_state)
        return size
      }

      // Writes tags 1 to 4 in ascending order and then appends the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: FormConfig): Unit {
        RequiredItemConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.required_item_config)
        initial_item_configAdapter.encodeWithTag(writer, 2, value.initial_item_config)
        GenericFormListingsResponse.Validation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.validations)
        if (value.primary_button_state != null) GenericFormListingsResponse.PrimaryButtonState.ADAPTER.encodeWithTag(writer, 4, value.primary_button_state)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to the forward encode to produce the same byte layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: FormConfig): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.primary_button_state != null) GenericFormListingsResponse.PrimaryButtonState.ADAPTER.encodeWithTag(writer, 4, value.primary_button_state)
        GenericFormListingsResponse.Validation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.validations)
        initial_item_configAdapter.encodeWithTag(writer, 2, value.initial_item_config)
        RequiredItemConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.required_item_config)
      }

      // Repeated tags append in arrival order. Map records are merged with putAll, so a key that
      // repeats keeps its last value. For tag 4 the last occurrence wins. Any other tag is
      // consumed by readUnknownField and collected into the bytes that forEachTag returns.
      public override fun decode(reader: ProtoReader): FormConfig {
        val required_item_config = mutableListOf<RequiredItemConfig>()
        val initial_item_config = mutableMapOf<String, String>()
        val validations = mutableListOf<GenericFormListingsResponse.Validation>()
        var primary_button_state: GenericFormListingsResponse.PrimaryButtonState? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> required_item_config.add(RequiredItemConfig.ADAPTER.decode(reader))
            2 -> initial_item_config.putAll(initial_item_configAdapter.decode(reader))
            3 -> validations.add(GenericFormListingsResponse.Validation.ADAPTER.decode(reader))
            4 -> primary_button_state = GenericFormListingsResponse.PrimaryButtonState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FormConfig(
          required_item_config = required_item_config,
          initial_item_config = initial_item_config,
          validations = validations,
          primary_button_state = primary_button_state,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and redacts each nested message through its own adapter;
      // initial_item_config receives no new value, so copy keeps it unchanged.
      public override fun redact(`value`: FormConfig): FormConfig = value.copy(
        required_item_config = value.required_item_config.redactElements(RequiredItemConfig.ADAPTER),
        validations = value.validations.redactElements(GenericFormListingsResponse.Validation.ADAPTER),
        primary_button_state = value.primary_button_state?.let(GenericFormListingsResponse.PrimaryButtonState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Built from ADAPTER, so a parcelled FormConfig travels as its protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FormConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
