// Stand-in for the host platform's login: the base class of a sign-in plug-in.
package kd.bos.login.thirdauth.app;

import javax.servlet.http.HttpServletRequest;

import kd.bos.dc.api.model.Account;

public abstract class ThirdAppAuthtication {
    public abstract boolean isNeedHandle(HttpServletRequest request, Account account);

    public abstract AppAuthResult appAuthtication(HttpServletRequest request, Account account);
}
