/*
 * Supplies entity pages and total counts to the search indexer from one iBatis statement.
 * getEntities and getTotalCount each build a new SplitParam and pass it to IbatisDataAccess. The
 * statement name comes from getStatementName(), and the query parameters come from a map filled by
 * the parepareSplitParams hook. Subclasses override that hook to turn the category id into filter
 * values, so the list query and the count query get the same filters.
 */
package com.alnerex.common;

import com.alnerex.dao.ibatis.IbatisDataAccess;
import com.alnerex.search.EntityIndexProvider;
import com.alnerex.web.SplitParam;
import com.alnerex.web.SplitParamImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractSplitDataIndexProvider<T> extends EntityIndexProvider<T> {
    private IbatisDataAccess ibatisDataAccess;
    protected String         statementName;

    public void setStatementName(String statementName) {
        this.statementName = statementName;
    }

    public void setIbatisDataAccess(IbatisDataAccess ibatisDataAccess) {
        this.ibatisDataAccess = ibatisDataAccess;
    }

    @Override
    protected List<T> getEntities(String categoryId, int start, int size) {
        return ibatisDataAccess.queryForList(getSplitParam(categoryId), start, size);
    }

    @Override
    public int getTotalCount(String categoryId) {
        return ibatisDataAccess.getCount(getSplitParam(categoryId));
    }

    /**
     * Built again on every call, so the list query and the count query never share a mutable
     * parameter object.
     */
    private SplitParam getSplitParam(String categoryId) {
        SplitParam param = new SplitParamImpl();
        Map<String, String> map = new HashMap<String, String>();
        parepareSplitParams(map, categoryId);
        // The cast always succeeds because HashMap implements Serializable.
        param.setQueryParam((Serializable) map);
        param.setQueryString(getStatementName());
        return param;
    }

    /**
     * Read through this method rather than the field, so a subclass can return a computed name
     * instead of the injected one.
     */
    protected String getStatementName() {
        return statementName;
    }

    /**
     * By default this does nothing, so the map stays empty and categoryId has no effect on the
     * query.
     */
    protected void parepareSplitParams(Map<String, String> params, String categoryId) {
    }

}
