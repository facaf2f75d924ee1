/*
 * Drives actions through the Struts and Spring setup, as a browser request would, and checks each
 * action's state or output. execute runs an action through its proxy and requires the success
 * result. split builds a signed splitInfo, sends it with grid parameters to /split.action and
 * parses the JSON reply. The last test strips the signature to show that split.action refuses such
 * text.
 */
package com.alnerex.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnerex.common.util.ByteObjectAccess;
import com.alnerex.common.util.CommonUtil;
import com.alnerex.test.JSYDDescAction;
import com.alnerex.test.JSYDStaticAction;
import com.alnerex.test.JSYDVo;
import com.alnerex.test.TestAction;
import com.opensymphony.xwork2.ActionProxy;

import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.apache.struts2.json.JSONUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 各页面与应答, 经由 struts.xml 与 Spring 上下文, 如同浏览器请求
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class PagesTest extends StrutsSpringJUnit4TestCase<Object> {

    Object execute(String uri) throws Exception {
        ActionProxy proxy = getActionProxy(uri);
        // A failing action shows up here as a result other than success.
        assertEquals("success", proxy.execute());
        return proxy.getAction();
    }

    @Test
    public void jsydDescShowsTheRecord() throws Exception {
        request.setParameter("recId", "2010003");
        JSYDVo vo = ((JSYDDescAction) execute("/jsydDesc.action")).getJsydVo();
        assertEquals("宏达商住综合体", vo.getPcxmmc());
        assertEquals(5.0, vo.getPzzmj(), 0);
        // Compared as yyyy-MM-dd text, so the time of day stored in the date does not matter.
        assertEquals("2010-05-21", CommonUtil.formateDate(vo.getPzjsqrq()));
        assertEquals("/WEB-INF/jsp/jsydDesc.jsp", response.getForwardedUrl());
    }

    @Test
    public void jsydStaticMapsTheYearsAcquisitionTypesToArea() throws Exception {
        request.setParameter("year", "2010");
        Map map = ((JSYDStaticAction) execute("/jsydStatic.action")).getResultMap();
        Map<String, BigDecimal> expected = new HashMap<String, BigDecimal>();
        expected.put("划拨", new BigDecimal("4.00"));
        expected.put("出让", new BigDecimal("8.00"));
        expected.put("租赁", new BigDecimal("1.25"));
        assertEquals(expected, map);
    }

    @Test
    public void testPageGivesTheListItsSplitParam() throws Exception {
        assertEquals("queryTest", ((TestAction) execute("/test.action")).getSplitParam().getQueryString());
        assertEquals("/WEB-INF/jsp/test.jsp", response.getForwardedUrl());
    }

    @Test
    public void rssFeedHasAnItemPerRowWithLinksAndCutTitles() throws Exception {
        String xml = executeAction("/rss.action");
        assertTrue(xml, xml.contains("<rss") && xml.contains("version=\"2.0\""));
        // 13 opening title tags make split yield 14 pieces, hence the minus 1.
        assertEquals(13, xml.split("<title>").length - 1);
        assertTrue(xml, xml.contains("<link>http://localhost:80/jsydDesc.action?recId=2010001</link>"));
        // Long titles are cut and end in "..."; the shorter title checked next stays whole.
        assertTrue(xml, xml.contains("<title>第三实验小学新校区...</title>"));
        assertTrue(xml, xml.contains("<title>明珠湾住宅小区二期</title>"));
        assertTrue(xml, xml.indexOf("recId=2011004") < xml.indexOf("recId=2009001"));
    }

    Map split(String... params) throws Exception {
        SplitParamImpl param = new SplitParamImpl();
        param.setQueryString("queryTest");
        // Signed in this JVM, so the action's signature check accepts it.
        request.setParameter("splitInfo", ByteObjectAccess.objectToString(param));
        for (int i = 0; i < params.length; i += 2) {
            request.setParameter(params[i], params[i + 1]);
        }
        // JSONUtil.deserialize yields maps and lists, with whole numbers as Long.
        return (Map) JSONUtil.deserialize(executeAction("/split.action"));
    }

    static String recIds(Map json) {
        StringBuilder ids = new StringBuilder();
        for (Object row : (List) json.get("rows")) {
            ids.append(((Map) row).get("recId")).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void splitAnswersTheCountAndAPageOfRows() throws Exception {
        Map json = split("start", "3", "limit", "2");
        assertEquals(12L, json.get("totalCount"));
        // start 3 and limit 2 give the fourth and fifth of the 12 rows.
        assertEquals("2010001 2010002", recIds(json));
    }

    @Test
    public void splitSortsAndFiltersByTheGridsParameters() throws Exception {
        Map json = split("start", "0", "limit", "3", "sort", "pzzmj", "dir", "DESC", "query.tdqdfs", "出让");
        assertEquals(5L, json.get("totalCount"));
        // The 出让 filter also limits the count, to 5 instead of 12; the 3 rows are those with the
        // largest pzzmj, in descending order.
        assertEquals("2011002 2010003 2009002", recIds(json));
    }

    @Test(expected = InvalidObjectException.class)
    public void splitRefusesASplitInfoThatTheListDidNotWrite() throws Exception {
        SplitParamImpl param = new SplitParamImpl();
        param.setQueryString("rssQuery");
        String signed = ByteObjectAccess.objectToString(param);
        // Without its signature the Base64 text contains no dot, so stringToObject throws
        // InvalidObjectException before decoding anything.
        request.setParameter("splitInfo", signed.substring(0, signed.lastIndexOf('.')));
        getActionProxy("/split.action").execute();
    }
}
