// Stand-in for the host platform's request context: the tenant id comes from the system property bos.tenant.
package kd.bos.context;

public class RequestContext {
    public static RequestContext get() {
        return new RequestContext();
    }

    public String getTenantId() {
        return System.getProperty("bos.tenant");
    }
}
