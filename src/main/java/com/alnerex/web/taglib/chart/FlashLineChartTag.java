/*
 * JSP tag for a line chart: getBean moves size, source, axis titles, category field and y-axis
 * scale settings into a new FlashLineChartBean. Nested FlashLineChartFieldTag tags then append
 * their series to that bean through this tag's component. Every value is kept as a string, and
 * this tag does no parsing or range checks.
 */
package com.alnerex.web.taglib.chart;

import com.alnerex.web.taglib.component.chart.FlashLineChartBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class FlashLineChartTag extends AbstractUITag {
	private static final long serialVersionUID = 1750682109265228851L;
	private String width = "100%";
	private String height = "100%";
	private String source = "";
	private String titleX = "";
	private String titleY = "";
	/**
	 * categoryField is the only attribute without a default, so it reaches the bean as null if the
	 * JSP omits it.
	 */
	private String categoryField;
	/**
	 * By default the y-axis uses interval "1000" and maximum and minimum "0"; any values given are
	 * forwarded unchanged, even a minimum above the maximum.
	 */
	private String intervalY = "1000";
	/**
	 * maximunY keeps this spelling through its getter, its setter and the bean's setter, so the
	 * JSP attribute has to be written the same way.
	 */
	private String maximunY = "0";
	private String minimumY = "0";
	
	
	public String getMinimumY() {
		return minimumY;
	}

	public void setMinimumY(String minimumY) {
		this.minimumY = minimumY;
	}

	public String getIntervalY() {
		return intervalY;
	}

	public void setIntervalY(String intervalY) {
		this.intervalY = intervalY;
	}
	
	public String getMaximunY() {
		return maximunY;
	}

	public void setMaximunY(String maximunY) {
		this.maximunY = maximunY;
	}

	public String getCategoryField() {
		return categoryField;
	}

	public void setCategoryField(String categoryField) {
		this.categoryField = categoryField;
	}

	public String getTitleX() {
		return titleX;
	}

	public void setTitleX(String titleX) {
		this.titleX = titleX;
	}

	public String getTitleY() {
		return titleY;
	}

	public void setTitleY(String titleY) {
		this.titleY = titleY;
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
		FlashLineChartBean charBean = new FlashLineChartBean(stack, request,
				response);
		charBean.setWidth(this.width);
		charBean.setHeight(this.height);
		charBean.setSource(this.source);
		// The bean's setter for titleX is named setXTitile, while titleY goes to setYTitle.
		charBean.setXTitile(this.titleX);
		charBean.setYTitle(this.titleY);
		charBean.setCategoryField(categoryField);
		charBean.setIntervalY(intervalY);
		charBean.setMaximunY(maximunY);
		charBean.setMinimumY(minimumY);
		return charBean;
	}
}
