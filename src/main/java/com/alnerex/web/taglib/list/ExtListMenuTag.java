/*
 * Tag for a list grid's menu. It creates an ExtListMenuBean carrying the iconExit flag and an
 * empty item list. It then sets that bean as the menu of the enclosing tag's ExtListBean when that
 * component exists.
 */
package com.alnerex.web.taglib.list;

import com.alnerex.web.taglib.component.list.ExtListBean;
import com.alnerex.web.taglib.component.list.ExtListMenuBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class ExtListMenuTag extends AbstractUITag{
	
	/**
	 * Defaults to true and is copied to the menu bean as is.
	 */
	private boolean iconExit=true;

    public Component getBean(ValueStack stack, HttpServletRequest request,HttpServletResponse response) {
        ExtListMenuBean menuBean = new ExtListMenuBean(stack,request,response);
        menuBean.setIconExit(iconExit);
        // Each menu starts with its own empty item list, so it never carries items over from
        // another menu and never holds a null list.
        menuBean.setListMenuItem(new ArrayList<>());
        
        ComponentTagSupport tagObj=(ComponentTagSupport)super.getParent();
	    // Without an enclosing component the menu is built but not attached. A second menu tag in
	    // the same list replaces the first through setMenuBean.
	    if(tagObj!=null &&tagObj.getComponent()!=null){
	    	ExtListBean listBean =(ExtListBean)tagObj.getComponent();
	    	listBean.setMenuBean(menuBean);
	    }

        return menuBean;
    }

	public boolean isIconExit() {
    	return iconExit;
    }

	public void setIconExit(boolean iconExit) {
    	this.iconExit = iconExit;
    }
}
