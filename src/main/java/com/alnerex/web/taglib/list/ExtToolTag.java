/*
 * Turns one toolbar-item tag into an ExtToolBean and, when the item is visible, registers it with
 * the enclosing toolbar tag's ExtToolBarBean. The container sets the attributes through the
 * setters. getBean then copies them onto a new bean, turns a non-JSON source into JSON through the
 * value stack, and evaluates the visibility attribute. An item that is not visible is still
 * returned as a component but does not join the parent's tool list.
 */
package com.alnerex.web.taglib.list;

import com.alnerex.web.taglib.component.list.ExtToolBarBean;
import com.alnerex.web.taglib.component.list.ExtToolBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.Component;
import org.apache.struts2.json.JSONException;
import org.apache.struts2.json.JSONUtil;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class ExtToolTag extends AbstractUITag {
	private static final long serialVersionUID = -6135902363904761065L;
	protected static final Log log = LogFactory.getLog(ExtToolTag.class);
	private String text;
	private String handler;
    private String icon;
    /**
     * Read as text: "false" in any case hides the item, a blank value shows it, and anything else
     * is evaluated on the value stack.
     */
    private String visible;
    private int width;
    private String itemType;
    private String showFieldName;
    private String valueFieldName;
    /**
     * Either a literal JSON array starting with "[" or a value-stack expression whose result
     * getBean serializes to JSON.
     */
    private String source;
    private String css;
    private String change;
	
	public String getChange() {
		return change;
	}

	public void setChange(String change) {
		this.change = change;
	}

	public String getCss() {
		return css;
	}

	public void setCss(String css) {
		this.css = css;
	}

	public String getVisible() {
		return visible;
	}

	public void setVisible(String visible) {
		this.visible = visible;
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

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	
	

	public String getShowFieldName() {
		return showFieldName;
	}

	public void setShowFieldName(String showFieldName) {
		this.showFieldName = showFieldName;
	}

	public String getValueFieldName() {
		return valueFieldName;
	}

	public void setValueFieldName(String valueFieldName) {
		this.valueFieldName = valueFieldName;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		boolean isVisible = true;//默认可见
		ExtToolBean etb = new ExtToolBean(stack, request, response);
		etb.setText(this.text);
		etb.setDisabled(this.disabled);
		etb.setHandler(this.handler);
		etb.setIcon(this.icon);
		etb.setName(this.name);
		etb.setItemType(this.itemType);
		etb.setShowFieldName(this.showFieldName);
		etb.setValueFieldName(this.valueFieldName);
		etb.setCss(this.css);
		etb.setChange(this.change);
		//source可以是json也可以是Java 属性，不推荐
		if(this.source!=null){
			this.source = this.source.trim();
			// A source such as "[{"id":1}]" passes through as it is, while "deptList" is looked up
			// on the stack and serialized; either result replaces the field itself.
			if(!this.source.startsWith("[")){//非json格式
				Object obj = stack.findValue(this.source);
				try {
					this.source = JSONUtil.serialize(obj);
				} catch (JSONException e) {
					// On failure the field keeps the expression text, so the bean receives that
					// string as its source.
					log.error("---对象无法转换为JSON---",e);
				}
			}
		}
		etb.setSource(this.source);
		etb.setWidth(this.width);
		
		// The bean is always marked visible; hiding works only by leaving it out of the toolbar
		// below.
		etb.setVisible("true");
		if ("false".equalsIgnoreCase(visible)){
			isVisible = false;
		}else if(StringUtils.isBlank(visible)){
			isVisible = true;
		}else{//非字符串,True False要区分大小写
			// Only a result equal to Boolean.FALSE hides the item; null, a string or Boolean.TRUE
			// keep it visible.
			Object obj = stack.findValue(visible);
			if(Boolean.FALSE.equals(obj))
				isVisible = false;
		}
		
		// The enclosing tag must be a ComponentTagSupport whose component is an ExtToolBarBean;
		// with no parent or no component, the bean is built but attached nowhere.
		ComponentTagSupport tagObj = (ComponentTagSupport)super.getParent();
		if(isVisible && tagObj!=null && tagObj.getComponent()!=null){
			ExtToolBarBean toolBarBean = (ExtToolBarBean) tagObj.getComponent();
			toolBarBean.getTools().add(etb);
		}
		return etb;
	}

	public String getHandler() {
		return handler;
	}

	public void setHandler(String handler) {
		this.handler = handler;
	}
	
	
	

}
