/*
 * Writes objects as JSON through one shared Jackson mapper. The mapper registers
 * CustomDateDeserializer for Date, which affects only reading JSON, not toJson.
 */
package kd.aimp.cmapp.sdk.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.Date;

import kd.aimp.cmapp.sdk.util.jackson.dser.CustomDateDeserializer;

/**
 * 卡片 JSON 读写
 */
public class JacksonUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new SimpleModule().addDeserializer(Date.class, CustomDateDeserializer.instance));

    public static String toJson(Object o) {
        // writeValueAsString throws a checked exception, so the call goes through LambdaUtil.wrap.
        return LambdaUtil.wrap(() -> MAPPER.writeValueAsString(o));
    }
}
