/*
 * A Room database over three tables, msgtype, gamerestore and playguide, shared as one instance
 * per process through getInstance. buildDatabase registers two migration steps, so a version-1
 * file runs 1→2 and then 2→3 to reach version 3, and it allows queries on the main thread. A
 * LiveData flag is posted true on one of two paths: getInstance finds the database file already on
 * disk, or Room's onCreate callback fires for a new file. Callers observe getDatabaseCreated to
 * wait for that flag.
 */
package com.talrera.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talrera.repository.dao.GameRestoreDao;
import com.talrera.repository.dao.MsgTypeDao;
import com.talrera.repository.dao.PlayGuideDao;

@Database(entities = {MsgType.class, GameRestore.class, PlayGuide.class}, version = 3, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {


    // Set once inside the class lock in getInstance, then returned on every later call.
    private static AppDatabase sInstance;
    @VisibleForTesting
    public static final String DATABASE_NAME = "dbPq";

    public abstract MsgTypeDao unreadDao();

    public abstract GameRestoreDao gameRestoreDao();

    public abstract PlayGuideDao playGuideDao();

    // Brings a version-1 file up to version 2 by adding the gamerestore table. The unique index on
    // userId allows at most one restore row per user.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE IF NOT EXISTS `gamerestore` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`userId` TEXT, `catched` INTEGER NOT NULL, `room` TEXT,`flow` TEXT,`machineId` TEXT, `time` INTEGER NOT NULL)");

            database.execSQL("CREATE UNIQUE INDEX `index_gamerestore_userId` ON `gamerestore` (`userId`)");
        }
    };


    // Adds the playguide table for version 3; existing tables are left as they are.
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `playguide` (`id` INTEGER PRIMARY KEY NOT NULL, `userId` TEXT, `playShow` INTEGER NOT NULL DEFAULT 0, `playTypeId` INTEGER NOT NULL DEFAULT 0)");
        }
    };

    // Holds no value until setDatabaseCreated posts true; false is never posted.
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    // Room opens the file on first use, not here, so the onCreate callback runs after getInstance
    // has assigned sInstance and can reach it again.
    private static AppDatabase buildDatabase(final Context appContext) {
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        // Room calls onCreate only when it builds a new file from scratch, which
                        // is the case the file-existence check in getInstance cannot see.
                        AppDatabase.getInstance(appContext).setDatabaseCreated();
                    }
                })
                .addMigrations(new Migration[]{MIGRATION_1_2})
                .addMigrations(MIGRATION_2_3)
                .allowMainThreadQueries()
                .build();
    }

    // Double-checked creation, so concurrent first callers still build only one database. The
    // application context is used so the singleton keeps no Activity alive.
    public static AppDatabase getInstance(final Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = buildDatabase(context.getApplicationContext());
                    // Covers a file left by an earlier run, where onCreate will not fire again.
                    sInstance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }


    private void updateDatabaseCreated(final Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    private void setDatabaseCreated() {
        // postValue delivers on the main thread, so it can be called from Room's open thread;
        // several posts before delivery arrive as one true.
        mIsDatabaseCreated.postValue(true);
    }

    public LiveData<Boolean> getDatabaseCreated() {    //判断数据库是创建成功
        return mIsDatabaseCreated;
    }
}
