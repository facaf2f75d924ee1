<#-- Flash 折线图: param 为坐标轴设置, fields 为各序列, source 为数据行 -->
<#assign swf = "LineChart.swf">
<#include "chartseries.ftl">
