<#-- Flash 柱状图: param 为坐标轴设置, fields 为各序列, source 为数据行 -->
<#assign swf = "ColumnChart.swf">
<#include "chartseries.ftl">
