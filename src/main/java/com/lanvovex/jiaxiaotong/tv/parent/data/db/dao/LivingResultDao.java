/*
 * Stores and queries JiaZhangKeBiaoListBean entries per user. Saving stamps the current time and
 * looks up an existing row with the same two ERP UUIDs and user id. If one exists, its id is
 * reused so createOrUpdate updates that row instead of adding a duplicate. Listing filters by
 * searchType and an optional user id and returns the newest entries first.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult.JiaZhangKeBiaoListBean;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivingResultDao extends BaseDao<JiaZhangKeBiaoListBean, Integer> {

    private Dao<JiaZhangKeBiaoListBean, Integer> dao;

    public LivingResultDao(Context context) {
        super(context);
    }

    /**
     * 添加一条live数据到数据库，同时检查是否已经存在，避免数据重复
     */
    public long saveLivingResult(JiaZhangKeBiaoListBean result, String userId) {
        // Returned unchanged when the save throws SQLException.
        long rows = Integer.MAX_VALUE;
        //格式化现在数据存储时间
        Date now = new Date();
        // The time is stored as fixed-width text, so sorting it as a string in listBySearchType
        // matches chronological order.
        result.setTime(DateUtil.formatDate(now, "yyyy-MM-dd HH:mm:ss"));
        try {
            JiaZhangKeBiaoListBean stored = findByErpUuids(userId,
                    result.getErpXiaoKeBiaoKeCiUuid(), result.getErpDaKeBiaoKeCiUuid());
            // Copying the stored id onto the incoming object makes createOrUpdate update that row.
            if (stored != null) {
                result.setId(stored.getId());
            }
            CreateOrUpdateStatus status = saveOrUpdate(result);
            rows = status.getNumLinesChanged();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return rows;
    }

    @Override
    public Dao<JiaZhangKeBiaoListBean, Integer> getDao() throws SQLException {
        // Asks the shared helper on every call, and the helper returns its cached DAO. On failure
        // the error is printed and the previously stored dao is returned, which may be null.
        try {
            dao = helper.getDao(JiaZhangKeBiaoListBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dao;
    }

    public JiaZhangKeBiaoListBean findByErpUuids(String userId, String erpXiao, String erpDa) {
        JiaZhangKeBiaoListBean result = null;
        Map<String, Object> params = new HashMap<>();
        params.put("erpXiaoKeBiaoKeCiUuid", erpXiao);
        params.put("erpDaKeBiaoKeCiUuid", erpDa);
        // A null userId drops the user condition, so a matching row from any user can be found.
        if (userId != null) {
            params.put("userId", userId);
        }
        try {
            List<JiaZhangKeBiaoListBean> list = queryWhere(params);
            // An empty list or a null list lands in the catch and leaves result null, which
            // callers read as not stored. When several rows match, the first one returned is used.
            result = list.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 按时间倒序查询记录
     *
     * @param max 最大返回条数
     */
    public List<JiaZhangKeBiaoListBean> listBySearchType(int max, int searchType, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("searchType", searchType);
        if (userId != null) {
            params.put("userId", userId);
        }
        // Sorts descending on the time column, so max 10 gives the 10 most recently saved matches.
        return queryLimitWhere(max, params, "time", false);
    }
}
