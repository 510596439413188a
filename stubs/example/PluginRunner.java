// Example that plays the host platform's part: loads a plug-in class by name and calls it with the
// parameters of a JSON file, printing the outcome as JSON on standard output.
package example;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import kd.bos.form.gpt.IGPTAction;
import kd.bos.login.thirdauth.app.AppAuthResult;
import kd.bos.login.thirdauth.app.ThirdAppAuthtication;

public class PluginRunner {
    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: PluginRunner <plug-in class> <parameters.json>");
            System.exit(2);
        }
        JSONObject json = JSON.parseObject(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        System.out.println(run(args[0], json));
    }

    public static String run(String className, JSONObject json) throws ReflectiveOperationException {
        // The platform hands every parameter as a string: objects and arrays as their JSON text.
        Map<String, String> params = new LinkedHashMap<>();
        json.forEach((k, v) -> params.put(k, v instanceof String || v == null ? (String) v : JSON.toJSONString(v)));
        Object plugin = Class.forName(className).getDeclaredConstructor().newInstance();
        if (plugin instanceof IGPTAction) {
            return JSON.toJSONString(((IGPTAction) plugin).invokeAction(className, params));
        }
        ThirdAppAuthtication auth = (ThirdAppAuthtication) plugin;
        // Only getParameter is answered, from the JSON parameters. Every other method throws
        // UnsupportedOperationException, unlike a real servlet request.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(PluginRunner.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (proxy, method, margs) -> {
                    if ("getParameter".equals(method.getName())) {
                        return params.get((String) margs[0]);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        Map<String, Object> outcome = new LinkedHashMap<>();
        outcome.put("handled", auth.isNeedHandle(request, null));
        if (Boolean.TRUE.equals(outcome.get("handled"))) {
            AppAuthResult result = auth.appAuthtication(request, null);
            outcome.put("succeed", result.isSucceed());
            outcome.put("userType", result.getUserType());
            outcome.put("userFlag", result.getUserFlag());
        }
        return JSON.toJSONString(outcome);
    }
}
