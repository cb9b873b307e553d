/*
 * Carries no conditions; deleteByExample ignores it and clears t_statistics_care_staff_day.
 */
package com.quatelor.clean;

public class TStatisticsCareStaffDayExample {
}
