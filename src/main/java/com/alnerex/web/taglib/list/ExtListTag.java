/*
 * Root tag of a list grid. It collects size, paging, row, sorting and event settings, then builds
 * the ExtListBean that the field, menu, query and toolbar tags look up as their parent component
 * and fill in. Those child tags cast their parent's component to ExtListBean, so they must be
 * nested inside this tag. getBean passes most values through unchanged. It replaces a null
 * keyField with "" and takes the state id from the request's servlet path.
 */
package com.alnerex.web.taglib.list;

import com.alnerex.web.taglib.component.list.ExtListBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public class ExtListTag extends AbstractUITag {

    private static final long serialVersionUID = -1034238002887111566L;
    private String width;
    private String height;
    private String mask;
    private boolean checkbox = false;
    private String keyField;
    /**
     * pageSize and rowHeight are ints with no explicit default, so an omitted attribute reaches
     * the bean as 0.
     */
    private int pageSize;
    private String splitInfo;
    private int gridHeightOffset=0;
    /**
     * The two height offsets default to 0 and -70 and are passed to the bean unchanged when their
     * attributes are left out.
     */
    private int contentHeightOffset=-70;
    private String rowdbclick;
    private boolean clickevent=false;
    private boolean displayInfo=true;//是否显示分页按钮后面的状态栏信息
    
    private String splitActionUrl;
    
    
    /**
     * Defaults to false and is copied to the bean as is.
     */
    private boolean remoteSort=false;

    private int rowHeight;
    
	public int getRowHeight() {
    	return rowHeight;
    }

	public void setRowHeight(int rowHeight) {
    	this.rowHeight = rowHeight;
    }

	public boolean isRemoteSort() {
    	return remoteSort;
    }

	public void setRemoteSort(boolean remoteSort) {
    	this.remoteSort = remoteSort;
    }

	public boolean isDisplayInfo() {
    	return displayInfo;
    }

	public void setDisplayInfo(boolean displayInfo) {
    	this.displayInfo = displayInfo;
    }

	public String getRowdbclick() {
    	return rowdbclick;
    }

	public void setRowdbclick(String rowdbclick) {
    	this.rowdbclick = rowdbclick;
    }

	public String getSplitInfo() {
		return splitInfo;
	}

	public void setSplitInfo(String splitInfo) {
		this.splitInfo = splitInfo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getKeyField() {
		return keyField;
	}

	public void setKeyField(String keyField) {
		this.keyField = keyField;
	}


	public boolean isCheckbox() {
		return checkbox;
	}

	public void setCheckbox(boolean checkbox) {
		this.checkbox = checkbox;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public Component getBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		ExtListBean cc = new ExtListBean(stack, request, response);
		cc.setWidth(width);
		cc.setHeight(height);
		cc.setMask(mask);
		cc.setCheckbox(checkbox);
		// A missing keyField is sent as "" so the bean never holds null here; an explicit value,
		// including "", is kept as given.
		if (keyField != null) {
			cc.setKeyField(keyField);
		} else {
			cc.setKeyField("");
		}
		
		cc.setPageSize(pageSize);
		cc.setSplitInfo(splitInfo);
		cc.setGridHeightOffset(gridHeightOffset);
		cc.setContentHeightOffset(contentHeightOffset);
		cc.setRowdbclick(rowdbclick);
		cc.setDisplayInfo(displayInfo);
		cc.setSplitActionUrl(splitActionUrl);
		cc.setClickevent(clickevent);
		cc.setRemoteSort(remoteSort);
		// The state id comes from the servlet path, which excludes the context path. For example,
		// a page served at /user/list.jsp gets the id "/user/list.jsp", so two grids built for the
		// same request share one id.
		cc.setStateId(request.getServletPath());
		cc.setRowHeight(rowHeight);
		return cc;
	}

	public int getGridHeightOffset() {
    	return gridHeightOffset;
    }

	public void setGridHeightOffset(int gridHeightOffset) {
    	this.gridHeightOffset = gridHeightOffset;
    }

	public int getContentHeightOffset() {
    	return contentHeightOffset;
    }

	public void setContentHeightOffset(int contentHeightOffset) {
    	this.contentHeightOffset = contentHeightOffset;
    }

	public String getSplitActionUrl() {
    	return splitActionUrl;
    }

	public void setSplitActionUrl(String splitActionUrl) {
    	this.splitActionUrl = splitActionUrl;
    }

	public boolean isClickevent() {
    	return clickevent;
    }

	public void setClickevent(boolean clickevent) {
    	this.clickevent = clickevent;
    }

	public String getMask() {
    	return mask;
    }

	public void setMask(String mask) {
    	this.mask = mask;
    }
}
