/*
 * Struts UI component that renders a column chart through ext/chartcolumn.ftl. evaluateExtraParams
 * gives the template the raw width and height, one JSON object of axis titles, scale limits and
 * category field, a JSON list built from the FlashColumnChartFieldBean entries in fields, the JSON
 * of whatever the source expression finds on the value stack, and the platform URL. The field list
 * starts empty in the constructor and can be replaced through setFields, so the series must be in
 * place before rendering.
 */
package com.alnerex.web.taglib.component.chart;

import com.alnerex.common.util.ObjectJSONUtil;
import com.alnerex.config.AppConfig;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.UIBean;

public class FlashColumnChartBean extends UIBean {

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

	public String getSource() {
		return source;
	}

	public String getCategoryField() {
		return categoryField;
	}

	public void setCategoryField(String categoryField) {
		this.categoryField = categoryField;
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

	@Override
	public boolean end(Writer writer, String body) {
		return super.end(writer, body);
	}

	@Override
	public boolean start(Writer writer) {
		return super.start(writer);
	}

	@Override
	public boolean usesBody() { // false只解析标记,不会解析标记体内的内容
		return false;
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		addParameter("width", width);
		addParameter("height", height);
		Map<String, String> map = new HashMap<String, String>();
		map.put("title", title);
		map.put("xTitile", xTitile);
		map.put("yTitle", yTitle);
		// The scale values stay strings. Unless set, intervalY is "1000" and both maximunY and
		// minimumY are "0", so the JSON carries pairs such as "intervalY":"1000".
		map.put("intervalY", intervalY);
		map.put("maximunY", maximunY);
		map.put("minimumY", minimumY);
		map.put("categoryField", categoryField);
		addParameter("param", ObjectJSONUtil.ObjectToJson(map));

		List<Map<String, String>> lstFields = new ArrayList<Map<String, String>>();
		// Builds one map per field bean, in list order. fields must not be null here, since the
		// loop reads it directly; with no field beans, 'fields' is the serialised empty list.
		for (FlashColumnChartFieldBean oField : fields) {
			Map<String, String> mapField = new HashMap<String, String>();
			mapField.put("fieldX", oField.getFieldX());
			mapField.put("fieldY", oField.getFieldY());
			mapField.put("displayName", oField.getDisplayName());
			lstFields.add(mapField);
		}
		addParameter("fields", ObjectJSONUtil.ObjectToJson(lstFields));

		try {
			Object obj = stack.findValue(source);// 通过key获取到值
			String chartXml = "";

			if (obj == null) {
				log.error("---信息无法获取---");
			} else {
				// No cast is applied, so the found value may be of any type ObjectJSONUtil can
				// serialise, not only a Map.
				chartXml = ObjectJSONUtil.ObjectToJson(obj);
			}
			addParameter("source", chartXml);
		} catch (Exception e) {
			e.printStackTrace();
		}

		String url = AppConfig.getPlatFormUrl();
		addParameter("platformurl", url);
	}

	public FlashColumnChartBean(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
		this.fields = new ArrayList<FlashColumnChartFieldBean>();
	}

	protected String getDefaultTemplate() {
		return "ext/chartcolumn.ftl";
	}

	private String width;

	private String height;

	private String source = "";
	private String xTitile = "";
	private String yTitle = "";
	private String categoryField = "";
	private List<FlashColumnChartFieldBean> fields;
	protected static final Log log = LogFactory
			.getLog(FlashColumnChartBean.class);

	public String getXTitile() {
		return xTitile;
	}

	public void setXTitile(String titile) {
		xTitile = titile;
	}

	public String getYTitle() {
		return yTitle;
	}

	public void setYTitle(String title) {
		yTitle = title;
	}

	public List<FlashColumnChartFieldBean> getFields() {
		return fields;
	}

	public void setFields(List<FlashColumnChartFieldBean> fields) {
		this.fields = fields;
	}

	/**
	 * These defaults apply when the tag leaves out the scale attributes.
	 */
	private String intervalY = "1000";
	private String maximunY = "0";
	private String minimumY = "0";

	public String getMinimumY() {
		return minimumY;
	}

	public void setMinimumY(String minimumY) {
		this.minimumY = minimumY;
	}
}
