package com.zenlatia.qrreader.db;

import dao.Entry;

import entity.BarcodeCopy;

import database.DatabaseLock;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Barcode database
 */
@Database(entities = {BarcodeCopy.class}, version = 1, exportSchema = false)
public abstract class BarcodeDatabaseFactory extends RoomDatabase {
    public static final DatabaseLock lock = new DatabaseLock();
    // Volatile, so an instance once published is visible to all threads without taking a lock.
    public static volatile BarcodeDatabaseFactory instance = null;

    public abstract Entry barcodeDao();
}
