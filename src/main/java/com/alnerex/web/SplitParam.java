package com.alnerex.web;

import java.io.Serializable;

/**
 * 分页查询参数: ibatis 的 queryString(查询语句名) 与 queryParam(查询参数), 以及可选的计数语句名.
 */
public interface SplitParam extends Serializable {

    String getQueryString();

    void setQueryString(String queryString);

    /**
     * Serializable so the whole param can travel as splitInfo text. SplitAction merges into it
     * only when it is a Map.
     */
    Serializable getQueryParam();

    void setQueryParam(Serializable queryParam);

    /**
     * May be null. Only SplitParamImpl has a setter for it.
     */
    String getCountString();
}
