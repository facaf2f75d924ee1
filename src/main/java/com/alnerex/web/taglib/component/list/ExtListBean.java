/*
 * Feeds an Ext grid list to the ext/list.ftl template. Tag attributes set size, paging, selection,
 * sorting and event options. The toolbar, menu, query and export beans are held as object
 * references. evaluateExtraParams hands all of these to the template together with the platform
 * URL from AppConfig. The paging value splitInfo is resolved against the Struts value stack into a
 * SplitParam, and its ByteObjectAccess.objectToString form becomes the splitInfo template
 * parameter.
 */
package com.alnerex.web.taglib.component.list;

import com.alnerex.common.util.ByteObjectAccess;
import com.alnerex.config.AppConfig;
import com.alnerex.web.SplitParam;
import com.alnerex.web.SplitParamImpl;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.UIBean;

public class ExtListBean extends UIBean
{
    private String width;
    private String height;
    private String mask;
    private boolean checkbox;
    private String keyField;
    private int pageSize;
    /**
     * Child beans are passed to the template as objects and are not rendered here. Each stays null
     * if never set.
     */
    private ExtToolBarBean toolBarBean;
    private ExtListQueryBean queryBean;
    private ExtListExportBean printBean;
    private ExtListMenuBean menuBean;
    private List<ExtListFieldBean> fields;
    /**
     * Paging source, read only in evaluateExtraParams. The getter returns the raw attribute, never
     * the resolved SplitParam.
     */
    private String splitInfo;
    private int gridHeightOffset;
    private int contentHeightOffset;
    private String rowdbclick;
    /**
     * displayInfo and clickevent start true, so the template sees them enabled unless the tag sets
     * them false. remoteSort starts false.
     */
    private boolean displayInfo = true;
    private String splitActionUrl;
    private boolean clickevent = true;
    private boolean remoteSort = false;
    private String stateId;
    /**
     * Only positive values reach the template. The int default 0 leaves the rowHeight parameter
     * out.
     */
    private int rowHeight;

    public int getRowHeight() {
        return rowHeight;
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    protected final static Log log = LogFactory.getLog(ExtListBean.class);

    public boolean isRemoteSort() {
        return remoteSort;
    }

    public void setRemoteSort(boolean remoteSort) {
        this.remoteSort = remoteSort;
    }

    public ExtListExportBean getPrintBean() {
        return printBean;
    }

    public void setPrintBean(ExtListExportBean printBean) {
        this.printBean = printBean;
    }

    public String getSplitInfo() {
        return splitInfo;
    }

    public ExtListMenuBean getMenuBean() {
        return menuBean;
    }

    public void setMenuBean(ExtListMenuBean menuBean) {
        this.menuBean = menuBean;
    }

    public void setSplitInfo(String splitInfo) {
        this.splitInfo = splitInfo;
    }

    public List<ExtListFieldBean> getFields() {
        return fields;
    }

    public void setFields(List<ExtListFieldBean> fields) {
        this.fields = fields;
    }

    public ExtToolBarBean getToolBarBean() {
        return toolBarBean;
    }

    public void setToolBarBean(ExtToolBarBean toolBarBean) {
        this.toolBarBean = toolBarBean;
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

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public boolean end(Writer writer, String body) {
        return super.end(writer, body);
    }

    public boolean start(Writer writer) {
        return super.start(writer);
    }

    /**
     * Returns false, so the tag body is not buffered for end. The grid is built from parameters
     * alone.
     */
    public boolean usesBody() {
        return false;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    /**
     * Every plain attribute is added before the try block. A failure while resolving splitInfo
     * therefore loses only the splitInfo parameter, and the rest still reach the template.
     */
    protected void evaluateExtraParams() {
        super.evaluateExtraParams();
        addParameter("width", width);
        addParameter("height", height);
        addParameter("mask", mask);
        addParameter("toolBarBean", toolBarBean);
        addParameter("menuBean", menuBean);
        addParameter("queryBean", queryBean);
        addParameter("printBean", printBean);
        addParameter("checkbox", checkbox);
        addParameter("keyField", keyField);
        addParameter("fields", fields);
        addParameter("pageSize", pageSize);
        addParameter("gridHeightOffset", gridHeightOffset);
        addParameter("contentHeightOffset", contentHeightOffset);
        addParameter("rowdbclick", rowdbclick);
        addParameter("displayInfo", displayInfo);
        addParameter("clickevent", clickevent);
        String url = AppConfig.getPlatFormUrl();
        addParameter("platformurl", url);
        addParameter("remoteSort", remoteSort);
        addParameter("stateId", stateId);
        // Guarded so that 0 or a negative height is never passed. For example, rowHeight 24 is
        // added, while 0 is not.
        if (rowHeight > 0) addParameter("rowHeight", rowHeight);
        addParameter("splitActionUrl", splitActionUrl);
        try {
            // splitInfo is either a stack expression (yielding a query string or a SplitParam) or a literal query string
            Object obj = stack.findValue(splitInfo);
            // Branches in order. A String result is wrapped as a query string, e.g. a stack value
            // "limit=20". A null result with non-blank splitInfo uses splitInfo itself as the
            // query string. Any other non-null result must already be a SplitParam. Otherwise an
            // error is logged and null goes to objectToString.
            SplitParam splitParamObj = null;
            if (obj instanceof String) {
                splitParamObj = new SplitParamImpl();
                splitParamObj.setQueryString(obj.toString());
            }
            else if (obj == null && StringUtils.isNotBlank(splitInfo)) {
                splitParamObj = new SplitParamImpl();
                splitParamObj.setQueryString(splitInfo);
            }
            else if (obj != null) {
                // A non-null value that is not a SplitParam throws ClassCastException here. The
                // catch below prints its trace, and no splitInfo parameter is added.
                splitParamObj = (SplitParam) obj;
            }
            else {
                log.error("---分页信息无法获取");
            }
            // Reached with a null splitParamObj too, after the error above has been logged.
            addParameter("splitInfo", ByteObjectAccess.objectToString(splitParamObj));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ExtListBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
        // Starts as an empty list, so the template gets a list even when no fields are set.
        // setFields replaces the list rather than adding to it.
        fields = new ArrayList<ExtListFieldBean>();
    }

    protected String getDefaultTemplate() {
        return "ext/list.ftl";
    }

    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }

    public String getKeyField() {
        return keyField;
    }

    public void setKeyField(String keyField) {
        this.keyField = keyField;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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

    public ExtListQueryBean getQueryBean() {
        return queryBean;
    }

    public void setQueryBean(ExtListQueryBean queryBean) {
        this.queryBean = queryBean;
    }

    public String getRowdbclick() {
        return rowdbclick;
    }

    public void setRowdbclick(String rowdbclick) {
        this.rowdbclick = rowdbclick;
    }

    public boolean isDisplayInfo() {
        return displayInfo;
    }

    public void setDisplayInfo(boolean displayInfo) {
        this.displayInfo = displayInfo;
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
}
