/*
 * Holds the settings of one entry in a list's query bar and renders nothing itself. There is no
 * default template, and end returns false without calling UIBean's end. Its values, including the
 * label and name inherited from UIBean, are read back through its getters.
 */
package com.alnerex.web.taglib.component.list;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.UIBean;

public class ExtListQueryItemBean extends UIBean {
    private String itemType;
    private String defaultValue;
    private String valueFieldName;
    private String showFieldName;
    private String source;
    private String change;

    public ExtListQueryItemBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    protected String getDefaultTemplate() {
        return null;
    }

    /**
     * The closing tag produces no output, because UIBean's end is not called.
     */
    public boolean end(Writer writer, String body) {
        return false;
    }

    public boolean start(Writer writer) {
        return super.start(writer);
    }

    public boolean usesBody() {
        return false;
    }

    /**
     * Exposes UIBean's inherited label field, set through UIBean's own setter.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Returns UIBean's raw name attribute, without evaluating it against the value stack.
     */
    public String getName() {
        return name;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getValueFieldName() {
        return valueFieldName;
    }

    public void setValueFieldName(String valueFieldName) {
        this.valueFieldName = valueFieldName;
    }

    public String getShowFieldName() {
        return showFieldName;
    }

    public void setShowFieldName(String showFieldName) {
        this.showFieldName = showFieldName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
