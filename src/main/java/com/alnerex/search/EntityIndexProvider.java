package com.alnerex.search;

import java.util.List;

/**
 * 为搜索索引按分类提供实体: 分类下的总数, 以及从 start 起的 size 个实体.
 */
public abstract class EntityIndexProvider<T> {

    /**
     * Returns a window of the category. Example: 5 entities, start 2, size 10 gives the last 3.
     */
    protected abstract List<T> getEntities(String categoryId, int start, int size);

    public abstract int getTotalCount(String categoryId);
}
