/*
 * Queries by statement name and parameter: all rows, one Page of size rows from start, or a count.
 */
package com.alnerex.plat.service;

import com.alnerex.common.Page;

import java.util.List;

/**
 * 分页数据服务: 按查询语句名与参数查询全部, 查询一页, 或计数.
 */
public interface SplitDataService {

    <T> List<T> query(String statementName, Object param);

    Page query(String statementName, Object param, int start, int size);

    int getCount(String statementName, Object param);
}
