/*
 * Serializable holder for a query statement name, its parameter and an optional count statement
 * name; it is written into signed text and restored from it.
 */
package com.alnerex.web;

import java.io.Serializable;

public class SplitParamImpl implements SplitParam {
    /**
     * Fixed, so the class check of the serialization stream keeps matching after the class is
     * recompiled.
     */
    private static final long serialVersionUID = -2925632711442468745L;
    private String queryString;
    private Serializable queryParam;
    private String countString;

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public Serializable getQueryParam() {
        return queryParam;
    }

    public void setQueryParam(Serializable queryParam) {
        this.queryParam = queryParam;
    }

    public String getCountString() {
        return countString;
    }

    public void setCountString(String countString) {
        this.countString = countString;
    }
}
