<#-- 页面头: 按开关引入平台(platformurl 下)的客户端库 -->
<#assign url = parameters.platformurl!''>
<#if parameters.useExt>
<link rel="stylesheet" type="text/css" href="${url}/common/js/ext/resources/css/ext-all.css"/>
<link rel="stylesheet" type="text/css" href="${url}/common/js/ext/resources/css/xtheme-${parameters.extTheme}.css"/>
<script type="text/javascript" src="${url}/common/js/ext/adapter/ext/ext-base.js"></script>
<script type="text/javascript" src="${url}/common/js/ext/ext-all.js"></script>
<script type="text/javascript" src="${url}/common/js/ext/locale/ext-lang-zh_CN.js"></script>
<script type="text/javascript">Ext.BLANK_IMAGE_URL = '${url}/common/js/ext/resources/images/default/s.gif';</script>
</#if>
<#if parameters.useExt4>
<link rel="stylesheet" type="text/css" href="${url}/common/js/ext4/resources/css/ext-all-${parameters.extTheme}.css"/>
<script type="text/javascript" src="${url}/common/js/ext4/ext-all.js"></script>
<script type="text/javascript" src="${url}/common/js/ext4/locale/ext-lang-zh_CN.js"></script>
</#if>
<#if parameters.cookie>
<script type="text/javascript">Ext.state.Manager.setProvider(new Ext.state.CookieProvider());</script>
</#if>
<#if parameters.useFlash>
<script type="text/javascript" src="${url}/common/js/swfobject.js"></script>
</#if>
<#if parameters.useDojo>
<script type="text/javascript" src="${url}/common/js/dojo/dojo.js"></script>
</#if>
<#if parameters.useJQuery>
<script type="text/javascript" src="${url}/common/js/jquery/jquery.min.js"></script>
</#if>
<#if parameters.useFckEditor>
<script type="text/javascript" src="${url}/common/js/fckeditor/fckeditor.js"></script>
</#if>
