/*
 * Mutable bean describing a data request as a url, a method string and a parameter map, with toMap
 * turning the whole request into a string-keyed map.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * 数据请求
 */
public class RequestDTO {

    /**
     * 请求地址
     */
    private String url;

    /**
     * 请求方式
     */
    private String method;

    /**
     * 请求参数
     */
    private Map<String, Object> params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * The same keys as this object's JSON.
     */
    public Map<String, Object> toMap() {
        // fastjson reads the bean through its getters and builds a JSONObject, which implements
        // Map, so the cast holds; url, method and params become the keys.
        return (JSONObject) JSON.toJSON(this);
    }
}
