/*
 * Holds one weekday's opening data from JSON: a label, an open flag kept as an int, and a nested
 * TimeRange that Gson builds from the workhours object.
 */
package app.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public class WorkHours {

  @SerializedName("day_label")
  public String dayLabel;

  @SerializedName("is_open")
  public int open;

  @SerializedName("workhours")
  private TimeRange timeRange;

  public TimeRange getTimeRange() {
    return this.timeRange;
  }

  public String getDayLabelWithDate() {
    // The date comes from the device clock at the moment of the call, not from the JSON. It is
    // formatted in the default locale, with a leading space in the pattern. A label "Lundi" gives
    // "Lundi " followed by the current day-month-year.
    return this.dayLabel + (new SimpleDateFormat(" dd-MM-yyyy", Locale.getDefault())).format(new Date());
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("WorkHours{\"day_label\":\"");
    // The int open flag is wrapped in quotes, for example "is_open":"1", and timeRange is printed
    // through TimeRange.toString, or as null when absent.
    builder.append(this.dayLabel).append('\"').append(", \"is_open\":\"");
    builder.append(this.open);
    builder.append('\"');
    builder.append(", \"timeRangeList\":");
    builder.append(this.timeRange);
    builder.append('}');
    return builder.toString();
  }
}
