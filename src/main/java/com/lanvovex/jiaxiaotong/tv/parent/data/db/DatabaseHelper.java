/*
 * Opens the app's SQLite database through OrmLite as one shared helper for the whole process, and
 * hands out DAOs for three entity classes. Each DAO is cached by the entity's simple class name.
 * The first open creates all three tables. An upgrade from version 1 to 2 creates only the
 * JiaZhangKeBiaoListBean table. The DAO classes get this helper through getInstance and then call
 * getDao with their entity class, so they all share one helper and one DAO cache.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult.JiaZhangKeBiaoListBean;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult.ResourceEntity;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Raising this makes Android call onUpgrade on existing installs, and onUpgrade only handles
     * the step from 1 to 2.
     */
    private static final int DATABASE_VERSION = 2;

    private static final String DATABASE_NAME = "kocla.db";

    /**
     * Set once by getInstance and then kept for the life of the process.
     */
    private static DatabaseHelper instance;

    /**
     * Keyed by Class.getSimpleName(), so entity classes need distinct simple names or they would
     * share one cached DAO.
     */
    private Map<String, Dao> daoCache = new HashMap<>();

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * 单例获取该Helper
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton
        // holds no Activity.
        context = context.getApplicationContext();
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null)
                    instance = new DatabaseHelper(context);
            }
        }
        return instance;
    }

    @Override
    public void close() {
        super.close();

        for (String key : daoCache.keySet()) {
            Dao dao = daoCache.get(key);
            dao = null;
        }
    }

    /**
     * Returns the cached DAO for the class and creates it through OrmLite on first request. It is
     * synchronized so that two threads asking at once do not both create and store a DAO.
     */
    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();

        if (daoCache.containsKey(className)) {
            dao = daoCache.get(className);
        }
        // Also covers a key that is present but stored with a null value.
        if (dao == null) {
            dao = super.getDao(clazz);
            daoCache.put(className, dao);
        }
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // Runs only when the database file does not exist yet. A failure creating a table is
        // printed and swallowed, so the database still opens with whatever tables were created
        // before it.
        try {
            TableUtils.createTable(connectionSource, SearchHistoryEntity.class);
            TableUtils.createTable(connectionSource, ResourceEntity.class);
			TableUtils.createTable(connectionSource, JiaZhangKeBiaoListBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Any other version pair changes nothing, so for example an upgrade from 2 to 3 leaves the
        // schema as it is.
        if (oldVersion == 1 && newVersion == 2) {
            try {
                TableUtils.createTable(connectionSource, JiaZhangKeBiaoListBean.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
