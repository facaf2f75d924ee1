/*
 * Holds the settings of one list toolbar item, from its text, handler and icon to input-style
 * options such as item type, source and change. It renders nothing itself: there is no default
 * template, and end returns false without calling UIBean's end. Its values, along with the name
 * and disabled fields inherited from UIBean, are read back through its getters.
 */
package com.alnerex.web.taglib.component.list;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.UIBean;

public class ExtToolBean extends UIBean {
    private String text;
    private String handler;
    private String icon;
    /**
     * A String rather than a boolean, so whatever text the tag gives is passed through as is.
     */
    private String visible;
    /**
     * 0 when unset.
     */
    private int width;
    private String itemType;
    private String showFieldName;
    private String valueFieldName;
    private String source;
    private String css;
    private String change;

    public ExtToolBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    protected String getDefaultTemplate() {
        return null;
    }

    /**
     * Returning false without calling super.end leaves the closing tag with no output.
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
     * Returns UIBean's raw name attribute as it was set, without evaluation.
     */
    public String getName() {
        return name;
    }

    /**
     * Likewise the raw disabled attribute, which UIBean holds as a String rather than a boolean.
     */
    public String getDisabled() {
        return disabled;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getShowFieldName() {
        return showFieldName;
    }

    public void setShowFieldName(String showFieldName) {
        this.showFieldName = showFieldName;
    }

    public String getValueFieldName() {
        return valueFieldName;
    }

    public void setValueFieldName(String valueFieldName) {
        this.valueFieldName = valueFieldName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCss() {
        return css;
    }

    public void setCss(String css) {
        this.css = css;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
