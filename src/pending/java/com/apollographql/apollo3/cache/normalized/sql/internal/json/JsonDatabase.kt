/*
 * Declares the JSON cache database, exposing its JsonQueries and companion factories backed by
 * JsonDatabaseImpl.
 */
package com.apollographql.apollo3.cache.normalized.sql.internal.json

import database.BaseDatabase
import driver.DatabaseDriver
import impl.JsonDatabaseImpl
import queries.JsonQueries

internal interface JsonDatabase : BaseDatabase {
  val queries: JsonQueries

  companion object {
    /**
     * Each call constructs a separate JsonDatabaseImpl over the given driver.
     */
    fun invoke(driver: DatabaseDriver): JsonDatabase = JsonDatabaseImpl(driver)

    fun getSchema(): DatabaseDriver.Schema = JsonDatabaseImpl.Schema
  }
}
