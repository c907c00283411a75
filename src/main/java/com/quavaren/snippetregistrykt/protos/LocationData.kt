/*
 * Models a location record as an immutable proto3 message and converts it to and from the protobuf
 * wire format, both as raw bytes and through Android parcels. The constructor holds the 26 values,
 * and the companion's ADAPTER does all sizing, encoding and decoding. CREATOR sends parceling
 * through that same adapter. A field equal to its zero value (0, positive 0.0, false or the empty
 * string) is not written, and decoding rebuilds absent fields from those same zero values, so a
 * default field and a missing one look the same. Tags the adapter does not recognise are kept as
 * raw bytes in unknownFields, count in equals and hashCode, and are written back after the known
 * fields.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * Immutable message. Every field defaults to its proto3 zero value, so LocationData() is the empty
 * message. Each field is matched by its tag, not by its position or schemaIndex. Declaration order
 * (schemaIndex 0 to 25) is not tag order: city_name has tag 13 but sits sixth, after city_id (tag
 * 5). Tags 6 and 7 belong to no field, so they decode into unknownFields. ADAPTER is passed to the
 * superclass here, so it must stay the adapter that matches these tags and types.
 */
class LocationData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val gps_lat: Double = 0.0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val gps_lng: Double = 0.0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val user_lat: Double = 0.0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val user_lng: Double = 0.0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val city_id: Int = 0,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val city_name: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val p_city_key: String = "",
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val p_city_id: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val p_city_name: String = "",
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val p_state_name: String = "",
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val p_state_key: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val display_title: String = "",
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    val display_subtitle: String = "",
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
    )
    val subzone_id: String = "",
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 14,
    )
    val country_id: String = "",
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15,
    )
    val place_id: String = "",
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 16,
    )
    val place_type: String = "",
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 17,
    )
    val is_unsupported_loc: Boolean = false,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 18,
    )
    val is_movies_available: Boolean = false,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 19,
    )
    val is_events_available: Boolean = false,
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 20,
    )
    val is_dining_available: Boolean = false,
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 21,
    )
    val poi_id: Int = 0,
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 22,
    )
    val is_granular: Boolean = false,
    @field:WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 23,
    )
    val is_shopping_available: Boolean = false,
    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 24,
    )
    val available_tabs: String = "",
    @field:WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 25,
    )
    val location_context: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LocationData, Nothing>(ADAPTER, unknownFields) {

    // Hidden from Kotlin callers so they cannot compile against it; any caller that still reaches
    // it, for example from Java, gets an AssertionError. To change one value, use copy(), which
    // keeps the rest.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two messages are equal only when their unknown bytes and all 26 fields match.
    override fun equals(other: Any?): Boolean {
        // The same instance returns true at once, before any field is compared.
        if (other === this) return true
        if (other !is LocationData) return false
        // Unknown bytes are checked first. Two messages with the same known fields are still
        // unequal if one was decoded from input that carried extra tags, such as 6 or 7.
        if (unknownFields != other.unknownFields) return false
        if (gps_lat != other.gps_lat) return false
        if (gps_lng != other.gps_lng) return false
        if (user_lat != other.user_lat) return false
        if (user_lng != other.user_lng) return false
        if (city_id != other.city_id) return false
        if (city_name != other.city_name) return false
        if (p_city_key != other.p_city_key) return false
        if (p_city_id != other.p_city_id) return false
        if (p_city_name != other.p_city_name) return false
        if (p_state_name != other.p_state_name) return false
        if (p_state_key != other.p_state_key) return false
        if (display_title != other.display_title) return false
        if (display_subtitle != other.display_subtitle) return false
        if (subzone_id != other.subzone_id) return false
        if (country_id != other.country_id) return false
        if (place_id != other.place_id) return false
        if (place_type != other.place_type) return false
        if (is_unsupported_loc != other.is_unsupported_loc) return false
        if (is_movies_available != other.is_movies_available) return false
        if (is_events_available != other.is_events_available) return false
        if (is_dining_available != other.is_dining_available) return false
        if (poi_id != other.poi_id) return false
        if (is_granular != other.is_granular) return false
        if (is_shopping_available != other.is_shopping_available) return false
        if (available_tabs != other.available_tabs) return false
        if (location_context != other.location_context) return false
        return true
    }

    // Builds the hash by multiplying the running result by 37 before adding each field's hash, in
    // declaration order. The result is cached in the superclass's hashCode slot. Int overflow
    // simply wraps. For example, if the running result were 5 and gps_lat hashed to 2, the next
    // value would be 5 * 37 + 2 = 187.
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks "not yet computed". If a message's real hash works out to exactly 0, it is
        // recomputed on every call, which still gives the same answer.
        if (result == 0) {
            // The unknown bytes seed the hash, matching their place in equals. This keeps messages
            // that differ only in unrecognised tags apart.
            result = unknownFields.hashCode()
            result = result * 37 + gps_lat.hashCode()
            result = result * 37 + gps_lng.hashCode()
            result = result * 37 + user_lat.hashCode()
            result = result * 37 + user_lng.hashCode()
            result = result * 37 + city_id.hashCode()
            result = result * 37 + city_name.hashCode()
            result = result * 37 + p_city_key.hashCode()
            result = result * 37 + p_city_id.hashCode()
            result = result * 37 + p_city_name.hashCode()
            result = result * 37 + p_state_name.hashCode()
            result = result * 37 + p_state_key.hashCode()
            result = result * 37 + display_title.hashCode()
            result = result * 37 + display_subtitle.hashCode()
            result = result * 37 + subzone_id.hashCode()
            result = result * 37 + country_id.hashCode()
            result = result * 37 + place_id.hashCode()
            result = result * 37 + place_type.hashCode()
            result = result * 37 + is_unsupported_loc.hashCode()
            result = result * 37 + is_movies_available.hashCode()
            result = result * 37 + is_events_available.hashCode()
            result = result * 37 + is_dining_available.hashCode()
            result = result * 37 + poi_id.hashCode()
            result = result * 37 + is_granular.hashCode()
            result = result * 37 + is_shopping_available.hashCode()
            result = result * 37 + available_tabs.hashCode()
            result = result * 37 + location_context.hashCode()
            // Caching is sound because every field is a val and ByteString is immutable, so the
            // hash cannot change once computed.
            super.hashCode = result
        }
        return result
    }

    // Lists every field, defaults included, as name=value in declaration order. unknownFields is
    // never printed, so two unequal messages can print the same text.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """gps_lat=$gps_lat"""
        result += """gps_lng=$gps_lng"""
        result += """user_lat=$user_lat"""
        result += """user_lng=$user_lng"""
        result += """city_id=$city_id"""
        // String fields go through Internal.sanitize before printing. Numbers and booleans are
        // interpolated directly.
        result += """city_name=${Internal.sanitize(city_name)}"""
        result += """p_city_key=${Internal.sanitize(p_city_key)}"""
        result += """p_city_id=${Internal.sanitize(p_city_id)}"""
        result += """p_city_name=${Internal.sanitize(p_city_name)}"""
        result += """p_state_name=${Internal.sanitize(p_state_name)}"""
        result += """p_state_key=${Internal.sanitize(p_state_key)}"""
        result += """display_title=${Internal.sanitize(display_title)}"""
        result += """display_subtitle=${Internal.sanitize(display_subtitle)}"""
        result += """subzone_id=${Internal.sanitize(subzone_id)}"""
        result += """country_id=${Internal.sanitize(country_id)}"""
        result += """place_id=${Internal.sanitize(place_id)}"""
        result += """place_type=${Internal.sanitize(place_type)}"""
        result += """is_unsupported_loc=$is_unsupported_loc"""
        result += """is_movies_available=$is_movies_available"""
        result += """is_events_available=$is_events_available"""
        result += """is_dining_available=$is_dining_available"""
        result += """poi_id=$poi_id"""
        result += """is_granular=$is_granular"""
        result += """is_shopping_available=$is_shopping_available"""
        result += """available_tabs=${Internal.sanitize(available_tabs)}"""
        result += """location_context=${Internal.sanitize(location_context)}"""
        // The result has the form "LocationData{gps_lat=0.0, gps_lng=0.0, ...,
        // location_context=}". The entries are separated by ", ".
        return result.joinToString(prefix = "LocationData{", separator = ", ", postfix = "}")
    }

    // Returns a new message in which any argument left out keeps this instance's value,
    // unknownFields included, so unrecognised tags survive a copy. The arguments are passed to the
    // constructor by position, so adding or reordering constructor parameters means changing this
    // call in the same order.
    fun copy(
        gps_lat: Double = this.gps_lat,
        gps_lng: Double = this.gps_lng,
        user_lat: Double = this.user_lat,
        user_lng: Double = this.user_lng,
        city_id: Int = this.city_id,
        city_name: String = this.city_name,
        p_city_key: String = this.p_city_key,
        p_city_id: String = this.p_city_id,
        p_city_name: String = this.p_city_name,
        p_state_name: String = this.p_state_name,
        p_state_key: String = this.p_state_key,
        display_title: String = this.display_title,
        display_subtitle: String = this.display_subtitle,
        subzone_id: String = this.subzone_id,
        country_id: String = this.country_id,
        place_id: String = this.place_id,
        place_type: String = this.place_type,
        is_unsupported_loc: Boolean = this.is_unsupported_loc,
        is_movies_available: Boolean = this.is_movies_available,
        is_events_available: Boolean = this.is_events_available,
        is_dining_available: Boolean = this.is_dining_available,
        poi_id: Int = this.poi_id,
        is_granular: Boolean = this.is_granular,
        is_shopping_available: Boolean = this.is_shopping_available,
        available_tabs: String = this.available_tabs,
        location_context: String = this.location_context,
        unknownFields: ByteString = this.unknownFields,
    ): LocationData = LocationData(gps_lat, gps_lng, user_lat, user_lng, city_id, city_name,
        p_city_key, p_city_id, p_city_name, p_state_name, p_state_key, display_title,
        display_subtitle, subzone_id, country_id, place_id, place_type, is_unsupported_loc,
        is_movies_available, is_events_available, is_dining_available, poi_id, is_granular,
        is_shopping_available, available_tabs, location_context, unknownFields)

    companion object {
        // Fixes the Java serialization version identifier for this class at 0.
        private const val serialVersionUID: Long = 0L

        // The single adapter for this type. The constructor receives it, CREATOR reuses it, and
        // the encode and decode methods below must agree on every tag and type. LENGTH_DELIMITED
        // is how a LocationData nested inside another message is framed. The other arguments name
        // the type URL, the proto3 syntax, a null identity value and the schema file path.
        @JvmField
        val ADAPTER: ProtoAdapter<LocationData> = object : ProtoAdapter<LocationData>(
            FieldEncoding.LENGTH_DELIMITED,
            LocationData::class,
            "type.googleapis.com/zomato.ed_snippets.LocationData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Must return exactly the number of bytes that encode writes, because a writer that
            // nests this message uses the size as its length prefix. It adds a tagged size for
            // each non-default field to the unknown bytes already held. For example, gps_lat =
            // 12.5 alone adds a 1-byte key and 8 fixed bytes, so the size is 9.
            override fun encodedSize(value: LocationData): Int {
                var size = value.unknownFields.size
                // Calling equals, rather than using !=, compares doubles by their exact value. As
                // a result, -0.0 does not count as the default and is sized and written, so its
                // sign survives a round trip.
                if (!value.gps_lat.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.gps_lat)
                if (!value.gps_lng.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.gps_lng)
                if (!value.user_lat.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.user_lat)
                if (!value.user_lng.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.user_lng)
                // INT32 values go out as varints. City_id = 5 costs a 1-byte key plus 1 byte,
                // making 2. A negative value such as -1 is sign-extended to a 10-byte varint,
                // making 11.
                if (value.city_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.city_id)
                // The order of these checks does not matter for the total. Only the set of
                // non-default fields counts. A 3-character ASCII city_name under tag 13 costs 1
                // key byte, 1 length byte and 3 data bytes, which is 5.
                if (value.city_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.city_name)
                if (value.p_city_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.p_city_key)
                if (value.p_city_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.p_city_id)
                if (value.p_city_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.p_city_name)
                // Tags 16 and above need a 2-byte key, because the key value (tag shifted left by
                // 3, plus the wire type) reaches 128 or more. For tag 18 as a string, that is 146.
                if (value.p_state_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.p_state_name)
                if (value.p_state_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.p_state_key)
                if (value.display_title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.display_title)
                if (value.display_subtitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.display_subtitle)
                if (value.subzone_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.subzone_id)
                if (value.country_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.country_id)
                if (value.place_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.place_id)
                if (value.place_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.place_type)
                // A true boolean costs its key plus one byte. For tag 20 that is 2 + 1 = 3 bytes.
                // A false one costs nothing.
                if (value.is_unsupported_loc != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.is_unsupported_loc)
                if (value.is_movies_available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.is_movies_available)
                if (value.is_events_available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(22, value.is_events_available)
                if (value.is_dining_available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.is_dining_available)
                if (value.poi_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(24, value.poi_id)
                if (value.is_granular != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.is_granular)
                if (value.is_shopping_available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(26, value.is_shopping_available)
                if (value.available_tabs != "") size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.available_tabs)
                if (value.location_context != "") size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.location_context)
                // If every field is default and there are no unknown bytes, this returns 0 and the
                // message encodes to nothing.
                return size
            }

            // Writes the non-default fields in declaration order, not tag order. Tag 13 is written
            // before tag 8, and 18 and 19 before 11, which decoders accept because they dispatch
            // on each tag. The skip conditions must stay identical to those in encodedSize.
            override fun encode(writer: ProtoWriter, value: LocationData) {
                if (!value.gps_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.gps_lat)
                if (!value.gps_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.gps_lng)
                if (!value.user_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.user_lat)
                if (!value.user_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.user_lng)
                // The same zero test as in encodedSize, so an omitted value is never counted and a
                // counted value is always written.
                if (value.city_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.city_id)
                if (value.city_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.city_name)
                if (value.p_city_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.p_city_key)
                if (value.p_city_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.p_city_id)
                if (value.p_city_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.p_city_name)
                if (value.p_state_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.p_state_name)
                if (value.p_state_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.p_state_key)
                if (value.display_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.display_title)
                if (value.display_subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.display_subtitle)
                if (value.subzone_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.subzone_id)
                if (value.country_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.country_id)
                if (value.place_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.place_id)
                if (value.place_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.place_type)
                if (value.is_unsupported_loc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.is_unsupported_loc)
                if (value.is_movies_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_movies_available)
                if (value.is_events_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.is_events_available)
                if (value.is_dining_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.is_dining_available)
                if (value.poi_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 24, value.poi_id)
                if (value.is_granular != false) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.is_granular)
                if (value.is_shopping_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_shopping_available)
                if (value.available_tabs != "") ProtoAdapter.STRING.encodeWithTag(writer, 27, value.available_tabs)
                if (value.location_context != "") ProtoAdapter.STRING.encodeWithTag(writer, 28, value.location_context)
                // Unknown bytes are copied back last, unchanged, so a message decoded and then
                // re-encoded keeps the tags it did not understand.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer gets the fields in the opposite order of the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: LocationData) {
                // Unknown bytes go first here so that, once the reverse writer has built its
                // output, they end up last, as they do with the forward encoder.
                writer.writeBytes(value.unknownFields)
                // Each remaining field's skip condition matches the forward encoder's exactly.
                // Only the order of the calls is reversed.
                if (value.location_context != "") ProtoAdapter.STRING.encodeWithTag(writer, 28, value.location_context)
                if (value.available_tabs != "") ProtoAdapter.STRING.encodeWithTag(writer, 27, value.available_tabs)
                if (value.is_shopping_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_shopping_available)
                if (value.is_granular != false) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.is_granular)
                if (value.poi_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 24, value.poi_id)
                if (value.is_dining_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.is_dining_available)
                if (value.is_events_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.is_events_available)
                if (value.is_movies_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_movies_available)
                if (value.is_unsupported_loc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.is_unsupported_loc)
                if (value.place_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.place_type)
                if (value.place_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.place_id)
                if (value.country_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.country_id)
                if (value.subzone_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.subzone_id)
                if (value.display_subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.display_subtitle)
                if (value.display_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.display_title)
                if (value.p_state_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.p_state_key)
                if (value.p_state_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.p_state_name)
                if (value.p_city_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.p_city_name)
                if (value.p_city_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.p_city_id)
                if (value.p_city_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.p_city_key)
                if (value.city_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.city_name)
                if (value.city_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.city_id)
                if (!value.user_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.user_lng)
                if (!value.user_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.user_lat)
                if (!value.gps_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.gps_lng)
                // Gps_lat is handled last here, so it becomes the first field in the output, as it
                // is in the forward encoding.
                if (!value.gps_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.gps_lat)
            }

            // Reads one message from the reader and returns a new instance. It starts each local
            // at its zero value, overwrites it for every matching tag it meets, and builds the
            // message once the input ends. Errors the reader raises on malformed input are not
            // caught here, so they reach the caller.
            override fun decode(reader: ProtoReader): LocationData {
                // Starting from the zero values lets fields the encoder skipped come back as their
                // defaults, so an empty input decodes to LocationData().
                var gps_lat: Double = 0.0
                var gps_lng: Double = 0.0
                var user_lat: Double = 0.0
                var user_lng: Double = 0.0
                var city_id: Int = 0
                var city_name: String = ""
                var p_city_key: String = ""
                var p_city_id: String = ""
                var p_city_name: String = ""
                var p_state_name: String = ""
                var p_state_key: String = ""
                var display_title: String = ""
                var display_subtitle: String = ""
                var subzone_id: String = ""
                var country_id: String = ""
                var place_id: String = ""
                var place_type: String = ""
                var is_unsupported_loc: Boolean = false
                var is_movies_available: Boolean = false
                var is_events_available: Boolean = false
                var is_dining_available: Boolean = false
                var poi_id: Int = 0
                var is_granular: Boolean = false
                var is_shopping_available: Boolean = false
                var available_tabs: String = ""
                var location_context: String = ""
                // ForEachTag calls the block once per tag in input order and returns the bytes
                // gathered for unrecognised tags. If a tag repeats, the later assignment replaces
                // the earlier one, so the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch pairs a tag with the same adapter type used when encoding.
                        // Changing one side without the other would misread the input.
                        1 -> gps_lat = ProtoAdapter.DOUBLE.decode(reader)
                        2 -> gps_lng = ProtoAdapter.DOUBLE.decode(reader)
                        3 -> user_lat = ProtoAdapter.DOUBLE.decode(reader)
                        4 -> user_lng = ProtoAdapter.DOUBLE.decode(reader)
                        5 -> city_id = ProtoAdapter.INT32.decode(reader)
                        // Tag 13 fills city_name even though city_name sits sixth in the
                        // constructor. The mapping follows the tags, not the field order.
                        13 -> city_name = ProtoAdapter.STRING.decode(reader)
                        8 -> p_city_key = ProtoAdapter.STRING.decode(reader)
                        9 -> p_city_id = ProtoAdapter.STRING.decode(reader)
                        10 -> p_city_name = ProtoAdapter.STRING.decode(reader)
                        18 -> p_state_name = ProtoAdapter.STRING.decode(reader)
                        19 -> p_state_key = ProtoAdapter.STRING.decode(reader)
                        11 -> display_title = ProtoAdapter.STRING.decode(reader)
                        12 -> display_subtitle = ProtoAdapter.STRING.decode(reader)
                        14 -> subzone_id = ProtoAdapter.STRING.decode(reader)
                        15 -> country_id = ProtoAdapter.STRING.decode(reader)
                        16 -> place_id = ProtoAdapter.STRING.decode(reader)
                        17 -> place_type = ProtoAdapter.STRING.decode(reader)
                        20 -> is_unsupported_loc = ProtoAdapter.BOOL.decode(reader)
                        21 -> is_movies_available = ProtoAdapter.BOOL.decode(reader)
                        22 -> is_events_available = ProtoAdapter.BOOL.decode(reader)
                        23 -> is_dining_available = ProtoAdapter.BOOL.decode(reader)
                        24 -> poi_id = ProtoAdapter.INT32.decode(reader)
                        25 -> is_granular = ProtoAdapter.BOOL.decode(reader)
                        26 -> is_shopping_available = ProtoAdapter.BOOL.decode(reader)
                        27 -> available_tabs = ProtoAdapter.STRING.decode(reader)
                        28 -> location_context = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments make this call independent of the constructor's parameter order.
                // Unknown bytes from the loop are attached, so they are re-emitted on the next
                // encode.
                return LocationData(
                    gps_lat = gps_lat,
                    gps_lng = gps_lng,
                    user_lat = user_lat,
                    user_lng = user_lng,
                    city_id = city_id,
                    city_name = city_name,
                    p_city_key = p_city_key,
                    p_city_id = p_city_id,
                    p_city_name = p_city_name,
                    p_state_name = p_state_name,
                    p_state_key = p_state_key,
                    display_title = display_title,
                    display_subtitle = display_subtitle,
                    subzone_id = subzone_id,
                    country_id = country_id,
                    place_id = place_id,
                    place_type = place_type,
                    is_unsupported_loc = is_unsupported_loc,
                    is_movies_available = is_movies_available,
                    is_events_available = is_events_available,
                    is_dining_available = is_dining_available,
                    poi_id = poi_id,
                    is_granular = is_granular,
                    is_shopping_available = is_shopping_available,
                    available_tabs = available_tabs,
                    location_context = location_context,
                    unknownFields = unknownFields,
                )
            }

            // No field is redacted; only the unknown fields are dropped.
            override fun redact(value: LocationData): LocationData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelable creator built from ADAPTER. Android parceling therefore reads this message
        // through the same decode path as raw protobuf bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<LocationData> = AndroidMessage.newCreator(ADAPTER)
    }
}
