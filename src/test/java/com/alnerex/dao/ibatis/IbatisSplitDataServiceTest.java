/*
 * Checks SplitDataService's paged and full queries, including what an empty result looks like.
 */
package com.alnerex.dao.ibatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alnerex.common.Page;
import com.alnerex.plat.service.SplitDataService;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class IbatisSplitDataServiceTest {

    @Autowired
    SplitDataService splitDataService;

    @Test
    public void queryGivesAPageOfTheMatchingRows() {
        // 4 rows match 划拨; start 1 with size 2 gives the second and third of them.
        Page page = splitDataService.query("queryTest", Collections.singletonMap("tdqdfs", "划拨"), 1, 2);
        assertEquals(4, page.getTotalCount());
        assertEquals("2010001 2010002", IbatisDataAccessTest.recIds(page.getItems()));
        // A null parameter returns all 12 rows, unpaged.
        assertEquals(12, splitDataService.query("queryTest", null).size());
    }

    @Test
    public void queryMatchingNothingGivesAnEmptyPage() {
        Page page = splitDataService.query("queryTest", Collections.singletonMap("tdqdfs", "征收"), 0, 10);
        assertTrue(page.isEmpty());
        // Items stay null on an empty page, so callers should test isEmpty before iterating.
        assertNull(page.getItems());
    }
}
