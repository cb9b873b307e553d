/*
 * Row type for t_statistics_care_dealer_week; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareDealerWeek extends TStatisticsCare {
}
