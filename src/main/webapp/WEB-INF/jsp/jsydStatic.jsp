<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="ax" uri="/alnerex-tags" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head>
<title><s:property value="year"/> 年建设用地统计</title>
<ax:head useFlash="true"/>
</head>
<body>
<h2><s:property value="year"/> 年建设用地按土地取得方式统计</h2>
<table border="1">
<tr><th>土地取得方式</th><th>批准面积(公顷)</th></tr>
<s:iterator value="resultMap" var="entry">
<tr><td>${entry.key}</td><td>${entry.value}</td></tr>
</s:iterator>
</table>
<ax:chart id="jsydChart" source="resultMap" title="建设用地统计" rowTitile="土地取得方式" rowValueTitle="批准面积(公顷)" width="600px" height="400px"/>
</body>
</html>
