/*
 * Input data for a selection list that adds to BaseData a type, a multi-select flag, the bound
 * field with its display name and the list of selectable values. Each SelectValue carries an id, a
 * number and a name, all strings.
 */
package kd.aimp.cmapp.sdk.dto.chart.in;

import java.util.List;

/**
 * 选择列表数据
 */
public class CosmicUlData extends BaseData {

    /**
     * 类型
     */
    private String type;

    /**
     * 是否多选
     */
    private boolean multi;

    /**
     * 字段
     */
    private String field;

    /**
     * 字段显示名称
     */
    private String fieldName;

    /**
     * 选项
     */
    private List<SelectValue> values;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The flag is a primitive boolean, so the list is single-select unless setMulti(true) is
     * called.
     */
    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * The list given to setValues is kept and returned as is, so a change made through one holder
     * shows to all of them.
     */
    public List<SelectValue> getValues() {
        return values;
    }

    public void setValues(List<SelectValue> values) {
        this.values = values;
    }

    /**
     * 选项
     */
    public static class SelectValue {

        /**
         * id, number and name are plain strings with no checks, and nothing here requires any of
         * them to be set.
         */
        private String id;

        private String number;

        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
