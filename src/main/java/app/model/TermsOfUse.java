package app.model;

import e.f.c.d0.b_2;

public class TermsOfUse {
   @b_2("title")
   public String title;
   @b_2("text_content")
   public String textContent;

   @Override
   public String toString() {
      // The output starts with "Cgu", unlike the bare braces of several other models.
      StringBuilder builder = e.a.b.a.a.n("Cgu{\"title\":\"");
      e.a.b.a.a.q(builder, this.title, '\"', ", \"text_content\":\"");
      return e.a.b.a.a.j(builder, this.textContent, '\"', '}');
   }
}
