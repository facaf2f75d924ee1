/*
 * Holds a grid toolbar's list of ExtToolBean entries, null until setTools is called. ExtListBean
 * passes it to ext/list.ftl as toolBarBean, and it names no template.
 */
package com.alnerex.web.taglib.component.list;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.UIBean;

public class ExtToolBarBean extends UIBean {
    private List<ExtToolBean> tools;

    public List<ExtToolBean> getTools() {
        return tools;
    }

    public void setTools(List<ExtToolBean> tools) {
        this.tools = tools;
    }

    /**
     * Returns false and skips super.end, so this bean produces no output of its own. Only its
     * tools list is used.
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

    public ExtToolBarBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    protected String getDefaultTemplate() {
        return null;
    }
}
