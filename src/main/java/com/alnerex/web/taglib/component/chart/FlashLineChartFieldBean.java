/*
 * Holds one series definition for a line chart: the x and y field names and a display name.
 * FlashLineChartBean reads these through the getters and turns them into its 'fields' JSON. The
 * component writes no output of its own.
 */
package com.alnerex.web.taglib.component.chart;

import com.alnerex.config.AppConfig;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.UIBean;

public class FlashLineChartFieldBean extends UIBean {

	public FlashLineChartFieldBean(ValueStack stack,
			HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	private String fieldX = "";
	private String fieldY = "";
	private String displayName = "";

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

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public boolean end(Writer writer, String body) {
		// end does not call super.end, so the UIBean step that evaluates parameters and merges a
		// template never runs here; this is why getDefaultTemplate can return null.
		return false;
	}

	@Override
	public boolean start(Writer writer) {
		// Returning false without calling super tells the tag to skip its body and write nothing.
		return false;
	}

	@Override
	public boolean usesBody() {
		return false;
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		String url = AppConfig.getPlatFormUrl();
		addParameter("platformurl", url);
	}

	@Override
	protected String getDefaultTemplate() {
		return null;
	}

}
