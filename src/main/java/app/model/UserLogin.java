package app.model;

import e.f.c.d0.b_2;

/**
 * Fields are private and read only through getters. The int fields default to 0 and firstLogin to
 * false if never set.
 */
public class UserLogin {

  @b_2("access_token")
  private String accessToken;

  @b_2("user_point_fidel")
  private int pointFidel;

  @b_2("user_id")
  private int userId;

  @b_2("token_type")
  private String tokenType;

  @b_2("update_fid")
  private int updateFid;

  @b_2("note_fid")
  private int noteFid;

  @b_2("first_login")
  private boolean firstLogin;

  @b_2("firstname")
  private String firstName;

  @b_2("lastname")
  private String lastName;

  public String getAccessToken() {
    return this.accessToken;
  }

  public String getFirstName() {
    return this.firstName;
  }

  public String getLastName() {
    return this.lastName;
  }

  public int getNoteFid() {
    return this.noteFid;
  }

  public String getTokenType() {
    return this.tokenType;
  }

  public int getUpdateFid() {
    return this.updateFid;
  }

  public int getPointFidel() {
    return this.pointFidel;
  }

  public int getUserId() {
    return this.userId;
  }

  /**
   * Boolean getter named with "is", following the JavaBeans convention.
   */
  public boolean isFirstLogin() {
    return this.firstLogin;
  }

  @Override
  public String toString() {
    // Some labels differ from the keys: pointFidel prints as userPointFidel, tokenType as
    // tokenType and firstLogin as newUser.
    StringBuilder builder = e.a.b.a.a.n("UserLogin{\"accessToken\":\"");
    e.a.b.a.a.q(builder, this.accessToken, '\"', ", \"userPointFidel\":");
    builder.append(this.pointFidel);
    builder.append(", \"user_id\":");
    builder.append(this.userId);
    builder.append(", \"tokenType\":\"");
    e.a.b.a.a.q(builder, this.tokenType, '\"', ", \"update_fid\":");
    builder.append(this.updateFid);
    builder.append(", \"note_fid\":");
    builder.append(this.noteFid);
    builder.append(", \"newUser\":");
    builder.append(this.firstLogin);
    // firstName and lastName are appended without quotes, unlike accessToken and tokenType.
    builder.append(", \"firstname\":");
    builder.append(this.firstName);
    builder.append(", \"lastname\":");
    builder.append(this.lastName);
    builder.append('}');
    return builder.toString();
  }
}
