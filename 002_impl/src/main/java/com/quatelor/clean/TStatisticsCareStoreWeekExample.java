/*
 * Carries no conditions; deleteByExample ignores it and clears t_statistics_care_store_week.
 */
package com.quatelor.clean;

public class TStatisticsCareStoreWeekExample {
}
