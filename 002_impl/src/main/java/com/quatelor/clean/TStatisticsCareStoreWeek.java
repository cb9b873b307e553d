/*
 * Row type for t_statistics_care_store_week; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareStoreWeek extends TStatisticsCare {
}
