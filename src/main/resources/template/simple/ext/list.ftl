<#-- ExtJS 列表: 列为 fields, 数据以 splitInfo(+ start, limit, 远程排序时 sort, dir)从 splitActionUrl 或平台的 split.action 取得 -->
<#assign gridId = parameters.id!'extlist'>
<#assign pageSize = (parameters.pageSize > 0)?then(parameters.pageSize, 20)>
<#macro combo item>
{xtype: 'combo', id: '${(item.name!'')?js_string}', width: ${((item.width!0) > 0)?then(item.width!0, 120)},
 store: new Ext.data.JsonStore({fields: ['${(item.valueFieldName!'')?js_string}', '${(item.showFieldName!'')?js_string}'], data: ${item.source!'[]'}}),
 valueField: '${(item.valueFieldName!'')?js_string}', displayField: '${(item.showFieldName!'')?js_string}', mode: 'local', triggerAction: 'all', editable: false<#if item.defaultValue??>, value: '${item.defaultValue?js_string}'</#if><#if item.change?has_content>,
 listeners: {select: ${item.change}}</#if>}</#macro>
<#if (parameters.rowHeight!0) gt 0>
<style type="text/css">#${gridId} .x-grid3-row td {height: ${parameters.rowHeight}px;}</style>
</#if>
<div id="${gridId}"></div>
<script type="text/javascript">
Ext.onReady(function() {
    var store = new Ext.data.JsonStore({
        url: '<#if parameters.splitActionUrl?has_content>${parameters.splitActionUrl?js_string}<#else>${(parameters.platformurl!'')?js_string}/split.action</#if>',
        root: 'rows', totalProperty: 'totalCount',<#if parameters.keyField?has_content> idProperty: '${parameters.keyField?js_string}',</#if>
        remoteSort: ${parameters.remoteSort?string},
        baseParams: {splitInfo: '${(parameters.splitInfo!'')?js_string}'},
        fields: [<#list parameters.fields as f>'${f.fieldname?js_string}'<#sep>, </#list>]
    });
<#if parameters.checkbox>
    var sm = new Ext.grid.CheckboxSelectionModel();
<#else>
    var sm = new Ext.grid.RowSelectionModel();
</#if>
    var tbar = [];
<#if parameters.toolBarBean??><#list parameters.toolBarBean.tools as t>
<#if t.itemType?has_content && t.itemType != 'button'>
    tbar.push(<@combo item=t/>);
<#else>
    tbar.push({text: '${(t.text!'')?js_string}'<#if t.name??>, id: '${t.name?js_string}'</#if><#if t.icon??>, icon: '${t.icon?js_string}'</#if><#if t.css??>, cls: '${t.css?js_string}'</#if><#if (t.width > 0)>, width: ${t.width}</#if>, disabled: ${((t.disabled!'') == 'true')?string}<#if t.handler?has_content>, handler: ${t.handler}</#if>});
</#if>
</#list></#if>
<#if parameters.queryBean?? && parameters.queryBean.items?has_content>
    var queryItems = [<#list parameters.queryBean.items as q>'${(q.name!'')?js_string}'<#sep>, </#list>];
    tbar.push('->');
<#list parameters.queryBean.items as q>
    tbar.push('${(q.label!'')?js_string}');
<#if q.itemType == 'combo'>
    tbar.push(<@combo item=q/>);
<#else>
    tbar.push({xtype: '${q.itemType?js_string}', id: '${(q.name!'')?js_string}'<#if q.defaultValue??>, value: '${q.defaultValue?js_string}'</#if><#if q.change?has_content>, listeners: {change: ${q.change}}</#if>});
</#if>
</#list>
    tbar.push({text: '查询', handler: function() {
        Ext.each(queryItems, function(name) {
            store.baseParams['query.' + name] = Ext.getCmp(name).getValue();
        });
        store.load({params: {start: 0, limit: ${pageSize}}});
    }});
</#if>
    var grid = new Ext.grid.GridPanel({
        id: '${gridId}_grid', renderTo: '${gridId}', store: store, sm: sm,
        columns: [<#if parameters.checkbox>sm, </#if><#list parameters.fields as f>
            {header: '${(f.header!'')?js_string}', dataIndex: '${f.fieldname?js_string}', width: ${f.width}, hidden: ${f.hidden?string}, sortable: ${f.sortable?string}<#if f.align??>, align: '${f.align?js_string}'</#if><#if f.renderer?has_content>, renderer: ${f.renderer}</#if>}<#sep>,</#list>
        ],
<#if parameters.width?has_content>
        width: ${parameters.width},
</#if>
        height: <#if parameters.height?has_content>${parameters.height}<#else>Ext.lib.Dom.getViewHeight() + ${parameters.contentHeightOffset} + ${parameters.gridHeightOffset}</#if>,
        loadMask: <#if parameters.mask?has_content>{msg: '${parameters.mask?js_string}'}<#else>false</#if>,
        disableSelection: ${(!parameters.clickevent)?string},
        stateful: true, stateId: '${(parameters.stateId!gridId)?js_string}',
        tbar: tbar.length ? tbar : null,
        bbar: new Ext.PagingToolbar({pageSize: ${pageSize}, store: store, displayInfo: ${parameters.displayInfo?string}})
    });
<#if parameters.rowdbclick?has_content>
    grid.on('rowdblclick', ${parameters.rowdbclick});
</#if>
<#if parameters.menuBean??>
    var menu = new Ext.menu.Menu({items: [<#list parameters.menuBean.listMenuItem as m>
        {<#if m.itemId??>id: '${m.itemId?js_string}', </#if>text: '${(m.text!'')?js_string}'<#if parameters.menuBean.iconExit && m.icon??>, icon: '${m.icon?js_string}'</#if><#if m.handler?has_content>, handler: ${m.handler}</#if>}<#sep>,</#list>
    ]});
    grid.on('rowcontextmenu', function(g, row, e) {
        e.preventDefault();
        g.getSelectionModel().selectRow(row);
        menu.showAt(e.getXY());
    });
</#if>
    store.load({params: {start: 0, limit: ${pageSize}}});
});
</script>
