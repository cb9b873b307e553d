/*
 * Points the shared delete and batch insert at t_statistics_care_dealer_quarter, derived from this
 * interface's name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareDealerQuarter;
import com.quatelor.clean.TStatisticsCareDealerQuarterExample;

public interface TStatisticsCareDealerQuarterMapper extends TStatisticsCareMapper<TStatisticsCareDealerQuarter, TStatisticsCareDealerQuarterExample> {
}
