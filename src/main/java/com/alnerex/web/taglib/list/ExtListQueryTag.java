/*
 * Tag for a list's query area. It creates an ExtListQueryBean with an empty item list and
 * registers it as the query bean of the enclosing tag's ExtListBean. Nested query item tags then
 * append their item beans to that list.
 */
package com.alnerex.web.taglib.list;

import com.alnerex.web.taglib.component.list.ExtListBean;
import com.alnerex.web.taglib.component.list.ExtListQueryBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class ExtListQueryTag extends AbstractUITag {
	private static final long serialVersionUID = 1074325835022019080L;

	protected static final Log log = LogFactory.getLog(ExtListQueryTag.class);

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		ExtListQueryBean queryBean = new ExtListQueryBean(stack, request,
				response);
		// The list is created here because ExtListQueryItemTag calls getItems().add directly; a
		// null list would fail when the first item registers.
		queryBean.setItems(new ArrayList<>());

		ComponentTagSupport tagObj = (ComponentTagSupport) super.getParent();
		// Attaching only when the parent component exists means a query tag outside a list tag
		// still renders its own bean but no list uses it. A later query tag replaces an earlier
		// one.
		if (tagObj != null && tagObj.getComponent() != null) {
			ExtListBean listBean = (ExtListBean) tagObj.getComponent();
			listBean.setQueryBean(queryBean);
		}

		return queryBean;
	}
}
