/*
 * Row type for t_statistics_care_staff_week; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareStaffWeek extends TStatisticsCare {
}
