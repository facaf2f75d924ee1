/*
 * Describes one menu entry by id, icon, text and handler strings, all null until set.
 * ExtListMenuBean keeps these in its item list, and this bean names no template of its own.
 */
package com.alnerex.web.taglib.component.list;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.UIBean;

public class ExtListMenuItemBean extends UIBean {
    private final static Log log = LogFactory.getLog(ExtListMenuItemBean.class);
    private String itemId;
    private String icon;
    private String text;
    private String handler;

    public ExtListMenuItemBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    /**
     * Null template: the bean is never rendered alone, only read through its getters.
     */
    protected String getDefaultTemplate() {
        return null;
    }

    /**
     * Returns false and skips super.end, so no template merge runs. The setters' values simply
     * stay on this object.
     */
    public boolean end(Writer writer, String body) {
        return false;
    }

    public boolean start(Writer writer) {
        return super.start(writer);
    }

    /**
     * Returns false, so no tag body is buffered for this item.
     */
    public boolean usesBody() {
        return false;
    }

    protected void evaluateExtraParams() {
        super.evaluateExtraParams();
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
