/*
 * Room data access interface for rules; it declares no queries.
 */
package com.quatera.pokey.database

import androidx.room.Dao

@Dao
interface RulesDao
