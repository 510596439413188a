package kd.aimp.cmapp.sdk.util;

import com.alibaba.fastjson.JSON;
import com.github.mustachejava.DefaultMustacheFactory;
import com.github.mustachejava.MustacheException;

import java.io.IOException;
import java.io.Writer;

/**
 * 生成 JSON 的 Mustache 模板工厂: {{ }} 标签按 JSON 字符串转义取值, 而非 HTML 转义
 */
public class JsonMustacheFactory extends DefaultMustacheFactory {

    @Override
    public void encode(String value, Writer writer) {
        // The quoted JSON text of the value, written without its two quotes.
        String quoted = JSON.toJSONString(value);
        try {
            writer.write(quoted, 1, quoted.length() - 2);
        } catch (IOException e) {
            throw new MustacheException("Failed to encode value: " + value, e);
        }
    }
}
