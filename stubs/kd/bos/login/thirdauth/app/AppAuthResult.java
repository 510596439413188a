// Stand-in for the host platform's login: the outcome a sign-in plug-in hands back.
package kd.bos.login.thirdauth.app;

public class AppAuthResult {
    private boolean succeed;
    private UserType userType;
    private Object userFlag;

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public Object getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(Object userFlag) {
        this.userFlag = userFlag;
    }
}
