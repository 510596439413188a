/*
 * Third-party login hook that takes over only when the request carries the cosmicapp_passport_code
 * parameter. appAuthtication exchanges that code for an access token at a configured API, then
 * fetches the user's info. It identifies the user by phone number when one comes back, and
 * otherwise by the uid from the token response. The API address and client credentials come from a
 * JSON system property; a tenant-prefixed property is checked before the global one.
 * cloudApiRequest returns the response's "data" object only when errcode is 0, and null on any
 * failure.
 */
package kd.aimp.cmapp.sdk.sso;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import kd.bos.context.RequestContext;
import kd.bos.dc.api.model.Account;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.login.thirdauth.app.AppAuthResult;
import kd.bos.login.thirdauth.app.ThirdAppAuthtication;
import kd.bos.login.thirdauth.app.UserType;
import kd.bos.util.HttpClientUtils;
import kd.bos.util.StringUtils;

public class CosmicAppPassportAuthication extends ThirdAppAuthtication {
    private static final Log logger = LogFactory.getLog(CosmicAppPassportAuthication.class);
    /**
     * Name of the system property holding JSON with clientId, url and clientSecret.
     */
    private static final String authconfig = "cosmicapp_authconfig";
    private static final String cosmicapp_passport_code = "cosmicapp_passport_code";

    public boolean isNeedHandle(HttpServletRequest request, Account account) {
        String code = request.getParameter(cosmicapp_passport_code);
        return !StringUtils.isEmpty(code);
    }

    public AppAuthResult appAuthtication(HttpServletRequest request, Account account) {
        JSONObject config = getAuthConfig();

        AppAuthResult result = new AppAuthResult();
        // The result stays failed only when the token exchange returns nothing.
        result.setSucceed(false);

        String code = request.getParameter(cosmicapp_passport_code);
        String clientId = config.getString("clientId");
        String apiUrl = config.getString("url");
        String clientSecret = config.getString("clientSecret");

        // Only the auth code is URL-encoded; the other values are inserted as configured.
        String url = String.format("%s/auth/user/auth_code/validation?client_id=%s&client_secret=%s&auth_code=%s", apiUrl, clientId, clientSecret, encodeParam(code));
        JSONObject tokenData = cloudApiRequest(url, "post");
        if (tokenData == null) { return result; }

        String accessToken = tokenData.getString("access_token");
        url = String.format("%s/account/user_info?access_token=%s", apiUrl, accessToken);
        JSONObject userData = cloudApiRequest(url, "get");

        // 优先使用手机号
        if (userData == null || StringUtils.isBlank(userData.getString("phone"))) {
            // A failed user_info call still counts as a login, identified by the token's uid.
            result.setUserType(UserType.YZJUID);
            result.setUserFlag(tokenData.getString("uid"));
        } else {
            logger.info(cosmicapp_passport_code + " user_info: phone");
            result.setUserType(UserType.MOBILE_PHONE);
            result.setUserFlag(userData.getString("phone"));
        }
        result.setSucceed(true);
        return result;
    }

    /**
     * Null passes through, and String.format then renders it as "null". UTF-8 is supported on
     * every JVM, so the catch branch cannot be reached.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject getAuthConfig() {
        // The tenant-specific key has the form "<tenantId>_cosmicapp_authconfig".
        String property = System.getProperty(RequestContext.get().getTenantId()+ "_" + authconfig);
        if (StringUtils.isBlank(property)) {
            property = System.getProperty(authconfig);
        }
        return JSON.parseObject(property);
    }

    private JSONObject cloudApiRequest(String url, String method) {
        try {
            // Any method string other than "get" sends a POST with no body or headers.
            String respString = "get".equalsIgnoreCase(method) ? HttpClientUtils.get(url) : HttpClientUtils.post(url, null, null);
            // 查询参数与响应中含有密钥和令牌, 不写入日志
            int queryStart = url.indexOf('?');
            logger.info(cosmicapp_passport_code + " get: " + (queryStart >= 0 ? url.substring(0, queryStart) : url));

            JSONObject jsonObject = JSON.parseObject(respString);
            // A missing errcode unboxes null and throws, which the catch below turns into a null
            // return.
            if (jsonObject.getInteger("errcode") != 0) { return null; }
            return jsonObject.getJSONObject("data");
        } catch (Throwable ignore) {
        }
        return null;
    }

}
