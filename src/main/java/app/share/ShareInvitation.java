/*
 * Holds one vehicle share or transfer invitation from an owner email to a recipient email, as seen
 * by the current user email given at construction. The role checks compare these three emails with
 * TextUtils.equals, which treats two nulls as equal. Identity rests on id alone, so status, host
 * and request time can change through setters without changing equality or the hash.
 */
package app.share;

import android.text.TextUtils;

import us.tallerio.zus.util.AvatarTextHelper;

/**
 * 车辆分享和转移的邀请
 */

public class ShareInvitation {

  // 车主邮箱
  private final String ownerEmail;

  private final String toEmail;

  private String id;

  /**
   * No range check is made here. STATUS_DEFAULT and STATUS_LIMIT are the only status values this
   * class names.
   */
  private int status;

  // 请求分享的时间
  private long requestAt;

  // 当前用户邮箱
  private final String currentUserEmail;

  private boolean host;

  private String name;
  private String arcUrl;

  public static final int STATUS_DEFAULT = 1;
  public static final int STATUS_LIMIT = 5;

  public ShareInvitation(String ownerEmail, String toEmail, String id, int status, long requestAt,
                         String currentUserEmail, boolean host, String name, String arcUrl) {
    this.ownerEmail = ownerEmail;
    this.toEmail = toEmail;
    this.id = id;
    this.status = status;
    this.requestAt = requestAt;
    this.currentUserEmail = currentUserEmail;
    this.host = host;
    this.name = name;
    this.arcUrl = arcUrl;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ShareInvitation) {
      // Compares id only, so two invitations with different emails but the same id are equal.
      return id.equals(((ShareInvitation) obj).id);
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same id that equals compares, and a null id gives 0.
    return id != null ? id.hashCode() : 0;
  }

  public String getArcUrl() {
    return arcUrl;
  }

  public String getAvatarCurrentName() {
    // Built from the recipient email, not from currentUserEmail.
    return AvatarTextHelper.makeAvatarName(getToEmail());
  }

  public String getAvatarOwnerName() {
    return AvatarTextHelper.makeAvatarName(getOwnerEmail());
  }

  public String getCurrentUserEmail() {
    return currentUserEmail;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getOwnerEmail() {
    return this.ownerEmail;
  }

  public long getRequestAt() {
    return this.requestAt;
  }

  public int getStatus() {
    return status;
  }

  public String getToEmail() {
    return this.toEmail;
  }

  public boolean isHost() {
    return this.host;
  }

  public boolean isMine() {
    // True when the current user is the owner; two null emails also count as a match.
    return TextUtils.equals(getOwnerEmail(), currentUserEmail);
  }

  /**
   * 哪个用户都不是
   */
  public boolean isOthers() {
    // Example: with owner a, recipient b and current user c, the result is true. If the current
    // user is a or b, the result is false.
    return !TextUtils.equals(currentUserEmail, toEmail) && !TextUtils.equals(currentUserEmail, ownerEmail);
  }

  public boolean isShare() {
    return TextUtils.equals(currentUserEmail, toEmail);
  }

  /**
   * 是否正在分享车辆给他人
   */
  public boolean isSharingWith() {
    // False only when the owner and recipient emails match. The current user is not consulted.
    return !TextUtils.equals(ownerEmail, toEmail);
  }

  public void setHost(boolean host) {
    this.host = host;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setRequestAt(long requestAt) {
    this.requestAt = requestAt;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void updateRequestTime(long newTime) {
    // Has the same effect as setRequestAt.
    setRequestAt(newTime);
  }
}
