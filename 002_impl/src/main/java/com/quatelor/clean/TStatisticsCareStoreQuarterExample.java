/*
 * Carries no conditions; deleteByExample ignores it and clears t_statistics_care_store_quarter.
 */
package com.quatelor.clean;

public class TStatisticsCareStoreQuarterExample {
}
