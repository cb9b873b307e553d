/*
 * Row type for t_statistics_care_store_quarter; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareStoreQuarter extends TStatisticsCare {
}
