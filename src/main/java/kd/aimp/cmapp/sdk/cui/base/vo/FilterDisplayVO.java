/*
 * Content for a filter pop-up, holding a type, a title and data of any type. It is built through
 * the all-arguments constructor or through the builder, and toMap flattens it to a map. The
 * builder only collects the three values and hands them to the constructor in build, so any value
 * left unset comes out null.
 */
package kd.aimp.cmapp.sdk.cui.base.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * 筛选器弹窗内容
 */
public class FilterDisplayVO {

    /**
     * 弹窗类型
     */
    private String type;

    /**
     * 标题
     */
    private String title;

    /**
     * 弹窗内容
     */
    private Object data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public FilterDisplayVO(String type, String title, Object data) {
        this.type = type;
        this.title = title;
        this.data = data;
    }

    /**
     * The same keys as this object's JSON.
     */
    public Map<String, Object> toMap() {
        // fastjson walks the getters for type, title and data and returns a JSONObject; the data
        // value is converted by fastjson as well.
        return (JSONObject) JSON.toJSON(this);
    }

    public static FilterDisplayVOBuilder builder() {
        return new FilterDisplayVOBuilder();
    }

    public static class FilterDisplayVOBuilder {
        private String type;
        private String title;
        private Object data;

        /**
         * Package-private, so outside this package a builder is obtained only through builder().
         */
        FilterDisplayVOBuilder() {
        }

        public FilterDisplayVOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public FilterDisplayVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public FilterDisplayVOBuilder data(Object data) {
            this.data = data;
            return this;
        }

        /**
         * Each call creates a new object, so the builder can be changed and reused without
         * touching objects it already built.
         */
        public FilterDisplayVO build() {
            return new FilterDisplayVO(this.type, this.title, this.data);
        }
    }
}
