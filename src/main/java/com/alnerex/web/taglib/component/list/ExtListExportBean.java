package com.alnerex.web.taglib.component.list;

/**
 * 列表的导出/打印设置; 目前没有标签设置它, 列表模板在它为空时不输出导出按钮.
 */
public class ExtListExportBean {
}
