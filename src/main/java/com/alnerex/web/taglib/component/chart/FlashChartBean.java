/*
 * Struts UI component that renders a chart through ext/chart.ftl. evaluateExtraParams gives the
 * template the raw width and height, a JSON object of title texts, the JSON form of a Map found on
 * the value stack through the source expression, and the platform URL. The setters fill the
 * private fields from tag attributes before that runs.
 */
package com.alnerex.web.taglib.component.chart;

import com.alnerex.common.util.ObjectJSONUtil;
import com.alnerex.config.AppConfig;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.UIBean;

public class FlashChartBean extends UIBean {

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

	@Override
	public boolean end(Writer writer, String body) {
		return super.end(writer, body);
	}

	@Override
	public boolean start(Writer writer) {
		return super.start(writer);
	}

	@Override
	public boolean usesBody() { //  false只解析标记,不会解析标记体内的内容
		return false;
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		// Width and height go through as raw strings; if the tag never set them, they are null.
		addParameter("width", width);
		addParameter("height", height);
		Map<String, String> map = new HashMap<String, String>();
		map.put("title", title);
		map.put("rowTitile", rowTitile);
		map.put("rowValueTitle", rowValueTitle);
		// title comes from UIBean; the three texts are bundled into one JSON string, so the
		// template reads them under the single 'param' key.
		addParameter("param", ObjectJSONUtil.ObjectToJson(map));
		try {
			Object obj = stack.findValue(source);//通过key获取到值
			String chartXml = "";
		
			if(obj==null){
				// A missing value is only logged; the template still gets 'source' as an empty
				// string.
				log.error("---信息无法获取---");
			}else{
				// The found value must be a Map: anything else throws here, the catch below only
				// prints it, and 'source' is then not added at all.
				Map map2= (Map) obj;
				chartXml = ObjectJSONUtil.ObjectToJson(map2);
			}
			addParameter("source", chartXml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		 
		
		String url = AppConfig.getPlatFormUrl();	
		addParameter("platformurl", url);
	}

	public FlashChartBean(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	protected String getDefaultTemplate() {
		return "ext/chart.ftl";
	}

	private String width;

	private String height;

	private String source = "";
	private String rowTitile ="";
	private String rowValueTitle ="";

	protected static final Log log = LogFactory.getLog(FlashChartBean.class);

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
}
