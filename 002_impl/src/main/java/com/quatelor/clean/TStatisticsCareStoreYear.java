/*
 * Row type for t_statistics_care_store_year; every property comes from TStatisticsCare.
 */
package com.quatelor.clean;

public class TStatisticsCareStoreYear extends TStatisticsCare {
}
