<#-- Flash 饼图: param 为标题设置, source 为 {分类: 数值} -->
<#assign chartId = parameters.id!'chart'>
<div id="${chartId}_div" style="width:${parameters.width!'100%'};height:${parameters.height!'100%'}">
<object id="${chartId}" type="application/x-shockwave-flash" data="${parameters.platformurl!''}/common/flash/PieChart.swf" width="100%" height="100%">
<param name="movie" value="${parameters.platformurl!''}/common/flash/PieChart.swf"/>
<param name="wmode" value="transparent"/>
<param name="flashvars" value="param=${(parameters.param!'')?url('UTF-8')}&amp;source=${(parameters.source!'')?url('UTF-8')}"/>
</object>
</div>
