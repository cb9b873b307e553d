/*
 * Row type for t_statistics_care_store_day; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareStoreDay extends TStatisticsCare {
}
