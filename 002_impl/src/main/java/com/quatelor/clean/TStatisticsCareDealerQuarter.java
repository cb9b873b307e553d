/*
 * Row type for t_statistics_care_dealer_quarter; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareDealerQuarter extends TStatisticsCare {
}
