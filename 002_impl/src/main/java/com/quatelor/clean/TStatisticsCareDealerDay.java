/*
 * Row type for t_statistics_care_dealer_day; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareDealerDay extends TStatisticsCare {
}
