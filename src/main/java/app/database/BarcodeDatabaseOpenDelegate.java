/*
 * Defines and checks the SQLite schema for the single `codes` table through Room's open-delegate
 * hooks. Room calls createAllTables on a fresh database and dropAllTables when it rebuilds. It
 * calls onPreMigrate and onPostMigrate around migrations, onValidateSchema to compare the live
 * table with the expected layout, and onOpen once the connection is ready. The identity hash given
 * to the superclass is the same string written into room_master_table, which lets Room tell when
 * the stored schema came from a different definition.
 */
package app.database;

import dbsupport.SqlUtils;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.zenlatia.qrreader.db.BarcodeDatabaseFactory_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class BarcodeDatabaseOpenDelegate extends RoomOpenDelegate {
    public final BarcodeDatabaseFactory_Impl database;

    public BarcodeDatabaseOpenDelegate(BarcodeDatabaseFactory_Impl barcodeDatabaseFactory_Impl) {
        // Schema version 1, then the identity hash and the legacy identity hash that Room compares
        // with the stored row.
        super(1, "624b621e98e67d37f3d9472c62f09d69", "34526e586db4075157f014e2fd9bc925");
        this.database = barcodeDatabaseFactory_Impl;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(androidx.sqlite.SQLiteConnection connection) {
        // Column types and nullability must match the TableInfo built in onValidateSchema. Only
        // name, errorCorrectionLevel and country may be null, and id is assigned by AUTOINCREMENT.
        SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `codes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT NOT NULL, `formattedText` TEXT NOT NULL, `format` TEXT NOT NULL, `schema` TEXT NOT NULL, `date` INTEGER NOT NULL, `isGenerated` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `errorCorrectionLevel` TEXT, `country` TEXT)");
        SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 means repeated runs overwrite the same hash row
        // instead of adding another.
        SqlUtils.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '624b621e98e67d37f3d9472c62f09d69')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(androidx.sqlite.SQLiteConnection connection) {
        SqlUtils.execSql(connection, "DROP TABLE IF EXISTS `codes`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(androidx.sqlite.SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(androidx.sqlite.SQLiteConnection connection) {
        int i = BarcodeDatabaseFactory_Impl.CLASS_INIT;
        // Hands the opened connection to the database's invalidation tracker.
        this.database.initInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(androidx.sqlite.SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(androidx.sqlite.SQLiteConnection connection) {
        // Removes Room's FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(androidx.sqlite.SQLiteConnection connection) {
        HashMap hashMap = new HashMap(12);
        // The arguments are name, SQL type, not-null flag, primary-key position, default value and
        // creation source. id is the only column with a nonzero key position.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        hashMap.put("formattedText", new TableInfo.Column("formattedText", "TEXT", true, 0, null, 1));
        hashMap.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, 1));
        hashMap.put("schema", new TableInfo.Column("schema", "TEXT", true, 0, null, 1));
        hashMap.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        hashMap.put("isGenerated", new TableInfo.Column("isGenerated", "INTEGER", true, 0, null, 1));
        hashMap.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        hashMap.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        hashMap.put("errorCorrectionLevel", new TableInfo.Column("errorCorrectionLevel", "TEXT", false, 0, null, 1));
        hashMap.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        // The empty sets mean the expected table has no foreign keys and no indices.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("codes", hashMap, hashSet, hashSet2);
        TableInfo tableInfoRead = TableInfo.read(connection, "codes");
        // Passes only if every column matches. For example, a live `country` column declared NOT
        // NULL would fail and return the message below.
        if (tableInfo.equals(tableInfoRead)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "codes(com.zenlatia.qrreader.db.entity.Barcode).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
    }
}
