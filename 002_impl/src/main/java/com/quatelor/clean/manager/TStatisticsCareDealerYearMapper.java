/*
 * Points the shared delete and batch insert at t_statistics_care_dealer_year, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareDealerYear;
import com.quatelor.clean.TStatisticsCareDealerYearExample;

public interface TStatisticsCareDealerYearMapper extends TStatisticsCareMapper<TStatisticsCareDealerYear, TStatisticsCareDealerYearExample> {
}
