/*
 * Row type for t_statistics_care_staff_month; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareStaffMonth extends TStatisticsCare {
}
