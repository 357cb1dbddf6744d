/*
 * Room database of RuleEntity rows, with Rules arrays stored through Converters, handed out as one
 * lazily built shared instance. getInstance uses double-checked locking on the volatile INSTANCE,
 * and opening a version 1 file upgrades it through MIGRATION_1_2.
 */
package com.quatera.pokey.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [RuleEntity::class], version = 2, exportSchema = false)
@TypeConverters(Converters::class)
abstract class RulesDatabase : RoomDatabase() {

    abstract fun ruleDao(): RulesDao

    companion object {
        @Volatile
        private var INSTANCE: RulesDatabase? = null

        fun getInstance(context: Context): RulesDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // building two databases.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): RulesDatabase {
            return Room.databaseBuilder(
                context.applicationContext, RulesDatabase::class.java, "kenshi_database.db"
            )
                .addMigrations(MIGRATION_1_2)
                .build()
        }

        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL with DEFAULT 0 lets SQLite add the column to existing rows, which all
                // get 0.
                database.execSQL("ALTER TABLE RuleEntity ADD COLUMN captureControlTree INTEGER DEFAULT 0 NOT NULL")
            }

        }

    }

}
