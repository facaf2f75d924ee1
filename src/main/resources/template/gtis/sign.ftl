<#-- 签名意见: 签名名称, 意见(isOpinion 时), 签章图片与签章日期 -->
<#assign divId = parameters.signdiv>
<div id="${divId}" class="sign">
<input type="hidden" name="proId" value="${(parameters.proId!'')?html}"/>
<input type="hidden" name="signKey" value="${(parameters.signKey!'')?html}"/>
<input type="hidden" name="signId" value="${(parameters.signId!'')?html}"/>
<input type="hidden" name="warrantKey" value="${(parameters.warrantKey!'')?html}"/>
<input type="hidden" name="opinionType" value="${(parameters.opinionType!'')?html}"/>
<input type="hidden" name="orderByUserNo" value="${parameters.orderByUserNo?string}"/>
<table class="sign-table">
<tr><th>${(parameters.signName!'')?html}</th></tr>
<#if parameters.isOpinion>
<tr><td><textarea name="${(parameters.signKey!'')?html}_opinion" rows="${parameters.optinionSize!'3'}" style="width:100%"<#if (parameters.disabled!'') == 'true'> disabled="disabled"</#if>></textarea></td></tr>
</#if>
<tr><td class="sign-image"><img src="${(parameters.imagesUrl!((parameters.platformurl!'') + '/common/images/sign.gif'))?html}"<#if parameters.imageWidth??> width="${parameters.imageWidth?html}"</#if><#if parameters.imageHeight??> height="${parameters.imageHeight?html}"</#if> alt="${(parameters.signName!'')?html}"/></td></tr>
<#if parameters.showSignDate>
<tr><td class="sign-date">${.now?string('yyyy-MM-dd')}</td></tr>
</#if>
</table>
</div>
