/*
 * Converts CertInfoResource to and from a flat JSON object of twelve string fields. fromJson reads
 * keys in any order into locals, matching each name through options and decoding every value with
 * the one shared nullableStringAdapter. It builds the object only after the closing brace is read.
 * toJson writes the same twelve keys in a fixed order, so the options list, the when indexes and
 * the constructor arguments must all stay in step.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CertInfoResourceJsonAdapter(moshi: Moshi) : JsonAdapter<CertInfoResource>() {
    /**
     * selectName returns a key's index in this list, so "id" is 0 and "updated_at" is 11; any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id", "plan_id", "name", "encourage_word", "enter_word", "background", "give_time", "rules_exam", "status", "created_at", "updated_at")
    /**
     * One adapter serves all twelve fields; the "id" argument only names the property in lookup
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "id"
    )
    override fun toString(): String {
        // Capacity 38 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
        // 16 of "CertInfoResource" and 1 for the closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("CertInfoResource")
            append(')') } }
    override fun fromJson(reader: JsonReader): CertInfoResource {
        reader.beginObject()
        // A key absent from the input leaves its local null, so {"id":"7"} yields id "7" and null
        // for the other eleven fields; a repeated key keeps its last value.
        var id: String? = null
        var corp_id: String? = null
        var plan_id: String? = null
        var name: String? = null
        var encourage_word: String? = null
        var enter_word: String? = null
        var background: String? = null
        var give_time: String? = null
        var rules_exam: String? = null
        var status: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader) }
                1 -> {
                    corp_id = nullableStringAdapter.fromJson(reader) }
                2 -> {
                    plan_id = nullableStringAdapter.fromJson(reader) }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader) }
                4 -> {
                    encourage_word = nullableStringAdapter.fromJson(reader) }
                5 -> {
                    enter_word = nullableStringAdapter.fromJson(reader) }
                6 -> {
                    background = nullableStringAdapter.fromJson(reader) }
                7 -> {
                    give_time = nullableStringAdapter.fromJson(reader) }
                8 -> {
                    rules_exam = nullableStringAdapter.fromJson(reader) }
                9 -> {
                    status = nullableStringAdapter.fromJson(reader) }
                10 -> {
                    created_at = nullableStringAdapter.fromJson(reader) }
                11 -> {
                    updated_at = nullableStringAdapter.fromJson(reader) }
                -1 -> {
                    // An unknown key is ignored: its name and its whole value, nested objects
                    // included, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue() } } }
        // Consumes the closing brace so the reader is left just after this object for the caller.
        reader.endObject()
        return CertInfoResource(
            id = id,
            corp_id = corp_id,
            plan_id = plan_id,
            name = name,
            encourage_word = encourage_word,
            enter_word = enter_word,
            background = background,
            give_time = give_time,
            rules_exam = rules_exam,
            status = status,
            created_at = created_at,
            updated_at = updated_at,
        ) }
    override fun toJson(writer: JsonWriter, value_: CertInfoResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        // Every key is written even when its value is null; whether such a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("corp_id")
        nullableStringAdapter.toJson(writer, value_.corp_id)
        writer.name("plan_id")
        nullableStringAdapter.toJson(writer, value_.plan_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("encourage_word")
        nullableStringAdapter.toJson(writer, value_.encourage_word)
        writer.name("enter_word")
        nullableStringAdapter.toJson(writer, value_.enter_word)
        writer.name("background")
        nullableStringAdapter.toJson(writer, value_.background)
        writer.name("give_time")
        nullableStringAdapter.toJson(writer, value_.give_time)
        writer.name("rules_exam")
        nullableStringAdapter.toJson(writer, value_.rules_exam)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.endObject() } }
