/*
 * Row type for t_statistics_care_staff_year; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareStaffYear extends TStatisticsCare {
}
