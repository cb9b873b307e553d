/*
 * Points the shared delete and batch insert at t_statistics_care_store_day, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareStoreDay;
import com.quatelor.clean.TStatisticsCareStoreDayExample;

public interface TStatisticsCareStoreDayMapper extends TStatisticsCareMapper<TStatisticsCareStoreDay, TStatisticsCareStoreDayExample> {
}
