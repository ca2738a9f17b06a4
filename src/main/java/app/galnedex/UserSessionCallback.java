/*
 * Two session hooks: one takes the UserProfile once user setup finishes, the other handles logout.
 */
package app.galnedex;

import model.user.UserProfile;

public interface UserSessionCallback {
    void userInitFinish(UserProfile userProfile);

    void userLogout();
}
