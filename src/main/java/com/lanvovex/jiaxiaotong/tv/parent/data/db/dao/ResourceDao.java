/*
 * Saves resource entries with the current time stamped on them and lists the most recent ones. It
 * relies on the create-or-update and limited-query helpers in BaseDao.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult.ResourceEntity;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class ResourceDao extends BaseDao<ResourceEntity, Integer> {

    private Dao<ResourceEntity, Integer> dao;

    public ResourceDao(Context context) {
        super(context);
    }

    /**
     * 添加一条资源到数据库
     */
    public int saveResource(ResourceEntity entity) {
        // Returned unchanged when saveOrUpdate throws.
        int rows = Integer.MAX_VALUE;
        //格式化现在数据存储时间
        Date now = new Date();
        entity.setTime(DateUtil.formatDate(now, "yyyy-MM-dd HH:mm:ss"));
        try {
            // There is no lookup for an existing row here, so insert versus update depends only on
            // the id already set on the entity.
            CreateOrUpdateStatus status = saveOrUpdate(entity);
            rows = status.getNumLinesChanged();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return rows;
    }

    @Override
    public Dao<ResourceEntity, Integer> getDao() throws SQLException {
        try {
            // On failure the trace is printed and the previously stored dao is returned, which may
            // be null.
            dao = helper.getDao(ResourceEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dao;
    }

    /**
     * 查询最近的资源记录
     */
    public List<ResourceEntity> listRecent() {
        // Returns up to 36 rows, newest time first, with no user filter.
        return queryLimit(36, "time", false);
    }
}
