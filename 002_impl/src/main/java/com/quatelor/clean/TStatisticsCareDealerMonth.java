/*
 * Row type for t_statistics_care_dealer_month; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareDealerMonth extends TStatisticsCare {
}
