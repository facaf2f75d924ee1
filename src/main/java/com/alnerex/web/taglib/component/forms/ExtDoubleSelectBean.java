/*
 * Struts UI component for two linked drop-downs, rendered by the ext/doubleselect.ftl template.
 * The tag sets its fields through the setters. evaluateExtraParams then hands each field to the
 * template under the same name, plus platformurl from the application config. start and end only
 * delegate to UIBean.
 */
package com.alnerex.web.taglib.component.forms;

import com.alnerex.config.AppConfig;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.UIBean;

/**
 * 二级联动下拉: 第一个列表取自 listUrl, 选中后以 param=选中值 从 doubleListUrl 取第二个列表
 */
public class ExtDoubleSelectBean extends UIBean {
    private String param;
    private String listId;
    private String listUrl;
    private String listKey;
    private String listValue;
    private String selectValue;
    /**
     * These five fields play for the second drop-down the roles that the list fields play for the
     * first.
     */
    private String doubleListId;
    private String doubleListUrl;
    private String doubleListKey;
    private String doubleListValue;
    private String doubleSelectValue;

    public ExtDoubleSelectBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    protected String getDefaultTemplate() {
        return "ext/doubleselect.ftl";
    }

    public boolean end(Writer writer, String body) {
        return super.end(writer, body);
    }

    public boolean start(Writer writer) {
        return super.start(writer);
    }

    public boolean usesBody() {
        return false;
    }

    protected void evaluateExtraParams() {
        super.evaluateExtraParams();
        // Each value goes in exactly as it was set, without expression evaluation; fields left
        // unset are passed as null.
        addParameter("param", param);
        addParameter("listId", listId);
        addParameter("listUrl", listUrl);
        addParameter("listKey", listKey);
        addParameter("listValue", listValue);
        addParameter("selectValue", selectValue);
        addParameter("doubleListId", doubleListId);
        addParameter("doubleListUrl", doubleListUrl);
        addParameter("doubleListKey", doubleListKey);
        addParameter("doubleListValue", doubleListValue);
        addParameter("doubleSelectValue", doubleSelectValue);
        // Read again on each render; null when config.properties lacks platform.url.
        addParameter("platformurl", AppConfig.getPlatFormUrl());
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }

    public void setListKey(String listKey) {
        this.listKey = listKey;
    }

    public void setListValue(String listValue) {
        this.listValue = listValue;
    }

    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
    }

    public void setDoubleListId(String doubleListId) {
        this.doubleListId = doubleListId;
    }

    public void setDoubleListUrl(String doubleListUrl) {
        this.doubleListUrl = doubleListUrl;
    }

    public void setDoubleListKey(String doubleListKey) {
        this.doubleListKey = doubleListKey;
    }

    public void setDoubleListValue(String doubleListValue) {
        this.doubleListValue = doubleListValue;
    }

    public void setDoubleSelectValue(String doubleSelectValue) {
        this.doubleSelectValue = doubleSelectValue;
    }
}
