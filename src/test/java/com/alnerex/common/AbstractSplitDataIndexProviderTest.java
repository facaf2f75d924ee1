/*
 * Checks that a split-data index provider counts and pages one category's rows from the test
 * database that the Spring context loads. The provider is given a statement name and a hook that
 * turns a category into query parameters.
 */
package com.alnerex.common;

import static org.junit.Assert.assertEquals;

import com.alnerex.dao.ibatis.IbatisDataAccess;
import com.alnerex.dao.ibatis.IbatisDataAccessTest;
import com.alnerex.test.JSYDVo;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class AbstractSplitDataIndexProviderTest {

    @Autowired
    IbatisDataAccess dataAccess;

    @Test
    public void providerGivesTheTotalAndEntitiesOfOneCategory() {
        // as the library's caller writes it: the category goes into the query map
        AbstractSplitDataIndexProvider<JSYDVo> provider = new AbstractSplitDataIndexProvider<JSYDVo>() {
            @Override
            protected void parepareSplitParams(Map<String, String> params, String categoryId) {
                // The category id becomes the tdqdfs filter of queryTest.
                params.put("tdqdfs", categoryId);
            }
        };
        provider.setIbatisDataAccess(dataAccess);
        provider.setStatementName("queryTest");

        assertEquals(5, provider.getTotalCount("出让"));
        // The category has 5 rows, so starting at 2 leaves only the last 3, even though size asks
        // for 10.
        assertEquals("2010004 2011002 2011004", IbatisDataAccessTest.recIds(provider.getEntities("出让", 2, 10)));
    }
}
