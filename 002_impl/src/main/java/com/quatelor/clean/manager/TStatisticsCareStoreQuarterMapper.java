/*
 * Points the shared delete and batch insert at t_statistics_care_store_quarter, derived from this
 * interface's name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareStoreQuarter;
import com.quatelor.clean.TStatisticsCareStoreQuarterExample;

public interface TStatisticsCareStoreQuarterMapper extends TStatisticsCareMapper<TStatisticsCareStoreQuarter, TStatisticsCareStoreQuarterExample> {
}
