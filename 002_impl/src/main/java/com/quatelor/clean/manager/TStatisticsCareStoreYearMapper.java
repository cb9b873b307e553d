/*
 * Points the shared delete and batch insert at t_statistics_care_store_year, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareStoreYear;
import com.quatelor.clean.TStatisticsCareStoreYearExample;

public interface TStatisticsCareStoreYearMapper extends TStatisticsCareMapper<TStatisticsCareStoreYear, TStatisticsCareStoreYearExample> {
}
