package app.model;

import e.f.c.d0.b_2;

public class TimeRange {

  @b_2("time_start")
  public String timeStart;

  @b_2("time_end")
  public String timeEnd;

  /**
   * Uses its arguments, not timeStart and timeEnd. Each value needs at least five characters:
   * "08:30:00" and "17:00:00" give "08:30 - 17:00".
   */
  public String formatTimeRange(String start, String end) {
    return e.a.b.a.a.g(start.substring(0, 5), " - ", end.substring(0, 5));
  }

  @Override
  public String toString() {
    StringBuilder builder = e.a.b.a.a.n("{\"time_start\":\"");
    e.a.b.a.a.q(builder, this.timeStart, '\"', ", \"time_end\":\"");
    return e.a.b.a.a.j(builder, this.timeEnd, '\"', '}');
  }
}
