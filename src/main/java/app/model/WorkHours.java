package app.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import e.f.c.d0.b_2;

public class WorkHours {

  @b_2("day_label")
  public String dayLabel;

  /**
   * Kept as int, and nothing here reads it as a boolean.
   */
  @b_2("is_open")
  public int open;

  @b_2("workhours")
  private TimeRange timeRange;

  public TimeRange getTimeRange() {
    return this.timeRange;
  }

  /**
   * Appends today's date, not a date from the data. The leading space in the pattern separates it
   * from the label. A new formatter is made on each call, using the default locale.
   */
  public String getDayLabelWithDate() {
    return this.dayLabel + (new SimpleDateFormat(" dd-MM-yyyy", Locale.getDefault())).format(new Date());
  }

  @Override
  public String toString() {
    StringBuilder builder = e.a.b.a.a.n("WorkHours{\"day_label\":\"");
    // The int open is written between quotes, unlike the other numeric values in toString.
    e.a.b.a.a.q(builder, this.dayLabel, '\"', ", \"is_open\":\"");
    builder.append(this.open);
    builder.append('\"');
    builder.append(", \"timeRangeList\":");
    builder.append(this.timeRange);
    builder.append('}');
    return builder.toString();
  }
}
