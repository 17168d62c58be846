/*
 * Converts PlanChapterResource to and from a JSON object whose keys match its property names.
 * Reading matches each key against a fixed name table and passes its value to one shared String
 * adapter, or to a list adapter for tasks. Writing emits the same ten keys in the same order. Both
 * adapters are obtained from Moshi once, at construction, and reused on every call.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [PlanChapterResource] JSON adapter.
 */
class PlanChapterResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanChapterResource>() {

    /**
     * selectName returns a key's position in this table, and the branches 0 to 9 in fromJson
     * depend on those positions. Inserting or reordering a name here without changing the matching
     * branch sends values into the wrong property.
     */
    private val options = JsonReader.Options.of(
        "id",
        "corp_id",
        "plan_id",
        "name",
        "credit",
        "integral",
        "sort",
        "created_at",
        "updated_at",
        "task"
    )

    /**
     * One String adapter, requested under the name "id", serves all nine string properties.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Parameterizing List with PlanTaskResource lets Moshi supply an adapter that decodes each
     * array element as a PlanTaskResource.
     */
    private val nullableListOfPlanTaskResourceAdapter = moshi.adapter<List<PlanTaskResource>?>(
        Types.newParameterizedType(List::class.java, PlanTaskResource::class.java),
        emptySet(),
        "task"
    )

    /**
     * The capacity 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PlanChapterResource").append(')')
    }

    override fun fromJson(reader: JsonReader): PlanChapterResource {

        // Every property starts as null, so a key absent from the input leaves that property null
        // instead of failing.
        var field_id: String? = null
        var field_corp_id: String? = null
        var field_plan_id: String? = null
        var field_name: String? = null
        var field_credit: String? = null
        var field_integral: String? = null
        var field_sort: String? = null
        var field_created_at: String? = null
        var field_updated_at: String? = null
        var field_task: List<PlanTaskResource>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each branch simply reassigns
            // its variable.
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> field_id = this.nullableStringAdapter.fromJson(reader)
                1 -> field_corp_id = this.nullableStringAdapter.fromJson(reader)
                2 -> field_plan_id = this.nullableStringAdapter.fromJson(reader)
                3 -> field_name = this.nullableStringAdapter.fromJson(reader)
                4 -> field_credit = this.nullableStringAdapter.fromJson(reader)
                5 -> field_integral = this.nullableStringAdapter.fromJson(reader)
                6 -> field_sort = this.nullableStringAdapter.fromJson(reader)
                7 -> field_created_at = this.nullableStringAdapter.fromJson(reader)
                8 -> field_updated_at = this.nullableStringAdapter.fromJson(reader)
                9 -> field_task = this.nullableListOfPlanTaskResourceAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        
        return PlanChapterResource(
            id = field_id,
            corp_id = field_corp_id,
            plan_id = field_plan_id,
            name = field_name,
            credit = field_credit,
            integral = field_integral,
            sort = field_sort,
            created_at = field_created_at,
            updated_at = field_updated_at,
            task = field_task
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlanChapterResource?) {

        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // Keys go out in a fixed order, one per property; null properties are still passed to the
        // writer, and its settings decide whether they appear.
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("corp_id")
        this.nullableStringAdapter.toJson(writer, value_.corp_id)
        writer.name("plan_id")
        this.nullableStringAdapter.toJson(writer, value_.plan_id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("credit")
        this.nullableStringAdapter.toJson(writer, value_.credit)
        writer.name("integral")
        this.nullableStringAdapter.toJson(writer, value_.integral)
        writer.name("sort")
        this.nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        this.nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.name("task")
        this.nullableListOfPlanTaskResourceAdapter.toJson(writer, value_.task)

        writer.endObject()
    }
}
