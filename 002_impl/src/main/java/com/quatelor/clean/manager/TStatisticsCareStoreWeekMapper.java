/*
 * Points the shared delete and batch insert at t_statistics_care_store_week, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareStoreWeek;
import com.quatelor.clean.TStatisticsCareStoreWeekExample;

public interface TStatisticsCareStoreWeekMapper extends TStatisticsCareMapper<TStatisticsCareStoreWeek, TStatisticsCareStoreWeekExample> {
}
