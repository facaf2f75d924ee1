/*
 * Answers a list's page request. execute restores the signed SplitParam, folds the request's
 * filters and sort into its query parameter, then fills totalCount and rows, which the JSON result
 * serializes. Any splitInfo this application did not write fails before a query runs.
 */
package com.alnerex.web;

import com.alnerex.common.util.ByteObjectAccess;
import com.alnerex.dao.ibatis.IbatisDataAccess;
import com.opensymphony.xwork2.Action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.json.annotations.JSON;

/**
 * 列表(ExtListBean)的数据: 还原列表序列化的 splitInfo, 按 start/limit(远程排序时 sort/dir)取一页, 以 JSON {totalCount, rows} 返回.
 * 查询栏的值以 query.名称 提交, 与排序一起放入查询参数.
 */
public class SplitAction implements Action {
    private IbatisDataAccess ibatisDataAccess;
    private String splitInfo;
    private int start;
    private int limit;
    private String sort;
    private String dir;
    /**
     * Request parameters named query.xxx are put into this map through getQuery.
     */
    private Map<String, String> query = new HashMap<String, String>();
    private int totalCount;
    private List rows;

    public String execute() throws Exception {
        SplitParam param = (SplitParam) ByteObjectAccess.stringToObject(splitInfo);
        // With no filters and no sort, the restored parameter is used unchanged.
        if (!query.isEmpty() || StringUtils.isNotBlank(sort)) {
            HashMap<Object, Object> map = new HashMap<Object, Object>();
            // A stored parameter that is not a Map is dropped when the new map is built.
            if (param.getQueryParam() instanceof Map) {
                map.putAll((Map) param.getQueryParam());
            }
            // Request values replace stored entries that have the same key.
            map.putAll(query);
            if (StringUtils.isNotBlank(sort)) {
                map.put("sort", sort);
                map.put("dir", dir);
            }
            param.setQueryParam(map);
        }
        // Counted on the merged parameter, so totalCount reflects the filters: query.tdqdfs=出让
        // gives 5 of the 12 rows.
        totalCount = ibatisDataAccess.getCount(param);
        // 无 sort 时 queryForListOrderby 即普通分页
        rows = ibatisDataAccess.queryForListOrderby(param, start, limit);
        return SUCCESS;
    }

    public void setIbatisDataAccess(IbatisDataAccess ibatisDataAccess) {
        this.ibatisDataAccess = ibatisDataAccess;
    }

    public void setSplitInfo(String splitInfo) {
        this.splitInfo = splitInfo;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    /**
     * Kept out of the JSON reply, which carries totalCount and rows.
     */
    @JSON(serialize = false)
    public Map<String, String> getQuery() {
        return query;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List getRows() {
        return rows;
    }
}
