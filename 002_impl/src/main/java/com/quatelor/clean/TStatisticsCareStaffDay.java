/*
 * Row type for t_statistics_care_staff_day; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareStaffDay extends TStatisticsCare {
}
