/*
 * JSP tag that collects head-section switches and hands them to an ExtHeadBean. The switches cover
 * cookie support, Flash, Ext, Ext4, Dojo, jQuery and the editor, plus an Ext theme name. Every
 * boolean starts false, so an option is passed on as enabled only when its attribute is set to
 * true. getBean copies all eight values unchanged, with no value stack evaluation.
 */
package com.alnerex.web.taglib.head;

import com.alnerex.web.taglib.component.head.ExtHeadBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class ExtHeadTag extends AbstractUITag{
    private static final long serialVersionUID = 5752655228029949531L;
    private boolean cookie=false;
    private boolean useFlash=false;
    private boolean useExt = false;
    private boolean useExt4  = false;
    private boolean useDojo = false;
    private boolean useJQuery = false;
    private boolean useFckEditor = false;
    
    /**
     * Has no default, so the bean receives null when the theme attribute is omitted.
     */
    private String extTheme;
    
    
	public boolean isUseFckEditor() {
    	return useFckEditor;
    }
	public void setUseFckEditor(boolean useFckEditor) {
    	this.useFckEditor = useFckEditor;
    }
	public boolean isUseDojo() {
    	return useDojo;
    }
	public void setUseDojo(boolean useDojo) {
    	this.useDojo = useDojo;
    }
	public boolean isUseExt() {
    	return useExt;
    }
	public void setUseExt(boolean useExt) {
    	this.useExt = useExt;
    }
	public boolean isUseFlash() {
    	return useFlash;
    }
	public void setUseFlash(boolean useFlash) {
    	this.useFlash = useFlash;
    }
	public boolean isCookie() {
    	return cookie;
    }
	public void setCookie(boolean cookie) {
    	this.cookie = cookie;
    }
	public boolean isUseExt4() {
    	return useExt4;
    }
	public void setUseExt4(boolean useExt4) {
    	this.useExt4 = useExt4;
    }
	public String getExtTheme() {
    	return extTheme;
    }
	public void setExtTheme(String extTheme) {
    	this.extTheme = extTheme;
    }
	/**
	 * A new bean is built on each call. All eight fields are copied as plain values, so an
	 * attribute such as useExt must be a literal true or false, not an expression.
	 */
	@Override
    public Component getBean(ValueStack stack, HttpServletRequest request,HttpServletResponse response) {
	    ExtHeadBean cc= new ExtHeadBean(stack, request, response);
	    cc.setCookie(this.cookie);
	    cc.setUseFlash(this.useFlash);
	    cc.setUseExt(this.useExt);
	    cc.setUseDojo(this.useDojo);
	    cc.setUseJQuery(useJQuery);
	    cc.setUseFckEditor(useFckEditor);
	    cc.setUseExt4(useExt4);
	    cc.setExtTheme(extTheme);
		return cc;
    }
	public boolean isUseJQuery() {
    	return useJQuery;
    }
	public void setUseJQuery(boolean useJQuery) {
    	this.useJQuery = useJQuery;
    }
}
