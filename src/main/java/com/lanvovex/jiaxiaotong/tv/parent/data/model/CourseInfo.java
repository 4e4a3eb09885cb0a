/*
 * Serializable holder for a course's name, time and address. Each is kept as a plain string with
 * no parsing or validation, so the time keeps whatever format the source supplied.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;

public class CourseInfo
  implements Serializable
{
  private String courseAddress;
  private String courseName;
  private String courseTime;

  public String getCourseAddress()
  {
    return this.courseAddress;
  }

  public String getCourseName()
  {
    return this.courseName;
  }

  public String getCourseTime()
  {
    return this.courseTime;
  }

  public void setCourseAddress(String courseAddress)
  {
    this.courseAddress = courseAddress;
  }

  public void setCourseName(String courseName)
  {
    this.courseName = courseName;
  }

  public void setCourseTime(String courseTime)
  {
    this.courseTime = courseTime;
  }
}
