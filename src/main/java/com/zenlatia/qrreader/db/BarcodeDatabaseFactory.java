/*
 * Room database over BarcodeCopy rows stored in codes.db. It hands out one shared instance, built
 * the first time it is needed, and exposes its DAO through getDao.
 */
package com.zenlatia.qrreader.db;

import app.barcode.db.Entry;

import app.barcode.model.BarcodeCopy;

import database.DatabaseLock;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Barcode database
 */
@Database(entities = {BarcodeCopy.class}, version = 1, exportSchema = false)
public abstract class BarcodeDatabaseFactory extends RoomDatabase {
    public static final DatabaseLock lock = new DatabaseLock();
    // Volatile so that a thread reading it outside the lock sees a fully built instance.
    public static volatile BarcodeDatabaseFactory instance = null;

    public abstract Entry barcodeDao();

    public final Entry getDao() {
        return barcodeDao();
    }

    public static BarcodeDatabaseFactory getInstance(Context context) {
        BarcodeDatabaseFactory db = instance;
        if (db != null) {
            return db;
        }
        synchronized (lock) {
            // Checked again under the lock, because another thread may have built the database
            // between the first read and taking the lock.
            if (instance == null) {
                // The application context is used so the singleton does not keep a reference to an
                // activity.
                instance = Room.databaseBuilder(context.getApplicationContext(), BarcodeDatabaseFactory.class, "codes.db").build();
            }
            return instance;
        }
    }
}
