/*
 * Carries out SplitDataService queries by wrapping a statement name and a parameter object into a
 * SplitParam and passing it to IbatisDataAccess. The unpaged query returns every row. The paged
 * query fills a Page with the total count first, and it runs the list query only when that Page
 * does not report itself empty. Counting follows the same statement-resolution rules as
 * IbatisDataAccess.getCount.
 */
package com.alnerex.dao.ibatis;

import com.alnerex.common.Page;
import com.alnerex.plat.service.SplitDataService;
import com.alnerex.web.SplitParam;
import com.alnerex.web.SplitParamImpl;
import com.ibatis.sqlmap.engine.execution.SqlExecutor;

import java.io.Serializable;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class IbatisSplitDataService implements SplitDataService {
    private IbatisDataAccess ibatisDataAccess;

    @Autowired
    public void setIbatisDataAccess(IbatisDataAccess ibatisDataAccess) {
        this.ibatisDataAccess = ibatisDataAccess;
    }

    @Override
    public <T> List<T> query(String statementName, Object param) {
        // These SqlExecutor constants mean "skip nothing" and "no row limit", so every matching
        // row is returned.
        return ibatisDataAccess.queryForList(getSplitParam(statementName, param), SqlExecutor.NO_SKIPPED_RESULTS,
                SqlExecutor.NO_MAXIMUM_RESULTS);
    }

    @Override
    public Page query(String statementName, Object param, int start, int size) {
        SplitParam splitParam = getSplitParam(statementName, param);
        Page page = new Page();
        page.setStart(start);
        page.setSize(size);
        // The total is set before isEmpty() is checked. When the Page is empty, no list query runs
        // and the items are left unset.
        page.setTotalCount(ibatisDataAccess.getCount(splitParam));
        if (!page.isEmpty()) {
            page.setItems(ibatisDataAccess.queryForList(splitParam, start, size));
        }
        return page;
    }

    @Override
    public int getCount(String statementName, Object param) {
        return ibatisDataAccess.getCount(getSplitParam(statementName, param));
    }

    /**
     * param must implement Serializable or be null; any other object throws ClassCastException at
     * the cast below.
     */
    private SplitParam getSplitParam(String statementName, Object param) {
        SplitParam splitParam = new SplitParamImpl();
        splitParam.setQueryString(statementName);
        splitParam.setQueryParam((Serializable) param);
        return splitParam;
    }
}
