/*
 * Holds a grid's context-menu settings as a data object: a list of ExtListMenuItemBean entries and
 * an icon flag. It names no template and renders nothing itself. ExtListBean passes its instance
 * to ext/list.ftl as the menuBean parameter.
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

public class ExtListMenuBean extends UIBean {
    private final static Log log = LogFactory.getLog(ExtListMenuBean.class);
    /**
     * Starts true until a tag sets it false.
     */
    private boolean iconExit = true;
    private List<ExtListMenuItemBean> listMenuItem;

    public ExtListMenuBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    protected String getDefaultTemplate() {
        return null;
    }

    public List<ExtListMenuItemBean> getListMenuItem() {
        return listMenuItem;
    }

    public void setListMenuItem(List<ExtListMenuItemBean> listMenuItem) {
        this.listMenuItem = listMenuItem;
    }

    /**
     * Returns false without calling super.end, so no template merge happens for this bean. Its
     * data is read through getters by whatever holds it.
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

    public boolean isIconExit() {
        return iconExit;
    }

    public void setIconExit(boolean iconExit) {
        this.iconExit = iconExit;
    }
}
