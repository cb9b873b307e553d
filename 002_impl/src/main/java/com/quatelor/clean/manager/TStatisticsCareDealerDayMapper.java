/*
 * Points the shared delete and batch insert at t_statistics_care_dealer_day, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareDealerDay;
import com.quatelor.clean.TStatisticsCareDealerDayExample;

public interface TStatisticsCareDealerDayMapper extends TStatisticsCareMapper<TStatisticsCareDealerDay, TStatisticsCareDealerDayExample> {
}
