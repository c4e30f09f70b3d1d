/*
 * Holds the title and text body of the terms of use, filled from JSON. toString wraps both as
 * Cgu{"title":"…", "text_content":"…"}.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class TermsOfUse {
   @SerializedName("title")
   public String title;
   @SerializedName("text_content")
   public String textContent;

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Cgu{\"title\":\"");
      builder.append(this.title).append('\"').append(", \"text_content\":\"");
      return builder.append(this.textContent).append('\"').append('}').toString();
   }
}
