/*
 * Points the shared delete and batch insert at t_statistics_care_dealer_week, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareDealerWeek;
import com.quatelor.clean.TStatisticsCareDealerWeekExample;

public interface TStatisticsCareDealerWeekMapper extends TStatisticsCareMapper<TStatisticsCareDealerWeek, TStatisticsCareDealerWeekExample> {
}
