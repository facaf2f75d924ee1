<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="ax" uri="/alnerex-tags" %>
<html>
<head>
<title>标签测试</title>
<ax:head useExt="true" useFlash="true" useJQuery="true" cookie="true"/>
</head>
<body>
<ax:list id="testList" splitInfo="splitParam" pageSize="5" keyField="recId" checkbox="true" remoteSort="true" mask="正在加载..." height="300" clickevent="true"
         rowdbclick="function(g, row) { window.location = 'jsydDesc.action?recId=' + g.getStore().getAt(row).get('recId'); }">
    <ax:field fieldname="recId" header="编号" width="80"/>
    <ax:field fieldname="pcxmmc" header="批次项目名称" width="200"/>
    <ax:field fieldname="yddw" header="用地单位" width="150"/>
    <ax:field fieldname="tdqdfs" header="土地取得方式" width="90"/>
    <ax:field fieldname="pzzmj" header="批准面积(公顷)" width="100" align="right"/>
    <ax:field fieldname="tdzl" hidden="true"/>
    <ax:toolbar>
        <ax:tool text="2010 年统计" handler="function() { window.location = 'jsydStatic.action?year=2010'; }"/>
        <ax:tool text="RSS" handler="function() { window.open('rss.action'); }"/>
        <ax:tool text="删除" visible="false"/>
    </ax:toolbar>
    <ax:query>
        <ax:queryItem name="tdqdfs" label="土地取得方式" itemType="combo" valueFieldName="code" showFieldName="name" defaultValue=""
                      source='[{"code":"","name":"全部"},{"code":"划拨","name":"划拨"},{"code":"出让","name":"出让"},{"code":"租赁","name":"租赁"}]'/>
    </ax:query>
    <ax:menu>
        <ax:menuItem itemId="view" text="查看"
                     handler="function() { var r = Ext.getCmp('testList_grid').getSelectionModel().getSelected(); window.location = 'jsydDesc.action?recId=' + r.get('recId'); }"/>
    </ax:menu>
</ax:list>

<ax:columnChart id="columnChart" source="testSource" categoryField="name" titleX="名称" titleY="数值" width="400px" height="300px">
    <ax:columnChartField fieldX="name" fieldY="value" displayName="数值"/>
</ax:columnChart>
<ax:lineChart id="lineChart" source="testSource" categoryField="name" titleX="名称" titleY="数值" width="400px" height="300px">
    <ax:lineChartField fieldX="name" fieldY="value" displayName="数值"/>
</ax:lineChart>
<ax:chart id="pieChart" source="testMap" title="testMap" rowTitile="名称" rowValueTitle="数值" width="400px" height="300px"/>

<ax:doubleSelect id="tdSelect" param="tdqdfs" selectValue="'出让'" doubleSelectValue="''"
                 listId="tdqdfs" listUrl="data/tdqdfs.json" listKey="code" listValue="name"
                 doubleListId="tdyt" doubleListUrl="data/tdyt.json" doubleListKey="code" doubleListValue="name"/>

<ax:sign signname="审批意见" signkey="spyj" proid="2010001" idvalue="2010001" opintype="1" optinionSize="4" imageWidth="120" imageHeight="60"/>
</body>
</html>
