/*
 * Row type for t_statistics_care_dealer_year; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareDealerYear extends TStatisticsCare {
}
