/*
 * Tag for a list grid's toolbar. It creates an ExtToolBarBean with an empty tools list. It then
 * sets that bean as the toolbar of the enclosing tag's ExtListBean when that component exists.
 */
package com.alnerex.web.taglib.list;

import com.alnerex.web.taglib.component.list.ExtListBean;
import com.alnerex.web.taglib.component.list.ExtToolBarBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class ExtToolBarTag extends AbstractUITag {

	private static final long serialVersionUID = -1034238002887111566L;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		ExtToolBarBean cc = new ExtToolBarBean(stack, request, response);
		// Each toolbar gets its own empty list, so the bean starts with no tools rather than a
		// null list.
		cc.setTools(new ArrayList<>());

		ComponentTagSupport tagObj = (ComponentTagSupport) super.getParent();
		// Without an enclosing component the toolbar is returned but not attached. A later toolbar
		// tag in the same list replaces this one through setToolBarBean.
		if (tagObj != null && tagObj.getComponent() != null) {
			ExtListBean listBean = (ExtListBean) tagObj.getComponent();
			listBean.setToolBarBean(cc);
		}

		return cc;
	}
}
