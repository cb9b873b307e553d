/*
 * Carries no conditions; deleteByExample ignores it and clears t_statistics_care_dealer_month.
 */
package com.quatelor.clean;

public class TStatisticsCareDealerMonthExample {
}
