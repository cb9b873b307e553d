/*
 * Carries no conditions; deleteByExample ignores it and clears t_statistics_care_store_month.
 */
package com.quatelor.clean;

public class TStatisticsCareStoreMonthExample {
}
