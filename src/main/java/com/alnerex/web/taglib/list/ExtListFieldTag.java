/*
 * Tag for one column of a list grid. getBean builds an ExtListFieldBean from the attributes,
 * falling back to the field name when the header is empty. When the tag sits inside a tag whose
 * component exists, the field bean is appended to that parent ExtListBean's field list. Columns
 * therefore end up in the order their field tags are processed inside the list tag.
 */
package com.alnerex.web.taglib.list;

import com.alnerex.web.taglib.component.list.ExtListBean;
import com.alnerex.web.taglib.component.list.ExtListFieldBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class ExtListFieldTag extends AbstractUITag{

    private static final long serialVersionUID = 6230255051248496392L;
	/**
	 * header starts as "" so getBean's empty check applies when the attribute is omitted, and the
	 * column title falls back to fieldname.
	 */
	String header="";
    String fieldname="";

    String renderer;


    int width=50;       // 所占宽度
    boolean hidden=false;    // 是否隐藏此列
    
    String align;

    /**
     * Columns are sortable unless the attribute sets this to false.
     */
    boolean sortable = true;

    boolean onlyRead=false;    // 此列是否只读

	public String getHeader() {
    	return header;
    }

	public void setHeader(String header) {
    	this.header = header;
    }

	public String getFieldname() {
    	return fieldname;
    }

	public void setFieldname(String fieldname) {
    	this.fieldname = fieldname;
    }

	public String getRenderer() {
    	return renderer;
    }

	public void setRenderer(String renderer) {
    	this.renderer = renderer;
    }

	public int getWidth() {
    	return width;
    }

	public void setWidth(int width) {
    	this.width = width;
    }

	public boolean isHidden() {
    	return hidden;
    }

	public void setHidden(boolean hidden) {
    	this.hidden = hidden;
    }

	public String getAlign() {
    	return align;
    }

	public void setAlign(String align) {
    	this.align = align;
    }

	public boolean isSortable() {
    	return sortable;
    }

	public void setSortable(boolean sortable) {
    	this.sortable = sortable;
    }

	public boolean isOnlyRead() {
    	return onlyRead;
    }

	public void setOnlyRead(boolean onlyRead) {
    	this.onlyRead = onlyRead;
    }

	@Override
    public Component getBean(ValueStack stack, HttpServletRequest request,HttpServletResponse response) {
	    ExtListFieldBean fieldObj = new ExtListFieldBean(stack, request, response);
	    fieldObj.setFieldname(fieldname);
	    fieldObj.setAlign(align);
	    // A null or empty header takes the field name as its title. For example,
	    // fieldname="userName" with no header gives a column titled "userName".
	    if(header==null ||header.equals("")){
	    	fieldObj.setHeader(fieldname);
	    }else{
	    	fieldObj.setHeader(header);
	    }
	    fieldObj.setHidden(hidden);
	    fieldObj.setRenderer(renderer);
	    fieldObj.setSortable(sortable);
	    fieldObj.setOnlyRead(onlyRead);
	    fieldObj.setWidth(width);

	    // The enclosing tag handler is cast to ComponentTagSupport and its component to
	    // ExtListBean. A field tag placed under any other kind of parent tag or component fails
	    // here with a ClassCastException.
	    ComponentTagSupport tagObj=(ComponentTagSupport)super.getParent();
	    // With no parent tag, or a parent whose component is not yet created, the field bean is
	    // still returned but never joins a list's columns.
	    if(tagObj!=null &&tagObj.getComponent()!=null){
	    	ExtListBean listBean =(ExtListBean)tagObj.getComponent();
	    	// Adds straight into the list bean's field collection, so that collection must already
	    	// exist before the first field tag runs.
	    	listBean.getFields().add(fieldObj);
	    }
	    return fieldObj;
    }
}
