/*
 * Holds a start and end time as raw strings from JSON. formatTimeRange shortens two given times to
 * a display range.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class TimeRange {

  @SerializedName("time_start")
  public String timeStart;

  @SerializedName("time_end")
  public String timeEnd;

  /**
   * Works on its arguments, not on the fields. Each argument is cut to its first five characters,
   * so "08:30:00" and "17:00:00" give "08:30 - 17:00". An argument shorter than five characters
   * throws StringIndexOutOfBoundsException.
   */
  public String formatTimeRange(String start, String end) {
    return start.substring(0, 5) + " - " + end.substring(0, 5);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("{\"time_start\":\"");
    builder.append(this.timeStart).append('\"').append(", \"time_end\":\"");
    return builder.append(this.timeEnd).append('\"').append('}').toString();
  }
}
