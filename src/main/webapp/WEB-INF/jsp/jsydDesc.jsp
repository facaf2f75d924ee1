<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="ax" uri="/alnerex-tags" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>建设用地 <s:property value="recId"/></title></head>
<body>
<s:if test="jsydVo == null"><p>没有编号为 <s:property value="recId"/> 的记录</p></s:if>
<s:else>
<table border="1">
<tr><th>编号</th><td>${ax:text(jsydVo.recId)}</td></tr>
<tr><th>用地单位</th><td>${ax:text(jsydVo.yddw)}</td></tr>
<tr><th>批准书文号</th><td>${ax:text(jsydVo.pzswh)}</td></tr>
<tr><th>批次项目名称</th><td>${ax:text(jsydVo.pcxmmc)}</td></tr>
<tr><th>批准机关</th><td>${ax:text(jsydVo.pzjg)}</td></tr>
<tr><th>批次批复文号</th><td>${ax:text(jsydVo.pcpfwh)}</td></tr>
<tr><th>批准总面积(公顷)</th><td>${ax:text(jsydVo.pzzmj)}</td></tr>
<tr><th>建构筑物占地面积(公顷)</th><td>${ax:text(jsydVo.jgzwzdmj)}</td></tr>
<tr><th>土地所有权性质</th><td>${ax:text(jsydVo.tdsyqxz)}</td></tr>
<tr><th>土地取得方式</th><td>${ax:text(jsydVo.tdqdfs)}</td></tr>
<tr><th>土地用途</th><td>${ax:text(jsydVo.tdyt)}</td></tr>
<tr><th>土地坐落</th><td>${ax:text(jsydVo.tdzl)}</td></tr>
<tr><th>东至</th><td>${ax:text(jsydVo.dz)}</td></tr>
<tr><th>西至</th><td>${ax:text(jsydVo.xz)}</td></tr>
<tr><th>南至</th><td>${ax:text(jsydVo.nz)}</td></tr>
<tr><th>北至</th><td>${ax:text(jsydVo.bz)}</td></tr>
<tr><th>批准建设期起</th><td>${ax:text(jsydVo.pzjsqrq)}</td></tr>
<tr><th>批准建设期止</th><td>${ax:text(jsydVo.pzjsyzrq)}</td></tr>
<tr><th>批准使用期限起</th><td>${ax:text(jsydVo.pzsyxqq)}</td></tr>
<tr><th>批准使用期限止</th><td>${ax:text(jsydVo.pzsyxqz)}</td></tr>
<tr><th>备注</th><td>${ax:text(jsydVo.bzNote)}</td></tr>
<tr><th>原批准书文号</th><td>${ax:text(jsydVo.pzswhbak)}</td></tr>
</table>
</s:else>
</body>
</html>
