/*
 * Room type converters that keep an array of Rules in one column as Gson JSON text and read it
 * back.
 */
package com.quatera.pokey.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.quatera.kenshilib.model.Rules

class Converters {

    @TypeConverter
    fun listToJson(value: Array<Rules>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String): Array<Rules> = Gson().fromJson(value, Array<Rules>::class.java)
}
