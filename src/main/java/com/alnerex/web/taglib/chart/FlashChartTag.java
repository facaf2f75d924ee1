/*
 * JSP tag that copies its five string attributes into a new FlashChartBean each time Struts asks
 * for the component. getBean is the only place these values leave the tag, so a new attribute
 * needs a field, a setter and a line there.
 */
package com.alnerex.web.taglib.chart;

import com.alnerex.web.taglib.component.chart.FlashChartBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class FlashChartTag extends AbstractUITag {
	private static final long serialVersionUID = -9153237419808704172L;
	/**
	 * Width and height default to "100%", and the source and both titles default to "", so an
	 * omitted attribute still reaches the bean as a non-null value.
	 */
	private String width = "100%";
	private String height = "100%";
	private String source = "";
	/**
	 * The property is named rowTitile, matching both setRowTitile here and on the bean, so the JSP
	 * attribute must use that spelling.
	 */
	private String rowTitile = "";
	private String rowValueTitle = "";

	public String getRowTitile() {
		return rowTitile;
	}

	public void setRowTitile(String rowTitile) {
		this.rowTitile = rowTitile;
	}

	public String getRowValueTitle() {
		return rowValueTitle;
	}

	public void setRowValueTitle(String rowValueTitle) {
		this.rowValueTitle = rowValueTitle;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public Component getBean(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		// A new bean is built on every call, taking whatever values the setters last stored on
		// this tag.
		FlashChartBean charBean = new FlashChartBean(stack, request, response);
		charBean.setWidth(this.width);
		charBean.setHeight(this.height);
		charBean.setSource(this.source);
		charBean.setRowTitile(this.rowTitile);
		charBean.setRowValueTitle(this.rowValueTitle);
		return charBean;
	}
}
