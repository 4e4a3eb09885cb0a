/*
 * Records search keywords with a save timestamp and returns the latest ones for a search type,
 * optionally limited to one user. It follows the same pattern as LivingResultDao, except that
 * saving does no lookup for an existing row.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHistoryDao extends BaseDao<SearchHistoryEntity, Integer> {
    private Dao<SearchHistoryEntity, Integer> dao;

    public SearchHistoryDao(Context context) {
        super(context);
    }

    /**
     * 添加一条搜索关键字到数据库
     */
    public long saveHistory(SearchHistoryEntity entity) {
        // Returned unchanged when the save throws SQLException.
        long rows = Integer.MAX_VALUE;
        //格式化现在数据存储时间
        Date now = new Date();
        entity.setTime(DateUtil.formatDate(now, "yyyy-MM-dd HH:mm:ss"));
        try {
            // Insert versus update depends only on the id the entity already carries.
            CreateOrUpdateStatus status = saveOrUpdate(entity);
            rows = status.getNumLinesChanged();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return rows;
    }

    @Override
    public Dao<SearchHistoryEntity, Integer> getDao() throws SQLException {
        try {
            // On failure the trace is printed and the previously stored dao is returned, which may
            // be null.
            dao = helper.getDao(SearchHistoryEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dao;
    }

    /**
     * 查询最近搜索记录
     *
     * @param max 最大返回条数
     */
    public List<SearchHistoryEntity> listBySearchType(int max, int searchType, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("searchType", searchType);
        // With a null userId, entries from all users for that search type are returned.
        if (userId != null) {
            params.put("userId", userId);
        }
        // Returns at most max rows, newest first, ordered by the formatted time text.
        return queryLimitWhere(max, params, "time", false);
    }


}
