// Stand-in for the host platform's login: how a signed-in user is identified.
package kd.bos.login.thirdauth.app;

public enum UserType {
    YZJUID, MOBILE_PHONE
}
