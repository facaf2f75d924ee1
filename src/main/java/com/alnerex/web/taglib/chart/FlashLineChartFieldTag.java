/*
 * JSP tag for one series of a line chart. getBean builds a FlashLineChartFieldBean from fieldX,
 * fieldY and displayName and appends it to the fields list of the enclosing tag's
 * FlashLineChartBean. The enclosing chart tag must already have created its component, so this tag
 * belongs inside the line chart tag, and series join in the order their tags are processed.
 */
package com.alnerex.web.taglib.chart;

import com.alnerex.web.taglib.component.chart.FlashLineChartBean;
import com.alnerex.web.taglib.component.chart.FlashLineChartFieldBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class FlashLineChartFieldTag extends AbstractUITag {
	private static final long serialVersionUID = -4707850364995102386L;
	private String fieldX = "";
	private String fieldY = "";
	private String displayName = "";

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Component getBean(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {

		FlashLineChartFieldBean fieldBean = new FlashLineChartFieldBean(stack,
				request, response);
		fieldBean.setFieldX(this.fieldX);
		fieldBean.setFieldY(this.fieldY);
		fieldBean.setDisplayName(this.displayName);

		// register this field with the enclosing line chart
		ComponentTagSupport tagObj = (ComponentTagSupport) super.getParent();
		// Without a parent tag, or before the parent has built its component, the field bean is
		// returned but is not attached to any chart.
		if (tagObj != null && tagObj.getComponent() != null) {
			// The parent's component must be a FlashLineChartBean; inside a column chart tag this
			// cast throws ClassCastException, and the cast above needs a ComponentTagSupport
			// parent.
			FlashLineChartBean chartBean = (FlashLineChartBean) tagObj.getComponent();
			chartBean.getFields().add(fieldBean);
		}
		return fieldBean;
	}

	public String getFieldX() {
		return fieldX;
	}

	public void setFieldX(String fieldX) {
		this.fieldX = fieldX;
	}

	public String getFieldY() {
		return fieldY;
	}

	public void setFieldY(String fieldY) {
		this.fieldY = fieldY;
	}
}
