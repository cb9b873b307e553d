/*
 * Points the shared delete and batch insert at t_statistics_care_store_month, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareStoreMonth;
import com.quatelor.clean.TStatisticsCareStoreMonthExample;

public interface TStatisticsCareStoreMonthMapper extends TStatisticsCareMapper<TStatisticsCareStoreMonth, TStatisticsCareStoreMonthExample> {
}
