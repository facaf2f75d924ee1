/*
 * Runs paged list queries and record counts for a SplitParam through the Spring
 * SqlMapClientTemplate. getCount picks the count source in a fixed order: first an explicit count
 * statement on the param, then a statement named after the query plus "_COUNT", and last
 * getObjectTotal on the query statement itself. getStatementCount returns -1 to tell getCount to
 * move on to that last step.
 */
package com.alnerex.dao.ibatis;

import com.alnerex.ibatis.BaseDaoiBatisSupport;
import com.alnerex.web.SplitParam;
import com.ibatis.sqlmap.engine.impl.SqlMapClientImpl;
import com.ibatis.sqlmap.engine.mapping.statement.MappedStatement;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class IbatisDataAccess extends BaseDaoiBatisSupport {

    /**
     * Suffix added to the query statement name to find its count statement, e.g. "news.list"
     * becomes "news.list_COUNT".
     */
    private static String COUNTSTATEMENT = "_COUNT";

    /**
     * 根据Splitparam分页查询List;
     * 
     * @param param
     * @param skipSize
     * @param pageSize
     * @return
     */
    public List queryForList(SplitParam param, int skipSize, int pageSize) {

        List result = super.getSqlMapClientTemplate().queryForList(param.getQueryString(), param.getQueryParam(), skipSize,
                pageSize);
        // A null result becomes an empty list, so callers can iterate without a null check.
        if (result == null) {
            result = new ArrayList();
        }
        return result;
    }

    public List queryForListOrderby(SplitParam param, int skipSize, int pageSize) {

        List result = super.queryForListOrderby(param.getQueryString(), param.getQueryParam(), skipSize, pageSize);
        if (result == null) {
            result = new ArrayList();
        }
        return result;
    }

    /**
     * 获取记录总数
     * 
     * @param splitInfo
     * @return
     */
    public int getCount(SplitParam splitInfo) {
        // Stays 0 only if the chosen count query itself returns 0.
        int count = 0;
        if (StringUtils.isNotBlank(splitInfo.getCountString())) {
            count = super.getObjectTotal(splitInfo.getCountString(), splitInfo.getQueryParam());
        } else {
            // 判断有没有 statement_count;
            count = getStatementCount(splitInfo);
            // 判断count 查询有没有存在;
            if (count == -1) {
                // Used only when getStatementCount gave -1, meaning there is no usable "_COUNT"
                // statement.
                count = super.getObjectTotal(splitInfo.getQueryString(), splitInfo.getQueryParam());
            }
        }
        return count;
    }

    // 判断statement_Count 查询有没有存在;
    private int getStatementCount(SplitParam splitInfo) {
        // -1 is the "not found" sentinel, kept separate from a real count of 0.
        int count = -1;
        // 需要防止查询语句不存在!
        SqlMapClientImpl mapClient = (SqlMapClientImpl) super.getSqlMapClientTemplate().getSqlMapClient();
        Object objCount;
        try {
            // The lookup is done on the query statement, not on the "_COUNT" one. If the "_COUNT"
            // statement is missing, the queryForObject call throws and the catch below leaves -1.
            MappedStatement statement = mapClient.getMappedStatement(splitInfo.getQueryString());
            if (statement != null) {
                objCount = super.getSqlMapClientTemplate().queryForObject(splitInfo.getQueryString() + COUNTSTATEMENT,
                        splitInfo.getQueryParam());
                // Going through toString means an Integer, a Long or a numeric string result all
                // work, e.g. Long 42 gives "42" and then 42. A null result or a non-numeric result
                // throws here and is caught, so -1 is returned.
                count = Integer.parseInt(objCount.toString());
            }
        } catch (Exception ex) {
            log.debug("---" + splitInfo.getQueryString() + "--_COUNT!--not exits");
        }
        return count;

    }

}
