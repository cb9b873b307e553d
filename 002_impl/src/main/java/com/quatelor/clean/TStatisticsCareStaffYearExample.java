/*
 * Carries no conditions; deleteByExample ignores it and clears t_statistics_care_staff_year.
 */
package com.quatelor.clean;

public class TStatisticsCareStaffYearExample {
}
