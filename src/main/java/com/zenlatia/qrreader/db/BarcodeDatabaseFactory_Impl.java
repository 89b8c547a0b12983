/*
 * Room's concrete class for BarcodeDatabaseFactory. It supplies the open delegate, an invalidation
 * tracker for the codes table, empty auto-migration settings and a cached DAO. Room calls these
 * overrides while it builds and opens the database. barcodeDao creates a single Entry_Impl per
 * database object and returns that same one on every later call.
 */
package com.zenlatia.qrreader.db;

import app.database.BarcodeDatabaseOpenDelegate;

import app.barcode.db.Entry;
import app.barcode.db.Entry_Impl;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BarcodeDatabaseFactory_Impl extends BarcodeDatabaseFactory {
  public static final int CLASS_INIT;
  // Volatile so the unsynchronised fast path in barcodeDao sees a fully constructed DAO.
  public volatile Entry _barcodeDao;

  static {
    CLASS_INIT = 0;
  }

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    final RoomOpenDelegateMarker _openDelegate = new BarcodeDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and codes is the only table
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "codes");
  }

  @Override
  public final void clearAllTables() {
    // Empties the codes table, the only table listed.
    performClear(false, "codes");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Entry needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(Entry.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so both methods return new empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final Entry barcodeDao() {
    if (_barcodeDao != null) {
      return _barcodeDao;
    } else {
      synchronized(this) {
        // The second check under the instance lock stops two threads from each creating an
        // Entry_Impl.
        if(_barcodeDao == null) {
          _barcodeDao = new Entry_Impl(this);
        }
        return _barcodeDao;
      }
    }
  }

  // The open delegate lives in another package, so it reaches the protected initializer here.
  public final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }
}
