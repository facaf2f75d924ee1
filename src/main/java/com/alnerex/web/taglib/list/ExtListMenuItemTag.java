/*
 * JSP tag for one item of a list menu. When Struts asks for its component, getBean builds an
 * ExtListMenuItemBean from the tag's attributes. It then adds that bean to the item list of the
 * enclosing menu bean, so the menu tag must already hold its component by the time its items run.
 */
package com.alnerex.web.taglib.list;

import com.alnerex.web.taglib.component.list.ExtListMenuBean;
import com.alnerex.web.taglib.component.list.ExtListMenuItemBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class ExtListMenuItemTag extends AbstractUITag {
	private static final long serialVersionUID = 3915187244370718356L;
	private String itemId;
	private String icon;
	private String text;
	private String handler;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		ExtListMenuItemBean itemBean = new ExtListMenuItemBean(stack, request, response);
		itemBean.setItemId(itemId);
		itemBean.setIcon(icon);
		itemBean.setText(text);
		itemBean.setHandler(handler);

		// The parent must be a ComponentTagSupport whose component is an ExtListMenuBean, or the
		// casts throw. With no parent, or no component yet, the item is still built but joins no
		// menu.
		ComponentTagSupport tagObj = (ComponentTagSupport) super.getParent();
		if (tagObj != null && tagObj.getComponent() != null) {
			ExtListMenuBean menuBean = (ExtListMenuBean) tagObj.getComponent();
			menuBean.getListMenuItem().add(itemBean);
		}
		return itemBean;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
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
}
