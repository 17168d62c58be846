/*
 * Converts Task objects to and from JSON objects with Moshi. The init block builds a table of key
 * names and three delegate adapters from the given Moshi instance. fromJson matches each key to
 * its index in that table and reads the value into a local through the matching adapter. Once the
 * object is closed, it checks that the seven non-null fields were all present and then calls the
 * Task constructor. toJson writes the keys in the same order as the table, and unknown input keys
 * are skipped.
 */
package com.pribenex.emba.newproject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pribenex.base.bean.IconResource

class TaskJsonAdapter(moshi: Moshi) : JsonAdapter<Task>() {
    /**
     * The position of each name here is the index that selectName returns, from 0 for "id" to 10
     * for "completeStatus", and the when branches in fromJson depend on those numbers; reordering
     * the names without renumbering the branches would put values into the wrong locals.
     */
    private val options: JsonReader.Options
    /**
     * Used for the seven required fields, and fromJson checks its result for null after every
     * read.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * Used for the optional text fields plan_chapter_id, describe and completeStatus, where a null
     * result is kept as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableIconResourceAdapter: JsonAdapter<IconResource?>
    /**
     * The capacity 26 is the length of the finished label (21 + 4 + 1 characters), so the builder
     * never has to grow.
     */
    override fun toString(): String {
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("Task").append(')')
        return sb.toString()
    }

    /**
     * Every local starts as null so that after the loop a null means the key was absent; if a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Task {
        reader.beginObject()
        var id: String? = null
        var plan_id: String? = null
        var plan_chapter_id: String? = null
        var name: String? = null
        var describe: String? = null
        var task_name: String? = null
        var task_image: String? = null
        var task_type: String? = null
        var task_id: String? = null
        var task_imageResource: IconResource? = null
        var completeStatus: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its whole value are both skipped so the reader is
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A required key given as JSON null fails here at once through unexpectedNull,
                    // while a key that is absent is only reported after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    plan_id = stringAdapter.fromJson(reader)
                    if (plan_id == null) {
                        throw Util.unexpectedNull("plan_id", "plan_id", reader)
                    }
                }
                // For optional keys, an explicit null and an absent key both leave the local as
                // null.
                2 -> plan_chapter_id = nullableStringAdapter.fromJson(reader)
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> describe = nullableStringAdapter.fromJson(reader)
                5 -> {
                    task_name = stringAdapter.fromJson(reader)
                    if (task_name == null) {
                        throw Util.unexpectedNull("task_name", "task_name", reader)
                    }
                }
                6 -> {
                    task_image = stringAdapter.fromJson(reader)
                    if (task_image == null) {
                        throw Util.unexpectedNull("task_image", "task_image", reader)
                    }
                }
                7 -> {
                    task_type = stringAdapter.fromJson(reader)
                    if (task_type == null) {
                        throw Util.unexpectedNull("task_type", "task_type", reader)
                    }
                }
                8 -> {
                    task_id = stringAdapter.fromJson(reader)
                    if (task_id == null) {
                        throw Util.unexpectedNull("task_id", "task_id", reader)
                    }
                }
                9 -> task_imageResource = nullableIconResourceAdapter.fromJson(reader)
                10 -> completeStatus = nullableStringAdapter.fromJson(reader)
            }
        }
        // Missing-key checks come after the whole object has been read, so required keys may
        // appear in any order.
        reader.endObject()
        // The checks run in constructor order and stop at the first one that fails, so input such
        // as {"name":"a"} reports "id" even though six required keys are missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (plan_id == null) {
            throw Util.missingProperty("plan_id", "plan_id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (task_name == null) {
            throw Util.missingProperty("task_name", "task_name", reader)
        }
        if (task_image == null) {
            throw Util.missingProperty("task_image", "task_image", reader)
        }
        if (task_type == null) {
            throw Util.missingProperty("task_type", "task_type", reader)
        }
        if (task_id == null) {
            throw Util.missingProperty("task_id", "task_id", reader)
        }
        // Arguments are passed by position in Task's constructor order, and only the four optional
        // values can be null here.
        return Task(id,
                plan_id,
                plan_chapter_id,
                name,
                describe,
                task_name,
                task_image,
                task_type,
                task_id,
                task_imageResource,
                completeStatus)
    }

    /**
     * Required fields are written through stringAdapter and optional ones through the nullable
     * adapters, in the same pairing that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value_: Task?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("plan_id")
        stringAdapter.toJson(writer, value_.plan_id)
        writer.name("plan_chapter_id")
        nullableStringAdapter.toJson(writer, value_.plan_chapter_id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("describe")
        nullableStringAdapter.toJson(writer, value_.describe)
        writer.name("task_name")
        stringAdapter.toJson(writer, value_.task_name)
        writer.name("task_image")
        stringAdapter.toJson(writer, value_.task_image)
        writer.name("task_type")
        stringAdapter.toJson(writer, value_.task_type)
        writer.name("task_id")
        stringAdapter.toJson(writer, value_.task_id)
        writer.name("task_imageResource")
        nullableIconResourceAdapter.toJson(writer, value_.task_imageResource)
        writer.name("completeStatus")
        nullableStringAdapter.toJson(writer, value_.completeStatus)
        writer.endObject()
    }

    /**
     * The delegate adapters are looked up once per TaskJsonAdapter and reused on every call, and
     * emptySet() requests them without qualifier annotations.
     */
    init {
        options = JsonReader.Options
                .of("id",
                        "plan_id",
                        "plan_chapter_id",
                        "name",
                        "describe",
                        "task_name",
                        "task_image",
                        "task_type",
                        "task_id",
                        "task_imageResource",
                        "completeStatus")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "plan_chapter_id")
        nullableIconResourceAdapter = moshi.adapter(IconResource::class.java,
                emptySet(),
                "task_imageResource")
    }
}
