/*
 * Adds to Spring's iBatis DAO support a row count and a paged query that can sort by a bean
 * property in memory. Counting always walks every row, and sorting loads every row before it cuts
 * out the page, so both cost grow with the matching rows, not with the page size.
 */
package com.alnerex.ibatis;

import com.ibatis.sqlmap.client.event.RowHandler;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.ComparatorUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBatis DAO 基类: 计数与按排序字段分页查询.
 */
public class BaseDaoiBatisSupport extends SqlMapClientDaoSupport {

    protected final Log log = LogFactory.getLog(getClass());

    /**
     * 查询语句对参数返回的记录数
     */
    public int getObjectTotal(String statement, Object param) {
        // Single-element array, because the anonymous handler cannot assign a local variable of
        // the enclosing method.
        final int[] total = new int[1];
        getSqlMapClientTemplate().queryWithRowHandler(statement, param, new RowHandler() {
            public void handleRow(Object row) {
                total[0]++;
            }
        });
        return total[0];
    }

    /**
     * 按参数中的 sort 字段(dir 为 ASC/DESC)排序后取 skip 起的 max 条; 无 sort 时即普通分页
     */
    public List queryForListOrderby(String statement, Object param, int skip, int max) {
        // A parameter that is not a Map is treated as having no sort, which gives plain paging.
        Map map = param instanceof Map ? (Map) param : Collections.emptyMap();
        String sort = (String) map.get("sort");
        if (StringUtils.isBlank(sort)) {
            return getSqlMapClientTemplate().queryForList(statement, param, skip, max);
        }
        // Compares the named bean property; null values sort first when ascending and last once
        // DESC reverses the order.
        Comparator comparator = new BeanComparator(sort, ComparatorUtils.nullLowComparator(null));
        if ("DESC".equalsIgnoreCase((String) map.get("dir"))) {
            comparator = ComparatorUtils.reversedComparator(comparator);
        }
        List rows = getSqlMapClientTemplate().queryForList(statement, param);
        Collections.sort(rows, comparator);
        int from = Math.min(skip, rows.size());
        // Example: with 12 rows, skip 11 and max 5, from is 11 and to is 12, so one row comes
        // back; a negative max takes every row to the end.
        int to = max < 0 ? rows.size() : Math.min(from + max, rows.size());
        return rows.subList(from, to);
    }
}
