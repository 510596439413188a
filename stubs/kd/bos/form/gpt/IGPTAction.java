// Stand-in for the host platform: the interface its assistant calls on an action plug-in.
package kd.bos.form.gpt;

import java.util.Map;

public interface IGPTAction {
    Map<String, String> invokeAction(String key, Map<String, String> params);
}
