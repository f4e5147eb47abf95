/*
 * Holds one Room database for the app: getInstance builds it lazily under a lock from the
 * application context, using the file "foodbank.db". The three abstract accessors hand out the
 * DAOs of the kinds LocalSource takes.
 */
package com.alsazo.data.source.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ProductsDatabase extends RoomDatabase {
    private static ProductsDatabase INSTANCE;
    private static final Object lock = new Object();


    public abstract CategoryDao categoryDao();

    public abstract AlarmDao alarmDao();

    public abstract SubCategoryDao subCategoryDao();


    public static ProductsDatabase getInstance(Context context) {
        synchronized (lock) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                        ProductsDatabase.class, "foodbank.db").build();
            }
            return INSTANCE;
        }
    }
}
