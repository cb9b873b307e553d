/*
 * Row type for t_statistics_care_staff_quarter; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareStaffQuarter extends TStatisticsCare {
}
