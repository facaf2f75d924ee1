/*
 * Tests the tag classes outside a JSP: the /test.action action runs first, its value stack is
 * exposed to a mock page context, and each test then drives tags by calling doStartTag and
 * doEndTag by hand. render returns only the text one tag and its children add to the shared
 * response, so several renders in one test don't mix. restoredQueryString and flashvar pull values
 * back out of that text, one by decoding the serialized split parameter in list output, the other
 * by reading URL-encoded Flash variables. Each test sets tag attributes and checks substrings of
 * the output.
 */
package com.alnerex.web.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alnerex.common.util.ByteObjectAccess;
import com.alnerex.test.TestAction;
import com.alnerex.web.SplitParam;
import com.alnerex.web.taglib.chart.FlashChartTag;
import com.alnerex.web.taglib.chart.FlashColumnChartFieldTag;
import com.alnerex.web.taglib.chart.FlashColumnChartTag;
import com.alnerex.web.taglib.chart.FlashLineChartFieldTag;
import com.alnerex.web.taglib.chart.FlashLineChartTag;
import com.alnerex.web.taglib.forms.ExtDoubleSelectTag;
import com.alnerex.web.taglib.head.ExtHeadTag;
import com.alnerex.web.taglib.list.ExtListFieldTag;
import com.alnerex.web.taglib.list.ExtListMenuItemTag;
import com.alnerex.web.taglib.list.ExtListMenuTag;
import com.alnerex.web.taglib.list.ExtListQueryItemTag;
import com.alnerex.web.taglib.list.ExtListQueryTag;
import com.alnerex.web.taglib.list.ExtListTag;
import com.alnerex.web.taglib.list.ExtToolBarTag;
import com.alnerex.web.taglib.list.ExtToolTag;
import com.alnerex.web.taglib.sign.SignTag;
import com.opensymphony.xwork2.ActionContext;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockPageContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 标签在 /test.action 执行后的值栈上渲染, 如同 test.jsp 中那样
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class TagLibraryTest extends StrutsSpringJUnit4TestCase<TestAction> {

    /**
     * Binds an indexed list testSource with two entries and a map testMap with one key before the
     * action runs, so tags that name those properties find them on the stack.
     */
    @Before
    public void executeTestPage() throws Exception {
        request.setParameter("testSource[0].name", "一月");
        request.setParameter("testSource[0].value", "3");
        request.setParameter("testSource[1].name", "二月");
        request.setParameter("testSource[1].value", "5");
        request.setParameter("testMap['出让']", "8");
        getActionProxy("/test.action").execute();
        // The tags read the value stack from this request attribute, so without it they would not
        // see the action's properties.
        request.setAttribute(ServletActionContext.STRUTS_VALUESTACK_KEY, ActionContext.getContext().getValueStack());
        // UTF-8 keeps the Chinese text intact when the output is read back with
        // getContentAsString.
        response.setCharacterEncoding("UTF-8");
        // Built after the stack is stored, so the page context wraps a request that already holds
        // it.
        pageContext = new MockPageContext(servletContext, request, response);
    }

    /** 开始 parent, 其中的 children 逐个开始并结束, 再结束 parent; 返回这期间的输出 */
    String render(ComponentTagSupport parent, ComponentTagSupport... children) throws Exception {
        // The response keeps every earlier write, so the start length marks where this call's
        // output begins; if 120 characters were already written, the result is substring(120).
        int before = response.getContentAsString().length();
        parent.setPageContext(pageContext);
        parent.doStartTag();
        for (ComponentTagSupport child : children) {
            child.setPageContext(pageContext);
            // The parent is set before doStartTag so each child can find its enclosing tag while
            // it starts and ends.
            child.setParent(parent);
            child.doStartTag();
            child.doEndTag();
        }
        parent.doEndTag();
        return response.getContentAsString().substring(before);
    }

    static String restoredQueryString(String out) throws Exception {
        // List output embeds the serialized SplitParam as a single-quoted string, and the capture
        // stops at the first closing quote.
        Matcher m = Pattern.compile("splitInfo: '([^']*)'").matcher(out);
        assertTrue(out, m.find());
        // The escaped slash sequence is turned back into plain slashes before the string is
        // decoded into a SplitParam.
        return ((SplitParam) ByteObjectAccess.stringToObject(m.group(1).replace("\\/", "/"))).getQueryString();
    }

    static String flashvar(String out, String name) throws Exception {
        // A variable name counts only after a double quote or a semicolon, and its value runs up
        // to the next ampersand or double quote.
        Matcher m = Pattern.compile("[\";]" + name + "=([^&\"]*)").matcher(out);
        assertTrue(out, m.find());
        // Values are URL-encoded, so decoding as UTF-8 restores the JSON and the Chinese
        // characters.
        return URLDecoder.decode(m.group(1), "UTF-8");
    }

    ExtListFieldTag field(String fieldname, String header) {
        ExtListFieldTag field = new ExtListFieldTag();
        field.setFieldname(fieldname);
        field.setHeader(header);
        return field;
    }

    @Test
    public void headLinksTheLibrariesWithTheConfiguredTheme() throws Exception {
        ExtHeadTag head = new ExtHeadTag();
        head.setUseExt(true);
        head.setUseJQuery(true);
        String out = render(head);
        assertTrue(out, out.contains("src=\"http://localhost:8080/common/js/ext/ext-all.js\""));
        assertTrue(out, out.contains("xtheme-gray.css"));
        assertTrue(out, out.contains("jquery"));
        assertFalse(out, out.contains("dojo"));
    }

    @Test
    public void listRendersItsFieldsInOrderWithHeaderDefaultingToFieldname() throws Exception {
        ExtListTag list = new ExtListTag();
        list.setId("grid");
        list.setSplitInfo("splitParam");
        list.setPageSize(5);
        // The second field's header is empty, and the assertions below expect the fieldname to be
        // used in its place.
        String out = render(list, field("recId", "编号"), field("pcxmmc", ""));
        assertTrue(out, out.contains("fields: ['recId', 'pcxmmc']"));
        assertTrue(out, out.matches("(?s).*header: '编号', dataIndex: 'recId'.*header: 'pcxmmc', dataIndex: 'pcxmmc'.*"));
        assertTrue(out, out.contains("url: 'http://localhost:8080/split.action'"));
        assertTrue(out, out.contains("limit: 5"));
        // The splitInfo name resolves to the action's SplitParam, whose query string is queryTest.
        assertEquals("queryTest", restoredQueryString(out));
    }

    @Test
    public void splitInfoIsAStackExpressionALiteralOrASplitParam() throws Exception {
        // Three forms: a property path that yields the query string, a name with no stack value
        // that is kept as the literal text, and the SplitParam object itself; c[0] in the message
        // names the failing case.
        String[][] cases = {{"splitParam.queryString", "queryTest"}, {"rssQuery", "rssQuery"}, {"splitParam", "queryTest"}};
        for (String[] c : cases) {
            ExtListTag list = new ExtListTag();
            list.setSplitInfo(c[0]);
            assertEquals(c[0], c[1], restoredQueryString(render(list)));
        }
    }

    @Test
    public void toolbarLeavesOutAnInvisibleTool() throws Exception {
        ExtToolTag shown = new ExtToolTag();
        shown.setText("统计");
        shown.setHandler("goStatic");
        ExtToolTag hidden = new ExtToolTag();
        hidden.setText("删除");
        // Visibility is given as the string "false", not a boolean.
        hidden.setVisible("false");
        ExtListTag list = new ExtListTag();
        list.setSplitInfo("splitParam");
        // The list is started before the toolbar and ended after it, so the toolbar renders inside
        // an open list.
        list.setPageContext(pageContext);
        list.doStartTag();
        ExtToolBarTag toolbar = new ExtToolBarTag();
        toolbar.setParent(list);
        render(toolbar, shown, hidden);
        list.doEndTag();
        // The whole response is read, not just the toolbar's render result, so text written at the
        // list's start and end is checked too.
        String out = response.getContentAsString();
        assertTrue(out, out.contains("tbar.push({text: '统计', disabled: false, handler: goStatic});"));
        assertFalse(out, out.contains("删除"));
    }

    @Test
    public void queryItemSourceFromTheStackBecomesJsonAndMenuItemsAreListed() throws Exception {
        ExtListTag list = new ExtListTag();
        list.setSplitInfo("splitParam");
        list.setPageContext(pageContext);
        list.doStartTag();
        ExtListQueryTag query = new ExtListQueryTag();
        query.setParent(list);
        ExtListQueryItemTag item = new ExtListQueryItemTag();
        item.setName("month");
        item.setLabel("月份");
        item.setItemType("combo");
        item.setValueFieldName("value");
        item.setShowFieldName("name");
        item.setSource("testSource");
        render(query, item);
        ExtListMenuTag menu = new ExtListMenuTag();
        menu.setParent(list);
        ExtListMenuItemTag menuItem = new ExtListMenuItemTag();
        menuItem.setItemId("view");
        menuItem.setText("查看");
        menuItem.setHandler("viewRow");
        render(menu, menuItem);
        list.doEndTag();
        String out = response.getContentAsString();
        // The string parameters 3 and 5 come out as 3.0 and 5.0, and the item's value and show
        // field names pick the value and name properties of each entry.
        assertTrue(out, out.contains("data: [{\"name\":\"一月\",\"value\":3.0},{\"name\":\"二月\",\"value\":5.0}]"));
        assertTrue(out, out.contains("tbar.push('月份');"));
        assertTrue(out, out.contains("{id: 'view', text: '查看', handler: viewRow}"));
    }

    @Test
    public void chartRendersItsMapSourceAsJson() throws Exception {
        FlashChartTag chart = new FlashChartTag();
        chart.setSource("testMap");
        chart.setRowTitile("方式");
        String out = render(chart);
        // The map value stays the string "8", unlike the list values above, which become numbers.
        assertEquals("{\"出让\":\"8\"}", flashvar(out, "source"));
        assertTrue(out, flashvar(out, "param").contains("\"rowTitile\":\"方式\""));
    }

    @Test
    public void columnChartRendersItsFieldsAndSource() throws Exception {
        FlashColumnChartTag chart = new FlashColumnChartTag();
        chart.setSource("testSource");
        chart.setCategoryField("name");
        FlashColumnChartFieldTag field = new FlashColumnChartFieldTag();
        field.setFieldY("value");
        field.setDisplayName("数值");
        String out = render(chart, field);
        assertTrue(out, out.contains("ColumnChart.swf"));
        // fieldX is never set and is written as an empty string.
        assertEquals("[{\"displayName\":\"数值\",\"fieldY\":\"value\",\"fieldX\":\"\"}]", flashvar(out, "fields"));
        assertEquals("[{\"name\":\"一月\",\"value\":3.0},{\"name\":\"二月\",\"value\":5.0}]", flashvar(out, "source"));
        assertTrue(out, flashvar(out, "param").contains("\"categoryField\":\"name\""));
    }

    @Test
    public void lineChartRendersItsFieldsAndSource() throws Exception {
        FlashLineChartTag chart = new FlashLineChartTag();
        chart.setSource("testSource");
        FlashLineChartFieldTag field = new FlashLineChartFieldTag();
        field.setFieldX("name");
        field.setFieldY("value");
        String out = render(chart, field);
        assertTrue(out, out.contains("LineChart.swf"));
        assertTrue(out, flashvar(out, "fields").contains("\"fieldX\":\"name\""));
        assertTrue(out, flashvar(out, "source").contains("\"二月\""));
    }

    @Test
    public void doubleSelectRendersBothListsWithTheirValues() throws Exception {
        ExtDoubleSelectTag select = new ExtDoubleSelectTag();
        select.setParam("tdqdfs");
        select.setListUrl("data/tdqdfs.json");
        select.setListKey("code");
        // selectValue is evaluated on the stack, so this path gives queryTest.
        select.setSelectValue("splitParam.queryString");
        select.setDoubleListUrl("data/tdyt.json");
        // The quoted form is a string literal, so the value appears without the quotes.
        select.setDoubleSelectValue("'住宅用地'");
        String out = render(select);
        assertTrue(out, out.contains("url: 'data/tdqdfs.json'"));
        assertTrue(out, out.contains("value: 'queryTest'"));
        assertTrue(out, out.contains("value: '住宅用地'"));
        assertTrue(out, out.contains("params: {'tdqdfs': value}"));
    }

    @Test
    public void doubleSelectWithoutSelectedValuesSelectsNothing() throws Exception {
        String out = render(new ExtDoubleSelectTag());
        // The limit of -1 keeps trailing empty pieces, so the piece count minus one is the number
        // of matches: one empty value for each of the two lists.
        assertEquals(out, 2, out.split("value: ''", -1).length - 1);
    }

    @Test
    public void signRendersInThemeGtis() throws Exception {
        SignTag sign = new SignTag();
        sign.setSignname("审批意见");
        sign.setProid("2010001");
        // With optinion false the assertions expect no textarea in the output.
        sign.setOptinion(false);
        String out = render(sign);
        assertTrue(out, out.contains("<th>审批意见</th>"));
        assertTrue(out, out.contains("name=\"proId\" value=\"2010001\""));
        assertFalse(out, out.contains("textarea"));
    }
}
