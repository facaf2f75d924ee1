/*
 * Holds the query items for a grid as a list of ExtListQueryItemBean, which stays null until
 * setItems is called. ExtListBean passes this object to ext/list.ftl as queryBean, and it renders
 * nothing itself.
 */
package com.alnerex.web.taglib.component.list;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.UIBean;

public class ExtListQueryBean extends UIBean {
    protected final static Log log = LogFactory.getLog(ExtListQueryBean.class);
    private List<ExtListQueryItemBean> items;

    /**
     * Returns false without calling super.end, so no template is merged for this bean. Its items
     * are read through getItems.
     */
    public boolean end(Writer writer, String body) {
        return false;
    }

    public boolean start(Writer writer) {
        return super.start(writer);
    }

    public boolean usesBody() {
        return super.usesBody();
    }

    protected void evaluateExtraParams() {
        super.evaluateExtraParams();
    }

    public ExtListQueryBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    protected String getDefaultTemplate() {
        return null;
    }

    public List<ExtListQueryItemBean> getItems() {
        return items;
    }

    public void setItems(List<ExtListQueryItemBean> items) {
        this.items = items;
    }
}
