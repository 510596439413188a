// Stand-in for the host platform's data service: reads an entity's rows from <entity>.json in the
// folder named by the system property bos.data and keeps those that every filter holds for.
package kd.bos.servicehelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
    public static DynamicObject[] load(String entity, String fields, QFilter[] filters) {
        String folder = System.getProperty("bos.data");
        if (folder == null) {
            return new DynamicObject[0];
        }
        Path file = Paths.get(folder, entity + ".json");
        if (!Files.isRegularFile(file)) {
            return new DynamicObject[0];
        }
        try {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            return JSON.parseArray(text, JSONObject.class).stream()
                    .filter(row -> Arrays.stream(filters).allMatch(f -> f.test(row)))
                    .map(DynamicObject::new)
                    .toArray(DynamicObject[]::new);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }
}
