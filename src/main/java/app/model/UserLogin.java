/*
 * Gson fills the result of a login call from JSON: the token and its type, the user's id and
 * names, loyalty-related integers and a first-login flag. The fields are private, with getters
 * only and no setters or constructor, so the values come from deserialization. toString joins them
 * into JSON-like text for logging or display.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserLogin {

  @SerializedName("access_token")
  private String accessToken;

  @SerializedName("user_point_fidel")
  private int pointFidel;

  @SerializedName("user_id")
  private int userId;

  @SerializedName("token_type")
  private String tokenType;

  @SerializedName("update_fid")
  private int updateFid;

  @SerializedName("note_fid")
  private int noteFid;

  /**
   * Comes from the boolean JSON key first_login; a missing key leaves it false.
   */
  @SerializedName("first_login")
  private boolean firstLogin;

  @SerializedName("firstname")
  private String firstName;

  @SerializedName("lastname")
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
   * Follows the JavaBeans is-prefix for booleans and returns the first_login value.
   */
  public boolean isFirstLogin() {
    return this.firstLogin;
  }

  @Override
  public String toString() {
    // The keys printed are not the serialized names. For example, pointFidel appears as
    // "userPointFidel" and firstLogin as "newUser". The first and last names are appended without
    // quotes, so they read as "firstname":Jean rather than as quoted strings.
    StringBuilder builder = new StringBuilder("UserLogin{\"accessToken\":\"");
    builder.append(this.accessToken).append('\"').append(", \"userPointFidel\":");
    builder.append(this.pointFidel);
    builder.append(", \"user_id\":");
    builder.append(this.userId);
    builder.append(", \"tokenType\":\"");
    builder.append(this.tokenType).append('\"').append(", \"update_fid\":");
    builder.append(this.updateFid);
    builder.append(", \"note_fid\":");
    builder.append(this.noteFid);
    builder.append(", \"newUser\":");
    builder.append(this.firstLogin);
    builder.append(", \"firstname\":");
    builder.append(this.firstName);
    builder.append(", \"lastname\":");
    builder.append(this.lastName);
    builder.append('}');
    return builder.toString();
  }
}
