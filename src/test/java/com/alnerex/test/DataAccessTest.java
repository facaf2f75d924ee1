/*
 * Checks the yearly statistics query: one row per acquisition type, with its summed approved area.
 */
package com.alnerex.test;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class DataAccessTest {

    @Autowired
    DataAccess daoObj;

    @Test
    public void staticOfAYearSumsThatYearsAreaByAcquisitionType() {
        // Rows are maps keyed by column name, read here as TDQDFS and PZZMJ.
        List<Map> rows = daoObj.getJsydStatic("2010");
        assertEquals(3, rows.size());
        for (Map row : rows) {
            BigDecimal expected = new BigDecimal(
                    "划拨".equals(row.get("TDQDFS")) ? "4.00" : "出让".equals(row.get("TDQDFS")) ? "8.00" : "1.25");
            // BigDecimal equals also compares scale, so the expected values carry two decimals;
            // the row text serves as the failure message.
            assertEquals(row.toString(), expected, row.get("PZZMJ"));
        }
    }
}
