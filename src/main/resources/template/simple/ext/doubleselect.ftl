<#-- 二级联动下拉: 第一个列表取自 listUrl; 选中后以 param=选中值 从 doubleListUrl 取第二个列表 -->
<#assign selectId = parameters.id!parameters.listId!'doubleselect'>
<span id="${selectId}_first"></span><span id="${selectId}_second"></span>
<script type="text/javascript">
Ext.onReady(function() {
    var second = new Ext.form.ComboBox({
        renderTo: '${selectId}_second', hiddenName: '${(parameters.doubleListId!'')?js_string}',
        store: new Ext.data.JsonStore({url: '${(parameters.doubleListUrl!'')?js_string}',
            fields: ['${(parameters.doubleListKey!'')?js_string}', '${(parameters.doubleListValue!'')?js_string}']}),
        valueField: '${(parameters.doubleListKey!'')?js_string}', displayField: '${(parameters.doubleListValue!'')?js_string}',
        mode: 'local', triggerAction: 'all', editable: false, value: '${(parameters.doubleSelectValue!'')?js_string}'
    });
    var first = new Ext.form.ComboBox({
        renderTo: '${selectId}_first', hiddenName: '${(parameters.listId!'')?js_string}',
        store: new Ext.data.JsonStore({url: '${(parameters.listUrl!'')?js_string}', autoLoad: true,
            fields: ['${(parameters.listKey!'')?js_string}', '${(parameters.listValue!'')?js_string}']}),
        valueField: '${(parameters.listKey!'')?js_string}', displayField: '${(parameters.listValue!'')?js_string}',
        mode: 'local', triggerAction: 'all', editable: false, value: '${(parameters.selectValue!'')?js_string}'
    });
    function loadSecond(value) {
        second.store.load({params: {'${(parameters.param!'')?js_string}': value}});
    }
    first.on('select', function(combo, record) {
        second.clearValue();
        loadSecond(record.get('${(parameters.listKey!'')?js_string}'));
    });
    if (first.getValue()) {
        loadSecond(first.getValue());
    }
});
</script>
