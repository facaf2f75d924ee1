/*
 * Runs IbatisDataAccess against the test database from the Spring context, covering how it counts,
 * how it pages and how it sorts before paging. The helpers build a SplitParamImpl from key/value
 * pairs and reduce the result rows to their recIds, so each result can be compared on one line.
 */
package com.alnerex.dao.ibatis;

import static org.junit.Assert.assertEquals;

import com.alnerex.test.JSYDVo;
import com.alnerex.web.SplitParamImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class IbatisDataAccessTest {

    @Autowired
    IbatisDataAccess dataAccess;

    /**
     * entries alternate key and value, and an odd count throws on the missing value; the map is
     * set even when it is empty.
     */
    static SplitParamImpl param(String queryString, String countString, String... entries) {
        SplitParamImpl param = new SplitParamImpl();
        param.setQueryString(queryString);
        param.setCountString(countString);
        HashMap<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < entries.length; i += 2) {
            map.put(entries[i], entries[i + 1]);
        }
        param.setQueryParam((Serializable) map);
        return param;
    }

    public static String recIds(List rows) {
        StringBuilder ids = new StringBuilder();
        for (Object row : rows) {
            ids.append(((JSYDVo) row).getRecId()).append(' ');
        }
        // Space-joined, with trim dropping the trailing space; no rows give an empty string.
        return ids.toString().trim();
    }

    @Test
    public void countComesFromCountStringThenQueryCountThenTheRowsThemselves() {
        // the rows of the named count statement, whatever the query
        assertEquals(5, dataAccess.getCount(param("rssQuery", "queryTest", "tdqdfs", "出让")));
        // queryTest_COUNT stands beside queryTest
        assertEquals(3, dataAccess.getCount(param("queryTest", null, "tdqdfs", "租赁")));
        // rssQuery has no _COUNT: its own rows are counted
        assertEquals(12, dataAccess.getCount(param("rssQuery", null)));
    }

    @Test
    public void queryForListReturnsTheRequestedSlice() {
        // 12 rows in statement order: skip 2 takes the third to fifth rows.
        assertEquals("2009003 2010001 2010002", recIds(dataAccess.queryForList(param("queryTest", null), 2, 3)));
        // Skip 11 leaves only the twelfth row, fewer than the 5 asked for.
        assertEquals("2011004", recIds(dataAccess.queryForList(param("queryTest", null), 11, 5)));
    }

    @Test
    public void queryForListOrderbySortsByTheSortEntryBeforePaging() {
        // Filtered to the 3 租赁 rows and sorted ascending, so max 5 still gives 3 rows.
        assertEquals("2010005 2009003 2011003",
                recIds(dataAccess.queryForListOrderby(param("queryTest", null, "tdqdfs", "租赁", "sort", "pzzmj", "dir", "ASC"), 0, 5)));
        assertEquals("2011002 2010003",
                recIds(dataAccess.queryForListOrderby(param("queryTest", null, "sort", "pzzmj", "dir", "DESC"), 0, 2)));
        // The same DESC order shifted by one: paging is applied after sorting, so 2010003 moves
        // from second place to first.
        assertEquals("2010003 2009002",
                recIds(dataAccess.queryForListOrderby(param("queryTest", null, "sort", "pzzmj", "dir", "DESC"), 1, 2)));
        // no sort: the statement's own order
        assertEquals("2009001 2009002", recIds(dataAccess.queryForListOrderby(param("queryTest", null), 0, 2)));
    }
}
