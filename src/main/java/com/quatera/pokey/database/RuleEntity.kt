package com.quatera.pokey.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quatera.kenshilib.model.Rules

@Entity
class RuleEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val rules: Array<Rules>,
    @ColumnInfo(defaultValue = "0") val captureControlTree: Int = 0
)
