/*
 * Tag for one input of a list's query form. getBean copies the item settings, plus the inherited
 * label and name, into an ExtListQueryItemBean. It turns source into JSON text unless source
 * already starts with "[". The item bean is then appended to the enclosing ExtListQueryBean's item
 * list, so items keep the order in which their tags run inside the query tag.
 */
package com.alnerex.web.taglib.list;

import com.alnerex.web.taglib.component.list.ExtListQueryBean;
import com.alnerex.web.taglib.component.list.ExtListQueryItemBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.Component;
import org.apache.struts2.json.JSONException;
import org.apache.struts2.json.JSONUtil;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class ExtListQueryItemTag extends AbstractUITag {
	private static final long serialVersionUID = 1074325835022019080L;

	/**
	 * 查询项目类型， 文本框，列表
	 */
	private String itemType = "textfield";
	/**
	 * 输入框的初始值 列表第一项的值
	 */
	private String defaultValue;
	/**
	 * 列表 如果面前是combo
	 */
	private String valueFieldName;
	/**
	 * 列表 如果面前是combo
	 */
	private String showFieldName;
	
	/**
	 * Either literal array text starting with "[" or a value stack expression whose result getBean
	 * serializes to JSON.
	 */
	private String source;
	private String change;

	protected static final Log log = LogFactory.getLog(ExtListQueryItemTag.class);

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getValueFieldName() {
		return valueFieldName;
	}

	public void setValueFieldName(String valueFieldName) {
		this.valueFieldName = valueFieldName;
	}

	public String getShowFieldName() {
		return showFieldName;
	}

	public void setShowFieldName(String showFieldName) {
		this.showFieldName = showFieldName;
	}

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		ExtListQueryItemBean itemBean = new ExtListQueryItemBean(stack, request, response);
		itemBean.setItemType(itemType);
		itemBean.setDefaultValue(defaultValue);
		itemBean.setValueFieldName(valueFieldName);
		itemBean.setShowFieldName(showFieldName);
		// label and name are inherited tag attributes and are passed as their raw strings, with no
		// evaluation.
		itemBean.setLabel(label);
		itemBean.setName(name);
		itemBean.setChange(change);
		// 如果是变量
		if (source != null) {
			// Trimming first means source text with leading spaces before "[" still counts as a
			// literal array. The trimmed, or serialized, result is written back into this field.
			source = source.trim();
			// Text starting with "[" is passed through untouched. Anything else is looked up on
			// the stack; for example, source="statusList" naming a List of "A" and "B" becomes the
			// string ["A","B"].
			if (!source.startsWith("[")) {
				Object obj = stack.findValue(source);// 对象取源
				try {
					// If serialization throws, the error is logged and source keeps the expression
					// text, so the item bean receives that text instead of JSON.
					source = JSONUtil.serialize(obj);
				} catch (JSONException e) {
					log.error("---对象无法转换为JSON---", e);
				}
			}
		}
		itemBean.setSource(source);

		ComponentTagSupport tagObj = (ComponentTagSupport) super.getParent();
		// The enclosing component is cast to ExtListQueryBean, so the item tag must sit directly
		// inside a query tag. Without a parent component, the item is returned but not added to
		// any query.
		if (tagObj != null && tagObj.getComponent() != null) {
			ExtListQueryBean queryBean = (ExtListQueryBean) tagObj.getComponent();
			queryBean.getItems().add(itemBean);
		}
		return itemBean;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getChange() {
		return change;
	}

	public void setChange(String change) {
		this.change = change;
	}

}
