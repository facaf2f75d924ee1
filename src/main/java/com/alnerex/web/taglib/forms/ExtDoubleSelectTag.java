/*
 * JSP tag handler for a pair of linked select lists. The list* attributes configure the first list
 * and the doubleList* attributes configure the second. When Struts asks for the component, getBean
 * creates a fresh ExtDoubleSelectBean and copies the attributes across. Most attributes pass
 * through as literal strings. Only selectValue and doubleSelectValue are treated as value stack
 * expressions and evaluated at that moment, so the bean receives resolved values for those two.
 */
package com.alnerex.web.taglib.forms;

import com.alnerex.web.taglib.component.forms.ExtDoubleSelectBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class ExtDoubleSelectTag extends AbstractUITag{

    private static final long serialVersionUID = 7966966999375398934L;
	private String param;

    private String listId;
    private String listUrl;
    private String listKey;
    private String listValue;

    /**
     * Holds an expression to evaluate on the value stack, not the selected value itself; getBean
     * resolves it.
     */
    private String selectValue;
    
    private String doubleListId;
    private String doubleListUrl;
    private String doubleListKey;
    private String doubleListValue;
	
    private String doubleSelectValue;
	
    public String getSelectValue() {
    	return selectValue;
    }

	public void setSelectValue(String selectValue) {
    	this.selectValue = selectValue;
    }

	public String getDoubleSelectValue() {
    	return doubleSelectValue;
    }

	public void setDoubleSelectValue(String doubleSelectValue) {
    	this.doubleSelectValue = doubleSelectValue;
    }

	/**
	 * Struts calls this once per tag use to create the component, so each rendering gets its own
	 * bean carrying this tag's current attribute values.
	 */
	@Override
    public Component getBean(ValueStack stack, HttpServletRequest request,HttpServletResponse response) {
	    ExtDoubleSelectBean cc=new ExtDoubleSelectBean(stack, request, response);
	    cc.setParam(this.param);
	    cc.setListId(this.listId);
	    cc.setListUrl(this.listUrl);
	    cc.setListKey(this.listKey);
	    cc.setListValue(this.listValue);
	    // findValue evaluates the expression and converts the result to a String. For example,
	    // selectValue "user.deptId" hands the bean the text form of that property of the user
	    // object on the stack. An expression that resolves to nothing gives the bean null.
	    cc.setSelectValue((String) getStack().findValue(selectValue, String.class));
	    
	    cc.setDoubleListId(this.doubleListId);
	    cc.setDoubleListUrl(this.doubleListUrl);
	    cc.setDoubleListKey(this.doubleListKey);
	    cc.setDoubleListValue(this.doubleListValue);
	    // The second list's preselected value is resolved the same way, independently of the
	    // first, so each expression must point at its own value on the stack.
	    cc.setDoubleSelectValue((String) getStack().findValue(doubleSelectValue, String.class));
	    return cc;
    }

	public String getListKey() {
    	return listKey;
    }

	public void setListKey(String listKey) {
    	this.listKey = listKey;
    }

	public String getListValue() {
    	return listValue;
    }

	public void setListValue(String listValue) {
    	this.listValue = listValue;
    }

	public String getListUrl() {
    	return listUrl;
    }

	public void setListUrl(String listUrl) {
    	this.listUrl = listUrl;
    }

	public String getDoubleListUrl() {
    	return doubleListUrl;
    }

	public void setDoubleListUrl(String doubleListUrl) {
    	this.doubleListUrl = doubleListUrl;
    }

	public String getDoubleListKey() {
    	return doubleListKey;
    }

	public void setDoubleListKey(String doubleListKey) {
    	this.doubleListKey = doubleListKey;
    }

	public String getDoubleListValue() {
    	return doubleListValue;
    }

	public void setDoubleListValue(String doubleListValue) {
    	this.doubleListValue = doubleListValue;
    }

	public String getListId() {
    	return listId;
    }

	public void setListId(String listId) {
    	this.listId = listId;
    }

	public String getDoubleListId() {
    	return doubleListId;
    }

	public void setDoubleListId(String doubleListId) {
    	this.doubleListId = doubleListId;
    }

	public String getParam() {
    	return param;
    }

	public void setParam(String param) {
    	this.param = param;
    }
}
