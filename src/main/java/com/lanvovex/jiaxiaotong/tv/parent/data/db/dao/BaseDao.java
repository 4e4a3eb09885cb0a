/*
 * Generic base for the per-entity DAO classes. A subclass supplies the OrmLite Dao through getDao,
 * and this class builds paged, ordered and equality-filtered queries plus a transactional
 * create-or-update on top of it. Each instance keeps the application context and the shared
 * DatabaseHelper singleton. The paging queries and queryWhere print and swallow SQLException and
 * return null, while saveOrUpdate rolls back and then rethrows.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.TableUtils;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.DatabaseHelper;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The second type parameter is named Integer, which hides java.lang.Integer inside this class;
 * that is why clearTable spells out the full name.
 */
public abstract class BaseDao<T, Integer> {

    protected DatabaseHelper helper;

    protected Context context;

    /**
     * A null context fails here with IllegalArgumentException instead of failing later on first
     * database use.
     */
    public BaseDao(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
            helper = DatabaseHelper.getInstance(this.context);
        } else {
            throw new IllegalArgumentException("Context can't be null!");
        }
    }

    public abstract Dao<T, Integer> getDao() throws SQLException;

    public int clearTable(Class<T> clazz) throws SQLException, IOException {
        Dao<T, Integer> dao = getDao();
        ConnectionSource connection = dao.getConnectionSource();
        // Stays MAX_VALUE when clearing fails, so callers get that value instead of a row count.
        int rows = java.lang.Integer.MAX_VALUE;
        try {
            rows = TableUtils.clearTable(connection, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the Dao's connection source whether or not the clear succeeded.
            connection.close();
        }
        return rows;
    }

    public CreateOrUpdateStatus saveOrUpdate(T t) throws SQLException {
        Dao<T, Integer> dao = getDao();

        DatabaseConnection connection = null;
        CreateOrUpdateStatus rows = null;
        try {
            // Runs on a connection bound to this thread, with auto-commit off, so createOrUpdate
            // and commit form one transaction.
            connection = dao.startThreadConnection();
            dao.setAutoCommit(connection, false);

            rows = dao.createOrUpdate(t);
            dao.commit(connection);
        } catch (SQLException e) {
            try {
                // On failure the write is rolled back, the trace is printed and the original
                // exception is rethrown. An error thrown by rollBack itself propagates instead.
                dao.rollBack(connection);
                e.printStackTrace();
            } catch (Throwable e1) {
                throw e1;
            }
            throw e;
        } finally {
            // Releases the thread connection on every path, including after a rethrow.
            dao.endThreadConnection(connection);
        }
        return rows;
    }

    /**
     * Offset and limit are counts of rows; for example, offset 20 with limit 10 returns rows 21 to
     * 30 in the chosen order. The method returns null if the query throws.
     */
    public List<T> queryPage(long offset, long limit, String orderColumn, boolean ascending) {
        List<T> result = null;
        try {
            Dao<T, Integer> dao = getDao();
            QueryBuilder<T, Integer> builder = dao.queryBuilder();
            builder.offset(offset);
            builder.limit(limit);
            builder.orderBy(orderColumn, ascending);
            result = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<T> queryPageWhere(long offset, long limit, Map<String, ?> where, String orderColumn, boolean ascending) {
        List<T> result = null;
        try {
            Dao<T, Integer> dao = getDao();
            QueryBuilder<T, Integer> builder = dao.queryBuilder();
            builder.offset(offset);
            builder.limit(limit);
            builder.orderBy(orderColumn, ascending);

            Where<T, Integer> sql = builder.where();
            List<String> keys = new ArrayList<>();
            List<Object> values = new ArrayList<>();
            // Keys and values are copied into parallel lists in map iteration order. A HashMap
            // gives no fixed order, but the result does not change because every pair is joined by
            // AND.
            for (Map.Entry<String, ?> entry : where.entrySet()) {
                keys.add(entry.getKey());
                values.add(entry.getValue());
            }
            int searchCount = keys.size();
            // Puts and() after every eq() except the last one. For example, {a=1, b=2} becomes a =
            // 1 AND b = 2.
            for (int i = 0; i < searchCount; i++) {
                if (i < searchCount - 1) {
                    sql.eq(keys.get(i), values.get(i)).and();
                } else {
                    sql.eq(keys.get(i), values.get(i));
                }
            }
            result = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<T> queryLimit(long limit, String orderColumn, boolean ascending) {
        // Shorthand for the first page, starting at offset 0.
        return queryPage(0, limit, orderColumn, ascending);
    }

    public List<T> queryLimitWhere(long limit, Map<String, ?> where, String orderColumn, boolean ascending) {
        // Shorthand for the first filtered page, starting at offset 0.
        return queryPageWhere(0, limit, where, orderColumn, ascending);
    }

    /**
     * 按照条件进行查询
     * @param params 查询字段，不要使用sql关键字
     */
    public List<T> queryWhere(Map<String, Object> params) throws SQLException {
        // Builds the same AND-joined equality filter as queryPageWhere, but with no limit or
        // ordering. An empty map skips where() entirely and matches every row.
        Dao<T, Integer> dao = getDao();
        QueryBuilder<T, Integer> qb = dao.queryBuilder();
        if (!params.isEmpty()) {
            Where<T, Integer> where = qb.where();
            int index = 0;
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (index == 0) {
                    where.eq(key, value);
                } else {
                    where.and().eq(key, value);
                }
                index ++;
            }
        }

        // The statement is prepared first and then run inside a thread connection with auto-commit
        // off, followed by a commit.
        PreparedQuery<T> prepareStmt = qb.prepare();
        Dao<T, Integer> honDao = getDao();
        DatabaseConnection conn = null;
        List<T> list = null;
        try {
            conn = honDao.startThreadConnection();
            honDao.setAutoCommit(conn, false);
            list = honDao.query(prepareStmt);
            honDao.commit(conn);
        } catch (SQLException e) {
            // On SQLException the connection is rolled back and the trace printed. The exception
            // is not rethrown, so the method returns null.
            try {
                	honDao.rollBack(conn);
                e.printStackTrace();
            } catch (Throwable throwable) {
                	throw throwable;
            }
        } finally {
            	honDao.endThreadConnection(conn);
        }
        return list;
    }
}
