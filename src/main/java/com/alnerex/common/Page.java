/*
 * Holds one page of query results: the offset it starts from, the page size, the total number of
 * matching records and the records of this page.
 */
package com.alnerex.common;

import java.util.List;

/**
 * 一页查询结果: 起始位置, 页大小, 记录总数与本页记录.
 */
public class Page {
    private int start;
    private int size;
    private int totalCount;
    private List items;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    /**
     * Judged by totalCount alone, not by items, which stay null on an empty page.
     */
    public boolean isEmpty() {
        return totalCount == 0;
    }
}
