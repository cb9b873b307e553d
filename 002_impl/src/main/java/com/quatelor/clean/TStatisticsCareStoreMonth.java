/*
 * Row type for t_statistics_care_store_month; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareStoreMonth extends TStatisticsCare {
}
